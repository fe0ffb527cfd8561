package com.pelmeza.basecore.util

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Calendar fields and day formatting in the device's default time zone.
 */
object DateHelper {

    private fun calendarOf(date: Date): Calendar = Calendar.getInstance().apply { time = date }

    @JvmStatic
    fun getYear(date: Date): Int = calendarOf(date).get(Calendar.YEAR)

    /** Month of year, 1 to 12. */
    @JvmStatic
    fun getMonth(date: Date): Int = calendarOf(date).get(Calendar.MONTH) + 1

    @JvmStatic
    fun getDayOfMonth(date: Date): Int = calendarOf(date).get(Calendar.DAY_OF_MONTH)

    /** The day of the given epoch milliseconds as "yyyy-MM-dd". */
    @JvmStatic
    fun formatDay(millis: Long): String = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date(millis))

    /** Same day string as formatDay; the name the main screen uses. */
    @JvmStatic
    fun getDay(millis: Long): String = formatDay(millis)
}
