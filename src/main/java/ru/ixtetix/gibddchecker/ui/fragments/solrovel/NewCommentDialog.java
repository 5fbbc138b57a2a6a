/*
 * Collects a title and description for a new comment in a cancelable dialog built from
 * dialog_new_comment. A spinner offers preset titles, and choosing any entry except position 6
 * copies that entry's text into the hidden title field. Position 6 reveals the field empty and
 * focused. Send and cancel clicks go to listener objects that receive this dialog, and the send
 * callback from the constructor is kept in onSendClick.
 */
package ru.ixtetix.gibddchecker.ui.fragments.solrovel;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;

import app.core.shared.ui.base.BaseDialog;
import app.ui.view.screens.listeners.solrovel.CancelClickListener;
import app.ui.view.screens.listeners.solrovel.SendClickListener;

import butterknife.BindView;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ru.ixtetix.gibddchecker.R;

public final class NewCommentDialog extends BaseDialog {

    public static final String TAG = NewCommentDialog.class.getName();

    @BindView(R.id.titleEditText)
    public EditText titleEditText;
    @BindView(R.id.descriptionEditText)
    public EditText descriptionEditText;
    @BindView(R.id.sendTextView)
    public TextView sendTextView;
    @BindView(R.id.cancelTextView)
    public TextView cancelTextView;
    @BindView(R.id.titleSpinner)
    public AppCompatSpinner titleSpinner;

    /**
     * This function takes two strings. The constructor narrows its wildcard-typed argument to this
     * exact type with an unchecked cast, and a function accepting supertypes of String also
     * accepts String arguments.
     */
    public final Function2<String, String, Unit> onSendClick;


    public NewCommentDialog(Function2<? super String, ? super String, Unit> onSendClick) {
        super();
        this.onSendClick = (Function2<String, String, Unit>) onSendClick;
    }

    @Override
    public void setupDialog(androidx.appcompat.app.AlertDialog.Builder builder) {

        Spinner titleSpinner = this.titleSpinner;
        if (titleSpinner != null) {
            // The anonymous listener reads the dialog's fields through NewCommentDialog.this at
            // each call, so it sees them as bound or cleared at that moment.
            titleSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    // position 6 lets the user type a custom title
                    EditText titleEditText;
                    titleEditText = NewCommentDialog.this.titleEditText;
                    if (titleEditText != null) {
                        // Spinner position 6 shows the edit field and every other position hides it.
                        titleEditText.setVisibility(position != 6 ? View.GONE : View.VISIBLE);
                    }

                    // For a preset choice the field is still filled, so its text holds the current
                    // title even while hidden. For example, choosing position 2 hides the field
                    // and sets it to item 2's text.
                    if (position != 6) {
                        Spinner titleSpinner = NewCommentDialog.this.titleSpinner;
                        // The ternary has type Object, so String.valueOf(Object) is used. A
                        // missing spinner or a null selected item becomes the text "null" rather
                        // than an exception.
                        String selectedTitle = String.valueOf(titleSpinner == null ? null : titleSpinner.getSelectedItem());
                        titleEditText = NewCommentDialog.this.titleEditText;
                        if (titleEditText != null) {
                            titleEditText.setText(selectedTitle);
                        }
                    } else {
                        // Clearing before focusing means that switching from a preset to position
                        // 6 starts from an empty field instead of leaving the preset text to edit.
                        titleEditText = NewCommentDialog.this.titleEditText;
                        if (titleEditText != null) {
                            titleEditText.setText("");

                        }

                        titleEditText = NewCommentDialog.this.titleEditText;
                        if (titleEditText != null) {
                            titleEditText.requestFocus();

                        }
                    }

                }


                // Nothing changes when the selection disappears, so the title field keeps its last
                // text and visibility.
                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                }

            });
        }

        TextView textView = this.sendTextView;
        if (textView != null) {
            textView.setOnClickListener(new SendClickListener(this));
        }

        textView = this.cancelTextView;
        if (textView != null) {
            textView.setOnClickListener(new CancelClickListener(this));
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Cancelability is set before the base view is built, which lets back press and outside
        // taps dismiss the dialog.
        this.setCancelable(true);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_new_comment;
    }

    @Override
    public boolean isCancelable() {
        return true;
    }

}
