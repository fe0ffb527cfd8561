/*
 * Pushes a task's existing point data through the view model's callRealSubmit before that task is
 * transferred.
 */
package com.taltatix.electronic_patrol.feature.task

import com.taltatix.electronic_patrol.entity.request.ElectronicPatrolTaskSubmitParam

/**
 * 流转任务前，先提交该任务已有的数据
 */
suspend fun ElectronicPatrolTaskListViewModel.TransferTaskSubmitSuspendLambda(taskId: String,submit:List<ElectronicPatrolTaskSubmitParam>) {
    callRealSubmit(taskId,submit)
}
