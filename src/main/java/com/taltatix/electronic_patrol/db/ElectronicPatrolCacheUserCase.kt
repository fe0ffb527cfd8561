/*
 * Converts submit parameters to cache rows and back through the task point repository, addressing
 * points by taskId and, for single points, by pointId. Writes and deletes run on Dispatchers.IO,
 * while reads call the repository from the caller's context.
 */
package com.taltatix.electronic_patrol.db

import com.taltatix.electronic_patrol.repo.ElectronicPatrolTaskPointRepo
import com.taltatix.electronic_patrol.entity.db.ElectronicPatrolTaskPointTable
import com.taltatix.electronic_patrol.entity.request.ElectronicPatrolTaskSubmitParam
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ElectronicPatrolCacheUserCase(private val repository: ElectronicPatrolTaskPointRepo) {

    suspend fun saveTaskPointListCache(taskId: String, params: List<ElectronicPatrolTaskSubmitParam>) {
        withContext(Dispatchers.IO) {
            // Every param becomes its own row under the same taskId, and the rows are saved in a
            // single insert call.
            params.map {
                ElectronicPatrolTaskPointTable.newCacheBean(taskId, it)
            }.let {
                repository.insertTaskPoints(it)
            }
        }
    }

    suspend fun saveTaskPointCache(taskId: String, param: ElectronicPatrolTaskSubmitParam) {
        withContext(Dispatchers.IO) {
            ElectronicPatrolTaskPointTable.newCacheBean(taskId, param).let {
                repository.insertTaskPoint(it)
            }
        }
    }


    suspend fun delTaskPointList(taskId: String, pointIds: MutableList<String>) {
        withContext(Dispatchers.IO) {
            repository.delTaskPointBatch(taskId, pointIds)
        }
    }


    suspend fun delTaskPoint(taskId: String, pointId: String) {
        withContext(Dispatchers.IO) {
            repository.delTaskPoint(taskId, pointId)
        }
    }


    suspend fun clearTaskCache() {
        withContext(Dispatchers.IO) {
            repository.delAll()
        }
    }


    /**
     * takeIf turns an empty result into null, so no rows and no list both yield null; an entry is
     * null when its row fails to convert, and each converted entry gets this taskId.
     */
    suspend fun getTaskPointList(taskId: String): List<ElectronicPatrolTaskSubmitParam?>? {
        return repository.getTaskPoints(taskId)?.takeIf { it.isNotEmpty() }?.map {
            ElectronicPatrolTaskPointTable.getListBeanFromCache(it)?.apply {
                this.taskId = taskId
            }
        }?.toList()
    }


    /**
     * Unlike the list read, the converted result's taskId is not reassigned here.
     */
    suspend fun getTaskPoint(taskId: String, pointId: String): ElectronicPatrolTaskSubmitParam? {
        return repository.getTaskPoint(taskId, pointId)?.let {
            ElectronicPatrolTaskPointTable.getListBeanFromCache(it)
        }
    }


}
