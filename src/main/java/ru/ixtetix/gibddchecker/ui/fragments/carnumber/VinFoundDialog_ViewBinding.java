/*
 * Binds VinFoundDialog's nine views from an inflated layout and clears them on unbind. The eight
 * TextViews use findRequiredViewAsType, which fails when an id is missing or names a view of
 * another type. lanmenoLayout alone uses a plain lookup. unbind nulls target before the fields, so
 * a second call throws IllegalStateException.
 */
package ru.ixtetix.gibddchecker.ui.fragments.carnumber;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import ru.ixtetix.gibddchecker.R;

public final class VinFoundDialog_ViewBinding implements Unbinder {
    public VinFoundDialog target;

    public VinFoundDialog_ViewBinding(VinFoundDialog target, View source) {
        this.target = target;

        // The quoted string names the field in the failure message, which helps trace a layout
        // that lacks this id.
        target.lanmenoInfoTextView = Utils.findRequiredViewAsType(source, R.id.lanmenoInfoTextView, "field 'lanmenoInfoTextView'", TextView.class);
        // Plain findViewById gives null instead of failing when the layout has no such view, so
        // callers must handle a null lanmenoLayout.
        target.lanmenoLayout = source.findViewById(R.id.lanmenoLayout);
        target.vinTextView = Utils.findRequiredViewAsType(source, R.id.vinTextView, "field 'vinTextView'", TextView.class);
        target.sourceTextView = Utils.findRequiredViewAsType(source, R.id.sourceTextView, "field 'sourceTextView'", TextView.class);
        target.actualVinDateTextView = Utils.findRequiredViewAsType(source, R.id.actualVinDateTextView, "field 'actualVinDateTextView'", TextView.class);
        target.copyVinTextView = Utils.findRequiredViewAsType(source, R.id.copyVinTextView, "field 'copyVinTextView'", TextView.class);
        target.searchOsagoTextView = Utils.findRequiredViewAsType(source, R.id.searchOsagoTextView, "field 'searchOsagoTextView'", TextView.class);
        target.obtainSolroVelTextView = Utils.findRequiredViewAsType(source, R.id.obtainSolroVelTextView, "field 'obtainSolroVelTextView'", TextView.class);
        target.obtainFullReportTextView = Utils.findRequiredViewAsType(source, R.id.obtainFullReportTextView, "field 'obtainFullReportTextView'", TextView.class);
    }

    @Override
    public void unbind() {
        VinFoundDialog target = this.target;

        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        // Cleared before the fields, so a repeated unbind throws rather than nulling the fields
        // again.
        this.target = null;

        // Once these are null, the guarded accesses in setupDialog find nothing and skip their
        // work.
        target.lanmenoInfoTextView = null;
        target.lanmenoLayout = null;
        target.vinTextView = null;
        target.sourceTextView = null;
        target.actualVinDateTextView = null;
        target.copyVinTextView = null;
        target.searchOsagoTextView = null;
        target.obtainSolroVelTextView = null;
        target.obtainFullReportTextView = null;
    }
}
