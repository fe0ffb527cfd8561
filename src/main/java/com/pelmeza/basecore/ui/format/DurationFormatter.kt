/*
 * Turns integer hour or minute counts into Chinese duration labels built from 天, 小时 and 分钟, with
 * any non-positive input giving a zero label. scaleAmount is a separate helper that multiplies an
 * integer string by a decimal factor string and rounds the result. The methods share no state.
 */
package com.pelmeza.basecore.ui.format

import android.text.TextUtils

/**
 * 描述：
 * 1、转换为分钟
 * 2、转换为小时
 * 3、转换为天、小时
 */
object DurationFormatter {

    /**
     * 将小时格式化为字符串
     *
     * 取整：小时
     * 2小时、3小时
     * 1天
     * 3天5小时
     */
    fun formatHours(hour: Int): String {
        if (hour <= 0) {
            return "0小时"
        }

        if (hour < 24) {
            return "${hour}小时"
        }
        // Example: 53 hours gives days 2 and hours 5, so the label is "2天5小时"; 48 gives "2天".
        val days = hour / 24
        val hours = hour % 24

        if (hours == 0) {
            return "${days}天"
        } else {
            return "${days}天${hours}小时"
        }
    }


    fun formatMinutes(minutes: Int): String {
        if (minutes <= 0) {
            return "0分钟"
        }

        if (minutes < 60) {
            return "${minutes}分钟"
        }
        // There is no day unit here: 1500 minutes gives "25小时", and 125 gives "2小时5分钟".
        val hours = minutes / 60
        val remainingMinutes = minutes % 60

        if (remainingMinutes == 0) {
            return "${hours}小时"
        } else {
            return "${hours}小时${remainingMinutes}分钟"
        }
    }


    fun scaleAmount(amount: String?, xe: String?): Int {
        var amountI: Int = 0

        if (TextUtils.isEmpty(amount)) {
            return amountI
        }

        if (amount != null) {
            // A non-integer string such as "1.5" makes toInt throw, and nothing here catches it.
            amountI = amount.toInt()
        }

        if (TextUtils.isEmpty(xe)) {
            return amountI
        }

        val xeF = xe?.toFloat() ?: 0f
        // Adding 0.5 before truncating rounds halves up for positive products: "10" × "0.25" =
        // 2.5, then 3.0, which gives 3.
        amountI = (amountI * xeF + 0.5f).toInt()

        return amountI
    }


    fun formatMinutesAsDuration(minutes: Int): String {
        if (minutes <= 0) {
            return "0分钟"
        }

        if (minutes < 60) {
            return "${minutes}分钟"
        }

        val hours = minutes / 60

        if (hours < 24) {
            val remainingMinutes = minutes % 60

            if (remainingMinutes <= 0) {
                return "${hours}小时"
            } else {
                return "${hours}小时${remainingMinutes}分钟"
            }
        } else {
            val days = hours / 24
            val remainingHours = hours % 24
            // Example: 1565 minutes gives hours 26, days 1, remaining hours 2 and remaining
            // minutes 1565−1440−120 = 5, so the label is "1天2小时5分钟". Zero parts are left out, so
            // 1440 gives "1天".
            val remainingMinutes = minutes - days * 24 * 60 - remainingHours * 60


            var durationText = "${days}天"
            if (remainingHours > 0) {
                durationText += "${remainingHours}小时"
            }

            if (remainingMinutes > 0) {
                durationText += "${remainingMinutes}分钟"
            }

            return durationText
        }
    }

    fun formatHoursOnly(minutes: Int): String {
        if (minutes <= 0) {
            return "0小时"
        } else {
            // The division truncates, so 119 minutes gives "1小时".
            val hours = minutes / 60
            return "${hours}小时"
        }
    }
}
