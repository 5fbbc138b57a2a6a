/*
 * Click handler for the error dialog's acknowledge button: it runs onUnderstood when one is set,
 * then dismisses the dialog.
 */
package app.core.shared.ui.activities.splash;

import android.view.View;

import ru.ixtetix.gibddchecker.ui.activities.splash.ErrorDialog;

public final class UnderstandClickListener implements View.OnClickListener {
    private final ErrorDialog dialog;

    public UnderstandClickListener(ErrorDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // A null callback only skips ahead to dismissal.
        if (dialog.onUnderstood != null) {
            dialog.onUnderstood.invoke();
        }
        dialog.dismiss();
    }
}
