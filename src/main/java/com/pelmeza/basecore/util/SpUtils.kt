package com.pelmeza.basecore.util

import android.content.Context
import android.content.SharedPreferences

/** A small wrapper over the app's default-named SharedPreferences file. */
class SpUtils private constructor(context: Context) {
    private val sp: SharedPreferences =
        context.applicationContext.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE)

    fun putString(key: String, value: String?) = sp.edit().putString(key, value).apply()

    fun getString(key: String, default: String? = null): String? = sp.getString(key, default)

    fun remove(key: String) = sp.edit().remove(key).apply()

    companion object {
        private const val FILE_NAME = "sp_utils"

        @Volatile
        private var instance: SpUtils? = null

        @JvmStatic
        fun getInstance(context: Context): SpUtils =
            instance ?: synchronized(this) { instance ?: SpUtils(context).also { instance = it } }
    }
}
