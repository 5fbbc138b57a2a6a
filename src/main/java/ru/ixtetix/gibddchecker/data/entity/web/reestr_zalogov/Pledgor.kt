/*
 * Gson parses a nested PrivatePerson plus a publicationDisclaimer flag, and each is null if its
 * key is absent.
 */
package ru.ixtetix.gibddchecker.data.entity.web.reestr_zalogov

import com.google.gson.annotations.SerializedName

data class Pledgor(
    @SerializedName("privatePerson")
    val privatePerson: PrivatePerson?,
    @SerializedName("publicationDisclaimer")
    val publicationDisclaimer: Boolean?
)
