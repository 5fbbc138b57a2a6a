package ru.ixtetix.gibddchecker.data

import android.content.SharedPreferences
import app.common.core.util.json.JsonHelper
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * Класс, сдержащий в себе всю логику работы с Preferences.
 * Позволяет записавать и считывать значения по ключу.
 *
 * @param defaultValue значение по умолчанию.
 * @param preferences Preferences.
 * @param key ключ.
 *
 */
class CookiesDelegate(
    private val defaultValue: String?,
    private val preferences: SharedPreferences,
    private val key: String?
) : ReadWriteProperty<Any, String?> {

    /**
     * Reads the value stored under key, or under the property name when key is null, and parses it
     * from JSON as a String.
     */
    override fun getValue(thisRef: Any, property: KProperty<*>): String? {
        return try {
            JsonHelper.instance().fromJson(
                preferences.getString(key ?: property.name, null),
                String::class.java
            )
        } catch (e: Exception) {
            defaultValue
        }
    }

    /**
     * Writes the value as JSON text. apply() saves in the background, so the write is not yet on
     * disk when this returns.
     */
    override fun setValue(thisRef: Any, property: KProperty<*>, value: String?) {
        val editor = preferences.edit()
        editor.putString(key ?: property.name, JsonHelper.instance().toJson(value))
            .apply()
    }
}
