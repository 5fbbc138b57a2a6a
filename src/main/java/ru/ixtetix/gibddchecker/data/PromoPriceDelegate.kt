/*
 * Persists an Int property in SharedPreferences as a JSON string, under key or, if key is null,
 * the property name, parsing it back on each read.
 */
package ru.ixtetix.gibddchecker.data

import android.content.SharedPreferences
import app.common.core.util.json.JsonHelper
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class PromoPriceDelegate(
    private val defaultValue: Int,
    private val preferences: SharedPreferences,
    private val key: String?
) : ReadWriteProperty<Any, Int> {

    override fun getValue(thisRef: Any, property: KProperty<*>): Int {
        return try {
            // Int::class.javaObjectType asks the parser for java.lang.Integer; exceptions fall
            // back to defaultValue.
            JsonHelper.instance().fromJson(
                preferences.getString(key ?: property.name, null),
                Int::class.javaObjectType
            )
        } catch (e: Exception) {
            defaultValue
        }
    }

    override fun setValue(thisRef: Any, property: KProperty<*>, value: Int) {
        val editor = preferences.edit()
        editor.putString(key ?: property.name, JsonHelper.instance().toJson(value))
            .apply()
    }
}
