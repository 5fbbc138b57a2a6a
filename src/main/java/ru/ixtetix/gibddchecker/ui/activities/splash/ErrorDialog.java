/*
 * Shows a full-screen, non-cancelable dialog that reports either an error or a warning. A caller
 * must set errorMessage and isError before setupDialog runs, because that call reads them to fill
 * the message, pick the title and decide whether the mail action shows. The view fields are filled
 * by ErrorDialog_ViewBinding and can be null, so every use is guarded.
 */
package ru.ixtetix.gibddchecker.ui.activities.splash;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.core.shared.ui.activities.splash.SendMailClickListener;
import app.core.shared.ui.activities.splash.UnderstandClickListener;
import app.core.shared.ui.base.BaseDialog;

import butterknife.BindView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import ru.ixtetix.gibddchecker.R;

public final class ErrorDialog extends BaseDialog {

    /**
     * Starts empty, so the message view shows no text unless a caller assigns one first.
     */
    public String errorMessage = "";

    /**
     * Defaults to false, which gives the warning title and hides the mail action.
     */
    public boolean isError;

    public Function0<Unit> onUnderstood;

    @BindView(R.id.errorMessageTextView)
    public TextView errorMessageTextView;

    @BindView(R.id.understandTextView)
    public TextView understandTextView;

    @BindView(R.id.sendMailTextView)
    public TextView sendMailTextView;

    @BindView(R.id.titleTextView)
    public TextView titleTextView;

    /**
     * The fully qualified class name, usable as a tag that identifies this dialog.
     */
    public static final String TAG = ErrorDialog.class.getName();

    @Override
    public int getLayoutId() {
        return R.layout.dialog_error;
    }

    @Override
    public boolean isFullscreen() {
        return true;
    }

    @Override
    public void setupDialog(androidx.appcompat.app.AlertDialog.Builder builder) {
        TextView errorMessageTextView = this.errorMessageTextView;
        // The view fields are null until ErrorDialog_ViewBinding runs and again after unbind, so
        // each step checks before use.
        if (errorMessageTextView != null) {
            errorMessageTextView.setText(this.errorMessage);
        }
        TextView understandTextView = this.understandTextView;
        if (understandTextView != null) {
            // The listener receives the dialog itself, so it can reach the dialog's fields.
            understandTextView.setOnClickListener(new UnderstandClickListener(this));
        }
        // For a warning (isError false) the mail action is hidden and takes up no layout space.
        if (!this.isError) {
            TextView sendMailTextView = this.sendMailTextView;
            if (sendMailTextView != null) {
                sendMailTextView.setVisibility(View.GONE);
            }
        }
        TextView titleTextView = this.titleTextView;
        if (titleTextView != null) {
            // For example, isError true selects R.string.error_occured and false selects
            // R.string.warning.
            titleTextView.setText(getString(this.isError ? R.string.error_occured : R.string.warning));
        }
        TextView sendMailTextView = this.sendMailTextView;
        if (sendMailTextView != null) {
            // This listener is attached even when the view was set GONE above, and a gone view
            // receives no touches.
            sendMailTextView.setOnClickListener(new SendMailClickListener(this));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Back presses and outside taps cannot dismiss it; this is set before delegating to the
        // base view creation.
        setCancelable(false);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

}
