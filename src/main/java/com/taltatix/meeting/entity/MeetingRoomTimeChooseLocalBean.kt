/*
 * Holds local state for picking a booking time range in one room: the booked date, the room's list
 * of time units, and the first and last selected indices. calculateCurrentTimePosition maps the
 * clock time to an index in timeList at quarter-hour steps. getValidSection turns the selected
 * indices into a start/end pair, and getDurationShow formats such a pair for display. resetChoose
 * clears the selection by setting both indices back to -1.
 */
package com.taltatix.meeting.entity

import android.text.TextUtils
import com.taltatix.meeting.entity.response.MeetingRoomBean
import com.pelmeza.basecore.util.DateUtils2
import java.util.Calendar

/**
 * @desc   : 会议室预约本地使用 在 MeetingRoomBean 基础上加了时间选择的参数。
 */
class MeetingRoomTimeChooseLocalBean {
    // 预定日期
    var bookDateDay: String? = null

    /**
     * Falls back to today's date in yyyy-MM-dd when no date has been set.
     */
    fun bookDateDayShow(): String {
        return if (bookDateDay == null) DateUtils2.getCurrentDate("yyyy-MM-dd") else bookDateDay!!
    }

    // 预定日期 是否支持抢占
    var grab = false

    // 是否扫码进入
    var scanFlag = false

    var timeList = mutableListOf<MeetingRoomBean.TimeUnitVo>()

    // 选中区间的首尾位置，-1 表示未选
    var firstPosition: Int = -1
    var lastPosition: Int = -1

    // 最大可预约  不可超过最大值
    var maxReserve = 1

    fun resetChoose() {
        firstPosition = -1
        lastPosition = -1
    }

    // 返回 [当前预约小时+15分钟] 或 [当前预约小时+00分钟]。
    fun calculateCurrentTimePosition(): Int {
        // Requires a non-empty timeList, because last() and first() throw on an empty list.
        // Example: at 14:40 the quarter is 40/15 = 2, so the result is the index of the first
        // 14:xx unit whose start minute divided by 15 also gives 2, such as 14:30.
        val currentHour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY)
        val currentMinute = Calendar.getInstance().get(Calendar.MINUTE)
        val currentQuart: Int = currentMinute / 15

        return if (currentHour > timeList.last().hour) {
            // 跳到最后面那个小时
            timeList.size - 1
        } else if (currentHour >= timeList.first().hour) {
            /*跳到 timeUnit 时间段中 含有 currentHour 数据的第一个,而且应该还是类似中间 00-30中开始的数据*/
            /* 字段 currentQuart 也应该是类似中间 00-15中开始的数据 */
            val minuteList = timeList.filter { it.hour == currentHour }
            try {
                val minuteTemp: MeetingRoomBean.TimeUnitVo? =
                    minuteList.firstOrNull { currentQuart == if (TextUtils.equals(it.startTime.split(":")[1], "00")) 0 else (it.startTime.split(":")[1].toInt()) / 15 }

                // Yields -1 when no unit in the current hour starts in the current quarter, or
                // when a startTime has no minute part after ':' or a non-numeric one.
                if (minuteTemp != null) timeList.indexOf(minuteTemp) else -1
            } catch (e: Exception) {
                e.printStackTrace()
                -1
            }
        } else {
            // 不用跳
            0
        }
    }

    // 预定日期是否为今天
    val jumpToCurrentTime
        get() = bookDateDay == DateUtils2.getCurrentDate("yyyy-MM-dd")

    // 扫码进入且支持抢占
    fun supportGrab(): Boolean {
        return scanFlag && grab
    }


    fun getDurationShow(start: String?, end: String?, showHouseInfo: Boolean): String {
        var result = ""
        if (!TextUtils.isEmpty(start) && !TextUtils.isEmpty(end)) {
            // 22:00:00 裁剪成 22:00
            val startTemp = DateUtils2.convertDateFormat(start ?: "", "HH:mm:ss", "HH:mm")
            val endTemp = DateUtils2.convertDateFormat(end ?: "", "HH:mm:ss", "HH:mm")
            val duration = DateUtils2.getDuration(startTemp.toString(), endTemp.toString(), "HH:mm")
            val durationTemp: String = DateUtils2.formatDuration(duration)
            result = if (showHouseInfo) {
                "$startTemp-$endTemp $durationTemp"
            } else {
                "$startTemp-$endTemp"
            }
        }
        return result
    }

    // 可以是一个区间
    fun getValidSection(): Pair<String, String>? {
        // A lastPosition of -1 marks a single-unit selection, so the end comes from the first
        // unit; both indices must lie within timeList.
        return if (firstPosition == -1) {
            null
        } else {
            val start = timeList[firstPosition].startTime
            val end = if (lastPosition == -1) timeList[firstPosition].endTime else timeList[lastPosition].endTime
            Pair(start, end)
        }
    }
}
