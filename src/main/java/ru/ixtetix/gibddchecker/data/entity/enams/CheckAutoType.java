/*
 * Maps seven check kinds to string codes and back. from scans values() in declaration order and
 * returns the first constant whose code equals the input, and throws NoSuchElementException when
 * none does. getJavaScripValue returns the code for five kinds and an empty string for WEB_FINES
 * and WEB_DRIVER.
 */
package ru.ixtetix.gibddchecker.data.entity.enams;

import java.util.NoSuchElementException;

import kotlin.jvm.internal.Intrinsics;

public enum CheckAutoType {
    WEB_HISTORY("history"),
    WEB_ACCIDENT("aiusdtp"),
    WEB_WANTED("wanted"),
    WEB_FINES("check_fines"),
    WEB_RESTRICTED("restricted"),
    WEB_DIAGNOSTIC("diagnostic"),
    WEB_DRIVER("check_driver");

    public static final Companion Companion = new Companion();

    CheckAutoType(String value) {
        this.value = value;
    }

    private final String value;

    public final String getValue() {
        return value;
    }

    public static final class Companion {
        private Companion() {}

        public final CheckAutoType from(String value) {
            for (CheckAutoType it : CheckAutoType.values()) {
                // Intrinsics.areEqual treats null as a normal value, so from(null) does not fail
                // here; it reaches the exception below, because no code is null.
                if (Intrinsics.areEqual(it.getValue(), value)) {
                    return it;
                }
            }
            throw new NoSuchElementException("Array contains no element matching the predicate.");
        }

        public final String getJavaScripValue(CheckAutoType checkAutoType) {
            // A null argument throws NullPointerException at this switch, before any case is
            // tried.
            switch (checkAutoType) {
                case WEB_HISTORY:
                case WEB_ACCIDENT:
                case WEB_WANTED:
                case WEB_RESTRICTED:
                case WEB_DIAGNOSTIC: {
                    return checkAutoType.getValue();
                }
                case WEB_FINES:
                case WEB_DRIVER:
                default: {
                    return "";
                }
            }
        }
    }
}
