/*
 * Gson maps the JSON "name" key into this class; the value is null when the key is absent.
 */
package ru.ixtetix.gibddchecker.data.entity.web.reestr_zalogov

import com.google.gson.annotations.SerializedName

data class Organization(
    @SerializedName("name")
    val name: String?
)
