/*
 * Loads, inserts and deletes task items by task id through the wrapped DAO. Only the deletes move
 * onto Dispatchers.IO.
 */
package com.taltatix.quality.db.repo

import com.taltatix.quality.dao.QualityV2TaskItemDao
import com.taltatix.quality.entity.QualityV2TaskItemTable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class QualityV2TaskItemRepo(private val dao: QualityV2TaskItemDao) {
    fun getTaskItem(taskId: String): QualityV2TaskItemTable? {
        return dao.getTaskItem(taskId)
    }

    suspend fun insertItem(item: QualityV2TaskItemTable): Long {
        // Returns whatever Long the DAO's insert yields.
        return dao.insert(item)
    }

    suspend fun delTask(taskId: String) {
        // The read and insert calls run in the caller's context, so only the deletes are
        // guaranteed to run off it.
        withContext(Dispatchers.IO) { dao.deleteByTaskId(taskId) }
    }

    suspend fun delAll() {
        withContext(Dispatchers.IO) { dao.deleteAll() }
    }
}
