/*
 * Click handler that passes the title and description texts to the dialog's onSendClick and then
 * dismisses the dialog.
 */
package app.ui.view.screens.listeners.solrovel;

import android.view.View;

import ru.ixtetix.gibddchecker.ui.fragments.solrovel.NewCommentDialog;

public final class SendClickListener implements View.OnClickListener {
    private final NewCommentDialog dialog;

    public SendClickListener(NewCommentDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // onSendClick is invoked with no null check, so it has to be set before the button is
        // tapped.
        dialog.onSendClick.invoke(String.valueOf(dialog.titleEditText.getText()), String.valueOf(dialog.descriptionEditText.getText()));
        dialog.dismiss();
    }
}
