/*
 * Stores and removes point items for a task and address, and reads them back by task, address and
 * point id through the wrapped DAO. Reads add the current account's user id from Settings, but
 * deletes do not. Only delAll switches to Dispatchers.IO; every other call runs in the caller's
 * context.
 */
package com.taltatix.quality.db.repo

import com.taltatix.quality.dao.QualityV2TaskAddressPointItemDao
import com.taltatix.quality.entity.QualityV2TaskAddressPointItemTable
import com.pelmeza.basecore.config.Settings
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class QualityV2TaskAddressPointItemRepo(private val dao: QualityV2TaskAddressPointItemDao) {

    suspend fun save(item: QualityV2TaskAddressPointItemTable) {
        dao.insert(item)
    }

    suspend fun deleteByTaskId(taskId: String) {
        dao.deleteByTaskId(taskId)
    }

    suspend fun delAll() {
        withContext(Dispatchers.IO) { dao.deleteAll() }
    }

    fun getPointItemList(
        taskId: String,
        address: String,
    ): List<QualityV2TaskAddressPointItemTable>? {
        // Results depend on which account is signed in when this is called. The nullable list is
        // passed through unchanged.
        return dao.getAddressPoints(taskId, address, Settings.Account.userId)
    }

    fun getPointItem(
        taskId: String,
        address: String,
        taskPointId: String,
    ): QualityV2TaskAddressPointItemTable? {
        // The DAO takes taskPointId first, unlike this method's own parameter order.
        return dao.getAddressPoint(taskPointId, taskId, address, Settings.Account.userId)
    }

    suspend fun saveAll(list: List<QualityV2TaskAddressPointItemTable>) {
        dao.insertList(list)
    }

    suspend fun deleteTaskItemByAddressId(taskId: String, addressId: String, itemId: String) {
        // itemId is passed as the task point id.
        dao.deleteByTaskIdAndAddressAndTaskPointId(taskId, addressId, itemId)
    }

    suspend fun deleteTaskAddress(taskId: String, addressId: String) {
        dao.deleteByTaskIdAndAddress(taskId, addressId)
    }
}
