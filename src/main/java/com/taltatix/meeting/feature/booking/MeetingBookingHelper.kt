/*
 * Stateless helpers for the booking flow. They turn a yyyy-MM-dd string into a month, day and
 * weekday label, and find the run of adjacent time units that belong to the same user around one
 * position. They also pull a booking ID out of a scanned link, with an optional toast on each
 * rejection, and map a reservation status code to label text or to a colour resource. The methods
 * share no state, so they can be called in any order.
 */
package com.taltatix.meeting.feature.booking

import android.text.TextUtils
import app.ui.ToastUtils2
import com.taltatix.baseui.widget.wheelpicker.format.WheelDateFormatter
import com.taltatix.meeting.AppResources
import com.taltatix.meeting.entity.response.MeetingRoomBean
import com.pelmeza.basecore.util.DateUtils2
import java.util.Date
import com.taltatix.meeting.entity.ReserveStatusEntity

/**
 * 预定流程里常用的辅助逻辑：日期展示、同一用户时段区间查找、扫码解析和房间状态文案等。
 */
object MeetingBookingHelper {

    /**
     * 把 yyyy-MM-dd 格式的预订日期拼成月、日和星期的展示文字，解析失败时用当前日期。
     */
    fun formatBookDate(bookDateDay: String): String? {
        // Empty input returns null. For non-empty input, a null parse result falls back to today's
        // date, so the label is still built.
        return if (!TextUtils.isEmpty(bookDateDay)) {
            var parseDate = DateUtils2.parseDate(bookDateDay, "yyyy-MM-dd")
            if (parseDate == null) {
                parseDate = Date()
            }
            val wheelDateFormatter = WheelDateFormatter()
            val month = wheelDateFormatter.format(DateUtils2.getMonth(parseDate))
            val day = wheelDateFormatter.format(DateUtils2.getDay(parseDate))
            "${month}月${day}日 ${DateUtils2.formatWeek(parseDate)}"
        } else null
    }

    /**
     * 查找与当前位置同一用户的连续时段区间。
     * 用 Pair 同时返回起始位置和结束位置，位置越界时返回 (-1, -1)。
     */
    fun findSameUserRange(
        index: Int,
        timeList: List<MeetingRoomBean.TimeUnitVo>
    ): Pair<Int, Int> {
        var start = -1
        var end = -1
        // An index outside the list leaves both ends at -1. For example, with users [A, A, B, B,
        // B] and index 3, the backward scan stops at index 1 because its user differs, so start is
        // 2. The forward scan reaches the end of the list, so end is 4, and the result is (2, 4).
        if (index in 0 until timeList.size) {
            val source = timeList[index]
            if (index == 0) {
                start = 0
            } else if (index >= 0) {
                var n = index
                // The backward scan first compares the source with itself, so start is at least
                // index. If every earlier unit has the same user, start ends at 0.
                do {
                    if (!source.isSameUserId(timeList[n])) {
                        start = n + 1
                        break
                    }
                    start = n
                    n--
                } while (n >= 0)
            }
            // The last element is its own end. Otherwise the forward scan stops just before the
            // first unit with a different user, or at the last element.
            if (index != timeList.size - 1) {
                val size: Int = timeList.size
                var m = index
                while (m < size) {
                    if (!source.isSameUserId(timeList[m])) {
                        end = m - 1
                        break
                    }
                    end = m
                    m++
                }
            } else {
                end = index
            }
        }
        return Pair(start, end)
    }

    /**
     * 解析扫码得到的链接，校验参数后取最后一个 / 之后的部分作为 ID。
     */
    fun parseBookingId(result: String?, needToast: Boolean = false): String? {
        var id: String? = null
        if (TextUtils.isEmpty(result)) {
            if (needToast) {
                ToastUtils2.showInfo("未扫描到有效信息")
            }
        } else {
            // Text before the first ? is taken as the path and text after it as the query; any
            // further ? segments are ignored.
            val split = result?.split("?")?.toTypedArray()
            if (split == null || split.isEmpty()) {
                if (needToast) {
                    ToastUtils2.showInfo("未扫描到有效信息")
                }
            } else {
                val path = split[0]
                // When a query exists, the value after its last = must be exactly "1". Any other
                // value shows the app hint toast and returns null before the path is checked, so
                // ...?x=1 passes and ...?x=2 is rejected.
                if (split.size >= 2) {
                    val query = split[1]
                    val substring = query.substring(query.lastIndexOf("=") + 1)
                    if (!TextUtils.equals(substring, "1")) {
                        if (needToast) {
                            ToastUtils2.showInfo("请使用星辰社区APP扫码")
                        }
                        return null
                    }
                }
                // Only a path containing the meeting-book fragment yields an ID, which is
                // everything after its last slash. A path ending in / therefore returns an empty
                // string, not null.
                if (path.contains("/#/meeting-book/")) {
                    val index = path.lastIndexOf("/")
                    if (index >= 0) {
                        try {
                            val startIndex = index + 1
                            id = path.substring(startIndex)
                            return id
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
                // A path without the fragment falls through to the generic toast and returns null.
                if (needToast) {
                    ToastUtils2.showInfo("未扫描到有效信息")
                }
                return null
            }
        }
        return id
    }

    /**
     * 返回会议室状态对应的文字。
     */
    fun getStatusText(statusType: Int): String {
        // Any other code, including the forbidden status, gets the unavailable label.
        return when (statusType) {
            ReserveStatusEntity.RESERVE_STATUS_ORDER_PRE -> "可预定"
            ReserveStatusEntity.RESERVE_STATUS_ORDER_HAD -> "被预定"
            ReserveStatusEntity.RESERVE_STATUS_ORDER_MY_PRE -> "我预定的"
            else -> "不可用"
        }
    }

    /**
     * 返回会议室状态对应的颜色资源，未知状态返回 -1。
     */
    fun getStatusColorRes(statusType: Int): Int {
        // Unlike the text mapping, the forbidden status has its own colour here. Only codes
        // outside the four constants return -1.
        var resId = -1
        when (statusType) {
            ReserveStatusEntity.RESERVE_STATUS_ORDER_PRE -> resId = AppResources.Color.D7
            ReserveStatusEntity.RESERVE_STATUS_ORDER_HAD -> resId = AppResources.Color.E7
            ReserveStatusEntity.RESERVE_STATUS_ORDER_MY_PRE -> resId = AppResources.Color.F7
            ReserveStatusEntity.RESERVE_STATUS_ORDER_FORBID -> resId = AppResources.Color.G7
        }
        return resId
    }

}
