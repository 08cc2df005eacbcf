// Stand-in for the BidMachine SDK's utilities under an invented name (the SDK's core is not here):
// reading and writing its preferences (a value of another type reads as missing), and converting
// JSON arrays and their values.
package helpers

import android.content.SharedPreferences
import org.json.JSONArray

object MathUtils {
    @JvmField
    val converter = LongConverter()

    class LongConverter {
        fun convert(value: Any?, defaultValue: Long?): Long? = when (value) {
            is Number -> value.toLong()
            is String -> value.toLongOrNull() ?: defaultValue
            else -> defaultValue
        }
    }

    @JvmStatic
    fun getString(preferences: SharedPreferences?, key: String): String? =
        runCatching { preferences?.getString(key, null) }.getOrNull()

    @JvmStatic
    fun getInt(preferences: SharedPreferences?, key: String, defaultValue: Int): Int =
        runCatching { preferences?.getInt(key, defaultValue) }.getOrNull() ?: defaultValue

    @JvmStatic
    fun getLong(preferences: SharedPreferences?, key: String, defaultValue: Long): Long =
        runCatching { preferences?.getLong(key, defaultValue) }.getOrNull() ?: defaultValue

    @JvmStatic
    fun putString(preferences: SharedPreferences?, key: String, value: String?) {
        preferences?.edit()?.putString(key, value)?.apply()
    }

    @JvmStatic
    fun putInt(preferences: SharedPreferences?, key: String, value: Int) {
        preferences?.edit()?.putInt(key, value)?.apply()
    }

    @JvmStatic
    fun putLong(preferences: SharedPreferences?, key: String, value: Long) {
        preferences?.edit()?.putLong(key, value)?.apply()
    }

    @JvmStatic
    fun toList(array: JSONArray): List<Any?> = List(array.length()) { array.opt(it) }

    @JvmStatic
    fun toJsonArray(list: List<*>): JSONArray = JSONArray(list)
}
