/*
 * Shows a full-screen, cancelable dialog that displays paymentsText with one go action. A caller
 * assigns paymentsText before setupDialog, which copies it into morePaymentsTextView and attaches
 * a GoClickListener that receives the dialog itself. Both steps are skipped for views that are not
 * bound.
 */
package ru.ixtetix.gibddchecker.ui.fragments.fullreport;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.core.shared.ui.base.BaseDialog;
import app.core.shared.ui.fragments.fullreport.GoClickListener;

import butterknife.BindView;

import ru.ixtetix.gibddchecker.R;

public final class MorePaymentsDialog extends BaseDialog {

    /**
     * Starts empty, so the text view shows nothing unless a caller assigns text first.
     */
    public String paymentsText = "";

    @BindView(R.id.morePaymentsTextView)
    public TextView morePaymentsTextView;

    @BindView(R.id.goTextView)
    public TextView goTextView;

    /**
     * Bound but left with its layout text, since setupDialog does not change it.
     */
    @BindView(R.id.titleTextView)
    public TextView titleTextView;

    public static final int defaultFlags = 0;

    @Override
    public int getLayoutId() {
        return R.layout.dialog_more_payments;
    }

    @Override
    public boolean isFullscreen() {
        return true;
    }

    @Override
    public void setupDialog(androidx.appcompat.app.AlertDialog.Builder builder) {
        TextView morePaymentsTextView = this.morePaymentsTextView;
        if (morePaymentsTextView != null) {
            morePaymentsTextView.setText(this.paymentsText);
        }
        TextView goTextView = this.goTextView;
        if (goTextView != null) {
            goTextView.setOnClickListener(new GoClickListener(this));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setCancelable(true);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

}
