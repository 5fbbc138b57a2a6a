/*
 * Maps a Boolean property onto one SharedPreferences string entry holding JSON, named by key or,
 * when key is null, by the property name.
 */
package ru.ixtetix.gibddchecker.data

import android.content.SharedPreferences
import app.common.core.util.json.JsonHelper
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class IsShowPromoSetDelegate(
    private val defaultValue: Boolean,
    private val preferences: SharedPreferences,
    private val key: String?
) : ReadWriteProperty<Any, Boolean> {

    override fun getValue(thisRef: Any, property: KProperty<*>): Boolean {
        return try {
            JsonHelper.instance().fromJson(
                preferences.getString(key ?: property.name, null),
                Boolean::class.javaObjectType
            )
        } catch (e: Exception) {
            // Reached on any exception during lookup or parsing, for example when the stored text
            // is not valid JSON for a Boolean.
            defaultValue
        }
    }

    override fun setValue(thisRef: Any, property: KProperty<*>, value: Boolean) {
        val editor = preferences.edit()
        editor.putString(key ?: property.name, JsonHelper.instance().toJson(value))
            .apply()
    }
}
