/*
 * Records an attempt number and, unless given, the wall-clock milliseconds at construction.
 */
package ru.ixtetix.gibddchecker.data

data class AttemptState(
    val attemptNumber: Int,
    val attemptTime: Long = System.currentTimeMillis()
)
