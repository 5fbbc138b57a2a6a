/*
 * Click handler that passes the typed captcha text to onCaptchaEntered when it is set, and then
 * dismisses the dialog either way.
 */
package app.internal.main.ui.fragments.more;

import android.view.View;

import ru.ixtetix.gibddchecker.ui.fragments.more.CaptchaDialog;

public final class CaptchaSendClickListener implements View.OnClickListener {
    private final CaptchaDialog dialog;

    public CaptchaSendClickListener(CaptchaDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        if (dialog.onCaptchaEntered != null) {
            // String.valueOf turns a null Editable into the text "null", not an empty string.
            dialog.onCaptchaEntered.invoke(String.valueOf(dialog.captchaEditText.getText()));
        }
        dialog.dismiss();
    }
}
