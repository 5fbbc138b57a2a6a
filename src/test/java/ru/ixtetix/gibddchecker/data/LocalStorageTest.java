/*
 * Robolectric tests of LocalStorage, which keeps every value as JSON text in the "sharedprefs"
 * preferences file. Setters encode a value under a fixed key. Getters decode it and fall back to a
 * default when the key is missing or its text does not parse as the expected type. A fresh
 * LocalStorage reading the same file shows the values persist. The start counter is checked for
 * its cap and its threshold.
 */
package ru.ixtetix.gibddchecker.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LocalStorageTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final LocalStorage storage = new LocalStorage(context);
    /**
     * Opens the same file LocalStorage writes, so the test can read the raw stored text.
     */
    private final SharedPreferences prefs = context.getSharedPreferences("sharedprefs", Context.MODE_PRIVATE);

    @Test
    public void keepsEachValueAsJsonUnderItsKey() {
        storage.setOsagoUrl("https://osago.example/");
        storage.setShowPromoSet(true);
        storage.setStartAppCount(5);

        // Strings keep their JSON quotes, while booleans and numbers are stored as bare literals;
        // keys mix styles, including spaces.
        assertEquals("\"https://osago.example/\"", prefs.getString("osago_url", null));
        assertEquals("true", prefs.getString("show promo set", null));
        assertEquals("5", prefs.getString("startAppCount", null));
        // A new instance reads the value back, so it is not held only in memory.
        assertEquals("https://osago.example/", new LocalStorage(context).getOsagoUrl());
        assertTrue(new LocalStorage(context).isShowPromoSet());
    }

    @Test
    public void missingOrUnreadableValueGivesTheDefault() {
        // Relies on the preferences being empty at the start of this test; useSubscription
        // defaults to true and uuid to null.
        assertEquals("https://insurance.example/osago", storage.getOsagoUrl());
        assertTrue(storage.getUseSubscription());
        assertNull(storage.getUuid());

        // commit() writes synchronously. "[false" is not valid JSON, so useSubscription keeps its
        // default; "\"many\"" is a JSON string, not an int, so the count reads as null.
        prefs.edit().putString("useSubscription", "[false").putString("startAppCount", "\"many\"").commit();
        assertTrue(storage.getUseSubscription());
        assertNull(storage.getStartAppCount());
    }

    @Test
    public void startCountStopsAt11AndIsMaxFrom3() {
        // Three adds make the count 3, the first value for which isMaxStartAppCount is true; 20
        // more leave it capped at 11.
        storage.addStartAppCount();
        storage.addStartAppCount();
        assertFalse(storage.isMaxStartAppCount());
        storage.addStartAppCount();
        assertTrue(storage.isMaxStartAppCount());
        for (int i = 0; i < 20; i++) {
            storage.addStartAppCount();
        }
        assertEquals(Integer.valueOf(11), storage.getStartAppCount());
    }
}
