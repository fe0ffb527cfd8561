package com.pelmeza.basecore.util

object StringUtil {
    /** [str], or [default] when it is null or empty. */
    @JvmStatic
    fun defaultIfEmpty(str: String?, default: String): String = if (str.isNullOrEmpty()) default else str
}
