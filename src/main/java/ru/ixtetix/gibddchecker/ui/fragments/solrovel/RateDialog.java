/*
 * Shows a cancelable dialog from the dialog_rate_app layout with one rate action. setupDialog
 * attaches a listener that receives this dialog to the rate text view. onRateClick is public and
 * mutable and is never set in this class, so it stays null until assigned from outside.
 */
package ru.ixtetix.gibddchecker.ui.fragments.solrovel;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.core.shared.ui.base.BaseDialog;
import app.ui.view.screens.listeners.solrovel.RateClickListener;

import butterknife.BindView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import ru.ixtetix.gibddchecker.R;

public final class RateDialog extends BaseDialog {

    @BindView(R.id.rateTextView)
    public TextView rateTextView;

    public Function0<Unit> onRateClick;
    public static final String TAG = RateDialog.class.getName();

    @Override
    public void setupDialog(androidx.appcompat.app.AlertDialog.Builder builder) {
        // The field is null-checked because it is empty before binding and after unbind, in which
        // case no listener is attached.
        TextView rateTextView = this.rateTextView;
        if (rateTextView != null) {
            rateTextView.setOnClickListener(new RateClickListener(this));
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.setCancelable(true);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_rate_app;
    }

    @Override
    public boolean isCancelable() {
        return true;
    }

}
