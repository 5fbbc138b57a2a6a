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
class StartAppCountDelegate(
    private val defaultValue: Int?,
    private val preferences: SharedPreferences,
    private val key: String?
) : ReadWriteProperty<Any, Int?> {

    /**
     * Parses the stored JSON as a boxed Int. The key falls back to the property name when it is
     * null.
     */
    override fun getValue(thisRef: Any, property: KProperty<*>): Int? {
        return try {
            JsonHelper.instance().fromJson(
                preferences.getString(key ?: property.name, null),
                Int::class.javaObjectType
            )
        } catch (e: Exception) {
            defaultValue
        }
    }

    /**
     * Writes the count as JSON text, for example 3 is stored as "3". apply() saves in the
     * background.
     */
    override fun setValue(thisRef: Any, property: KProperty<*>, value: Int?) {
        val editor = preferences.edit()
        editor.putString(key ?: property.name, JsonHelper.instance().toJson(value))
            .apply()
    }
}
