/*
 * Five states, each holding an int id from 0 to 4 equal to its declaration position.
 */
package ru.ixtetix.gibddchecker.data.entity.enams;

public enum ReportFlipperState {
    FIRST(0),
    SECOND(1),
    LOAD(2),
    ERROR(3),
    CAPTCHA(4);

    private final int id;

    ReportFlipperState(int id) {
        this.id = id;
    }

    public final int getId() {
        return this.id;
    }
}
