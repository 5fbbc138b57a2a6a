/*
 * Click handler that starts a mail composer through the dialog and puts the dialog's errorMessage
 * in the body.
 */
package app.core.shared.ui.activities.splash;

import android.view.View;
import android.content.Intent;
import android.net.Uri;

import ru.ixtetix.gibddchecker.ui.activities.splash.ErrorDialog;

/** Opens a mail composer holding the error message. */
public final class SendMailClickListener implements View.OnClickListener {
    private final ErrorDialog dialog;

    public SendMailClickListener(ErrorDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // A bare mailto: URI with ACTION_SENDTO leaves the recipient empty, and the text travels
        // in EXTRA_TEXT.
        dialog.startActivity(new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:")).putExtra(Intent.EXTRA_TEXT, dialog.errorMessage));
    }
}
