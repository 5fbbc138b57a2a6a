/*
 * Immutable value type that carries a tab index plus optional lookup inputs: a VIN, three history
 * records, a registration number and an STS string. The primary constructor stores each argument
 * as given. The mask constructor first replaces selected reference arguments with null, then
 * delegates to the primary one. Getters only read final fields, so an instance never changes after
 * construction.
 */
package ru.ixtetix.gibddchecker.data;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class OpenScreenEvent {

    /**
     * This is the only primitive field, and no mask bit clears it, so it always holds the value
     * passed in.
     */
    private final int tabPosition;
    private final String vin;
    private final DBHistoryGosNumber dbHistoryGosNumber;
    private final DBHistoryVin dbHistoryVin;
    private final DBHistoryPhone dbHistoryPhone;
    private final String regnumber;
    private final String sts;

    /**
     * Stores every argument unchanged, nulls included, without validation.
     */
    public OpenScreenEvent(int tabPosition,
                           String vin,
                           DBHistoryGosNumber dbHistoryGosNumber,
                           DBHistoryVin dbHistoryVin,
                           DBHistoryPhone dbHistoryPhone,
                           String regnumber,
                           String sts) {
        this.tabPosition = tabPosition;
        this.vin = vin;
        this.dbHistoryGosNumber = dbHistoryGosNumber;
        this.dbHistoryVin = dbHistoryVin;
        this.dbHistoryPhone = dbHistoryPhone;
        this.regnumber = regnumber;
        this.sts = sts;
    }

    // Default-arguments constructor: each set bit in mask replaces the matching argument with null
    public OpenScreenEvent(int tabPosition,
                           String vin,
                           DBHistoryGosNumber dbHistoryGosNumber,
                           DBHistoryVin dbHistoryVin,
                           DBHistoryPhone dbHistoryPhone,
                           String regnumber,
                           String sts,
                           int mask,
                           DefaultConstructorMarker marker) {
        // Bits 2 through 0x40 map in order to vin, dbHistoryGosNumber, dbHistoryVin,
        // dbHistoryPhone, regnumber and sts, and bit 1 is never tested. For example, mask 0x24
        // passes null for dbHistoryGosNumber and regnumber and keeps the rest. The sts test uses
        // == 0 with its branches swapped, which gives the same result as the other lines.
        this(tabPosition,
                (mask & 2) != 0 ? null : vin,
                (mask & 4) != 0 ? null : dbHistoryGosNumber,
                (mask & 8) != 0 ? null : dbHistoryVin,
                (mask & 0x10) != 0 ? null : dbHistoryPhone,
                (mask & 0x20) != 0 ? null : regnumber,
                (mask & 0x40) == 0 ? sts : null);
    }

    /**
     * @return the dbHistoryGosNumber
     */
    public DBHistoryGosNumber getDbHistoryGosNumber() {
        return dbHistoryGosNumber;
    }

    /**
     * @return the dbHistoryPhone
     */
    @SuppressWarnings("WeakerAccess")
    public DBHistoryPhone getDbHistoryPhone() {
        return dbHistoryPhone;
    }

    /**
     * @return the dbHistoryVin
     */
    public DBHistoryVin getDbHistoryVin() {
        return dbHistoryVin;
    }

    /**
     * @return the regnumber
     */
    @SuppressWarnings("unused")
    public String getRegnumber() {
        return regnumber;
    }

    /**
     * @return the sts
     */
    @SuppressWarnings("unused")
    public String getSts() {
        return sts;
    }

    /**
     * @return the tabPosition
     */
    public int getTabPosition() {
        return tabPosition;
    }

    /**
     * @return the vin
     */
    public String getVin() {
        return vin;
    }
}
