package ru.ixtetix.gibddchecker.ui.fragments.solrovel;

import app.internal.main.extensions.Extensions;

import billing.Billing;

import ru.ixtetix.gibddchecker.R;
import ru.ixtetix.gibddchecker.data.entity.enams.InApps;

/**
 * Buys and restores the subscriptions offered by ChoosePaymentDialog; a paid purchase closes the
 * dialog, an unpaid one is reported to the user.
 */
public final class ChoosePaymentViewModel {
    private final ChoosePaymentDialog dialog;

    public ChoosePaymentViewModel(ChoosePaymentDialog dialog) {
        this.dialog = dialog;
    }

    public void buy(InApps product) {
        // The dialog closes only on a paid purchase; otherwise it stays open for another try.
        if (Billing.purchase(product.getValue())) {
            dialog.dismiss();
        } else {
            Extensions.Companion.showMessage(dialog, R.string.purchase_not_paid);
        }
    }

    public void restore() {
        // An empty restore list means nothing to restore; any restored item closes the dialog.
        if (Billing.restore().isEmpty()) {
            Extensions.Companion.showMessage(dialog, R.string.nothing_to_restore);
        } else {
            dialog.dismiss();
        }
    }
}
