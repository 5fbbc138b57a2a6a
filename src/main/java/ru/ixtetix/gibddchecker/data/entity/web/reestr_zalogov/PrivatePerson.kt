/*
 * Carries name and birthday as raw nullable strings read from JSON, with no date parsing.
 */
package ru.ixtetix.gibddchecker.data.entity.web.reestr_zalogov

import com.google.gson.annotations.SerializedName

data class PrivatePerson(
    @SerializedName("birthday")
    val birthday: String?,
    @SerializedName("name")
    val name: String?
)
