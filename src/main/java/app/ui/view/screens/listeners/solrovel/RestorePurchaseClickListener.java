/*
 * Click handler that asks the payment dialog's view model to restore earlier purchases; it leaves
 * the dialog open.
 */
package app.ui.view.screens.listeners.solrovel;

import android.view.View;

import ru.ixtetix.gibddchecker.ui.fragments.solrovel.ChoosePaymentViewModel;

import ru.ixtetix.gibddchecker.ui.fragments.solrovel.ChoosePaymentDialog;

public final class RestorePurchaseClickListener implements View.OnClickListener {
    private final ChoosePaymentDialog dialog;

    public RestorePurchaseClickListener(ChoosePaymentDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        ((ChoosePaymentViewModel) dialog.viewModel.getValue()).restore();
    }
}
