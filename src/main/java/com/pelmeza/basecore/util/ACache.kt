package com.pelmeza.basecore.util

import android.content.Context
import java.io.File

/**
 * A string cache kept as one file per key under cacheDir/ACache. Values may carry a lifetime; an
 * expired value reads as null and its file is removed.
 */
class ACache private constructor(private val dir: File) {

    private fun fileOf(key: String) = File(dir, key.hashCode().toString())

    @JvmOverloads
    fun put(key: String, value: String, saveTimeSeconds: Int = -1) {
        val expiry = if (saveTimeSeconds > 0) System.currentTimeMillis() + saveTimeSeconds * 1000L else -1L
        fileOf(key).writeText("$expiry\n$value")
    }

    fun getAsString(key: String): String? {
        val file = fileOf(key)
        if (!file.exists()) return null
        return try {
            val text = file.readText()
            val cut = text.indexOf('\n')
            val expiry = text.substring(0, cut).toLong()
            if (expiry in 0 until System.currentTimeMillis()) {
                file.delete()
                null
            } else text.substring(cut + 1)
        } catch (e: Exception) {
            null
        }
    }

    fun remove(key: String): Boolean = fileOf(key).delete()

    companion object {
        @JvmStatic
        fun get(context: Context): ACache =
            ACache(File(context.cacheDir, "ACache").apply { mkdirs() })
    }
}
