/*
 * Exposes the stock-cache DAO as suspend functions. Deletes and inserts switch to Dispatchers.IO
 * before calling the DAO. The two reads call the DAO directly, so they block whichever thread the
 * calling coroutine is on.
 */
package com.taltatix.inventory.db.repo

import com.taltatix.inventory.dao.InventoryTaskStockCacheDao
import com.taltatix.inventory.entity.InventoryTaskStockCacheBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class InventoryTaskStockCacheRepo(private val dao: InventoryTaskStockCacheDao) {

    suspend fun deleteAll() {
        withContext(Dispatchers.IO) { dao.deleteAll() }
    }

    suspend fun getAll(taskId: String): List<InventoryTaskStockCacheBean> {
        // Returns only the rows whose taskId matches exactly, and an empty list when none do.
        return dao.getAll(taskId)
    }

    suspend fun insert(stockCacheBeans: List<InventoryTaskStockCacheBean>) {
        // Uses the DAO's REPLACE strategy, so a bean whose key already exists overwrites the
        // stored row instead of failing.
        withContext(Dispatchers.IO) { dao.insertAll(stockCacheBeans) }
    }

    suspend fun deleteByTaskId(taskId: String) {
        withContext(Dispatchers.IO) { dao.deleteByTaskId(taskId) }
    }

    suspend fun findByTaskStock(taskId: String, taskStockId: String, stockId: String): List<InventoryTaskStockCacheBean> {
        return dao.findByTaskStock(taskId, taskStockId, stockId)
    }

    /**
     * Removes only rows matching all three ids at once, and does nothing when no row matches.
     */
    suspend fun delete(taskId: String, taskStockId: String, stockId: String) {
        withContext(Dispatchers.IO) { dao.deleteByTaskStock(taskId, taskStockId, stockId) }
    }

}
