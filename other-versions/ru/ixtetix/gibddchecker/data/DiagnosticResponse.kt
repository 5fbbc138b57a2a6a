/*
 * Wraps a diagnostic "RequestResult" payload and derives mileage records from it for the vin
 * property.
 */
package ru.ixtetix.gibddchecker.data

import com.google.gson.annotations.SerializedName
import ru.ixtetix.gibddchecker.data.entity.Mileage
import ru.ixtetix.gibddchecker.data.entity.RequestResult

data class DiagnosticResponse(
    @SerializedName("RequestResult") val requestResult: RequestResult?
) : TrafficPoliceBaseObject() {

    /**
     * Recomputed on every read, and null whenever requestResult is null.
     */
    val mileageList: List<Mileage>?
        get() = requestResult?.getMileageList(vin)
}
