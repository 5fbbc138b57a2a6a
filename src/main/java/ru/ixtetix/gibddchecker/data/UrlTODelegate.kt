/*
 * Persists a nullable String property as JSON in SharedPreferences, under key or, when key is
 * null, the property name.
 */
package ru.ixtetix.gibddchecker.data

import android.content.SharedPreferences
import app.common.core.util.json.JsonHelper
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class UrlTODelegate(
    private val defaultValue: String?,
    private val preferences: SharedPreferences,
    private val key: String?
) : ReadWriteProperty<Any, String?> {
    override fun getValue(thisRef: Any, property: KProperty<*>): String? {
        return try {
            JsonHelper.instance().fromJson(
                preferences.getString(key ?: property.name, null),
                String::class.java
            )
        } catch (e: Exception) {
            // Any exception raised by the lookup or parse yields defaultValue, which may be null.
            defaultValue
        }
    }

    override fun setValue(thisRef: Any, property: KProperty<*>, value: String?) {
        val editor = preferences.edit()
        // Writes under the same resolved key that getValue reads.
        editor.putString(key ?: property.name, JsonHelper.instance().toJson(value))
            .apply()
    }
}
