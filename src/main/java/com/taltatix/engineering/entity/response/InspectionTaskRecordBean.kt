/*
 * Data class for one inspection task record, including its handler list, that turns the status
 * code into both a label and a color resource. The label and color methods branch on the same
 * codes, so each status gets a matching pair.
 */
package com.taltatix.engineering.entity.response

import android.text.TextUtils
import com.taltatix.engineering.R2

data class InspectionTaskRecordBean(
    val recordId: String?,
    val taskId: String?,
    val planName: String?,
    //1=巡检
    val taskCategory: String?,
    val manHour: String?,
    val confirmWeight: String?,
    val standardHour: Int?,
    val taskFinishAt: String?,
    val finishAt: String?,
    val taskHandlerList: List<InspectionHandlerBean>?,
    val equipmentCategoryName: String?,
    val result: Boolean?,
    val taskStatus: String?
) {

    //是否是巡检任务
    fun isInspectionTask():Boolean {
        // A null taskCategory never equals the literal, so the record is not treated as an
        // inspection task.
        return TextUtils.equals(taskCategory, "1")
    }

    fun getTaskStateTextShow(): String {
        // The same codes and labels as the equipment defect bean's status text, with null, empty
        // and unmatched codes giving the unknown label.
        if (taskStatus.isNullOrEmpty()) {
            return "未知"
        }
        return when (taskStatus) {
            "0" -> "未开始"
            "1" -> "待完成"
            "2" -> "已完成"
            "3" -> "已延期"
            "4"->"漏检"
            else -> "未知"
        }
    }

    /**
     * Returns an R2 color resource constant, not a resolved color value.
     */
    fun getTaskStateColor(): Int {
        if (taskStatus.isNullOrEmpty()) {
            return R2.ColorRes.taskStateDefault
        }
        // Code "3" shares the default color with null, empty and unmatched codes, while its label
        // still differs.
        return when (taskStatus) {
            "0" -> R2.ColorRes.taskStateNotStarted
            "1" -> R2.ColorRes.taskStatePending
            "2" -> R2.ColorRes.taskStateFinished
            "3" -> R2.ColorRes.taskStateDefault
            "4"->R2.ColorRes.taskStateMissed
            else -> R2.ColorRes.taskStateDefault
        }
    }
}
