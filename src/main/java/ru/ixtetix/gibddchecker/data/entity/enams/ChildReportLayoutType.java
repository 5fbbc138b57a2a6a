/*
 * Gives six layout kinds fixed int ids from 0 to 5, stored in a field, so reordering the constants
 * leaves the results of getId unchanged.
 */
package ru.ixtetix.gibddchecker.data.entity.enams;

public enum ChildReportLayoutType {
    LAYOUT_LINE(0),
    LAYOUT_IMAGE(1),
    LAYOUT_PAGER(2),
    LAYOUT_PAID_FINES(3),
    LAYOUT_STRING(4),
    LAYOUT_FLAG(5);

    ChildReportLayoutType(int id) {
        this.id = id;
    }
    private final int id;

    public final int getId() {
        return id;
    }
}
