/*
 * Declares 24 constants with no fields, so ordinal() is their only number; inserting or reordering
 * a constant shifts every later ordinal.
 */
package ru.ixtetix.gibddchecker.data.entity.enams;

public enum CheckSubsType {
    PASSPORT, //0
    CAR_MILEAGE,
    DECODER,
    GOS_NUMBERS,
    PHOTOS,     //4
    RECALL,
    RSA,
    REESTR,
    CUSTOMS,    //8
    ARBITR,
    STATS,
    TAXI,
    COMPLECTATION,//12
    LANMENO_INFO,
    LANMENO_INFO_TEXT,
    INTERPOL,
    LEASING,    //16
    AUCTION,
    SERVICE,
    CARPRICE,
    CARSHARING,    //20
    SHORT_DETAILS,
    USER_COMMENTS,
    OWNER


}
