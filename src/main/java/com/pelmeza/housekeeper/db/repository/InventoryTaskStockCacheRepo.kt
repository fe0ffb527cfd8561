/*
 * Keeps a cache of inventory stock rows for each task by passing every call to the DAO it is
 * given. The reads run on the caller's dispatcher and return a new mutable list, while each insert
 * and delete first moves to Dispatchers.IO.
 */
package com.pelmeza.housekeeper.db.repository

import com.pelmeza.housekeeper.db.dao.InventoryTaskStockCacheDao
import com.taltatix.inventory.entity.InventoryTaskStockCacheBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class InventoryTaskStockCacheRepo(private val dao: InventoryTaskStockCacheDao) {

    /**
     * This runs on the calling dispatcher, and the copied list is never null even though the type
     * allows it.
     */
    suspend fun getAll(taskId: String): MutableList<InventoryTaskStockCacheBean>? = dao.getAll(taskId).toMutableList()

    suspend fun getById(
        taskId: String,
        taskStockId: String,
        pointId: String
    ): MutableList<InventoryTaskStockCacheBean>? = dao.getById(taskId, taskStockId, pointId).toMutableList()

    suspend fun insert(list: MutableList<InventoryTaskStockCacheBean>) {
        return withContext(Dispatchers.IO) {
            dao.insert(list)
        }
    }

    suspend fun delete(taskId: String, taskStockId: String, stockId: String) {
        return withContext(Dispatchers.IO) {
            dao.delete(taskId, taskStockId, stockId)
        }
    }

    /**
     * Clears the rows of one task only, while deleteAll below clears them for every task.
     */
    suspend fun deleteByTaskId(taskId: String) {
        return withContext(Dispatchers.IO) {
            dao.deleteByTaskId(taskId)
        }
    }

    suspend fun deleteAll() {
        return withContext(Dispatchers.IO) {
            dao.deleteAll()
        }
    }
}
