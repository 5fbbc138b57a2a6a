package ru.ixtetix.gibddchecker.data.entity.enams;

import com.google.gson.annotations.SerializedName;

import ru.ixtetix.gibddchecker.R;

/**
 * Each person type is paired with a string resource for display. The SerializedName values are the
 * text forms attached to each constant.
 */
public enum PersonType {
    @SerializedName("Natural")
    NATURAL(R.string.natural_type),

    @SerializedName("Legal")
    LEGAL(R.string.legal_type);

    private final int value;

    PersonType(int value) {
        this.value = value;
    }

    public final int getValue() {
        return value;
    }
}
