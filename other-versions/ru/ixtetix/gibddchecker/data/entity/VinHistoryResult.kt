/*
 * Gson model of a VIN history lookup that holds ownership periods, the vehicle passport and
 * vehicle details. All three are nullable, so callers must handle sections missing from the
 * response.
 */
package ru.ixtetix.gibddchecker.data.entity

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import ru.ixtetix.gibddchecker.data.OwnershipPeriods
import ru.ixtetix.gibddchecker.data.Vehicle
import ru.ixtetix.gibddchecker.data.VehiclePassport

data class VinHistoryResult(
    @SerializedName("ownershipPeriods")
    val ownershipPeriods: OwnershipPeriods?,

    @SerializedName("vehiclePassport")
    val vehiclePassport: VehiclePassport?,

    @SerializedName("vehicle")
    val vehicle: Vehicle?
) : Serializable
