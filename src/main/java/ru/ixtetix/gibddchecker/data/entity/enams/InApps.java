/*
 * Gives nine in-app products String ids, each the constant's name in lower case. There is no
 * reverse lookup, so finding a constant from an id needs a scan of values().
 */
package ru.ixtetix.gibddchecker.data.entity.enams;

public enum InApps {
    AD_FREE("ad_free"),
    FULL_REPORT("full_report"),
    MILEAGE_SUBS("mileage_subs"),
    FULL_REPORT_SUBS("full_report_subs"),
    FULL_REPORT_SUBS_6("full_report_subs_6"),
    FULL_REPORT_SUBS_FREE("full_report_subs_free"),
    FULL_REPORT_SUBS_6_FREE("full_report_subs_6_free"),
    PAID_REGNUMBER_1("paid_regnumber_1"),
    PAID_REGNUMBER_5("paid_regnumber_5");

    InApps(String value) {
        this.value = value;
    }

    private final String value;

    public final String getValue() {
        return value;
    }
}
