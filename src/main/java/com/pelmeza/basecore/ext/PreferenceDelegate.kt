package com.pelmeza.basecore.ext

import com.pelmeza.basecore.AppContextHolder
import com.pelmeza.basecore.util.StorageUtil
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * Property stored under key in StorageUtil. Nothing is cached: every read goes to storage, so the
 * value follows whatever the current Application's storage holds.
 */
class PreferenceDelegate<T>(private val key: String, private val default: T) : ReadWriteProperty<Any?, T> {

    override fun getValue(thisRef: Any?, property: KProperty<*>): T =
        StorageUtil.getInstance(AppContextHolder.getContext()).get(key, default)

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        StorageUtil.getInstance(AppContextHolder.getContext()).put(key, value)
    }
}
