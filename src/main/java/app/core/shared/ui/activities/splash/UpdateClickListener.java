/*
 * Click handler for the update dialog: it runs the dialog's onUpdate callback when one is set and
 * then always dismisses the dialog.
 */
package app.core.shared.ui.activities.splash;

import android.view.View;

import ru.ixtetix.gibddchecker.ui.activities.splash.UpdateDialog;

public final class UpdateClickListener implements View.OnClickListener {
    private final UpdateDialog dialog;

    public UpdateClickListener(UpdateDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        if (dialog.onUpdate != null) {
            dialog.onUpdate.invoke();
        }
        dialog.dismiss();
    }
}
