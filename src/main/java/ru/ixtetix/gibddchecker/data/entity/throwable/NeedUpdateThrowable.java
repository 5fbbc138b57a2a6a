/*
 * Throwable with a fixed message that also carries an update link, which callers read back through
 * its getter.
 */
package ru.ixtetix.gibddchecker.data.entity.throwable;

public final class NeedUpdateThrowable extends Throwable {
    private final String updateUrl;

    public NeedUpdateThrowable(String updateUrl) {
        super("app needs updating");
        this.updateUrl = updateUrl;
    }

    public final String getUpdateUrl() {
        return this.updateUrl;
    }
}
