/*
 * Throwable that carries a message plus the underlying cause given to its constructor.
 */
package ru.ixtetix.gibddchecker.data.entity.throwable;

import ru.ixtetix.gibddchecker.data.entity.enams.CheckAutoType;

public final class WebLoadThrowable extends Throwable {
    public WebLoadThrowable(CheckAutoType type, String message, Throwable cause) {
        super(message, cause);
    }
}
