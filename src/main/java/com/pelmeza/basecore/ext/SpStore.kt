package com.pelmeza.basecore.ext

import android.content.Context
import android.content.SharedPreferences
import com.pelmeza.basecore.AppContextHolder

/** The app-wide SharedPreferences file for small screen state (e.g. saved filters). */
object SpStore {
    @JvmStatic
    fun getPreferences(): SharedPreferences =
        AppContextHolder.getAppContext().getSharedPreferences("sp_store", Context.MODE_PRIVATE)
}
