/*
 * Formats and parses date strings, building a new SimpleDateFormat in the default locale on every
 * call, and measures spans between two date strings. The one-line aliases funnel into a few
 * workers: getCurrentTime for the current time, parseDate for parsing that yields null, and
 * parseDateTime for parsing that throws. Methods that take a nullable Date use the current moment
 * when it is null, through calendarOf. The difference helpers return 0 when either end fails to
 * parse, so a zero can mean equal times or bad input.
 */
package com.pelmeza.basecore.util

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Current-time formatting, parsing and differences between date strings. Parsing returns null
 * for empty or unparsable text.
 */
object DateUtils2 {

    /**
     * Indexed by Calendar.DAY_OF_WEEK minus one: Calendar numbers Sunday 1 to Saturday 7, so
     * Sunday lands on index 0.
     */
    private val WEEK_NAMES = arrayOf("周日", "周一", "周二", "周三", "周四", "周五", "周六")

    /**
     * A fresh formatter per call means no SimpleDateFormat instance is shared between threads.
     */
    private fun formatter(pattern: String) = SimpleDateFormat(pattern, Locale.getDefault())

    /**
     * A null date stands for the current time, so month(null) or day(null) describe today.
     */
    private fun calendarOf(date: Date?): Calendar = Calendar.getInstance().apply { time = date ?: Date() }

    /** The current time formatted with pattern, e.g. "yyyy-MM-dd HH:mm:ss". */
    @JvmStatic
    fun getCurrentTime(pattern: String): String = formatter(pattern).format(Date())

    @JvmStatic fun formatDate(pattern: String): String = getCurrentTime(pattern)
    @JvmStatic fun format(pattern: String): String = getCurrentTime(pattern)
    @JvmStatic fun formatNow(pattern: String): String = getCurrentTime(pattern)
    @JvmStatic fun currentDate(pattern: String): String = getCurrentTime(pattern)
    @JvmStatic fun formatCurrentTime(pattern: String): String = getCurrentTime(pattern)
    @JvmStatic fun getCurrentDate(pattern: String): String = getCurrentTime(pattern)
    @JvmStatic fun getNowString(pattern: String): String = getCurrentTime(pattern)
    @JvmStatic fun nowFormatted(pattern: String): String = getCurrentTime(pattern)
    @JvmStatic fun formatToday(pattern: String): String = getCurrentTime(pattern)
    @JvmStatic fun currentDateText(pattern: String): String = getCurrentTime(pattern)
    @JvmStatic fun currentTimeAsStr(pattern: String): String = getCurrentTime(pattern)
    @JvmStatic fun getCurrentDateStr(pattern: String): String = getCurrentTime(pattern)
    @JvmStatic fun getCurrentDateString(pattern: String): String = getCurrentTime(pattern)

    /**
     * Unlike format below, a null date gives "" here rather than null.
     */
    @JvmStatic
    fun formatDate(date: Date?, pattern: String): String = if (date == null) "" else formatter(pattern).format(date)

    @JvmStatic
    fun format(date: Date?, pattern: String): String? = date?.let { formatter(pattern).format(it) }

    @JvmStatic
    fun formatTime(millis: Long, pattern: String): String = formatter(pattern).format(Date(millis))

    @JvmStatic
    fun parseDate(text: String?, pattern: String): Date? {
        if (text.isNullOrEmpty()) return null
        return try {
            // Any exception, including ParseException, is turned into null by the catch.
            formatter(pattern).parse(text)
        } catch (e: Exception) {
            null
        }
    }

    @JvmStatic fun parseDateWithPattern(text: String?, pattern: String): Date? = parseDate(text, pattern)

    /** Throws when the text does not parse. */
    @JvmStatic
    fun parseDateTime(text: String, pattern: String): Date = formatter(pattern).parse(text)!!

    @JvmStatic fun formatAsDate(text: String, pattern: String): Date = parseDateTime(text, pattern)

    /** Milliseconds of the parsed text; throws when it does not parse. */
    @JvmStatic fun parseTime(text: String, pattern: String): Long = parseDateTime(text, pattern).time

    /**
     * A null text becomes "", which does not parse, so this throws rather than returning 0.
     */
    @JvmStatic fun formatAsMillis(text: String?, pattern: String): Long = parseDateTime(text.orEmpty(), pattern).time

    /**
     * The argument order is source pattern, then target pattern, which is the reverse of
     * DateHelper.convertFormatFrom.
     */
    @JvmStatic
    fun convertDateFormat(text: String?, fromPattern: String, toPattern: String): String {
        // Unparsable text comes back unchanged, and null becomes "".
        val date = parseDate(text, fromPattern) ?: return text.orEmpty()
        return formatter(toPattern).format(date)
    }

    /**
     * Null when the text does not parse; otherwise a new Calendar set to the parsed moment.
     */
    @JvmStatic
    fun str2Calendar(text: String?, pattern: String): Calendar? =
        parseDate(text, pattern)?.let { d -> Calendar.getInstance().apply { time = d } }

    @JvmStatic fun toCalendar(text: String?, pattern: String): Calendar? = str2Calendar(text, pattern)
    @JvmStatic fun stringToCalendar(text: String?, pattern: String): Calendar? = str2Calendar(text, pattern)

    /** The parsed day, or now when the text does not parse. */
    @JvmStatic
    fun parseCalendar(text: String?, pattern: String): Calendar = str2Calendar(text, pattern) ?: Calendar.getInstance()

    /**
     * A null date counts from now, and negative days move backwards; Calendar rolls months and
     * years over as needed.
     */
    @JvmStatic
    fun addDays(date: Date?, days: Int): Date = calendarOf(date).apply { add(Calendar.DAY_OF_MONTH, days) }.time

    @JvmStatic fun offsetDate(date: Date?, days: Int): Date = addDays(date, days)

    /** Year, month (1-12) and day of month. */
    @JvmStatic
    fun getDateParts(date: Date?): IntArray {
        // Calendar.MONTH counts from 0, hence the +1 so that May gives 5.
        val c = calendarOf(date)
        return intArrayOf(c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH))
    }

    /** The numbers of a date string such as "1990-05-12": [1990, 5, 12]; empty when none. */
    @JvmStatic
    fun splitDate(text: String?): List<Int> =
        text.orEmpty().split(Regex("\\D+")).filter { it.isNotEmpty() }.mapNotNull { it.toIntOrNull() }

    @JvmStatic fun currentYear(): Int = Calendar.getInstance().get(Calendar.YEAR)
    @JvmStatic fun getCurrentYear(): Int = currentYear()
    @JvmStatic fun month(date: Date?): Int = calendarOf(date).get(Calendar.MONTH) + 1
    @JvmStatic fun getMonth(date: Date?): Int = month(date)
    @JvmStatic fun monthOf(date: Date?): Int = month(date)
    @JvmStatic fun getMonthOfYear(date: Date?): Int = month(date)
    @JvmStatic fun day(date: Date?): Int = calendarOf(date).get(Calendar.DAY_OF_MONTH)
    @JvmStatic fun getDay(date: Date?): Int = day(date)

    /**
     * Calendar.DAY_OF_WEEK runs from 1 to 7, so subtracting one keeps the index inside WEEK_NAMES.
     */
    @JvmStatic
    fun formatWeek(date: Date?): String = WEEK_NAMES[calendarOf(date).get(Calendar.DAY_OF_WEEK) - 1]

    /** True when the yyyy-MM-dd HH:mm:ss time has passed; false when it does not parse. */
    @JvmStatic
    fun isPast(text: String?): Boolean {
        // The pattern is fixed, so a date-only string does not parse and the result is false.
        val date = parseDate(text, "yyyy-MM-dd HH:mm:ss") ?: return false
        return date.time < System.currentTimeMillis()
    }

    /** Milliseconds from [start] to [end]; 0 when either does not parse. */
    @JvmStatic
    fun getDuration(start: String?, end: String?, pattern: String): Long {
        // The result is negative when end comes before start.
        val s = parseDate(start, pattern) ?: return 0
        val e = parseDate(end, pattern) ?: return 0
        return e.time - s.time
    }

    /**
     * Long division truncates toward zero: 90,500 ms gives 90 seconds and -1,500 ms gives -1.
     */
    @JvmStatic
    fun secondsBetween(start: String?, end: String?, pattern: String): Long = getDuration(start, end, pattern) / 1000

    @JvmStatic
    fun minutesBetween(start: String?, end: String?, pattern: String): Long = getDuration(start, end, pattern) / 60000

    @JvmStatic
    fun minutesUntil(start: String?, end: String?, pattern: String): Long = minutesBetween(start, end, pattern)

    /** A duration in milliseconds as "1小时30分钟", "45分钟" or "2小时". */
    @JvmStatic
    fun formatDuration(millis: Long): String {
        // Leftover seconds are dropped. For example, 5,400,000 ms is 90 minutes, so h=1 and m=30,
        // giving "1小时30分钟"; 7,200,000 ms gives "2小时".
        val minutes = millis / 60000
        val h = minutes / 60
        val m = minutes % 60
        // With h at 0 or below, the minutes branch is taken: under a minute gives "0分钟", and
        // -300,000 ms gives "-5分钟".
        return when {
            h > 0 && m > 0 -> "${h}小时${m}分钟"
            h > 0 -> "${h}小时"
            else -> "${m}分钟"
        }
    }
}
