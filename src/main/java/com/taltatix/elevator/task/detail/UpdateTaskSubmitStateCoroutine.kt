package com.taltatix.elevator.task.detail

internal suspend fun ElevatorTaskDetailViewModel.updateTaskSubmitStateCoroutine(
    isCompleteSubmit: Boolean,
    recordId: String,
    recordType: String
) {
    //根据是否是提交修改状态
    val newSubmitState = if (isCompleteSubmit) 0 else 1
    val task = taskRepo.getTask(
        com.pelmeza.basecore.config.Settings.Account.userId,
        recordId,
        recordType
    )
    // No cached task for this user, record and type means nothing changes.
    if (null != task) {
        task.submitState = newSubmitState
        taskRepo.insert(task)
    }
}
