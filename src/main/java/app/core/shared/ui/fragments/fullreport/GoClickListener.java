/*
 * Click handler that only dismisses the MorePaymentsDialog it was built with.
 */
package app.core.shared.ui.fragments.fullreport;

import android.view.View;

import ru.ixtetix.gibddchecker.ui.fragments.fullreport.MorePaymentsDialog;

public final class GoClickListener implements View.OnClickListener {
    private final MorePaymentsDialog dialog;

    public GoClickListener(MorePaymentsDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
