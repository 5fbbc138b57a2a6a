/*
 * Carries the server's Boolean "vin_data" flag; vinData stays null if Gson finds no such key.
 */
package ru.ixtetix.gibddchecker.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import ru.ixtetix.gibddchecker.data.entity.server.BaseServerData

data class SendVinDataResponse(
    @SerializedName("vin_data")
    val vinData : Boolean?,


    ) : BaseServerData(), Serializable
