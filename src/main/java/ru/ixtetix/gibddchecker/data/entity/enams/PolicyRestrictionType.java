package ru.ixtetix.gibddchecker.data.entity.enams;

import j.e.d.c0.b_2;

/**
 * The b_2 annotation values "1" and "0" are the text forms linked to each constant.
 */
public enum PolicyRestrictionType {

    @b_2("1")
    WITH_RESTRICTION,

    @b_2("0")
    WITHOUT_RESTRICTION
}
