/*
 * Re-inserts the current user's cached task, found by item and equipment ids, with a new submit
 * state; a missing task is skipped.
 */
package com.taltatix.engineering.feature.inspection.edit

import com.taltatix.engineering.entity.EngineerManageTaskBean
import com.pelmeza.basecore.config.Settings

internal suspend fun updateTaskSubmitStateCoroutine(
    isSubmited: Boolean,
    viewModel: EditInspectionTaskDetailViewModel,
    taskItemId: String,
    equipmentInstanceId: String
) {
    // Same encoding as saveTaskCacheCoroutine: submitted is 0.
    val submitState = if (isSubmited) {
        0
    } else {
        1
    }

    viewModel.repository.getTask(
        Settings.Account.userId,
        taskItemId,
        equipmentInstanceId
    )?.let {
        it.submitState = submitState
        viewModel.repository.insert(it)
    }
}
