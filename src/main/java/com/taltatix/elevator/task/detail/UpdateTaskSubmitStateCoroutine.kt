/*
 * Rewrites the submit state of the current user's cached task for a task and equipment pair: 0
 * after a complete submit, otherwise 1.
 */
package com.taltatix.elevator.task.detail

internal suspend fun ElevatorTaskDetailViewModel.updateTaskSubmitStateCoroutine(
    isCompleteSubmit: Boolean,
    taskId: String,
    equipmentId: String
) {
    //根据是否是提交修改状态
    val newSubmitState = if (isCompleteSubmit) 0 else 1
    val task = repo.getTask(
        com.pelmeza.basecore.config.Settings.Account.userId,
        taskId,
        equipmentId
    )
    // If no cached task matches, nothing is written.
    if (null != task) {
        task.submitState = newSubmitState
        repo.insert(task)
    }
}
