/*
 * Data-free final class; only its type carries meaning.
 */
package ru.ixtetix.gibddchecker.data;

public final class UpdateReportsEvent {
}
