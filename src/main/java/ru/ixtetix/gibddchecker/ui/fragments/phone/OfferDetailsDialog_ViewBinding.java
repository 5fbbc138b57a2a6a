/*
 * Assigns OfferDetailsDialog's three view fields from an inflated layout and clears them in
 * unbind. A view that is missing or has the wrong type makes the constructor throw. unbind works
 * once; any later call throws IllegalStateException because target is already null.
 */
package ru.ixtetix.gibddchecker.ui.fragments.phone;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.ixtetix.gibddchecker.R;

public final class OfferDetailsDialog_ViewBinding implements Unbinder {
  public OfferDetailsDialog target;

  public OfferDetailsDialog_ViewBinding(OfferDetailsDialog target, View source) {
    this.target = target;

    target.offerTextView = Utils.findRequiredViewAsType(source, R.id.offerTextView, "field 'offerTextView'", TextView.class);
    target.closeTextView = Utils.findRequiredViewAsType(source, R.id.closeTextView, "field 'closeTextView'", TextView.class);
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.titleTextView, "field 'titleTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    OfferDetailsDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling releases views of a discarded layout while the dialog object may still be
    // referenced.
    target.offerTextView = null;
    target.closeTextView = null;
    target.titleTextView = null;
  }
}
