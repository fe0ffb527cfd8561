package com.pelmeza.im_uikit.util

import android.content.Context
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Formats a message time (epoch millis) for the chat screens: today shows the time only,
 * yesterday "昨天", this year the month and day, older ones the full date.
 */
class MessageTimeFormatter(private val context: Context, private val timeMillis: Long) {

    /** For the time header above a message: the day part (if not today) plus hours and minutes. */
    fun format(): String {
        val clock = pattern("HH:mm")
        return when (dayOffset()) {
            0 -> clock
            1 -> "昨天 $clock"
            else -> if (sameYear()) pattern("MM-dd HH:mm") else pattern("yyyy-MM-dd HH:mm")
        }
    }

    /** For the conversation list: only the most telling part. */
    fun formatConversationTime(): String = when (dayOffset()) {
        0 -> pattern("HH:mm")
        1 -> "昨天"
        else -> if (sameYear()) pattern("MM-dd") else pattern("yyyy-MM-dd")
    }

    private fun pattern(p: String): String = SimpleDateFormat(p, Locale.getDefault()).format(java.util.Date(timeMillis))

    /** Whole calendar days between the time and today; 0 is today, 1 yesterday. */
    private fun dayOffset(): Int {
        val then = startOfDay(timeMillis)
        val today = startOfDay(System.currentTimeMillis())
        return Math.round((today - then).toDouble() / DAY_MILLIS).toInt()
    }

    private fun sameYear(): Boolean {
        val a = Calendar.getInstance().apply { timeInMillis = timeMillis }
        val b = Calendar.getInstance()
        return a.get(Calendar.YEAR) == b.get(Calendar.YEAR)
    }

    private fun startOfDay(millis: Long): Long = Calendar.getInstance().apply {
        timeInMillis = millis
        set(Calendar.HOUR_OF_DAY, 0)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
    }.timeInMillis

    private companion object {
        const val DAY_MILLIS = 24 * 60 * 60 * 1000L
    }
}
