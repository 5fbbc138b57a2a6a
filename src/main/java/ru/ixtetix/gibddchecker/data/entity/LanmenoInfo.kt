/*
 * Gathers a vehicle's VIN, gosnumber, make, model and STS and PTS data into one Gson-mapped
 * record, along with a phone, a person's name, dob, passport details, an address and a price.
 * @SerializedName ties each property to its JSON key, and Serializable lets a whole record pass
 * through Java serialization.
 */
package ru.ixtetix.gibddchecker.data.entity

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every field is a nullable String, including year, dob, ptsDate and price, so no date or number
 * is parsed or checked here. Keys absent from the JSON leave null. The address is split across
 * locality, street, house, building and apartment.
 */
data class LanmenoInfo(
        @SerializedName("vin")
        val vin: String?,
        @SerializedName("gosnumber")
        val gosnumber: String?,
        @SerializedName("phone")
        val phone: String?,
        @SerializedName("date")
        val date: String?,
        @SerializedName("make")
        val make: String?,
        @SerializedName("model")
        val model: String?,
        @SerializedName("color")
        val color: String?,
        @SerializedName("year")
        val year: String?,
        @SerializedName("engine")
        val engine: String?,
        @SerializedName("sts_serial")
        val stsSerial: String?,
        @SerializedName("sts_number")
        val stsNumber: String?,
        @SerializedName("pts_serial")
        val ptsSerial: String?,
        @SerializedName("pts_number")
        val ptsNumber: String?,
        @SerializedName("pts_date")
        val ptsDate: String?,
        @SerializedName("lastname")
        val lastname: String?,
        @SerializedName("firstname")
        val firstname: String?,
        @SerializedName("middlename")
        val middlename: String?,
        @SerializedName("dob")
        val dob: String?,
        @SerializedName("passport_number")
        val passportNumber: String?,
        @SerializedName("passport_issued")
        val passportIssued: String?,
        @SerializedName("locality")
        val locality: String?,
        @SerializedName("street")
        val street: String?,
        @SerializedName("house")
        val house: String?,
        @SerializedName("building")
        val building: String?,
        @SerializedName("apartment")
        val apartment: String?,
        @SerializedName("price")
        val price: String?
) : Serializable
