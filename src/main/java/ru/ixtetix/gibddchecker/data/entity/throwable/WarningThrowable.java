/*
 * Throwable holding just a caller-supplied message, without any cause.
 */
package ru.ixtetix.gibddchecker.data.entity.throwable;

public final class WarningThrowable extends Throwable {
    public WarningThrowable(String message) {
        super(message);
    }
}
