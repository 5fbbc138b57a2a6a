package ru.ixtetix.gibddchecker.data.entity.enams;

import com.google.gson.annotations.SerializedName;

/**
 * The SerializedName values "1" and "0" are the text forms linked to each constant.
 */
public enum PolicyRestrictionType {

    @SerializedName("1")
    WITH_RESTRICTION,

    @SerializedName("0")
    WITHOUT_RESTRICTION
}
