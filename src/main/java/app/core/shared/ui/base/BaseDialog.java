package app.core.shared.ui.base;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * A dialog built from getLayoutId(): the layout is inflated and bound to the dialog's fields by
 * its _ViewBinding class, then setupDialog fills it in. Shown full screen when isFullscreen().
 */
public abstract class BaseDialog extends DialogFragment {
    private Unbinder unbinder;

    public abstract int getLayoutId();

    public boolean isFullscreen() {
        return false;
    }

    public void setupDialog(AlertDialog.Builder builder) {
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Inflated with no parent, as the dialog has none yet, so the root's layout params are
        // dropped.
        View view = LayoutInflater.from(requireContext()).inflate(getLayoutId(), null);
        // Bound before setupDialog so subclasses can use their bound fields there.
        unbinder = ButterKnife.bind(this, view);
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext()).setView(view);
        setupDialog(builder);
        return builder.create();
    }

    @Override
    public void onStart() {
        super.onStart();
        if (isFullscreen() && getDialog() != null) {
            // Done after super.onStart has shown the dialog, so its window exists and keeps this
            // size.
            getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
