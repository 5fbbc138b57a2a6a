/*
 * Function that builds a ChoosePaymentViewModel bound to the given payment dialog.
 */
package app.ui.view.screens.listeners.solrovel;

import kotlin.jvm.functions.Function0;

import ru.ixtetix.gibddchecker.ui.fragments.solrovel.ChoosePaymentDialog;
import ru.ixtetix.gibddchecker.ui.fragments.solrovel.ChoosePaymentViewModel;

public final class ViewModelInitializer implements Function0<ChoosePaymentViewModel> {
    private final ChoosePaymentDialog dialog;

    public ViewModelInitializer(ChoosePaymentDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public ChoosePaymentViewModel invoke() {
        // Each call creates a new view model, so a caller that wants one shared instance must call
        // it only once.
        return new ChoosePaymentViewModel(dialog);
    }
}
