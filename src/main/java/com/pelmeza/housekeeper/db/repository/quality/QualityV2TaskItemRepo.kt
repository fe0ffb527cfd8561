/*
 * Repository over the quality v2 task DAO; unlike the sibling repositories it passes no account
 * userId, so tasks are looked up and deleted by task id alone, with deletes run on Dispatchers.IO.
 */
package com.pelmeza.housekeeper.db.repository.quality

import com.pelmeza.housekeeper.db.dao.quality.QualityV2TaskItemDao
import com.taltatix.quality.entity.QualityV2TaskItemTable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class QualityV2TaskItemRepo(private val dao: QualityV2TaskItemDao) {
    suspend fun insert(item: QualityV2TaskItemTable) = dao.insert(item)

    fun getTask(taskId: String) = dao.getTask(taskId)

    suspend fun delTask(taskId: String) {
        withContext(Dispatchers.IO) {
            dao.delTaskById(taskId)
        }
    }

    suspend fun delAll() {
        withContext(Dispatchers.IO) {
            dao.delAll()
        }
    }
}
