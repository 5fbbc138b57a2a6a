/*
 * Robolectric tests of how MainActivity routes screens through its container. They check the
 * starting ServicesFragment and the stored UUID, the menu opening the history and an
 * OpenScreenEvent leaving it, and OpenMyReportsEvent opening the reports list. shown() idles the
 * main looper first, so pending fragment commits are applied before the container is read.
 */
package ru.ixtetix.gibddchecker.ui.activities.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.Fragment;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;

import app.internal.main.di.PreferencesHolder;
import ru.ixtetix.gibddchecker.R;
import ru.ixtetix.gibddchecker.data.OpenMyReportsEvent;
import ru.ixtetix.gibddchecker.data.OpenScreenEvent;
import ru.ixtetix.gibddchecker.ui.fragments.more.history.HistoryContainerFragment;
import ru.ixtetix.gibddchecker.ui.fragments.more.myreports.MyReportFragment;
import ru.ixtetix.gibddchecker.ui.fragments.services.ServicesFragment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

    private Fragment shown() {
        shadowOf(Looper.getMainLooper()).idle();
        return activity.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    @Test
    public void opensOnServicesAndStoresAUuid() {
        assertTrue(shown() instanceof ServicesFragment);
        // cascoCardView exists only once the services layout has been inflated.
        assertNotNull(activity.findViewById(R.id.cascoCardView));
        String uuid = PreferencesHolder.INSTANCE.invoke().getValue().getUuid();
        // 36 is the length of a UUID string: 32 hex digits and 4 hyphens.
        assertEquals(36, uuid.length());

        // A second activity finds the stored UUID and keeps it.
        Robolectric.buildActivity(MainActivity.class).setup();
        assertEquals(uuid, PreferencesHolder.INSTANCE.invoke().getValue().getUuid());
    }

    @Test
    public void historyOpensAndClosesOnlyForTabPosition4() {
        // Any menu item works here, because the activity does not check which item was selected.
        activity.onOptionsItemSelected(new RoboMenuItem());
        assertTrue(shown() instanceof HistoryContainerFragment);
        assertNotNull(activity.findViewById(R.id.tabs));

        // With tab position 3 the history stays on screen.
        EventBus.getDefault().post(new OpenScreenEvent(3, null, null, null, null, null, null));
        assertTrue(shown() instanceof HistoryContainerFragment);

        // Tab position 4 brings ServicesFragment back and leaves the action bar showing.
        EventBus.getDefault().post(new OpenScreenEvent(4, null, null, null, null, null, null));
        assertTrue(shown() instanceof ServicesFragment);
        assertTrue(activity.getSupportActionBar().isShowing());
    }

    @Test
    public void openMyReportsEventShowsMyReports() {
        EventBus.getDefault().post(new OpenMyReportsEvent());
        assertTrue(shown() instanceof MyReportFragment);
    }
}
