/*
 * Click handler that only dismisses the offer details dialog.
 */
package app.internal.main.ui.fragments.phone;

import android.view.View;

import ru.ixtetix.gibddchecker.ui.fragments.phone.OfferDetailsDialog;

public final class OfferCloseClickListener implements View.OnClickListener {
    private final OfferDetailsDialog dialog;

    public OfferCloseClickListener(OfferDetailsDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
