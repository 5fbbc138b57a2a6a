/*
 * Binds ErrorDialog's four text views from an inflated layout and clears them again. The
 * constructor fills the fields, and unbind resets them and may succeed only once per binding.
 */
package ru.ixtetix.gibddchecker.ui.activities.splash;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import ru.ixtetix.gibddchecker.R;

public final class ErrorDialog_ViewBinding implements Unbinder {
    public ErrorDialog target;

    public ErrorDialog_ViewBinding(ErrorDialog target, View source) {
        this.target = target;

        // findRequiredViewAsType fails if the id is missing or the view is not a TextView; the
        // quoted field name goes into that error message.
        target.errorMessageTextView = Utils.findRequiredViewAsType(source, R.id.errorMessageTextView, "field 'errorMessageTextView'", TextView.class);
        target.understandTextView = Utils.findRequiredViewAsType(source, R.id.understandTextView, "field 'understandTextView'", TextView.class);
        target.sendMailTextView = Utils.findRequiredViewAsType(source, R.id.sendMailTextView, "field 'sendMailTextView'", TextView.class);
        target.titleTextView = Utils.findRequiredViewAsType(source, R.id.titleTextView, "field 'titleTextView'", TextView.class);
    }

    @Override
    public void unbind() {
        ErrorDialog target = this.target;

        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        // Clearing target before the fields makes a second unbind throw instead of running again.
        this.target = null;

        target.errorMessageTextView = null;
        target.understandTextView = null;
        target.sendMailTextView = null;
        target.titleTextView = null;
    }
}
