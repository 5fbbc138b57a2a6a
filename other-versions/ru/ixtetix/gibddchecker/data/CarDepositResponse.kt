/*
 * Holds the server's "reestr_result" list through Gson; carDeposits is null when that key is
 * missing.
 */
package ru.ixtetix.gibddchecker.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import ru.ixtetix.gibddchecker.data.entity.server.BaseServerData

data class CarDepositResponse(
    @SerializedName("reestr_result") val carDeposits: List<Reestr>?,
) : BaseServerData(),
    Serializable
