package ru.ixtetix.gibddchecker.data

/**
 * A row of the DBHistoryGosNumber table: a searched gos number, its STS and the VIN found for it.
 */
data class DBHistoryGosNumber(
    val gosNumber: String,
    val sts: String,
    val vinNumber: String?,
    val from: Int?,
    val date: Long?,
    val showButton: Boolean
)
