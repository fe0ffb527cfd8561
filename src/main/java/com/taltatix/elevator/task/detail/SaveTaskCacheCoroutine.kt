package com.taltatix.elevator.task.detail

import com.blankj.utilcode.util.GsonUtils
import com.taltatix.elevator.entity.ElevatorManageTaskBean
import com.taltatix.elevator.entity.response.ElevatorTaskRecordDetailBean

internal suspend fun ElevatorTaskDetailViewModel.saveTaskCacheCoroutine(
    bean: ElevatorTaskRecordDetailBean?,
    projectId: String,
    recordId: String,
    recordUnitId: String,
    recordType: String,
    isOpen: Boolean,
    nextSpotId: String?,
    prevSpotId: String?
) {
    // A null bean stores nothing.
    bean?.let {
        // The whole bean is kept as JSON, and the open flag is stored as 1 or 0.
        taskRepo.insert(
            ElevatorManageTaskBean.newInstance(
                projectId, recordId, recordUnitId, recordType, GsonUtils.toJson(it),
                com.pelmeza.basecore.config.Settings.Account.userId,
                if (isOpen) 1 else 0, nextSpotId, prevSpotId
            )
        )
    }
}
