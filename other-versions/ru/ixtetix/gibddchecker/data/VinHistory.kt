/*
 * Holds a "regnum" string and a history "RequestResult" payload; either may be null if its key is
 * absent.
 */
package ru.ixtetix.gibddchecker.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import ru.ixtetix.gibddchecker.data.entity.VinHistoryResult

data class VinHistory(
    @SerializedName("regnum") val regnum: String?,
    @SerializedName("RequestResult") val vinHistoryRequestResult: VinHistoryResult?,

    ) : TrafficPoliceBaseObject(), Serializable
