/*
 * Room entity for one task and equipment pair that stores the full task detail as JSON in
 * taskJson. taskDetailBean parses that string on every access, and setTaskDetailBean serializes a
 * bean back. Edits to a parsed bean are therefore lost unless it is passed to setTaskDetailBean.
 * submitState separates pending or failed local edits from data already held by the server.
 */
package com.taltatix.elevator.entity

import android.text.TextUtils
import androidx.room.Entity
import androidx.room.Ignore
import com.blankj.utilcode.util.GsonUtils
import com.taltatix.elevator.entity.response.ElevatorTaskRecordDetailBean

@Entity(primaryKeys = ["taskId", "equipmentId"])
class ElevatorManageTaskBean(
    var taskId: String,
    var equipmentId: String,
    var equipmentName: String?,
    //任务状态
    var taskStatus: String?,
    //bean类型为
    //com.taltatix.elevator.entity.response.ElevatorTaskRecordDetailBean
    var taskJson: String,
    var updateTime: Long,
    var userId: String?,
    //-1 本地数据暂存状态 任务提交失败
    //1 本地数据暂存状态 未提交
    //0 服务端有数据，表示已提交
    var submitState: Int = 0,
    //如果是从服务端恢复的任务，有这字段
    var recordId: String? = null,
    //维保（1）备案年检（2） 普通任务（3）
    var planCategory: String? = null,

    ) {
    companion object {
        fun newInstance(
            taskId: String,
            equipmentId: String,
            equipmentName: String,
            taskStatus: String?,
            taskJson: String,
            userId: String,
            submitState: Int = 0,
            recordId: String? = null,
            planCategory: String? = null
        ): ElevatorManageTaskBean {
            // updateTime is always stamped with the current clock time here, so callers of
            // newInstance cannot supply it.
            return ElevatorManageTaskBean(
                taskId,
                equipmentId,
                equipmentName,
                taskStatus,
                taskJson,
                System.currentTimeMillis(), userId, submitState, recordId, planCategory
            )
        }

    }

    val taskDetailBean: ElevatorTaskRecordDetailBean?
        get() {
            // An empty taskJson or malformed JSON yields null instead of throwing, so callers must
            // handle null.
            if (TextUtils.isEmpty(taskJson)) {
                return null
            }
            return try {
                GsonUtils.fromJson(
                    taskJson,
                    ElevatorTaskRecordDetailBean::class.java
                )
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }

    fun getTaskState(): String? {
        // Reads the status from the parsed JSON, not from the taskStatus column, so the two can
        // differ.
        return taskDetailBean?.taskStatus
    }

    fun setTaskDetailBean(bean: ElevatorTaskRecordDetailBean) {
        taskJson = GsonUtils.toJson(bean)
    }

    /**
     * 暂存的任务状态
     */
    fun hasUnSubmitEditData(): Boolean {
        // Only state 1 counts; a failed submission (-1) returns false here.
        return submitState == 1
    }

    fun isIngTask(): Boolean {
        val taskDetail = taskDetailBean ?: return false
        // True only for status "1". A missing or unparsable detail, or any other status, gives
        // false.
        if (TextUtils.equals(taskDetail.taskStatus, "1")) {
            return true
        }
        return false
    }

    /**
     * 只改变选中状态
     */
    @Ignore
    var checkState: Boolean = false

    /**
     * 数据存储的状态，true：成功，false：失败
     * 主要给存储数据使用
     */
    @Ignore
    var submitResult: Boolean = true
}
