/*
 * Repository over the quality v2 task address DAO; only getList filters by
 * Settings.Account.userId, while the deletes match on task id and address alone.
 */
package com.pelmeza.housekeeper.db.repository.quality

import com.pelmeza.basecore.config.Settings
import com.pelmeza.housekeeper.db.dao.quality.QualityV2TaskAddressItemDao
import com.taltatix.quality.entity.QualityV2TaskAddressItemTable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class QualityV2TaskAddressItemRepo(private val dao: QualityV2TaskAddressItemDao) {
    suspend fun insert(item: QualityV2TaskAddressItemTable) = dao.insert(item)

    suspend fun insertList(items: List<QualityV2TaskAddressItemTable>) = dao.insertList(items)

    fun getList(taskId: String) =
        dao.getList(taskId, Settings.Account.userId)

    /**
     * Runs on the caller's context; only delAll here switches to Dispatchers.IO.
     */
    suspend fun delByTaskId(taskId: String) {
        dao.delByTaskId(taskId)
    }

    suspend fun delAll() {
        withContext(Dispatchers.IO) {
            dao.delAll()
        }
    }

    /**
     * Matches by task id and address only, with no userId filter.
     */
    suspend fun del(taskId: String, address: String) {
        dao.del(taskId, address)
    }
}
