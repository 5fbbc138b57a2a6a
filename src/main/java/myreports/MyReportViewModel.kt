/*
 * Keeps the reports list, the loading flag and user messages as LiveData. Every server call goes
 * through load, which raises isLoading before subscribing and publishes the list or
 * reports_not_loaded on the main thread. The api and preferences are built lazily, so the first
 * refresh in init creates both.
 */
package myreports

import androidx.lifecycle.MutableLiveData
import app.common.core.di.delegate.ApiDelegate
import app.internal.main.di.PreferencesHolder
import billing.Billing
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.EventBus
import ru.ixtetix.gibddchecker.R
import ru.ixtetix.gibddchecker.data.PurchaiseEvent
import ru.ixtetix.gibddchecker.data.entity.enams.InApps

/**
 * The reports of this install's uuid on the reports server: loads them on creation and on
 * refresh, deletes them all, and buys one.
 */
class MyReportViewModel {
    private val api by ApiDelegate()
    private val preferences by PreferencesHolder()

    val reports = MutableLiveData<List<Report>>()
    val isLoading = MutableLiveData<Boolean>()
    /** A string resource to tell the user. */
    val message = MutableLiveData<Int>()

    init {
        refresh()
    }

    fun refresh() = load(api.reports(uuid()))

    /**
     * andThen asks for the list only after the delete completes, so reports shows what is left; a
     * failed delete skips the reload and shows the error message.
     */
    fun deleteAllReports() = load(api.deleteReports(uuid()).andThen(api.reports(uuid())))

    fun buyReport(id: String) {
        // The purchase result is checked synchronously; on success the report id goes to the
        // default EventBus before the list reloads.
        if (Billing.purchase(InApps.FULL_REPORT.value)) {
            EventBus.getDefault().post(PurchaiseEvent(id))
            refresh()
        } else {
            message.value = R.string.purchase_not_paid
        }
    }

    /**
     * setValue must run on the main thread, so load has to be called there. doFinally clears
     * isLoading after either success or error.
     */
    private fun load(request: Single<List<Report>>) {
        isLoading.value = true
        request.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { isLoading.value = false }
            .subscribe({ reports.value = it }, { message.value = R.string.reports_not_loaded })
    }

    /**
     * A missing uuid becomes an empty string, so the query parameter is still sent.
     */
    private fun uuid() = preferences.uuid.orEmpty()
}
