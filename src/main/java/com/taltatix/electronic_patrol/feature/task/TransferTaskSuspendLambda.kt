/*
 * Transfers a task in two steps. First it submits any point data the repository holds for that
 * task. Then it calls the transfer API, and either posts the result to finished or shows an error
 * toast.
 */
package com.taltatix.electronic_patrol.feature.task

import com.taltatix.electronic_patrol.entity.request.ElectronicPatrolTaskTransferParam
import com.taltatix.electronic_patrol.api.ElectronicPatrolApiHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun ElectronicPatrolTaskListViewModel.TransferTaskSuspendLambda(taskId: String, param: ElectronicPatrolTaskTransferParam) {
    //先检查该任务是否有待提交的数据，有则先提交
    repository?.getTaskPointList(taskId)?.let { taskPointList ->
        if (taskPointList.isNullOrEmpty().not()) {

            // Runs only when a repository exists and returns a non-empty list. Null entries are
            // dropped before submitting, and the call waits on the main thread until the submit
            // returns.
            withContext(Dispatchers.Main) {
                TransferTaskSubmitSuspendLambda(taskId, taskPointList.filterNotNull())
            }
        }
    }
    // Called whether or not anything was submitted above.
    val response = ElectronicPatrolApiHolder.getService().transferTask(taskId, param)
    if (response.result) {
        finished.postValue(response.data)
    } else {
        withContext(Dispatchers.Main) {
            TransferTaskErrorSuspendLambda(response)
        }
    }
}
