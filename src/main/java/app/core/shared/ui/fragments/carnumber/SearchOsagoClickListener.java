/*
 * Click handler that logs the OSAGO analytics event through the dialog's FirebaseAnalytics and
 * then dismisses the dialog.
 */
package app.core.shared.ui.fragments.carnumber;

import android.view.View;

import app.internal.main.extensions.Extensions;

import ru.ixtetix.gibddchecker.data.entity.enams.FirebaseAnalyticsContentType;

import ru.ixtetix.gibddchecker.ui.fragments.carnumber.VinFoundDialog;

public final class SearchOsagoClickListener implements View.OnClickListener {
    private final VinFoundDialog dialog;

    public SearchOsagoClickListener(VinFoundDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // The extension from Extensions logs the name with null params; the receiver is passed
        // first from Java.
        Extensions.Companion.logEvent(dialog.getAnalytics(), FirebaseAnalyticsContentType.OSAGO.getValue());
        dialog.dismiss();
    }
}
