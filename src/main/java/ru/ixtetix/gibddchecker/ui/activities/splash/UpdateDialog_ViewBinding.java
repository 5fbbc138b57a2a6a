/*
 * Binds the single updateTextView of an UpdateDialog and later clears it. unbind nulls target
 * first, so a repeated call throws IllegalStateException.
 */
package ru.ixtetix.gibddchecker.ui.activities.splash;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import ru.ixtetix.gibddchecker.R;

public final class UpdateDialog_ViewBinding implements Unbinder {
    public UpdateDialog target;

    public UpdateDialog_ViewBinding(UpdateDialog target, View source) {
        this.target = target;

        // Fails at bind time if the layout lacks a TextView with this id.
        target.updateTextView = Utils.findRequiredViewAsType(source, R.id.updateTextView, "field 'updateTextView'", TextView.class);
    }

    @Override
    public void unbind() {
        UpdateDialog target = this.target;

        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        this.target = null;

        target.updateTextView = null;
    }
}
