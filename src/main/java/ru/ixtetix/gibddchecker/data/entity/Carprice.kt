/*
 * Pairs a date with a description, both nullable and read by Gson from same-named keys.
 */
package ru.ixtetix.gibddchecker.data.entity

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Carprice(
        @SerializedName("date")
        val date: String?,
        @SerializedName("description")
        val description: String?) : Serializable
