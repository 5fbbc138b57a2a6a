/*
 * Wraps the restrictions "RequestResult" payload and implements Serializable, so the whole object
 * can go through Java serialization.
 */
package ru.ixtetix.gibddchecker.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import ru.ixtetix.gibddchecker.data.entity.RestrictionsResult

data class VinRestrictions(
    @SerializedName("RequestResult") val restrictionsResult: RestrictionsResult?
) : TrafficPoliceBaseObject(), Serializable {
}
