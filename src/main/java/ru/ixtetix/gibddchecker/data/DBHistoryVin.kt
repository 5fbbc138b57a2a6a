package ru.ixtetix.gibddchecker.data

/**
 * A row of the DBHistoryVin table: a VIN that was searched, and when (ms).
 */
data class DBHistoryVin(val vin: String, val date: Long)
