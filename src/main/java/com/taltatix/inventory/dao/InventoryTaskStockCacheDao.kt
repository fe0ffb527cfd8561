/*
 * Room data access for the InventoryTaskStockCacheBean table. Cached stock rows can be read,
 * deleted or bulk-inserted, and each query covers one of three scopes: the whole table, one
 * taskId, or one taskId, taskStockId and stockId triple.
 */
package com.taltatix.inventory.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.taltatix.inventory.entity.InventoryTaskStockCacheBean

/**
 * Room generates the implementation. These functions are not suspend functions, so each call
 * blocks its thread until the query finishes, and Room refuses them on the main thread unless the
 * database builder allows that.
 */
@Dao
interface InventoryTaskStockCacheDao {

    //清除缓存的全部库存任务
    @Query("DELETE FROM InventoryTaskStockCacheBean")
    fun deleteAll()

    //查询缓存的库存任务
    @Query("SELECT * FROM InventoryTaskStockCacheBean WHERE taskId= :taskId")
    fun getAll(taskId: String): List<InventoryTaskStockCacheBean>

    //插入缓存的库存任务
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(stockCacheBeans: List<InventoryTaskStockCacheBean>)

    //根据taskId 清除缓存的库存任务
    @Query("DELETE FROM InventoryTaskStockCacheBean WHERE taskId= :taskId")
    fun deleteByTaskId(taskId: String)

    //根据taskId、taskStockId、stockId查询缓存的库存任务
    @Query("SELECT * FROM InventoryTaskStockCacheBean WHERE taskId= :taskId AND taskStockId=:taskStockId AND stockId=:stockId")
    fun findByTaskStock(taskId: String, taskStockId: String, stockId: String): List<InventoryTaskStockCacheBean>

    //根据taskId、taskStockId、stockId清除缓存的库存任务
    @Query("DELETE FROM InventoryTaskStockCacheBean WHERE taskId= :taskId AND taskStockId=:taskStockId AND stockId=:stockId")
    fun deleteByTaskStock(taskId: String, taskStockId: String, stockId: String)
}
