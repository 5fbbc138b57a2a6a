/*
 * Robolectric tests that build the main activity, click service cards, and check two things: the
 * analytics event name read back from the log, and the view intent that follows. The first test
 * walks a table of card id, event suffix and expected URL prefix. The second turns on activity
 * resolution checks so that no browser matches, then expects no started activity and a toast
 * instead.
 */
package ru.ixtetix.gibddchecker.ui.fragments.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import app.internal.main.di.PreferencesHolder;
import ru.ixtetix.gibddchecker.R;
import ru.ixtetix.gibddchecker.ui.activities.main.MainActivity;

@RunWith(RobolectricTestRunner.class)
public class ServicesFragmentTest {

    /**
     * Reads the newest line logged under the analytics stub's tag. That stub logs the bare event
     * name only when params is null, so the equality checks assume events sent without params.
     * With no such log, get(-1) throws and the test fails.
     */
    private static String lastEvent() {
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("FirebaseAnalytics");
        return logs.get(logs.size() - 1).msg;
    }

    @Test
    public void eachCardLogsItsEventAndOpensItsUrlInACustomTab() {
        // Stored before setup so that the OSAGO row's expected URL below matches this preference.
        PreferencesHolder.INSTANCE.invoke().getValue().setOsagoUrl("https://osago.example/policy");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Object[][] cards = {
                {R.id.cascoCardView, "CASCO", "https://go.sravni.ru/"},
                {R.id.osagoCardView, "OSAGO", "https://osago.example/policy"},
                {R.id.paymentFinesCardView, "PAYMENT_FINES", "https://appmaker.example/fines/"},
                {R.id.officialSiteCardView, "OFFICIAL_SITE", "https://appmaker.example/?"},
                {R.id.buyCarCardView, "BUY_CAR", "https://ulyanovsk.autospot.ru/"},
                {R.id.urgentCarRedemptionCardView, "URGENT_CAR_REDEMPTION", "http://car-buyback.example/"},
                {R.id.helpChoosingCarCardView, "HELP_CHOOSING_CAR", "http://car-selection.example/"},
                {R.id.outbidClubCardView, "OUTBID_CLUB", "https://dealer-community.example/"}};
        // Each row holds a view id, the event suffix and a URL prefix, cast back to their types
        // inside the loop.
        for (Object[] card : cards) {
            activity.findViewById((Integer) card[0]).performClick();

            assertEquals("ANTIPEREKUP_" + card[1] + "_CLICKED", lastEvent());
            // getNextStartedActivity removes the intent it returns, so each pass sees only the
            // intent its own click started.
            Intent intent = shadowOf(activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, intent.getAction());
            // A prefix match lets the app append a path or query text. The first argument shows
            // the actual URL on failure.
            assertTrue(intent.getDataString(), intent.getDataString().startsWith((String) card[2]));
            // This is the Custom Tabs session extra key, which the Custom Tabs builder puts on its
            // intent, so a plain browser intent fails here.
            assertTrue(intent.hasExtra("android.support.customtabs.extra.SESSION"));
        }
    }

    @Test
    public void withNoBrowserTheClickIsLoggedAndTheUserTold() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // With this on, Robolectric throws ActivityNotFoundException for intents that no installed
        // activity resolves, which models a device without a browser.
        shadowOf(activity.getApplication()).checkActivities(true);

        activity.findViewById(R.id.buyCarCardView).performClick();

        assertEquals("ANTIPEREKUP_BUY_CAR_CLICKED", lastEvent());
        // Null means the failed start left nothing in the started-activity queue.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals(activity.getString(R.string.no_browser_installed), ShadowToast.getTextOfLatestToast());
    }
}
