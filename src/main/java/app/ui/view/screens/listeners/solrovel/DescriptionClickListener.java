/*
 * Click handler that lifts the line limit on the payment dialog's description view.
 */
package app.ui.view.screens.listeners.solrovel;

import android.view.View;

import ru.ixtetix.gibddchecker.ui.fragments.solrovel.ChoosePaymentDialog;

/** Shows the whole description, which the layout cuts short. */
public final class DescriptionClickListener implements View.OnClickListener {
    private final ChoosePaymentDialog dialog;

    public DescriptionClickListener(ChoosePaymentDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // Integer.MAX_VALUE leaves no practical cap, and this listener never puts the limit back.
        dialog.dialogDescriptionTextView.setMaxLines(Integer.MAX_VALUE);
    }
}
