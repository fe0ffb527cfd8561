/*
 * Room entity keyed by taskId and equipmentId that stores one task record as a JSON string and
 * decodes it on demand. The newInstance factory stamps updateTime with the current clock, while
 * the primary constructor takes it explicitly. taskDetailBean, taskState and isIngTask each
 * re-parse taskJson on every access, and setTaskDetailBean writes a changed detail back.
 * checkState and submitResult are ignored by Room and return to their defaults on reload.
 */
package com.taltatix.engineering.entity

import android.text.TextUtils
import androidx.room.Entity
import androidx.room.Ignore
import com.blankj.utilcode.util.GsonUtils
import com.taltatix.engineering.entity.response.InspectionTaskRecordDetailBean

@Entity(
    primaryKeys = ["taskId", "equipmentId"]
)
class EngineerManageTaskBean(
    taskId: String,
    equipmentId: String,
    equipmentName: String?,
    taskStatus: String?,
    taskJson: String,
    updateTime: Long,
    userId: String,
    submitState: Int = 0,
    recordId: String? = null,
    planCategory: String? = null,
) {
    companion object {
        /**
         * Requires a non-null equipmentName, although the constructor accepts null.
         */
        fun newInstance(
            taskId: String,
            equipmentId: String,
            equipmentName: String,
            taskStatus: String?,
            taskJson: String,
            userId: String,
            submitState: Int = 0,
            recordId: String? = null,
            planCategory: String? = null,
        ) = EngineerManageTaskBean(
            taskId,
            equipmentId,
            equipmentName,
            taskStatus,
            taskJson,
            System.currentTimeMillis(),
            userId,
            submitState,
            recordId,
            planCategory
        )
    }

    var taskId: String = taskId

    var equipmentId = equipmentId

    var equipmentName = equipmentName

    var taskStatus = taskStatus

    var taskJson = taskJson

    var updateTime = updateTime

    var userId: String = userId

    var submitState: Int = submitState

    var recordId: String? = recordId

    //类别（1：巡检任务）
    var planCategory: String? = planCategory

    @Ignore
    var checkState: Boolean = false

    @Ignore
    var submitResult: Boolean = true

    // 将json转化为 InspectionTaskRecordDetailBean
    val taskDetailBean: InspectionTaskRecordDetailBean?
        get() {
            return try {
                // Empty JSON makes the getter return null before Gson is called.
                if (TextUtils.isEmpty(taskJson)) {
                    return null
                }
                GsonUtils.fromJson(taskJson, InspectionTaskRecordDetailBean::class.java)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }

    /**
     * Parses taskJson again and is null when it is empty or cannot be parsed.
     */
    val taskState get() = taskDetailBean?.taskStatus

    // 是否存在未提交数据
    fun hasUnSubmitEditData(): Boolean {
        return submitState == 1
    }

    fun isIngTask(): Boolean {
        // A task whose JSON is empty or cannot be parsed is never counted as in progress.
        val taskDetailBean = taskDetailBean ?: return false
        // Status "0" counts as in progress even when canEdit() is false.
        return taskDetailBean.canEdit() || TextUtils.equals(taskDetailBean.taskStatus, "0")
    }

    /**
     * Compares with "1", so a null planCategory gives false.
     */
    fun isInspectionTask() = TextUtils.equals(planCategory, "1")

    fun setTaskDetailBean(bean: InspectionTaskRecordDetailBean) {
        // Replaces the whole stored JSON and leaves updateTime and submitState unchanged.
        taskJson = GsonUtils.toJson(bean)
    }
}
