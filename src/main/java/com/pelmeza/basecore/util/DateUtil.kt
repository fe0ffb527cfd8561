package com.pelmeza.basecore.util

import java.util.Date

/**
 * Date parsing and formatting under the names some entities use; the work is DateHelper's.
 */
object DateUtil {
    const val FORMAT_YMD = "yyyy-MM-dd"
    const val FORMAT_YMDHM = "yyyy-MM-dd HH:mm"
    const val FORMAT_YMDHMS = "yyyy-MM-dd HH:mm:ss"
    const val datePattern = DateHelper.datePattern
    const val hourMinutePattern = DateHelper.hourMinutePattern

    @JvmStatic fun date2Str(date: Date?, pattern: String): String = DateHelper.formatDate(date, pattern)
    @JvmStatic fun parseDate(text: String?, pattern: String): Date? = DateHelper.parseDate(text, pattern)
    @JvmStatic fun parse(text: String?, pattern: String): Date? = DateHelper.parseDate(text, pattern)

    /** [text] in [fromPattern] rewritten in [toPattern]; unparsable text comes back as is. */
    @JvmStatic
    fun switchFormat(text: String?, toPattern: String, fromPattern: String = FORMAT_YMDHMS): String =
        DateHelper.convertFormatFrom(text, toPattern, fromPattern)

    @JvmStatic fun getYear(date: Date?): Int = DateHelper.getYear(date)
    @JvmStatic fun getMonth(date: Date?): Int = DateHelper.getMonth(date)
}
