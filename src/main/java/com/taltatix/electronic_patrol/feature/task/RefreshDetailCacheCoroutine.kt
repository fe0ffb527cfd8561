/*
 * Reloads a task's locally stored point records and, if any exist, has the view model mark them as
 * cache-patrolled, then runs the caller's callback on the main thread.
 */
package com.taltatix.electronic_patrol.feature.task

import com.taltatix.electronic_patrol.entity.response.ElectronicPatrolTaskBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun refreshDetailCacheCoroutine(
    viewModel: ElectronicPatrolTaskListViewModel,
    bean: ElectronicPatrolTaskBean,
    action: () -> Unit
) {
    // A missing repository yields null here, so marking is skipped.
    val localList = viewModel.repository?.getTaskPointList(bean.taskId ?: "")
    if (localList != null && localList.isNotEmpty()) {
        viewModel.callMarkCachePatrol(bean = bean, localList = localList)
    }
    // The callback runs on Main whether or not anything was marked.
    withContext(Dispatchers.Main) {
        action()
    }
}
