/*
 * Converts date strings between second, minute and day precision by parsing with one DateUtil
 * pattern and formatting with another.
 */
package com.pelmeza.housekeeper.entity.request

import android.text.TextUtils
import com.pelmeza.basecore.util.DateUtil

/**
 * 将日期转为时间，如：2022-08-10 12:30:00 --> 2022-08-10 12:30
 */
fun parseDateTimeSecToDateTime(time: String?): String {
    // Null or empty input returns an empty string before any parsing is attempted.
    if (TextUtils.isEmpty(time)) return ""
    return DateUtil.date2Str(
        DateUtil.parseDate(time, DateUtil.FORMAT_YMDHMS),
        DateUtil.FORMAT_YMDHM
    )
}

/**
 * 将日期转为时间，如：2022-08-10 12:30:00 --> 2022-08-10
 */
fun parseDateTimeToDate(time: String?): String {
    if (TextUtils.isEmpty(time)) return ""
    val datePattern = DateUtil.FORMAT_YMD
    return DateUtil.date2Str(DateUtil.parseDate(time, DateUtil.FORMAT_YMDHMS), datePattern)
}

/**
 * 将日期转为时间, 如：2022-08-10 --> 2022-08-10 00:00:00
 */
fun parseDateToDateTime(time: String): String {
    // The parameter is non-null here, so this check only catches the empty string.
    if (TextUtils.isEmpty(time)) return ""
    val pattern = DateUtil.FORMAT_YMDHMS
    return DateUtil.date2Str(
        DateUtil.parseDate(time, DateUtil.FORMAT_YMD),
        pattern
    )

}
