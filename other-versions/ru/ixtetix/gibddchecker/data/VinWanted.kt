/*
 * Wraps the wanted-check "RequestResult" payload; wantedRequestResult is null when the JSON lacks
 * that key.
 */
package ru.ixtetix.gibddchecker.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import ru.ixtetix.gibddchecker.data.entity.WantedResult

data class VinWanted(
    @SerializedName("RequestResult") val wantedRequestResult: WantedResult?
) : TrafficPoliceBaseObject(), Serializable
