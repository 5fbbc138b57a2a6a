/*
 * Carries one string id; equality and hashing depend on that id alone.
 */
package ru.ixtetix.gibddchecker.data

data class PurchaiseEvent(val id: String)
