/*
 * Click handler that only dismisses the payment choice dialog and starts no purchase.
 */
package app.ui.view.screens.listeners.solrovel;

import android.view.View;

import ru.ixtetix.gibddchecker.ui.fragments.solrovel.ChoosePaymentDialog;

public final class CloseClickListener implements View.OnClickListener {
    private final ChoosePaymentDialog dialog;

    public CloseClickListener(ChoosePaymentDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
