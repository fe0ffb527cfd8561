package com.pelmeza.basecore.util

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Calendar fields, parsing and formatting of dates in the device's default time zone. Parsing
 * returns null for empty or unparsable text; formatting returns "" for a null date.
 */
object DateHelper {

    const val datePattern = "yyyy-MM-dd"
    const val dateTimePattern = "yyyy-MM-dd HH:mm:ss"
    const val dateMinutePattern = "yyyy-MM-dd HH:mm"
    const val monthDayPattern = "MM-dd"
    const val hourMinutePattern = "HH:mm"
    const val hourMinuteSecondPattern = "HH:mm:ss"
    const val DATE_PATTERN = datePattern
    const val DATE_FORMAT = datePattern
    const val DEFAULT_PATTERN = dateTimePattern
    const val FORMAT_YMD = datePattern
    const val FORMAT_DATE = datePattern
    const val FORMAT_DATE_TIME = dateTimePattern
    const val FORMAT_YMDH_WITH_HOUR_UNIT = "yyyy-MM-dd HH时"

    private val WEEKDAY_NAMES = arrayOf("周日", "周一", "周二", "周三", "周四", "周五", "周六")

    private fun formatter(pattern: String) = SimpleDateFormat(pattern, Locale.getDefault())

    private fun calendarOf(date: Date?): Calendar = Calendar.getInstance().apply { time = date ?: Date() }

    private fun shifted(date: Date?, field: Int, amount: Int): Date =
        calendarOf(date).apply { add(field, amount) }.time

    @JvmStatic
    fun getYear(date: Date?): Int = calendarOf(date).get(Calendar.YEAR)

    /** Month of the year, 1 to 12. */
    @JvmStatic
    fun getMonth(date: Date?): Int = calendarOf(date).get(Calendar.MONTH) + 1

    @JvmStatic
    fun getDayOfMonth(date: Date?): Int = calendarOf(date).get(Calendar.DAY_OF_MONTH)

    @JvmStatic
    fun getHourOfDay(date: Date?): Int = calendarOf(date).get(Calendar.HOUR_OF_DAY)

    @JvmStatic
    fun getMinute(date: Date?): Int = calendarOf(date).get(Calendar.MINUTE)

    /** The day of [millis] as yyyy-MM-dd. */
    @JvmStatic
    fun formatDay(millis: Long): String = formatter(datePattern).format(Date(millis))

    @JvmStatic
    fun getDay(millis: Long): String = formatDay(millis)

    @JvmStatic
    fun parseDate(text: String?, pattern: String): Date? {
        if (text.isNullOrEmpty()) return null
        return try {
            formatter(pattern).parse(text)
        } catch (e: Exception) {
            null
        }
    }

    @JvmStatic
    fun parseWithPattern(text: String?, pattern: String): Date? = parseDate(text, pattern)

    @JvmStatic
    fun formatDate(date: Date?, pattern: String): String = if (date == null) "" else formatter(pattern).format(date)

    @JvmStatic
    fun formatCalendar(calendar: Calendar?, pattern: String): String = formatDate(calendar?.time, pattern)

    @JvmStatic
    fun formatMillis(millis: Long, pattern: String): String = formatter(pattern).format(Date(millis))

    /** Text already in [pattern] is parsed and written back in it; unparsable text comes back as is. */
    @JvmStatic
    fun formatMillis(text: String?, pattern: String): String = convertFormat(text, pattern)

    @JvmStatic
    fun convertFormat(text: String?, pattern: String): String {
        val date = parseDate(text, pattern) ?: return text.orEmpty()
        return formatDate(date, pattern)
    }

    /** [text] written in [fromPattern] rewritten in [toPattern]; unparsable text comes back as is. */
    @JvmStatic
    fun convertFormatFrom(text: String?, toPattern: String, fromPattern: String): String {
        val date = parseDate(text, fromPattern) ?: return text.orEmpty()
        return formatDate(date, toPattern)
    }

    @JvmStatic
    fun switchFormat(text: String?, toPattern: String, fromPattern: String): String =
        convertFormatFrom(text, toPattern, fromPattern)

    /** Text in [pattern] shown again in [pattern]; "" for null. */
    @JvmStatic
    fun formatDateString(text: String?, pattern: String): String {
        if (text.isNullOrEmpty()) return ""
        val date = parseDate(text, dateTimePattern) ?: parseDate(text, pattern) ?: return text
        return formatDate(date, pattern)
    }

    @JvmStatic
    fun formatTime(text: String?, pattern: String): String = formatDateString(text, pattern)

    @JvmStatic
    fun getCurDateStr(pattern: String): String = formatter(pattern).format(Date())

    @JvmStatic
    fun formatNow(pattern: String): String = getCurDateStr(pattern)

    /** Today plus [days] days, formatted. */
    @JvmStatic
    fun getNextDay(pattern: String, days: Int): String = formatDate(shifted(Date(), Calendar.DAY_OF_MONTH, days), pattern)

    @JvmStatic
    fun formatAfterDays(pattern: String, days: Int): String = getNextDay(pattern, days)

    @JvmStatic
    fun formatAfterDaysFrom(pattern: String, days: Int, from: Date?): String =
        formatDate(shifted(from, Calendar.DAY_OF_MONTH, days), pattern)

    @JvmStatic
    fun getNextDayNew(pattern: String, days: Int, from: Date?): String = formatAfterDaysFrom(pattern, days, from)

    @JvmStatic
    fun getNextWeek(pattern: String, weeks: Int, from: Date?): String =
        formatDate(shifted(from, Calendar.WEEK_OF_YEAR, weeks), pattern)

    @JvmStatic
    fun getNextMonth(pattern: String, months: Int, from: Date?): String =
        formatDate(shifted(from, Calendar.MONTH, months), pattern)

    @JvmStatic
    fun getNextYear(pattern: String, years: Int, from: Date?): String =
        formatDate(shifted(from, Calendar.YEAR, years), pattern)

    /** Now plus [hours] hours, formatted. */
    @JvmStatic
    fun formatAfterHours(pattern: String, hours: Int): String =
        formatDate(shifted(Date(), Calendar.HOUR_OF_DAY, hours), pattern)

    /** [from] moved by [weeks] weeks, formatted. */
    @JvmStatic
    fun formatEndOfWeekOffset(pattern: String, weeks: Int, from: Date?): String = getNextWeek(pattern, weeks, from)

    @JvmStatic
    fun formatStartOfWeekOffset(pattern: String, weeks: Int, from: Date?): String = getNextWeek(pattern, weeks, from)

    /** [from] moved by [months] months, formatted. */
    @JvmStatic
    fun formatEndOfMonthOffset(pattern: String, months: Int, from: Date?): String = getNextMonth(pattern, months, from)

    @JvmStatic
    fun formatStartOfMonthOffset(pattern: String, months: Int, from: Date?): String = getNextMonth(pattern, months, from)

    /** [from] moved by [months] months; the pattern is applied to the day so the time is dropped. */
    @JvmStatic
    fun getEndOfMonthOffset(pattern: String, months: Int, from: Date?): Date {
        val moved = shifted(from, Calendar.MONTH, months)
        return parseDate(formatDate(moved, pattern), pattern) ?: moved
    }

    /** -1, 0 or 1 as [start] is before, equal to or after [end]; 0 when either does not parse. */
    @JvmStatic
    fun compareDates(start: String?, end: String?, pattern: String): Int {
        val s = parseDate(start, pattern) ?: return 0
        val e = parseDate(end, pattern) ?: return 0
        return s.compareTo(e)
    }

    /** Whole days from [start] to [end]; 0 when either does not parse. */
    @JvmStatic
    fun getDaysBetween(start: String?, end: String?, pattern: String): Int {
        val s = parseDate(start, pattern) ?: return 0
        val e = parseDate(end, pattern) ?: return 0
        val tz = TimeZone.getDefault()
        return ((e.time + tz.getOffset(e.time) - s.time - tz.getOffset(s.time)) / (24L * 60 * 60 * 1000)).toInt()
    }

    /** 0 or 7 is Sunday, 1 Monday ... 6 Saturday. */
    @JvmStatic
    fun getWeekdayName(day: Int?): String = if (day == null) "" else WEEKDAY_NAMES[((day % 7) + 7) % 7]

    /** Monday of the previous week, at 00:00. */
    @JvmStatic
    fun getLastMonday(): Calendar = Calendar.getInstance().apply {
        firstDayOfWeek = Calendar.MONDAY
        add(Calendar.WEEK_OF_YEAR, -1)
        set(Calendar.DAY_OF_WEEK, Calendar.MONDAY)
        set(Calendar.HOUR_OF_DAY, 0)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
    }

    /** First and last day of the current month, yyyy-MM-dd. */
    @JvmStatic
    fun getMonthRange(): Pair<String, String> {
        val c = Calendar.getInstance()
        c.set(Calendar.DAY_OF_MONTH, 1)
        val first = formatDate(c.time, datePattern)
        c.set(Calendar.DAY_OF_MONTH, c.getActualMaximum(Calendar.DAY_OF_MONTH))
        return Pair(first, formatDate(c.time, datePattern))
    }
}
