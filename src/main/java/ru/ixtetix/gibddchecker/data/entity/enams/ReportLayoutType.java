/*
 * Eight layout kinds, each with a fixed int id from 0 to 7 that follows declaration order and is
 * returned by getId().
 */
package ru.ixtetix.gibddchecker.data.entity.enams;

public enum ReportLayoutType {
    LAYOUT_MAIN(0),
    LAYOUT_DTP(1),
    LAYOUT_RUN(2),
    LAYOUT_CHECK_VIN(3),
    LAYOUT_ADDITIONAL_REQUEST(4),
    LAYOUT_USER_COMMENTS(5),
    LAYOUT_ADDITIONALLY(6),
    LAYOUT_SHARE_REPORT(7);

    private final int id;

    ReportLayoutType(int id) {
        this.id = id;
    }

    public final int getId() {
        return id;
    }
}
