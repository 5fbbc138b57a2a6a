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
class UuidDelegate(
    private val defaultValue: String?,
    private val preferences: SharedPreferences,
    private val key: String?
) : ReadWriteProperty<Any, String?> {

    /**
     * Parses the stored JSON as a String. The key falls back to the property name when it is null.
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
     * The value is stored as JSON text, so getValue can read it back. apply() does not wait for
     * the disk write.
     */
    override fun setValue(thisRef: Any, property: KProperty<*>, value: String?) {
        val editor = preferences.edit()
        editor.putString(key ?: property.name, JsonHelper.instance().toJson(value))
            .apply()
    }
}
