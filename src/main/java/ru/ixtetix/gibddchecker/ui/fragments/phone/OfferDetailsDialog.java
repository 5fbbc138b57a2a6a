/*
 * Full-screen, cancelable dialog that shows offerText and puts a click listener on its close
 * button. offerText must be assigned before setupDialog runs and defaults to empty. The view
 * fields are assigned by OfferDetailsDialog_ViewBinding and are null-checked before use.
 */
package ru.ixtetix.gibddchecker.ui.fragments.phone;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import app.core.shared.ui.base.BaseDialog;
import app.internal.main.ui.fragments.phone.OfferCloseClickListener;

import butterknife.BindView;

import kotlin.jvm.internal.Intrinsics;

public final class OfferDetailsDialog extends BaseDialog {
  /**
   * Starts empty, so setText gets a non-null value unless a caller assigns null.
   */
  public String offerText = "";

  @BindView(ru.ixtetix.gibddchecker.R.id.closeTextView) public TextView closeTextView;
  @BindView(ru.ixtetix.gibddchecker.R.id.offerTextView) public TextView offerTextView;
  @BindView(ru.ixtetix.gibddchecker.R.id.titleTextView) public TextView titleTextView;
  public static final String TAG = OfferDetailsDialog.class.getName();

  @Override public int getLayoutId() {
    return ru.ixtetix.gibddchecker.R.layout.dialog_offer_details;
  }

  @Override public boolean isFullscreen() {
    return true;
  }

  @Override public void setupDialog(AlertDialog.Builder builder) {
    Intrinsics.checkNotNullParameter(builder, "builder");
    if (offerTextView != null) {
      offerTextView.setText(offerText);
    }
    if (closeTextView != null) {
      // The listener receives the dialog itself rather than the button.
      closeTextView.setOnClickListener(new OfferCloseClickListener(this));
    }
  }

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    Intrinsics.checkNotNullParameter(inflater, "inflater");
    // Lets the back key dismiss the dialog; it is set before the base class builds the view.
    setCancelable(true);
    return super.onCreateView(inflater, container, savedInstanceState);
  }
}
