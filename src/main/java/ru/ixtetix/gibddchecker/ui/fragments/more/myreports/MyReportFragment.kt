/*
 * Shows the user's reports with swipe-to-refresh, a report list and a delete-all button, each
 * forwarding its action to one MyReportViewModel. The fragment is its own refresh listener, so a
 * swipe runs onRefresh, which calls refresh() on that model.
 */
package ru.ixtetix.gibddchecker.ui.fragments.more.myreports

import adapters.ReportAdapter
import android.os.Bundle
import android.view.View
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import base.BaseMvvmFragment
import databinding.MyReportBinding
import myreports.MyReportScreen
import myreports.MyReportViewModel
import navigation.Screen
import ru.ixtetix.gibddchecker.R
import screens.ScreenProvider

class MyReportFragment : BaseMvvmFragment<MyReportBinding, MyReportViewModel, MyReportFragment>(),
    SwipeRefreshLayout.OnRefreshListener,
    ScreenProvider {

    /**
     * Created on first use and then reused; getViewModel returns this same instance, so the base
     * class and the listeners below share one model.
     */
    private val myReportViewModel by lazy { MyReportViewModel() }
    private val adapter = ReportAdapter()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If binding is null, no listeners or adapter get attached.
        if (binding != null) {
            with(binding!!) {
                refresh.setOnRefreshListener(this@MyReportFragment)
                refresh.setColorSchemeResources(R.color.red_base)

                rV.adapter = adapter.apply {
                    // Tapping a report asks the model to buy it by that report's id.
                    reportClickListener = {
                        myReportViewModel.buyReport(it.id)
                    }
                }
                deleteAll.setOnClickListener { myReportViewModel.deleteAllReports() }
            }
        }
    }

    override val screen: Screen
        get() = MyReportScreen

    override fun getViewModel(): MyReportViewModel = myReportViewModel

    override fun onRefresh() {
        myReportViewModel.refresh()
    }
}
