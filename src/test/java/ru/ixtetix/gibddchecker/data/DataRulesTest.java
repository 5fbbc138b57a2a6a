/*
 * Plain JVM tests, with no Robolectric runner, that build data entities directly and pin the rules
 * they keep. They cover enum lookup by string value, null-based fallbacks in SravniRuResponse,
 * which status codes make LANMENOThrowable stop loading, the masked OpenScreenEvent constructor
 * and Gson's mapping between enums and the server's codes.
 */
package ru.ixtetix.gibddchecker.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;

import org.junit.Test;

import java.util.NoSuchElementException;

import ru.ixtetix.gibddchecker.data.entity.enams.CheckAutoType;
import ru.ixtetix.gibddchecker.data.entity.enams.CheckAutoTypeRequest;
import ru.ixtetix.gibddchecker.data.entity.enams.PolicyRestrictionType;
import ru.ixtetix.gibddchecker.data.entity.enams.ReportStatusVinType;
import ru.ixtetix.gibddchecker.data.entity.sravni_ru.SravniRuCarDocument;
import ru.ixtetix.gibddchecker.data.entity.sravni_ru.SravniRuResponse;
import ru.ixtetix.gibddchecker.data.entity.throwable.LANMENOThrowable;

public class DataRulesTest {

    @Test
    public void checkTypesAreFoundByTheirValue() {
        // from matches the value string, not the constant name, and each enum has its own values:
        // "dtp" is found in CheckAutoTypeRequest but throws in CheckAutoType.
        assertEquals(CheckAutoType.WEB_ACCIDENT, CheckAutoType.Companion.from("aiusdtp"));
        assertEquals(CheckAutoTypeRequest.ACCIDENT, CheckAutoTypeRequest.Companion.from("dtp"));
        // An unmatched value throws NoSuchElementException rather than returning null.
        assertThrows(NoSuchElementException.class, () -> CheckAutoType.Companion.from("dtp"));
        assertThrows(NoSuchElementException.class, () -> CheckAutoTypeRequest.Companion.from("History"));
    }

    @Test
    public void finesAndDriverChecksHaveNoScriptValue() {
        assertEquals("wanted", CheckAutoType.Companion.getJavaScripValue(CheckAutoType.WEB_WANTED));
        // WEB_FINES and WEB_DRIVER both give an empty string, while WEB_WANTED gives "wanted".
        assertEquals("", CheckAutoType.Companion.getJavaScripValue(CheckAutoType.WEB_FINES));
        assertEquals("", CheckAutoType.Companion.getJavaScripValue(CheckAutoType.WEB_DRIVER));
    }

    @Test
    public void sravniRuVinFallsBackToBodyThenChassisNumber() {
        SravniRuCarDocument sts = new SravniRuCarDocument("sts", "123456", "73ХА");
        // The fallback goes by null, not by emptiness: an empty VIN is returned as it is (next
        // line) instead of falling through to the body number.
        assertEquals("VIN", new SravniRuResponse(sts, null, "VIN", "BODY", "CHASSIS").getVin());
        assertEquals("", new SravniRuResponse(sts, null, "", "BODY", "CHASSIS").getVin());
        assertEquals("BODY", new SravniRuResponse(sts, null, null, "BODY", "CHASSIS").getVin());
        assertEquals("CHASSIS", new SravniRuResponse(sts, null, null, null, "CHASSIS").getVin());
        // With every source null, both getters give an empty string rather than null.
        assertEquals("", new SravniRuResponse(null, null, null, null, null).getVin());
        // getSts joins the document's third and second arguments with a space, giving "73ХА
        // 123456"; the first argument does not appear in the result.
        assertEquals("73ХА 123456", new SravniRuResponse(sts, null, null, null, null).getSts());
        assertEquals("", new SravniRuResponse(null, null, null, null, null).getSts());
    }

    @Test
    public void onlyStatuses403404And452StopTheLoad() {
        // 403, 404 and 452 set isStopLoad, while 500 does not.
        assertTrue(new LANMENOThrowable(403, null).isStopLoad());
        assertTrue(new LANMENOThrowable(404, null).isStopLoad());
        assertTrue(new LANMENOThrowable(452, null).isStopLoad());
        assertFalse(new LANMENOThrowable(500, null).isStopLoad());
    }

    @Test
    public void maskConstructorNullsTheMarkedArgumentsOnly() {
        DBHistoryVin vin = new DBHistoryVin("XTA210930Y2696712", 1);
        // The int before the last argument is a bit mask: 0x61 = 1 + 32 + 64 sets bits 0, 5 and 6.
        // The arguments at positions 5 and 6 (regnumber and sts) come back null, and tabPosition
        // keeps 4 even though bit 0 is set.
        OpenScreenEvent event = new OpenScreenEvent(4, "VIN", null, vin, null, "А123ВС73", "STS", 0x61, null);
        assertEquals(4, event.getTabPosition());
        assertEquals("VIN", event.getVin());
        assertEquals(vin, event.getDbHistoryVin());
        assertNull(event.getRegnumber());
        assertNull(event.getSts());
        // Mask 2 sets only bit 1, so the vin at position 1 comes back null.
        assertNull(new OpenScreenEvent(1, "VIN", null, null, null, null, null, 2, null).getVin());
    }

    @Test
    public void enumsReadTheServersCodes() {
        Gson gson = new Gson();
        // Each constant maps to a one-character server code in both directions: reading "1" gives
        // WITH_RESTRICTION, and writing REPORT_READY gives "P".
        assertEquals(PolicyRestrictionType.WITH_RESTRICTION, gson.fromJson("\"1\"", PolicyRestrictionType.class));
        assertEquals(PolicyRestrictionType.WITHOUT_RESTRICTION, gson.fromJson("\"0\"", PolicyRestrictionType.class));
        assertEquals(ReportStatusVinType.REPORT_IN_PROGRESS, gson.fromJson("\"I\"", ReportStatusVinType.class));
        assertEquals("\"P\"", gson.toJson(ReportStatusVinType.REPORT_READY));
    }
}
