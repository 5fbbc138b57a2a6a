/*
 * Binds the five views of the new-comment layout into a NewCommentDialog and nulls them on unbind.
 * Every lookup here is required, so a layout missing an id or holding a view of another type fails
 * when the binding is constructed rather than later in setupDialog.
 */
package ru.ixtetix.gibddchecker.ui.fragments.solrovel;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.ixtetix.gibddchecker.R;

public final class NewCommentDialog_ViewBinding implements Unbinder {
    public NewCommentDialog target;

    public NewCommentDialog_ViewBinding(NewCommentDialog target, View source) {
        this.target = target;
        target.titleEditText = Utils.findRequiredViewAsType(source, R.id.titleEditText, "field 'titleEditText'", EditText.class);
        target.descriptionEditText = Utils.findRequiredViewAsType(source, R.id.descriptionEditText, "field 'descriptionEditText'", EditText.class);
        target.sendTextView = Utils.findRequiredViewAsType(source, R.id.sendTextView, "field 'sendTextView'", TextView.class);
        target.cancelTextView = Utils.findRequiredViewAsType(source, R.id.cancelTextView, "field 'cancelTextView'", TextView.class);
        target.titleSpinner = Utils.findRequiredViewAsType(source, R.id.titleSpinner, "field 'titleSpinner'", AppCompatSpinner.class);
    }

    @Override
    public void unbind() {
        // unbind is single-use, and a second call finds target null and throws
        // IllegalStateException.
        NewCommentDialog target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // Dropping the target and nulling each field leaves the dialog without references to
            // the released views.
            this.target = null;
            target.titleEditText = null;
            target.descriptionEditText = null;
            target.sendTextView = null;
            target.cancelTextView = null;
            target.titleSpinner = null;
        }
    }
}
