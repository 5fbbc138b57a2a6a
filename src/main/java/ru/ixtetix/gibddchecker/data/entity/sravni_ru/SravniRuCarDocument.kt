/*
 * Holds a car document's type, number and series as parsed by Gson; each is null when missing from
 * the JSON.
 */
package ru.ixtetix.gibddchecker.data.entity.sravni_ru

import com.google.gson.annotations.SerializedName

data class SravniRuCarDocument(
    @SerializedName("documentType") val documentType: String?,
    @SerializedName("number") val number: String?,
    @SerializedName("series") val series: String?
)
