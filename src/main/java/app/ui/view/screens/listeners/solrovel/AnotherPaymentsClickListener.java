/*
 * Click handler that opens a MorePaymentsDialog over the payment choice dialog, after filling its
 * paymentsText from the more_payments_text string.
 */
package app.ui.view.screens.listeners.solrovel;

import android.view.View;

import ru.ixtetix.gibddchecker.R;
import ru.ixtetix.gibddchecker.ui.fragments.fullreport.MorePaymentsDialog;

import ru.ixtetix.gibddchecker.ui.fragments.solrovel.ChoosePaymentDialog;

public final class AnotherPaymentsClickListener implements View.OnClickListener {
    private final ChoosePaymentDialog dialog;

    public AnotherPaymentsClickListener(ChoosePaymentDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        MorePaymentsDialog morePaymentsDialog = new MorePaymentsDialog();
        morePaymentsDialog.paymentsText = dialog.getString(R.string.more_payments_text);
        // Shown with the parent fragment manager and tagged with the class name. The choice dialog
        // is not dismissed and stays beneath.
        morePaymentsDialog.show(dialog.getParentFragmentManager(), MorePaymentsDialog.class.getName());
    }
}
