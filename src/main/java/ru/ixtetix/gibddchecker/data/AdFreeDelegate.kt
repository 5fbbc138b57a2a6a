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
class AdFreeDelegate(
    private val defaultValue: Boolean,
    private val preferences: SharedPreferences,
    private val key: String?
) : ReadWriteProperty<Any, Boolean> {

    /**
     * Parses the stored JSON as a boxed Boolean under key, or under the property name when key is
     * null.
     */
    override fun getValue(thisRef: Any, property: KProperty<*>): Boolean {
        return try {
            JsonHelper.instance().fromJson(
                preferences.getString(key ?: property.name, null),
                Boolean::class.javaObjectType
            )
        } catch (e: Exception) {
            defaultValue
        }
    }

    /**
     * Saves JSON text, for example true is stored as "true". Read it back only through getValue.
     * apply() writes in the background.
     */
    override fun setValue(thisRef: Any, property: KProperty<*>, value: Boolean) {
        val editor = preferences.edit()
        editor.putString(key ?: property.name, JsonHelper.instance().toJson(value))
            .apply()
    }
}
