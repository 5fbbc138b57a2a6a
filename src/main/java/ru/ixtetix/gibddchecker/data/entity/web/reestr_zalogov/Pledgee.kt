/*
 * Gson fills a nested Organization and a publicationDisclaimer flag from JSON; either stays null
 * when its key is missing.
 */
package ru.ixtetix.gibddchecker.data.entity.web.reestr_zalogov

import com.google.gson.annotations.SerializedName

data class Pledgee(
    @SerializedName("organization")
    val organization: Organization?,
    @SerializedName("publicationDisclaimer")
    val publicationDisclaimer: Boolean?
)
