/*
 * Describes one vehicle auction record as Gson reads it from JSON. Each property is bound by
 * @SerializedName to its snake_case key, so the Kotlin names can differ from the wire names.
 */
package ru.ixtetix.gibddchecker.data.entity

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every field is a nullable String or list, so a key missing from the JSON stays null. Values such
 * as odometer or repairCost arrive unparsed. photoUrls takes the "images" array.
 */
data class Auction(
        @SerializedName("announced_at_auction")
        val announcedAtAuction: String?,
        @SerializedName("make")
        val make: String?,
        @SerializedName("model")
        val model: String?,
        @SerializedName("odometer")
        val odometer: String?,
        @SerializedName("color")
        val color: String?,
        @SerializedName("engine")
        val engine: String?,
        @SerializedName("drive")
        val drive: String?,
        @SerializedName("acv")
        val acv: String?,
        @SerializedName("repair_cost")
        val repairCost: String?,
        @SerializedName("fuel")
        val fuel: String?,
        @SerializedName("location")
        val location: String?,
        @SerializedName("sale_date")
        val saleDate: String?,
        @SerializedName("vendor")
        val vendor: String?,
        @SerializedName("images")
        val photoUrls: List<String>?) : Serializable
