/*
 * Holds one task record and derives display values from it: a color resource, a status label, a
 * percent and fraction of progress, and the minutes left before the deadline. getTaskStateColor
 * and getTaskStateTextShow both branch on the status codes "0" to "4". Both fall back to a default
 * for an empty or unknown code. taskStatus and the two counts are mutable, so changing them in
 * place changes every derived value.
 */
package com.taltatix.engineering.entity.response

import android.text.TextUtils
import com.taltatix.engineering.R2
import com.pelmeza.basecore.util.DateHelper

/**
 * 任务
 */
data class InspectionTaskResponse(
    //任务id
    val taskId: String?,
    //任务名称
    val planName: String?,
    //任务类型，1 巡检
    val taskCategory: String?,
    //限定时间
    val timeLimit: Int?,
    //计划执行时间
    val ratedHour: Int?,
    //当前任务的执行状态（0 未开始，1 待完成，2 已完成，3 已延期）4: 漏检
    var taskStatus: String?,
    //计划截止时间
    val endAt: String?,
    //设备总数
    var taskEquipmentTotal: Int?,
    //任务已巡查数
    var patrolEquipmentCount: Int?,
    /**
     * 任务编号
     */
    val taskNo: String? = null,
    val projectId: String? = null
) {

    /**
     * 获取任务状态对应的颜色
     */
    fun getTaskStateColor(): Int {
        // TextUtils.isEmpty is true for null as well as "", so a missing status takes the default
        // color.
        if (TextUtils.isEmpty(taskStatus)) {
            return R2.ColorRes.taskStateDefault
        }
        when (taskStatus) {
            "0" -> {
                return R2.ColorRes.taskStateNotStarted
            }
            "1" -> {
                return R2.ColorRes.taskStateInProgress
            }
            "2" -> {
                return R2.ColorRes.taskStateDone
            }
            "3" -> {
                // Status "3" shares the default color even though it has its own label.
                return R2.ColorRes.taskStateDefault
            }
            "4" -> {
                return R2.ColorRes.taskStateMissed
            }
            else -> {
                return R2.ColorRes.taskStateDefault
            }
        }
    }

    /**
     * 根据状态获取任务状态
     */
    fun getTaskStateTextShow(showTaskType: Boolean = false): String {
        if (TextUtils.isEmpty(taskStatus)) {
            return "\u672a\u77e5"
        }
        when (taskStatus) {
            "0" -> {
                return "\u672a\u5f00\u59cb"
            }
            "1" -> {
                // showTaskType only matters for status "1", which picks one of two labels through
                // isInspectionTask.
                if (showTaskType) {
                    return if (isInspectionTask()) "\u5de1\u68c0\u4e2d" else "\u7ef4\u4fdd\u4e2d"
                }
                return "\u5f85\u5b8c\u6210"
            }
            "2" -> {
                return "\u5df2\u5b8c\u6210"
            }
            "3" -> {
                return "\u5df2\u5ef6\u671f"
            }
            "4" -> {
                return "\u6f0f\u68c0"
            }
            else -> return "\u672a\u77e5"
        }
    }

    /**
     * 根据类型判断是否是巡检任务
     */
    fun isInspectionTask(): Boolean {
        // TextUtils.equals accepts null, so a null category is false and gets the second label.
        return TextUtils.equals(taskCategory, "1")
    }

    /**
     * 根据状态字段判断当前是否是已完成任务
     */
    fun isTaskDone(): Boolean {
        return TextUtils.equals(taskStatus, "2")
    }

    /**
     * 巡检进度 百分比
     */
    fun progressCount(): Int {
        // Float division, then truncation. For example, 3 of 8 gives 37.5, which becomes 37. A
        // null total divides by 1.
        return ((patrolEquipmentCount ?: 0).toFloat() / (taskEquipmentTotal ?: 1) * 100).toInt()
    }

    /**
     * 巡检进度文本显示
     */
    fun progressTextShow(): String {
        // A null total shows as 0 here, while progressCount divides by 1.
        return (patrolEquipmentCount ?: 0).toString() + "/" + (taskEquipmentTotal ?: 0)
    }

    /**
     * 剩余分钟数
     */
    fun remainMinute(): Int {
        if (TextUtils.isEmpty(endAt)) {
            // A missing endAt gives -1, and a deadline already passed also gives a negative count.
            return -1
        }
        var flag = 0
        try {
            // Integer division truncates, so 90 seconds left gives 1 minute.
            flag =
                ((DateHelper.parseDate(endAt!!, DateHelper.dateTimePattern)!!
                    .time - System.currentTimeMillis()) / 1000 / 60).toInt()
        } catch (e: Exception) {
            // A parse failure or a null parse result is caught here, so the method returns 0.
            e.printStackTrace()
        }
        return flag
    }
}
