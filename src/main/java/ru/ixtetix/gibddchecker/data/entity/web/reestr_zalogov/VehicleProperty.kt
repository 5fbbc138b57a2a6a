/*
 * Gson reads the JSON "vin" key into a nullable string, null when the key is missing.
 */
package ru.ixtetix.gibddchecker.data.entity.web.reestr_zalogov

import com.google.gson.annotations.SerializedName

data class VehicleProperty(
    @SerializedName("vin")
    val vin: String?
)
