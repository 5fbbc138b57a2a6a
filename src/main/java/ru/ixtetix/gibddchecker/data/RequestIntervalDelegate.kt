/*
 * Keeps a Long property in SharedPreferences as JSON text; each read fetches the string and parses
 * it, each write serializes it and applies it.
 */
package ru.ixtetix.gibddchecker.data

import android.content.SharedPreferences
import app.common.core.util.json.JsonHelper
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class RequestIntervalDelegate(
    private val defaultValue: Long,
    private val preferences: SharedPreferences,
    private val key: String?
) : ReadWriteProperty<Any, Long> {

    override fun getValue(thisRef: Any, property: KProperty<*>): Long {
        return try {
            JsonHelper.instance().fromJson(
                preferences.getString(key ?: property.name, null),
                Long::class.javaObjectType
            )
        } catch (e: Exception) {
            // Used whenever looking up or parsing the entry throws, such as for text that does not
            // parse as a Long.
            defaultValue
        }
    }

    override fun setValue(thisRef: Any, property: KProperty<*>, value: Long) {
        val editor = preferences.edit()
        editor.putString(key ?: property.name, JsonHelper.instance().toJson(value))
            .apply()
    }
}
