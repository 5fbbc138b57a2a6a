/*
 * Base screen whose only job is inflating the layout resource that the subclass returns.
 */
package app.internal.main.ui.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

/**
 * A screen whose view is the layout getLayoutId() names.
 */
public abstract class BaseFragment extends Fragment {

    public abstract int getLayoutId();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the container supplies only the layout params, and the
        // fragment manager adds the view itself.
        return inflater.inflate(getLayoutId(), container, false);
    }
}
