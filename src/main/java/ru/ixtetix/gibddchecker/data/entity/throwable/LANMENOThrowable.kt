/*
 * Throwable with a numeric status; statuses 403, 404 and 452 count as stop-load.
 */
package ru.ixtetix.gibddchecker.data.entity.throwable

data class LANMENOThrowable(val status: Int, override val message: String?) : Throwable(message){
    fun isStopLoad(): Boolean = status == 404 || status == 403 || status == 452
}
