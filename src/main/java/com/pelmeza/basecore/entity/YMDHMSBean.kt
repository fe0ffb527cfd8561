/*
 * Holds a date and time as separate numeric fields defaulting to 1970-01-01 00:00:00, and formats
 * them as zero-padded text.
 */
package com.pelmeza.basecore.entity

import java.io.Serializable

data class YMDHMSBean(
    //年
    var year: Int = 1970,
    //月
    var month: Int = 1,
    //日
    var day: Int = 1,
    //时
    val hour: Int = 0,
    //分
    val minute: Int = 0,
    //秒
    val second: Int = 0
) : Serializable {
    fun getFullDateTime(): String {
        val monthStr = String.format("%02d", month)
        val dayStr = String.format("%02d", day)
        val hourStr = String.format("%02d", hour)
        val minuteStr = String.format("%02d", minute)
        // The seconds part is always "59"; the second field is not used.
        return "$year-$monthStr-$dayStr $hourStr:$minuteStr:59"
    }

    fun getYearMonthDay(): String {
        // Pads by hand: month 3 becomes "03", 12 stays "12".
        val monthStr = if (month < 10) "0$month" else month
        val dayStr = if (day < 10) "0$day" else day
        return "$year-$monthStr-$dayStr"
    }

}
