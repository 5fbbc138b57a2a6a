/*
 * Gson model of one leasing record, with the parties, numbers and date kept as raw strings. Every
 * field is nullable, isAnnuled included, so a key missing from the JSON leaves null rather than a
 * default.
 */
package ru.ixtetix.gibddchecker.data.entity

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Leasing(
    @SerializedName("description")
    val description: String?,

    @SerializedName("contract_number")
    val contractNumber: String?,

    @SerializedName("lessor")
    val lessor: String?,

    @SerializedName("lessee")
    val lessee: String?,

    @SerializedName("number")
    val number: String?,

    @SerializedName("date")
    val date: String?,

    @SerializedName("is_annuled")
    val isAnnuled: Boolean?,

    @SerializedName("type")
    val type: String?
) : Serializable
