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
class CacheTimeDelegate(
    private val defaultValue: Long?,
    private val preferences: SharedPreferences,
    private val key: String?
) : ReadWriteProperty<Any, Long?> {

    /**
     * Parses the stored JSON as a boxed Long. The key falls back to the property name when it is
     * null.
     */
    override fun getValue(thisRef: Any, property: KProperty<*>): Long? {
        return try {
            JsonHelper.instance().fromJson(
                preferences.getString(key ?: property.name, null),
                Long::class.javaObjectType
            )
        } catch (e: Exception) {
            defaultValue
        }
    }

    /**
     * Stores the value as JSON text under the key. apply() returns before the write reaches disk.
     */
    override fun setValue(thisRef: Any, property: KProperty<*>, value: Long?) {
        val editor = preferences.edit()
        editor.putString(key ?: property.name, JsonHelper.instance().toJson(value))
            .apply()
    }
}
