package base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import java.lang.reflect.ParameterizedType

/**
 * A screen whose view comes from its binding class B (through B's static inflate, as generated
 * bindings have it) and whose binding shows the view model VM. F is the screen itself.
 */
abstract class BaseMvvmFragment<B : BaseMvvmFragment.Binding<VM>, VM, F : Fragment> : Fragment() {

    /** A screen's view binding: its root view, and showing the view model in its views. */
    interface Binding<VM> {
        val root: View

        fun bind(viewModel: VM, owner: LifecycleOwner)
    }

    var binding: B? = null

    abstract fun getViewModel(): VM

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The screen must extend BaseMvvmFragment directly with concrete type arguments, or this
        // cast fails.
        val bindingClass = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0] as Class<*>
        @Suppress("UNCHECKED_CAST")
        binding = bindingClass.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
            .invoke(null, inflater, container, false) as B
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers follow viewLifecycleOwner, so they stop when the view goes, not the fragment.
        binding?.bind(getViewModel(), viewLifecycleOwner)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropped so the views are not held after onDestroyView.
        binding = null
    }
}
