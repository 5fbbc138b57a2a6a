/*
 * Click handler that asks the payment dialog's view model to buy the FULL_REPORT_SUBS_FREE in-app
 * item; the dialog stays open.
 */
package app.ui.view.screens.listeners.solrovel;

import android.view.View;

import ru.ixtetix.gibddchecker.data.entity.enams.InApps;
import ru.ixtetix.gibddchecker.ui.fragments.solrovel.ChoosePaymentViewModel;

import ru.ixtetix.gibddchecker.ui.fragments.solrovel.ChoosePaymentDialog;

public final class OneMonthClickListener implements View.OnClickListener {
    private final ChoosePaymentDialog dialog;

    public OneMonthClickListener(ChoosePaymentDialog dialog) {
        this.dialog = dialog;
    }

    /**
     * getValue() gives the dialog's view model, which is cast to ChoosePaymentViewModel before buy
     * is called.
     */
    @Override
    public void onClick(View view) {
        ((ChoosePaymentViewModel) dialog.viewModel.getValue()).buy(InApps.FULL_REPORT_SUBS_FREE);
    }
}
