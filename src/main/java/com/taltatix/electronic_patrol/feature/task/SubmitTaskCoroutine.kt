/*
 * Submits a task's patrol points in two stages. When isCache is set, it first stores the params
 * locally and flags the matching detail points as cache-patrolled. Then, if the network is up, it
 * submits the stored records through submitTaskCacheCoroutine on Default; otherwise it runs the
 * caller's action.
 */
package com.taltatix.electronic_patrol.feature.task

import android.content.Context
import com.taltatix.electronic_patrol.entity.request.ElectronicPatrolTaskSubmitParam
import com.pelmeza.basecore.util.network.NetworkUtils
import com.tencent.bugly.crashreport.CrashReport
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.Random

internal suspend fun submitTaskCoroutine(
    isCache: Boolean,
    viewModel: ElectronicPatrolTaskListViewModel,
    taskId: String,
    list: List<ElectronicPatrolTaskSubmitParam>,
    context: Context,
    action: () -> Unit
) {
    if (isCache) {
        try {
            viewModel.repository?.saveTaskPointListCache(
                taskId = taskId,
                params = list
            )
            // Only detail points whose pointId appears among the params are flagged; the id list
            // is rebuilt for each point.
            viewModel.taskDetail.value?.pointVoList?.filter { point ->
                val ids = list.map { it.pointId ?: "" }
                return@filter ids.contains(point.pointId)
            }?.forEach { point -> point.mLocalIsCachePatrol = true }
            // Sets message to a random number in 0..999.
            viewModel.message.value = Random().nextInt(1000).toString()
        } catch (ex: Exception) {
            ex.printStackTrace()
            CrashReport.postCatchedException(ex)
        }
    }
    // With a connection, the stored records are submitted, so action runs only when offline.
    if (NetworkUtils.isNetworkConnected(context)) {
        withContext(Dispatchers.Default) {
            submitTaskCacheCoroutine(viewModel, taskId)
        }
    } else {
        action()
    }
}
