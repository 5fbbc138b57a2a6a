/*
 * Throwable whose only content is the message the caller passes in.
 */
package ru.ixtetix.gibddchecker.data.entity.throwable;

public final class NewApiThrowable extends Throwable {
    public NewApiThrowable(String message) {
        super(message);
    }
}
