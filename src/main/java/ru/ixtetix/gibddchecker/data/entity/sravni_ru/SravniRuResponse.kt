/*
 * Gson-parsed car lookup response whose getters turn optional fields into non-null strings for
 * callers.
 */
package ru.ixtetix.gibddchecker.data.entity.sravni_ru

import com.google.gson.annotations.SerializedName

data class SravniRuResponse(
    @SerializedName("carDocument") val carDocument: SravniRuCarDocument?,
    @SerializedName("carNumber") val carNumber: String?,
    @SerializedName("vin") val vinField: String?,
    @SerializedName("bodyNumber") val bodyNumber: String?,
    @SerializedName("chassisNumber") val chassisNumber: String?
) {
    fun getSts(): String = carDocument?.let { "${it.series} ${it.number}"} ?: ""

    /**
     * Falls back from VIN to body number, then chassis number; empty string when all three are
     * null.
     */
    fun getVin(): String = (vinField ?: bodyNumber) ?: chassisNumber ?: ""
}
