/*
 * Click handler that only dismisses the captcha dialog, without calling any callback.
 */
package app.internal.main.ui.fragments.more;

import android.view.View;

import ru.ixtetix.gibddchecker.ui.fragments.more.CaptchaDialog;

public final class CaptchaCancelClickListener implements View.OnClickListener {
    private final CaptchaDialog dialog;

    public CaptchaCancelClickListener(CaptchaDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
