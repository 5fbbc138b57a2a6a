/*
 * Robolectric tests of MyReportFragment against a local reports server loaded from the stub file.
 * Each test starts the server on the port of the configured URL and fixes the UUID the app sends.
 * It then opens the screen through OpenMyReportsEvent and waits for four rows. Loading finishes
 * off the main thread, so waitUntil polls, idling the looper between sleeps. Some tests query the
 * server over HTTP directly to confirm its side of an action. Afterwards the server is stopped and
 * the paid state reset.
 */
package ru.ixtetix.gibddchecker.ui.fragments.more.myreports;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.internal.main.di.PreferencesHolder;
import billing.Billing;
import reports.ReportsServer;
import ru.ixtetix.gibddchecker.R;
import ru.ixtetix.gibddchecker.data.OpenMyReportsEvent;
import ru.ixtetix.gibddchecker.data.PurchaiseEvent;
import ru.ixtetix.gibddchecker.ui.activities.main.MainActivity;

@RunWith(RobolectricTestRunner.class)
public class MyReportFragmentTest {
    /**
     * The app and serverList send the same UUID, so both see the same report list.
     */
    private static final String UUID = "0b6c4f1e-7d2a-4c55-9a51-3f0e2d9c8a17";
    private final String serverUrl = RuntimeEnvironment.getApplication().getString(R.string.reports_server_url);
    private ReportsServer server;
    private MainActivity activity;
    private RecyclerView list;

    /**
     * Public static with a public subscriber method so EventBus can reach it; it collects the id
     * of each purchase event.
     */
    public static class Purchases {
        public final List<String> ids = new ArrayList<>();

        @Subscribe
        public void onPurchase(PurchaiseEvent event) {
            ids.add(event.getId());
        }
    }

    @Before
    public void openMyReports() throws Exception {
        server = ReportsServer.start(URI.create(serverUrl).getPort(), Paths.get("stubs/reports.json"));
        // Set before the activity is built, so MainActivity.onCreate finds a UUID and does not
        // generate one.
        PreferencesHolder.INSTANCE.invoke().getValue().setUuid(UUID);
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        EventBus.getDefault().post(new OpenMyReportsEvent());
        // rV is null until the fragment's view exists; the stub serves four reports for this UUID.
        waitUntil(() -> activity.findViewById(R.id.rV) != null && ((RecyclerView) activity.findViewById(R.id.rV)).getAdapter().getItemCount() == 4);
        list = activity.findViewById(R.id.rV);
    }

    @After
    public void stopServer() {
        server.stop();
        Billing.setPaid("full_report", false);
    }

    private static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        // At most 250 rounds with a 20 ms sleep, about five seconds; each round idles first so
        // callbacks posted from background threads run before the check.
        for (int i = 0; i < 250; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(20);
        }
        fail("timed out");
    }

    private String serverList() throws Exception {
        try (InputStream in = new URL(serverUrl + "reports?uuid=" + UUID).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    private String row(int position, int id) {
        // findViewHolderForAdapterPosition returns null for a position not laid out, which would
        // throw here.
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }

    @Test
    public void listsThisUuidsReportsWithVinAndStatus() {
        assertEquals("XTA210930Y2696712", row(0, R.id.vinTextView));
        // Rows follow the server's order, each showing its own status text.
        assertEquals("Готов", row(0, R.id.statusTextView));
        assertEquals("Формируется", row(1, R.id.statusTextView));
        assertEquals("В очереди", row(2, R.id.statusTextView));
    }

    @Test
    public void pullToRefreshReloads() throws Exception {
        // The server's list is emptied directly, so an empty list after onRefresh proves the
        // fragment fetches the list again.
        HttpURLConnection delete = (HttpURLConnection) new URL(serverUrl + "reports?uuid=" + UUID).openConnection();
        delete.setRequestMethod("DELETE");
        assertEquals(200, delete.getResponseCode());

        ((MyReportFragment) activity.getSupportFragmentManager().findFragmentById(R.id.container)).onRefresh();

        waitUntil(() -> list.getAdapter().getItemCount() == 0);
    }

    @Test
    public void deleteAllEmptiesTheListOnTheServer() throws Exception {
        assertTrue(serverList().contains("XTA210930Y2696712"));

        activity.findViewById(R.id.deleteAll).performClick();

        waitUntil(() -> list.getAdapter().getItemCount() == 0);
        // The server's list is now "[]", so the delete reached the server rather than just
        // clearing the screen.
        assertEquals("[]", serverList());
    }

    @Test
    public void tappingAReportBuysIt() throws Exception {
        Purchases purchases = new Purchases();
        EventBus.getDefault().register(purchases);
        try {
            // Unpaid, the tap shows purchase_not_paid and posts no purchase event.
            list.findViewHolderForAdapterPosition(1).itemView.performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(activity.getString(R.string.purchase_not_paid), ShadowToast.getTextOfLatestToast());
            assertTrue(purchases.ids.isEmpty());

            // Once "full_report" is paid, the tap posts the id of the report in row 1 and starts a
            // refresh, which must finish with rows still listed.
            Billing.setPaid("full_report", true);
            list.findViewHolderForAdapterPosition(1).itemView.performClick();
            assertEquals(List.of("1042"), purchases.ids);
            SwipeRefreshLayout refresh = activity.findViewById(R.id.refresh);
            assertTrue(refresh.isRefreshing());
            waitUntil(() -> !refresh.isRefreshing());
            assertFalse(list.getAdapter().getItemCount() == 0);
        } finally {
            // Unregistering in finally keeps this subscriber from outliving the test.
            EventBus.getDefault().unregister(purchases);
        }
    }
}
