/*
 * Click handler that only dismisses the new comment dialog, so nothing typed is sent.
 */
package app.ui.view.screens.listeners.solrovel;

import android.view.View;

import ru.ixtetix.gibddchecker.ui.fragments.solrovel.NewCommentDialog;

public final class CancelClickListener implements View.OnClickListener {
    private final NewCommentDialog dialog;

    public CancelClickListener(NewCommentDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
