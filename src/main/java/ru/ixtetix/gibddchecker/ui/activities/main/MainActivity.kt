/*
 * Hosts every screen in the single R.id.container view, starting with ServicesFragment. onCreate
 * also makes sure the preferences hold a UUID. Every later screen replaces the container's
 * fragment and goes on the back stack, so Back returns to the screen before it. The activity
 * receives EventBus events only between onStart and onStop, so an event posted while it is stopped
 * does not reach it.
 */
package ru.ixtetix.gibddchecker.ui.activities.main

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import app.internal.main.di.PreferencesHolder
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import ru.ixtetix.gibddchecker.R
import ru.ixtetix.gibddchecker.data.OpenMyReportsEvent
import ru.ixtetix.gibddchecker.ui.fragments.more.history.HistoryContainerFragment
import ru.ixtetix.gibddchecker.ui.fragments.more.myreports.MyReportFragment
import ru.ixtetix.gibddchecker.ui.fragments.services.ServicesFragment
import java.util.UUID

/**
 * Opens on the services screen; the action bar opens the history, and an OpenMyReportsEvent the
 * user's reports.
 */
class MainActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        // The UUID is generated only when none is stored, so it stays the same across launches
        // once set; UUID.randomUUID().toString() gives 36 characters.
        val preferences = PreferencesHolder().value
        if (preferences.uuid == null) preferences.uuid = UUID.randomUUID().toString()
        // On recreation the fragment manager restores the container's fragment by itself; adding
        // again here would stack a second ServicesFragment on top of it.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().add(R.id.container, ServicesFragment()).commit()
        }
    }

    override fun onStart() {
        super.onStart()
        // Registration is paired with the unregister in onStop; EventBus throws if the same
        // subscriber is registered twice.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        EventBus.getDefault().unregister(this)
        super.onStop()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // The menu holds one item with no id of its own, so onOptionsItemSelected does not need to
        // tell items apart.
        menu.add(R.string.history).setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The item is not checked, so every selection that reaches here opens a new
        // HistoryContainerFragment.
        open(HistoryContainerFragment())
        return true
    }

    /**
     * MAIN mode delivers the event on the UI thread, whichever thread posted it, so the fragment
     * transaction runs where it must.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onOpenMyReportsEvent(event: OpenMyReportsEvent) = open(MyReportFragment())

    /**
     * Shows the action bar, or hides it when isVisible is false.
     */
    fun updateToolbar(isVisible: Boolean) {
        // When the theme has no action bar, supportActionBar is null and both branches do nothing.
        if (isVisible) supportActionBar?.show() else supportActionBar?.hide()
    }

    private fun open(fragment: Fragment) {
        // commit() is asynchronous and runs on the main looper later, which is why the tests idle
        // the looper before checking the container.
        supportFragmentManager.beginTransaction().replace(R.id.container, fragment).addToBackStack(null).commit()
    }
}
