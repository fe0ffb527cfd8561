/*
 * Room access to cached stock rows for inventory tasks. No query filters by user: rows are found
 * by task id alone or by the task, task-stock and stock id triple.
 */
package com.pelmeza.housekeeper.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.taltatix.inventory.entity.InventoryTaskStockCacheBean

@Dao
interface InventoryTaskStockCacheDao {

    @Query("SELECT * FROM InventoryTaskStockCacheBean WHERE taskId= :taskId")
    fun getAll(taskId: String): List<InventoryTaskStockCacheBean>

    /**
     * Returns a list even for a full triple, so a miss yields an empty list rather than null.
     */
    @Query("SELECT * FROM InventoryTaskStockCacheBean WHERE taskId= :taskId AND taskStockId=:taskStockId AND stockId=:stockId")
    fun getById(
        taskId: String,
        taskStockId: String,
        stockId: String
    ): List<InventoryTaskStockCacheBean>

    /**
     * Clears the table for every task at once.
     */
    @Query("DELETE FROM InventoryTaskStockCacheBean")
    fun deleteAll()

    @Query("DELETE FROM InventoryTaskStockCacheBean WHERE taskId= :taskId AND taskStockId=:taskStockId AND stockId=:stockId")
    fun delete(taskId: String, taskStockId: String, stockId: String)

    @Query("DELETE FROM InventoryTaskStockCacheBean WHERE taskId= :taskId")
    fun deleteByTaskId(taskId: String)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(list: List<InventoryTaskStockCacheBean>)

}
