package ru.ixtetix.gibddchecker.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import ru.ixtetix.gibddchecker.data.entity.server.BaseServerData

/**
 * Gson maps the "lanmeno_data" key; lanmenoData is null if the server omits it.
 */
data class LanmenoInfoTextResponse(
    @SerializedName("lanmeno_data")
    val lanmenoData: String?,
) : BaseServerData(), Serializable
