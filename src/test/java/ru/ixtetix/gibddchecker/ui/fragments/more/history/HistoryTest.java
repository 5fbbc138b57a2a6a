/*
 * Robolectric tests of the history screen's data. The first writes rows straight into the app
 * database with SQL and opens the history through the activity's menu. It then selects each
 * ViewPager page and reads its ListView rows, checking order and formatting. The second writes a
 * database file with a mismatching table before the app opens it, and expects the schema check on
 * first use to fail.
 */
package ru.ixtetix.gibddchecker.ui.fragments.more.history;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.widget.ListView;

import androidx.fragment.app.Fragment;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;

import java.util.ArrayList;
import java.util.List;

import app.internal.main.ui.fragments.more.history.HistoryPageFragment;
import ru.ixtetix.gibddchecker.App;
import ru.ixtetix.gibddchecker.R;
import ru.ixtetix.gibddchecker.ui.activities.main.MainActivity;

@RunWith(RobolectricTestRunner.class)
public class HistoryTest {
    private final App app = (App) RuntimeEnvironment.getApplication();

    /**
     * Selecting the page and idling creates its fragment. Pages are looked up by their "page"
     * argument, because the pager keeps neighbouring pages alive too. get() throws if that page
     * was never created.
     */
    private static List<String> rows(HistoryContainerFragment history, int page) {
        ((ViewPager) history.getView().findViewById(R.id.pager)).setCurrentItem(page);
        shadowOf(Looper.getMainLooper()).idle();
        Fragment fragment = history.getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof HistoryPageFragment && f.getArguments().getInt("page") == page)
                .findFirst().get();
        ListView list = (ListView) fragment.getView();
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            rows.add((String) list.getAdapter().getItem(i));
        }
        return rows;
    }

    @Test
    public void eachTabListsItsHistoryFromTheDatabase() {
        // Rows are inserted before the activity exists, so the lists load them on first display.
        SupportSQLiteDatabase db = app.getDatabase().getOpenHelper().getWritableDatabase();
        db.execSQL("INSERT INTO DBHistoryVin (vin, date) VALUES (?, ?), (?, ?)", new Object[]{"XTA210930Y2696712", 1, "Z94CB41AACR123456", 2});
        // from is an SQL keyword, so the column name needs backquotes.
        db.execSQL("INSERT INTO DBHistoryGosNumber (gosNumber, sts, vinNumber, `from`, date, showButton) VALUES (?, ?, ?, ?, ?, ?)",
                new Object[]{"А123ВС73", "7312345678", "XTA210930Y2696712", 1, 3, 1});
        db.execSQL("INSERT INTO DBHistoryPhone (phone, date) VALUES (?, ?)", new Object[]{"+79991234567", 4});
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.onOptionsItemSelected(new RoboMenuItem());
        shadowOf(Looper.getMainLooper()).idle();
        HistoryContainerFragment history = (HistoryContainerFragment) activity.getSupportFragmentManager().findFragmentById(R.id.container);

        TabLayout tabs = activity.findViewById(R.id.tabs);
        assertEquals(3, tabs.getTabCount());
        assertEquals("Госномер", tabs.getTabAt(1).getText().toString());
        // The VIN with date 2 is listed before the one with date 1. A number row shows the gos
        // number and the VIN separated by two spaces.
        assertEquals(List.of("Z94CB41AACR123456", "XTA210930Y2696712"), rows(history, 0));
        assertEquals(List.of("А123ВС73  XTA210930Y2696712"), rows(history, 1));
        assertEquals(List.of("+79991234567"), rows(history, 2));
    }

    @Test
    public void aFileWithAWrongTableFailsTheSchemaCheck() {
        // The file takes the app database's name and is closed so the app opens it fresh; its
        // table lacks the columns the entity declares.
        SQLiteDatabase file = SQLiteDatabase.openOrCreateDatabase(app.getDatabasePath("gibddchecker.db"), null);
        file.execSQL("CREATE TABLE DBHistoryVin (vin TEXT)");
        file.close();

        // The first DAO call opens the database and fails there; the message names both the table
        // and its entity class.
        IllegalStateException e = assertThrows(IllegalStateException.class, () -> app.getDatabase().getDao().historyVin());
        assertTrue(e.getMessage(), e.getMessage().contains("DBHistoryVin(ru.ixtetix.gibddchecker.data.DBHistoryVin)"));
    }
}
