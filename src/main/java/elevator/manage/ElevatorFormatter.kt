/*
 * Turns elevator task data into display strings and color resources. Status codes become Chinese
 * labels and colors, and minute counts and date gaps become day, hour and minute text. Equipment
 * start and end times are also copied into a task record body. Every function is stateless and
 * stands alone, so no call order is needed.
 */
package elevator.manage

import android.text.TextUtils
import com.taltatix.elevator.entity.ElevatorManageEquipmentBean
import com.taltatix.elevator.entity.request.ElevatorAddTaskRecordBody
import com.pelmeza.basecore.util.DateUtils2
import com.pelmeza.elevator.ElevatorRes
import java.util.Calendar
import java.util.Date

/**
 * 电梯工具类
 */
object ElevatorFormatter {
    fun formatRemainingDays(endDate: Date): String {
        val calNow = Calendar.getInstance()
        val calEnd = Calendar.getInstance()
        calEnd.time = endDate

        // The day count is the day-of-year difference plus 365 per year difference, and time of
        // day is ignored. For example, from Dec 30 2023 (day 364) to Jan 2 2024 (day 2) gives
        // year=1 and days=2-364+365=3, so the result is "3天".
        val year = calEnd.get(Calendar.YEAR) - calNow.get(Calendar.YEAR)
        val days = calEnd.get(Calendar.DAY_OF_YEAR) - calNow.get(Calendar.DAY_OF_YEAR) + year * 365

        // An end date of today or earlier gives "0天" instead of zero or a negative number.
        if (days <= 0) {
            return "0天"
        }
        return "${days}天"
    }

    fun getFinishedResId(finished: Boolean?) = if (finished == true) {
        ElevatorRes.ColorRes.completedColor
    } else {
        ElevatorRes.ColorRes.unknownColor
    }

    fun getFinishedText(finished: Boolean?) = if (finished == true) {
        "已完成"
    } else {
        "未完成"
    }

    /**
     * Null or empty status gives the unknown color; codes "3", "4" and "5" all share the abnormal
     * color.
     */
    fun getStateColorRes(status: String?): Int {
        if (TextUtils.isEmpty(status)) {
            return ElevatorRes.ColorRes.unknownColor
        }
        return when (status) {
            "0" -> ElevatorRes.ColorRes.notStartedColor
            "1" -> ElevatorRes.ColorRes.pendingColor
            "2" -> ElevatorRes.ColorRes.completedColor
            "3" -> ElevatorRes.ColorRes.abnormalColor
            "4" -> ElevatorRes.ColorRes.abnormalColor
            "5" -> ElevatorRes.ColorRes.abnormalColor
            else -> ElevatorRes.ColorRes.unknownColor
        }
    }

    /**
     * The labels follow the same codes as getStateColorRes, and any other value shows "未知".
     */
    fun getStateText(status: String?): String {
        if (TextUtils.isEmpty(status)) {
            return "未知"
        }
        return when (status) {
            "0" -> "未开始"
            "1" -> "待完成"
            "2" -> "已完成"
            "3" -> "漏检"
            "4" -> "异常"
            "5" -> "停用"
            else -> "未知"
        }
    }

    /**
     * 格式化时长：天/小时/分钟
     */
    fun formatDuration(totalMinutes: Int): String {
        if (totalMinutes <= 0) {
            return "0分钟"
        }

        if (totalMinutes < 60) {
            return "${totalMinutes}分钟"
        }

        val hours = totalMinutes / 60
        if (hours < 24) {
            val mins = totalMinutes % 60
            return if (mins <= 0) {
                "${hours}小时"
            } else {
                "${hours}小时${mins}分钟"
            }
        }

        // Units that are zero are dropped. For 1500 minutes, hours=25, days=1, remainHours=1 and
        // remainMins=1500-(1440+60)=0, so the result is "1天1小时".
        val days = hours / 24
        val remainHours = hours % 24
        val remainMins = totalMinutes - (days * 24 * 60 + remainHours * 60)

        var result = "${days}天"
        if (remainHours > 0) {
            result += "${remainHours}小时"
        }
        if (remainMins > 0) {
            result += "${remainMins}分钟"
        }
        return result
    }

    /**
     * 根据设备信息填充记录时间
     */
    fun fillRecordTimes(
        equipment: ElevatorManageEquipmentBean?,
        record: ElevatorAddTaskRecordBody
    ) {
        // Both times must be present, otherwise the record is left untouched.
        if (equipment?.startTime == null || equipment.endTime == null) {
            return
        }

        // Each format call has its own try, so a failure on one time still lets the other time and
        // the duration be set.
        try {
            record.startTime = DateUtils2.formatTime(equipment.startTime ?: 0L, "yyyy-MM-dd HH:mm:ss")
        } catch (ex: Exception) {
            ex.printStackTrace()
        }

        try {
            record.endTime = DateUtils2.formatTime(equipment.endTime ?: 0L, "yyyy-MM-dd HH:mm:ss")
        } catch (ex: Exception) {
            ex.printStackTrace()
        }

        val diffMs = (equipment.endTime ?: 0L) - (equipment.startTime ?: 0L)
        // Duration is only written when end is after start, and it is stored as the difference
        // divided by 1000, e.g. 90000 becomes 90.
        if (diffMs > 0) {
            record.duration = diffMs / 1000
        }
    }
}
