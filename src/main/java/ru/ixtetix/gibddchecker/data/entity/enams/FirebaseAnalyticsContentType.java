/*
 * Gives 18 content types a String value. For each constant the value equals the constant's name,
 * but it is stored separately, so renaming a constant leaves getValue unchanged unless its string
 * is edited too.
 */
package ru.ixtetix.gibddchecker.data.entity.enams;

public enum  FirebaseAnalyticsContentType {
    VIN_REPORT("VIN_REPORT"),
    FULL_REPORT_API("FULL_REPORT_API"),
    FULL_REPORT_LANMENO("FULL_REPORT_LANMENO"),
    CREATE_REPORT("CREATE_REPORT"),
    FULL_REPORT_INAPP("FULL_REPORT_INAPP"),
    GOSNUMBER_API("GOSNUMBER_API"),
    GOSNUMBER_OSAGO("GOSNUMBER_OSAGO"),
    MY_REPORTS("MY_REPORTS"),
    OSAGO("OSAGO"),
    OSAGO_BSO_STATE("OSAGO_BSO_STATE"),
    ZALOG("ZALOG"),
    TEHOSMOTR("TEHOSMOTR"),
    SHTRAFI("SHTRAFI"),
    FSSP("FSSP"),
    PHONE("PHONE"),
    LICENSE("LICENSE"),
    SHARE_REPORT("SHARE_REPORT"),
    FCM_ERROR("FCM_ERROR");

    private final String value;

    FirebaseAnalyticsContentType(String value) {
        this.value = value;
    }

    public final String getValue() {
        return value;
    }
}
