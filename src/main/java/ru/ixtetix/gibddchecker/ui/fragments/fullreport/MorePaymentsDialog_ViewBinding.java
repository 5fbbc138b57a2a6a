/*
 * Binds MorePaymentsDialog's three required text views and clears them again. Binding fails if any
 * id is missing or is not a TextView. A second unbind throws IllegalStateException because target
 * is cleared first.
 */
package ru.ixtetix.gibddchecker.ui.fragments.fullreport;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import ru.ixtetix.gibddchecker.R;

public final class MorePaymentsDialog_ViewBinding implements Unbinder {
    public MorePaymentsDialog target;

    public MorePaymentsDialog_ViewBinding(MorePaymentsDialog target, View source) {
        this.target = target;

        target.morePaymentsTextView = Utils.findRequiredViewAsType(source, R.id.morePaymentsTextView, "field 'morePaymentsTextView'", TextView.class);
        target.goTextView = Utils.findRequiredViewAsType(source, R.id.goTextView, "field 'goTextView'", TextView.class);
        target.titleTextView = Utils.findRequiredViewAsType(source, R.id.titleTextView, "field 'titleTextView'", TextView.class);
    }

    @Override
    public void unbind() {
        MorePaymentsDialog target = this.target;

        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        this.target = null;

        // Nulling these fields drops the dialog's references to its views after teardown.
        target.morePaymentsTextView = null;
        target.goTextView = null;
        target.titleTextView = null;
    }
}
