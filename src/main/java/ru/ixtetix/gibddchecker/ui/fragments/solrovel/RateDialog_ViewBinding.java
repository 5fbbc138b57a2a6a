/*
 * Binds the one required rate text view into a RateDialog and throws at construction if the layout
 * lacks it. It nulls that view on unbind, and a second unbind throws IllegalStateException because
 * the target is already cleared.
 */
package ru.ixtetix.gibddchecker.ui.fragments.solrovel;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.ixtetix.gibddchecker.R;

public final class RateDialog_ViewBinding implements Unbinder {
    public RateDialog target;

    public RateDialog_ViewBinding(RateDialog target, View source) {
        this.target = target;
        target.rateTextView = Utils.findRequiredViewAsType(source, R.id.rateTextView, "field 'rateTextView'", TextView.class);
    }

    @Override
    public void unbind() {
        RateDialog target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.rateTextView = null;
        }
    }
}
