package ru.ixtetix.gibddchecker.data.entity.enams;

import com.google.gson.annotations.SerializedName;

import ru.ixtetix.gibddchecker.R;

public enum ReportStatusVinType {

    @SerializedName("F")
    REPORT_FAIL(R.string.report_status_f),

    @SerializedName("N")
    REPORT_ADD_TO_QUEUE(R.string.report_status_n),

    @SerializedName("I")
    REPORT_IN_PROGRESS(R.string.report_status_i),

    @SerializedName("P")
    REPORT_READY(R.string.report_status_p);

    ReportStatusVinType(int value) {
        this.value = value;
    }

    /**
     * String resource id for the status label.
     */
    private final int value;

    public final int getValue() {
        return value;
    }
}
