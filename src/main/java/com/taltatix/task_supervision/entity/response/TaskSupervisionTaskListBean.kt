/*
 * Holds one supervised task row from a response, with every field nullable, and derives display
 * text and flags from those fields. Nullable Boolean flags collapse to false. Status checks
 * compare taskStatus with fixed code strings. The show methods turn missing values into empty text
 * or a zero percent. Child tasks nest as the same type through childTaskVos, so the same helpers
 * work at every level.
 */
package com.taltatix.task_supervision.entity.response

import android.text.TextUtils
import java.util.Objects

class TaskSupervisionTaskListBean(
    val taskId: String?,
    val parentId: Long?,
    val parentTaskTitle: String?,
    val parentTaskStatus: String?,
    val taskCode: String?,
    val parentCategoryId: String?,
    val parentCategoryName: String?,
    val categoryId: String?,
    val templateId: String?,
    val templateName: String?,
    val multiple: Boolean?,
    val taskTitle: String?,
    val taskContent: String?,
    val taskStatus: String?,
    val staffId: String?,
    val staffName: String?,
    val remark: String?,
    val planStartDate: String?,
    val planEndDate: String?,
    val startDate: String?,
    val endDate: String?,
    val levelId: String?,
    val levelName: String?,
    val enabled: Boolean?,
    val cycle: Boolean?,
    val cycleUnit: Int?,
    val cycleTimes: String?,
    val cycleStartDate: String?,
    val taskProgress: String?,
    val createdAt: String?,
    val creator: Boolean?,
    val handle: Boolean?,
    val overdue: Boolean?,
    val departmentId: String?,
    val projectName: String?,
    val taskType: String?,
    val departmentName: String?,
    val fileVos: List<TaskSupervisionFileBean>?,
    val childTaskVos: List<TaskSupervisionTaskListBean>?,
){
    /**
     * A null creator counts as false, so callers get a plain Boolean.
     */
    val isCreate: Boolean
        get() = creator ?: false

    val isHandler: Boolean
        get() = handle ?: false

    /**
     * TextUtils.equals accepts null, so a null taskStatus makes each of these status checks false
     * instead of throwing.
     */
    val isIng: Boolean
        get() = TextUtils.equals(taskStatus, "30")

    val isDone: Boolean
        get() = TextUtils.equals(taskStatus, "40")

    val isDjs: Boolean
        get() = TextUtils.equals(taskStatus, "20")

    /**
     * Gives a label only when cycle is exactly true and cycleUnit is 1 to 4. For example,
     * cycle=true with cycleUnit=2 gives the weekly label, while cycle=null or cycleUnit=5 gives an
     * empty string.
     */
    fun feedbackCycleUnitShow(): String {
        var mCycleUnitStr: String = ""
        if (cycle == true && !Objects.isNull(cycleUnit)) {
            mCycleUnitStr = if (1 == cycleUnit) {
                "每1天"
            } else if (2 == cycleUnit) {
                "每1周"
            } else if (3 == cycleUnit) {
                "每1月"
            } else if (4 == cycleUnit) {
                "每1年"
            } else {
                ""
            }
        }
        return mCycleUnitStr
    }


    /**
     * Any non-empty templateId marks the task as a collect task, and both null and "" count as
     * not.
     */
    val isCollectTask: Boolean
        get() {
            return !TextUtils.isEmpty(templateId)
        }

    fun deptNameShow(): String {
        // taskType "2" picks projectName, and any other value, null included, picks
        // departmentName; a null pick becomes "".
        return if (TextUtils.equals(taskType, "2")) {
            projectName ?: ""
        } else {
            departmentName ?: ""
        }
    }

    /**
     * Both plan dates must be non-empty, or the result is "". For example, start "A" and end "B"
     * give "A 至 B".
     */
    fun taskDuration() =
        if (TextUtils.isEmpty(planStartDate) || TextUtils.isEmpty(planEndDate)) {
            ""
        } else {
            "${planStartDate ?: ""} 至 ${planEndDate ?: ""}"
        }

    /**
     * taskProgress is added as-is with a percent sign, so "45" shows "45%", and null or empty
     * shows "0%". The value is not checked as a number.
     */
    fun taskProgressShow() = if (TextUtils.isEmpty(taskProgress)) {
        "0%"
    } else {
        "${taskProgress}%"
    }

}
