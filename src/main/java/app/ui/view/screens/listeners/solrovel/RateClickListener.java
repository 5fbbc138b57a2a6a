/*
 * Click handler that runs the rate dialog's onRateClick when one is set, then dismisses the
 * dialog.
 */
package app.ui.view.screens.listeners.solrovel;

import android.view.View;

import ru.ixtetix.gibddchecker.ui.fragments.solrovel.RateDialog;

public final class RateClickListener implements View.OnClickListener {
    private final RateDialog dialog;

    public RateClickListener(RateDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        if (dialog.onRateClick != null) {
            dialog.onRateClick.invoke();
        }
        dialog.dismiss();
    }
}
