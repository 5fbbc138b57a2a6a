/*
 * Shows a cancelable payment-choice dialog built from the dialog_choose_payment layout, with its
 * views filled in by ChoosePaymentDialog_ViewBinding. setupDialog wires each clickable view to a
 * listener object that receives this dialog. It also makes both free-period labels visible and
 * sets the trial description text. The view model is created lazily, so its initializer runs on
 * first access rather than at construction.
 */
package ru.ixtetix.gibddchecker.ui.fragments.solrovel;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.core.shared.ui.base.BaseDialog;
import app.ui.view.screens.listeners.solrovel.AnotherPaymentsClickListener;
import app.ui.view.screens.listeners.solrovel.CloseClickListener;
import app.ui.view.screens.listeners.solrovel.DescriptionClickListener;
import app.ui.view.screens.listeners.solrovel.OneMonthClickListener;
import app.ui.view.screens.listeners.solrovel.RestorePurchaseClickListener;
import app.ui.view.screens.listeners.solrovel.SixMonthClickListener;
import app.ui.view.screens.listeners.solrovel.ViewModelInitializer;

import butterknife.BindView;

import kotlin.Lazy;

import ru.ixtetix.gibddchecker.R;

import kotlin.LazyKt;

public final class ChoosePaymentDialog extends BaseDialog {
    public static final int DEFAULT_VALUE = 0;

    /**
     * The binding class fills oneMonthView through restorePurchaseButton with a plain lookup, so
     * these four may stay null. The text and image views below are required, and binding fails
     * without them.
     */
    @BindView(R.id.oneMonth)
    public View oneMonthView;
    @BindView(R.id.sixMonth)
    public View sixMonthView;
    @BindView(R.id.anotherPaymentsButton)
    public View anotherPaymentsButton;
    @BindView(R.id.restorePurchaseButton)
    public View restorePurchaseButton;
    @BindView(R.id.price1TextView)
    public TextView price1TextView;
    @BindView(R.id.term1TextView)
    public TextView term1TextView;
    @BindView(R.id.price2TextView)
    public TextView price2TextView;
    @BindView(R.id.term2TextView)
    public TextView term2TextView;
    @BindView(R.id.dialogTitleTextView)
    public TextView dialogTitleTextView;
    @BindView(R.id.dialogDescriptionTextView)
    public TextView dialogDescriptionTextView;
    @BindView(R.id.free1TextView)
    public TextView free1TextView;
    @BindView(R.id.free6TextView)
    public TextView free6TextView;
    @BindView(R.id.closeImageView)
    public ImageView closeImageView;
    /**
     * Kotlin's lazy runs ViewModelInitializer on the first getValue call and caches the result, so
     * later reads reuse that instance. The initializer holds a reference to this dialog.
     */
    public final Lazy viewModel = LazyKt.lazy(new ViewModelInitializer(this));

    @Override
    public void setupDialog(androidx.appcompat.app.AlertDialog.Builder builder) {
        // Each field is read into a local and null-checked because the fields are null before
        // binding and after unbind. A missing view skips its step instead of throwing.
        View view = this.oneMonthView;
        if (view != null) {
            view.setOnClickListener(new OneMonthClickListener(this));
        }
        View sixMonthView = this.sixMonthView;
        if (sixMonthView != null) {
            sixMonthView.setOnClickListener(new SixMonthClickListener(this));
        }

        view = this.restorePurchaseButton;
        if (view != null) {
            view.setOnClickListener(new RestorePurchaseClickListener(this));
        }

        view = this.anotherPaymentsButton;
        if (view != null) {
            view.setOnClickListener(new AnotherPaymentsClickListener(this));
        }

        view = this.dialogDescriptionTextView;
        if (view != null) {
            view.setOnClickListener(new DescriptionClickListener(this));
        }

        view = this.closeImageView;
        if (view != null) {
            view.setOnClickListener(new CloseClickListener(this));
        }
        // Both free-period labels are forced visible whatever their layout default is, which
        // matches the trial description set just below.
        view = this.free1TextView;
        if (view != null) {
            view.setVisibility(View.VISIBLE);
        }
        view=this.free6TextView;
        if (view != null){
            view.setVisibility(View.VISIBLE);
        }

        TextView dialogDescriptionTextView = this.dialogDescriptionTextView;
        if (dialogDescriptionTextView != null) {
            dialogDescriptionTextView.setText(this.getString(ru.ixtetix.gibddchecker.R.string.payment_description_trial));
        }

    }

    /**
     * The dialog is marked cancelable before the base class builds the view, so back press and
     * outside taps can dismiss it. isCancelable reports the same.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.setCancelable(true);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_choose_payment;
    }

    @Override
    public boolean isCancelable() {
        return true;
    }
}
