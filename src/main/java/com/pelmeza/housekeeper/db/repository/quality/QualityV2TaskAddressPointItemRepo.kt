/*
 * Repository over the quality v2 address point DAO, keyed by task id, address and task point id;
 * reads add Settings.Account.userId, deletes do not.
 */
package com.pelmeza.housekeeper.db.repository.quality

import com.pelmeza.basecore.config.Settings
import com.pelmeza.housekeeper.db.dao.quality.QualityV2TaskAddressPointItemDao
import com.taltatix.quality.entity.QualityV2TaskAddressPointItemTable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class QualityV2TaskAddressPointItemRepo(private val dao: QualityV2TaskAddressPointItemDao) {
    suspend fun insert(item: QualityV2TaskAddressPointItemTable) {
        dao.insert(item)
    }

    suspend fun insertList(items: List<QualityV2TaskAddressPointItemTable>) = dao.insertList(items)

    fun getList(taskId: String, address: String) =
        dao.getList(taskId, address, Settings.Account.userId)

    /**
     * The DAO takes taskPointId first, so this reorders the arguments; keeping the caller's order
     * would pass the point id where the task id belongs.
     */
    fun getSingle(taskId: String, address: String, taskPointId: String) =
        dao.getSingle(taskPointId, taskId, address, Settings.Account.userId)

    suspend fun delByTaskId(taskId: String) {
        dao.delByTaskId(taskId)
    }

    suspend fun delAll() {
        withContext(Dispatchers.IO) {
            dao.delAll()
        }
    }

    /**
     * Matches on task id and address only, so it can cover several points, while the overload
     * below also narrows by taskPointId.
     */
    suspend fun del(taskId: String, address: String) {
        dao.del(taskId, address)
    }

    suspend fun del(taskId: String, address: String, taskPointId: String) {
        dao.del(taskId, address, taskPointId)
    }
}
