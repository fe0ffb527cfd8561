package com.pelmeza.basecore.util

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Current-time formatting.
 */
object DateUtils2 {

    /** The current time formatted with pattern, e.g. "yyyy-MM-dd HH:mm:ss". */
    @JvmStatic
    fun getCurrentTime(pattern: String): String = SimpleDateFormat(pattern, Locale.getDefault()).format(Date())
}
