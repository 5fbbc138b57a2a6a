/*
 * Maps five request kinds to string codes. from returns the first constant whose code equals the
 * input, or throws NoSuchElementException when none matches.
 */
package ru.ixtetix.gibddchecker.data.entity.enams;

import java.util.NoSuchElementException;

import kotlin.jvm.internal.Intrinsics;

public enum CheckAutoTypeRequest {
    HISTORY("history"),
    /**
     * The code here is dtp, not the aiusdtp that CheckAutoType.WEB_ACCIDENT uses, so
     * from("aiusdtp") throws in this enum.
     */
    ACCIDENT("dtp"),
    WANTED("wanted"),
    RESTRICTED("restricted"),
    DIAGNOSTIC("diagnostic");

    public static final Companion Companion = new Companion();

    private final String value;

    CheckAutoTypeRequest(String value) {
        this.value = value;
    }

    public final String getValue() {
        return value;
    }

    public static final class Companion {
        private Companion() {}

        public final CheckAutoTypeRequest from(String value) {
            for (CheckAutoTypeRequest it : CheckAutoTypeRequest.values()) {
                if (Intrinsics.areEqual(it.getValue(), value)) {
                    return it;
                }
            }
            throw new NoSuchElementException("Array contains no element matching the predicate.");
        }
    }
}
