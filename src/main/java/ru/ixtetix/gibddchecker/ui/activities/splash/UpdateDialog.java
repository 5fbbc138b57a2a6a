/*
 * Shows a full-screen, non-cancelable prompt with a single update action. setupDialog hands
 * UpdateClickListener the dialog itself and attaches it to the view bound by
 * UpdateDialog_ViewBinding. If that view is not bound, the null check skips the wiring.
 */
package ru.ixtetix.gibddchecker.ui.activities.splash;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.core.shared.ui.activities.splash.UpdateClickListener;
import app.core.shared.ui.base.BaseDialog;

import butterknife.BindView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import ru.ixtetix.gibddchecker.R;

public final class UpdateDialog extends BaseDialog {

    public Function0<Unit> onUpdate;

    @BindView(R.id.updateTextView)
    public TextView updateTextView;

    /**
     * The fully qualified class name, usable as a tag that identifies this dialog.
     */
    public static final String TAG = UpdateDialog.class.getName();

    @Override
    public int getLayoutId() {
        return R.layout.dialog_update;
    }

    @Override
    public boolean isFullscreen() {
        return true;
    }

    @Override
    public void setupDialog(androidx.appcompat.app.AlertDialog.Builder builder) {
        TextView updateTextView = this.updateTextView;
        if (updateTextView != null) {
            updateTextView.setOnClickListener(new UpdateClickListener(this));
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
