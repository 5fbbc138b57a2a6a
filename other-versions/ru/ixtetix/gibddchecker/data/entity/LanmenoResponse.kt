/*
 * Gson-mapped response pairing a success flag and error message with the LanmenoData payload, and
 * made Java-serializable.
 */
package ru.ixtetix.gibddchecker.data.entity

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import ru.ixtetix.gibddchecker.data.LanmenoData

data class LanmenoResponse(
    @SerializedName("result")
    val result: Boolean,
    @SerializedName("error_message")
    val errorMessage: String,
    @SerializedName("lanmeno_data")
    val lanmenoData: LanmenoData
) : Serializable
