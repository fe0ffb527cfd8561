/*
 * Describes a repair task: its location, creator and finisher, category, defect, line and nature
 * name-value pairs, its status, and the file lists for creation and for finish.
 */
package com.taltatix.elevator.entity.response

import android.text.TextUtils
import com.taltatix.elevator.entity.ElevatorRepairTaskFileBean

class ElevatorRepairTaskBean(
    val abnormalRemark: String?,
    val address: String?,
    val categoryId: String?,
    val categoryName: String?,
    val communityId: String?,
    val communityName: String?,
    val createdAt: String?,
    val createdName: String?,
    val createdPhone: String?,
    val defectName: String?,
    val defectValue: String?,
    val equipmentId: String?,
    val equipmentName: String?,
    val finishAt: String?,
    val finishRemark: String?,
    val finishedName: String?,
    val finishedPhone: String?,
    val lineName: String?,
    val lineValue: String?,
    val natureName: String?,
    val natureValue: String?,
    val organizationId: String?,
    val projectId: String?,
    val projectName: String?,
    val taskId: String?,
    val taskNo: String?,
    /**
     * 任务状态(0-已创建 1-已完成）
     */
    val taskStatus: String?,
    val createRepairFileVos: List<ElevatorRepairTaskFileBean>?,
    val finishRepairFileVos: List<ElevatorRepairTaskFileBean>?
) {
    /**
     * True only for status "1"; null or any other code counts as not finished.
     */
    val isFinished get() = TextUtils.equals(taskStatus, "1")//任务状态 0-已创建 1-已完成
    /**
     * Maps the status code to its display label; any code other than "0" or "1", null included,
     * gives an empty string.
     */
    fun taskStatusStr(): String {
        if (TextUtils.equals(taskStatus, "0")) {
            return "已创建"
        } else if (TextUtils.equals(taskStatus, "1")) {
            return "已完成"
        }
        return ""
    }
}
