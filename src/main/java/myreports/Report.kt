package myreports

import ru.ixtetix.gibddchecker.data.entity.enams.ReportStatusVinType

/**
 * One of the user's reports as the reports server lists it; status is null for a code the app
 * does not know.
 */
data class Report(val id: String, val vin: String, val status: ReportStatusVinType?)
