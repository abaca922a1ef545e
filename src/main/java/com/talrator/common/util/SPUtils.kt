/*
 * Reads and writes the "sp_data" preferences, choosing the typed getter or setter from the runtime
 * type.
 */
package com.talrator.common.util

import android.content.Context
import com.talrator.common.base.BaseApplication

/**
 * SharedPreferences values typed by their default (read) or by the value (write).
 */
object SPUtils {

    private val prefs get() = BaseApplication.context.getSharedPreferences("sp_data", Context.MODE_PRIVATE)

    /**
     * Any other type falls to the string branch, so a Double default of 1.5 comes back as the
     * String "1.5". A stored type that differs from the default's type makes the getter throw.
     */
    fun getParam(key: String, default: Any): Any = when (default) {
        is Int -> prefs.getInt(key, default)
        is Long -> prefs.getLong(key, default)
        is Boolean -> prefs.getBoolean(key, default)
        is Float -> prefs.getFloat(key, default)
        else -> prefs.getString(key, default.toString()) ?: default
    }

    /**
     * apply updates memory at once and writes to disk in the background.
     */
    fun setParam(key: String, value: Any) {
        prefs.edit().apply {
            when (value) {
                is Int -> putInt(key, value)
                is Long -> putLong(key, value)
                is Boolean -> putBoolean(key, value)
                is Float -> putFloat(key, value)
                else -> putString(key, value.toString())
            }
        }.apply()
    }
}
