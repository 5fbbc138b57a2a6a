/*
 * Pairs a "regnum" string with an accident "RequestResult" payload, both read by Gson from one
 * JSON object.
 */
package ru.ixtetix.gibddchecker.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import ru.ixtetix.gibddchecker.data.entity.AccidentResult

data class VinAccident(
    @SerializedName("regnum") val regnum: String?,
    @SerializedName("RequestResult") val accidentRequestResult: AccidentResult?,
) : TrafficPoliceBaseObject(), Serializable
