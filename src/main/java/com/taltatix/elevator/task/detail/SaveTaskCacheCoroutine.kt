/*
 * Caches a task record detail for the current user, keyed by task and equipment, with its status,
 * record id and plan category stored beside the serialized detail.
 */
package com.taltatix.elevator.task.detail

import com.blankj.utilcode.util.GsonUtils
import com.taltatix.elevator.entity.ElevatorManageTaskBean
import com.taltatix.elevator.entity.response.ElevatorTaskRecordDetailBean

internal suspend fun ElevatorTaskDetailViewModel.saveTaskCacheCoroutine(
    bean: ElevatorTaskRecordDetailBean?,
    taskId: String,
    equipmentId: String,
    equipmentName: String,
    taskStatus: String?,
    isLocalEdit: Boolean,
    recordId: String?,
    planCategory: String?
) {
    // A null bean writes nothing, so any earlier cached copy stays as it was.
    bean?.let {
        // The whole bean is kept as JSON; a local edit is stored as not yet submitted (1).
        repo.insert(
            ElevatorManageTaskBean.newInstance(
                taskId, equipmentId, equipmentName, taskStatus, GsonUtils.toJson(it),
                com.pelmeza.basecore.config.Settings.Account.userId,
                if (isLocalEdit) 1 else 0, recordId, planCategory
            )
        )
    }
}
