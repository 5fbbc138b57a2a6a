/*
 * Binds the views of an inflated payment layout into a ChoosePaymentDialog's public fields and
 * clears them again on unbind. The constructor fills every field at once from the given root view.
 * unbind nulls those same fields and drops the target reference, and it may run only once per
 * binding.
 */
package ru.ixtetix.gibddchecker.ui.fragments.solrovel;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.ixtetix.gibddchecker.R;

public final class ChoosePaymentDialog_ViewBinding implements Unbinder {
    /**
     * This field is held until unbind, and its null value marks the bindings as already cleared.
     */
    public ChoosePaymentDialog target;

    public ChoosePaymentDialog_ViewBinding(ChoosePaymentDialog target, View source) {
        this.target = target;
        // Plain findViewById leaves these four fields null when the ids are absent from the
        // layout, which is why the dialog null-checks them before attaching listeners.
        target.oneMonthView = source.findViewById(R.id.oneMonth);
        target.sixMonthView = source.findViewById(R.id.sixMonth);
        target.anotherPaymentsButton = source.findViewById(R.id.anotherPaymentsButton);
        target.restorePurchaseButton = source.findViewById(R.id.restorePurchaseButton);
        // findRequiredViewAsType casts the found view to the given class. It fails with an
        // exception naming the quoted field if the id is missing or the type does not match, so a
        // wrong layout breaks here at binding time.
        target.price1TextView = Utils.findRequiredViewAsType(source, R.id.price1TextView, "field 'price1TextView'", TextView.class);
        target.term1TextView = Utils.findRequiredViewAsType(source, R.id.term1TextView, "field 'term1TextView'", TextView.class);
        target.price2TextView = Utils.findRequiredViewAsType(source, R.id.price2TextView, "field 'price2TextView'", TextView.class);
        target.term2TextView = Utils.findRequiredViewAsType(source, R.id.term2TextView, "field 'term2TextView'", TextView.class);
        target.dialogTitleTextView = Utils.findRequiredViewAsType(source, R.id.dialogTitleTextView, "field 'dialogTitleTextView'", TextView.class);
        target.dialogDescriptionTextView = Utils.findRequiredViewAsType(source, R.id.dialogDescriptionTextView, "field 'dialogDescriptionTextView'", TextView.class);
        target.free1TextView = Utils.findRequiredViewAsType(source, R.id.free1TextView, "field 'free1TextView'", TextView.class);
        target.free6TextView = Utils.findRequiredViewAsType(source, R.id.free6TextView, "field 'free6TextView'", TextView.class);
        target.closeImageView = Utils.findRequiredViewAsType(source, R.id.closeImageView, "field 'closeImageView'", ImageView.class);
    }

    @Override
    public void unbind() {
        // A second call finds target already null and throws, so each binding must be unbound
        // exactly once.
        ChoosePaymentDialog target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // The target reference and every field are nulled, so neither object keeps references
            // to the released view tree.
            this.target = null;
            target.oneMonthView = null;
            target.sixMonthView = null;
            target.anotherPaymentsButton = null;
            target.restorePurchaseButton = null;
            target.price1TextView = null;
            target.term1TextView = null;
            target.price2TextView = null;
            target.term2TextView = null;
            target.dialogTitleTextView = null;
            target.dialogDescriptionTextView = null;
            target.free1TextView = null;
            target.free6TextView = null;
            target.closeImageView = null;
        }
    }
}
