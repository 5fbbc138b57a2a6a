/*
 * One odometer reading with its date, source label, city and price. Gson builds it straight from
 * JSON, or the secondary constructors convert server mileage records, diagnostic cards and
 * ownership periods. Those constructors look up the label through the context from
 * ContextProvider, so that context must be available, and they leave city and price null.
 */
package ru.ixtetix.gibddchecker.data.entity

import android.content.Context
import app.base.core.di.ContextProvider
import app.base.core.util.NullUtils
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.Calendar
import ru.ixtetix.gibddchecker.R
import ru.ixtetix.gibddchecker.data.OwnershipPeriod
import ru.ixtetix.gibddchecker.data.entity.server.ServerMileage

data class Mileage(
    @SerializedName("vin")
    val vin: String?,

    @SerializedName("timestamp")
    val dateTime: Calendar?,

    @SerializedName("mileage")
    val mileage: Int,

    @SerializedName("source")
    val source: String?,

    @SerializedName("city")
    val city: String?,

    @SerializedName("price")
    val price: String?
) : Serializable {
    /**
     * The caller passes the string resource id for the source label, and the VIN comes from the
     * argument rather than from the server record.
     */
    constructor(serviceMileage: ServerMileage, sourceRes: Int, vin: String?) : this(
        vin,
        serviceMileage.dateTime,
        serviceMileage.mileage,
        (ContextProvider.invoke().value as Context).getString(sourceRes),
        null,
        null
    )
    /**
     * A full diagnostic card maps its card date and integer odometer and is labelled with the
     * eaisto string.
     */
    constructor(diagnosticCard: DiagnosticCard, vin: String?) : this(
        vin,
        diagnosticCard.dcDate,
        diagnosticCard.odometerInt,
        (ContextProvider.invoke().value as Context).getString(R.string.eaisto),
        null,
        null
    )
    /**
     * The short diagnostic-card form is mapped the same way as the full card.
     */
    constructor(diagnosticCard: DiagnosticCard.ShortDiagnosticInfo, vin: String?) : this(
        vin,
        diagnosticCard.dcDate,
        diagnosticCard.odometerInt,
        (ContextProvider.invoke().value as Context).getString(R.string.eaisto),
        null,
        null
    )
    /**
     * An ownership period becomes a reading of 0 at the period's start date, labelled as first
     * registration, with the VIN taken from vinKey.
     */
    constructor(ownershipPeriod: OwnershipPeriod) : this(
        ownershipPeriod.vinKey,
        ownershipPeriod.from,
        0,
        (ContextProvider.invoke().value as Context).getString(R.string.first_registration),
        null,
        null
    )

    /**
     * Gives the date as epoch milliseconds and passes a null dateTime through NullUtils.orZero.
     */
    val mileageTimestamp: Long
        get() = NullUtils.orZero(dateTime?.timeInMillis)
}
