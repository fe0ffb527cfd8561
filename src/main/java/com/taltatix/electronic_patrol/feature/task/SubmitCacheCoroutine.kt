/*
 * Extension form of the cached-submit step: loads the task's stored point records and either tells
 * the user nothing is pending or hands them to callRealSubmit on the main thread.
 */
package com.taltatix.electronic_patrol.feature.task

import app.ui.ToastUtils2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun ElectronicPatrolTaskListViewModel.submitCacheCoroutine(
    taskId: String
) {
    val localList = repository?.getTaskPointList(taskId)
    // Null covers both a missing repository and no stored records.
    if (localList == null || localList.isEmpty()) {
        withContext(Dispatchers.Main) {
            ToastUtils2.showInfo("暂无待提交的巡更记录")
        }
        return
    }
    withContext(Dispatchers.Main) {
        this@submitCacheCoroutine.callRealSubmit(taskId, localList)
    }
}
