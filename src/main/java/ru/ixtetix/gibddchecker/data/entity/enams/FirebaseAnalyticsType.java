/*
 * Pairs twelve analytics outcomes with lowercase String values, which getValue returns.
 */
package ru.ixtetix.gibddchecker.data.entity.enams;

public enum FirebaseAnalyticsType {
    SUCCESS_RESPONSE("success"),
    ERROR_RESPONSE("error"),
    ERROR_REQUEST("error_request"),
    ERROR_CHECK_PURCHASE("error_check_purchase"),
    ERROR_WEBVIEW_1("error_webview_1"),
    ERROR_WEBVIEW_2("error_webview_2"),
    /**
     * Its value, error_, is also the start of error_webview, error_save and others, so a prefix
     * check cannot tell them apart.
     */
    ERROR_CUSTOM("error_"),
    ERROR_WEBVIEW("error_webview"),
    ERROR_DOWNLOAD("error_download"),
    ERROR_SAVE("error_save"),
    ERROR_OPEN("error_open"),
    ERROR_EMPTY("error_empty");

    private final String value;
    FirebaseAnalyticsType(String value) {
        this.value = value;
    }

    public final String getValue() {
        return value;
    }

}
