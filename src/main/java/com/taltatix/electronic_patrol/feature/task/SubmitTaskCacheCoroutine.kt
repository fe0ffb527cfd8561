/*
 * Loads the stored point records for a task and either shows a no-pending toast or passes them to
 * the view model's callRealSubmit on the main thread.
 */
package com.taltatix.electronic_patrol.feature.task

import app.ui.ToastUtils2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun submitTaskCacheCoroutine(
    viewModel: ElectronicPatrolTaskListViewModel,
    taskId: String
) {
    val localList = viewModel.repository?.getTaskPointList(taskId)
    // A missing repository and an empty store both end here.
    if (localList == null || localList.isEmpty()) {
        withContext(Dispatchers.Main) {
            ToastUtils2.showInfo("暂无待提交的巡更记录")
        }
        return
    }
    withContext(Dispatchers.Main) {
        viewModel.callRealSubmit(taskId, localList)
    }
}
