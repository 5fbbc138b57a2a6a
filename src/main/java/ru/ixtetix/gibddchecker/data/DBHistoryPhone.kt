package ru.ixtetix.gibddchecker.data

/**
 * A row of the DBHistoryPhone table: a phone number that was searched, and when (ms).
 */
data class DBHistoryPhone(val phone: String, val date: Long)
