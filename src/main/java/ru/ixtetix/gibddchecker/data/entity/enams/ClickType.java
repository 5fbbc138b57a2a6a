/*
 * Declares five click actions, with no fields or methods.
 */
package ru.ixtetix.gibddchecker.data.entity.enams;

public enum ClickType {
    CLIPBOARD,
    SHARE_PATH,
    OPEN_LINK,
    TO_CALL,
    PAID_FINES
}
