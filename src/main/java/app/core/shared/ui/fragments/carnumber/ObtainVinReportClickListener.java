/*
 * Click handler that records the VIN_REPORT analytics event with the dialog's FirebaseAnalytics
 * before dismissing the dialog.
 */
package app.core.shared.ui.fragments.carnumber;

import android.view.View;

import app.internal.main.extensions.Extensions;

import ru.ixtetix.gibddchecker.data.entity.enams.FirebaseAnalyticsContentType;

import ru.ixtetix.gibddchecker.ui.fragments.carnumber.VinFoundDialog;

public final class ObtainVinReportClickListener implements View.OnClickListener {
    private final VinFoundDialog dialog;

    public ObtainVinReportClickListener(VinFoundDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // Goes through the companion's logEvent extension, which sends the event name with no
        // parameter bundle.
        Extensions.Companion.logEvent(dialog.getAnalytics(), FirebaseAnalyticsContentType.VIN_REPORT.getValue());
        dialog.dismiss();
    }
}
