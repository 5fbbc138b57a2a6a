/*
 * Connects my_report.xml's views to MyReportViewModel: each LiveData is observed under the given
 * owner, and the list, the refresh spinner and the toasts are updated on each emission. The
 * companion's inflate is the static entry point BaseMvvmFragment finds by reflection.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import adapters.ReportAdapter
import app.internal.main.extensions.Extensions
import base.BaseMvvmFragment
import myreports.MyReportViewModel
import ru.ixtetix.gibddchecker.R

/**
 * Binding of my_report.xml, kept by hand in the form generated bindings have: the list shows the
 * view model's reports, the refresh spinner its loading state, and its messages are shown.
 */
class MyReportBinding private constructor(
    override val root: View,
    val refresh: SwipeRefreshLayout,
    val rV: RecyclerView,
    val deleteAll: View
) : BaseMvvmFragment.Binding<MyReportViewModel> {

    /**
     * The observers follow owner's lifecycle; BaseMvvmFragment calls this once per view in
     * onViewCreated, with the view lifecycle as owner.
     */
    override fun bind(viewModel: MyReportViewModel, owner: LifecycleOwner) {
        // rV must already hold a ReportAdapter or the cast throws; each emission replaces the
        // whole list.
        viewModel.reports.observe(owner) { (rV.adapter as ReportAdapter).items = it }
        viewModel.isLoading.observe(owner) { refresh.isRefreshing = it }
        // Extensions.run brings the companion's showMessage extension into scope, and each value
        // is a string resource id shown as a short toast.
        viewModel.message.observe(owner) { Extensions.run { root.context.showMessage(it) } }
    }

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): MyReportBinding {
            val root = inflater.inflate(R.layout.my_report, parent, attachToParent)
            // !! fails at inflate time if my_report lacks one of these ids.
            return MyReportBinding(
                root,
                root.findViewById<SwipeRefreshLayout>(R.id.refresh)!!,
                root.findViewById<RecyclerView>(R.id.rV)!!,
                root.findViewById<View>(R.id.deleteAll)!!
            )
        }
    }
}
