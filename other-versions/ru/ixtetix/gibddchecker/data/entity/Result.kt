/*
 * Generic Gson wrapper pairing a registration number with a typed request result; it extends
 * TrafficPoliceBaseObject and is serializable.
 */
package ru.ixtetix.gibddchecker.data.entity

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import ru.ixtetix.gibddchecker.data.TrafficPoliceBaseObject

data class Result<T>(
    @SerializedName("regnum")
    val regnum: String?,

    @SerializedName("RequestResult")
    val result: T
) : TrafficPoliceBaseObject(), Serializable
