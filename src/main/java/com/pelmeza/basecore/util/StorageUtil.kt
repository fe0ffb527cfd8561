package com.pelmeza.basecore.util

import android.content.Context
import android.content.SharedPreferences

/**
 * Key-value storage on the app's SharedPreferences file. Every write is committed at once, so a
 * value is on disk before the call returns and a later Application instance reads it back.
 */
class StorageUtil private constructor(context: Context) {

    private val preferences: SharedPreferences =
        context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)

    /**
     * Reads key with the type of default (String, Boolean, Int, Long or Float). A missing key
     * gives default.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T> get(key: String, default: T): T = when (default) {
        is String -> preferences.getString(key, default) as T
        is Boolean -> preferences.getBoolean(key, default) as T
        is Int -> preferences.getInt(key, default) as T
        is Long -> preferences.getLong(key, default) as T
        is Float -> preferences.getFloat(key, default) as T
        else -> throw IllegalArgumentException("StorageUtil: unsupported type for key $key")
    }

    fun <T> put(key: String, value: T) {
        val editor = preferences.edit()
        when (value) {
            null -> editor.remove(key)
            is String -> editor.putString(key, value)
            is Boolean -> editor.putBoolean(key, value)
            is Int -> editor.putInt(key, value)
            is Long -> editor.putLong(key, value)
            is Float -> editor.putFloat(key, value)
            else -> throw IllegalArgumentException("StorageUtil: unsupported type for key $key")
        }
        editor.commit()
    }

    fun remove(key: String) {
        preferences.edit().remove(key).commit()
    }

    companion object {
        private const val PREFERENCES_NAME = "house_keeper_settings"

        /**
         * Bound to the application context of the given context; the platform caches the
         * preferences file, so a call per read is cheap.
         */
        @JvmStatic
        fun getInstance(context: Context): StorageUtil = StorageUtil(context.applicationContext ?: context)
    }
}
