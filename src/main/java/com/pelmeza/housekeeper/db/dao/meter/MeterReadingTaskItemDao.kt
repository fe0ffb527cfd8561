/*
 * Room access to the items of a meter-reading task, matched by taskId, projectId and staffId, with
 * barMeasureNo picking one item. The submitState column splits a task's items: getEditItemList
 * reads those with 1, and delNoEditCacheItem deletes those with 0, so the 0 rows can be cleared
 * while the 1 rows stay.
 */
package com.pelmeza.housekeeper.db.dao.meter

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.pelmeza.housekeeper.db.entity.meter.MeterReadingTaskItemTable

@Dao
interface MeterReadingTaskItemDao {

    /**
     * Deletes this staff member's items across every task and project.
     */
    @Query("DELETE FROM MeterReadingTaskItemTable WHERE staffId=:staffId")
    fun delAll(staffId:String)

    /**
     * Returns the task's items whatever their submitState.
     */
    @Query("SELECT * FROM MeterReadingTaskItemTable WHERE  taskId=:taskId AND projectId=:projectId AND staffId=:staffId")
    fun getItemList(taskId: String,projectId:String,staffId:String): List<MeterReadingTaskItemTable>?

    @Query("SELECT * FROM MeterReadingTaskItemTable WHERE  taskId=:taskId AND projectId=:projectId AND staffId=:staffId AND submitState = 1")
    fun getEditItemList(taskId: String,projectId:String,staffId:String): List<MeterReadingTaskItemTable>?

    @Query("SELECT * FROM MeterReadingTaskItemTable WHERE  taskId=:taskId AND projectId=:projectId AND barMeasureNo=:barMeasureNo AND staffId=:staffId")
    fun getItem(taskId: String,projectId:String,barMeasureNo:String,staffId:String): MeterReadingTaskItemTable?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertList(list: List<MeterReadingTaskItemTable>)

    /**
     * Single-row form of insertList, where a REPLACE conflict swaps out the old row and the new
     * row id is returned.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(item: MeterReadingTaskItemTable):Long


    /**
     * Drops every item of the task regardless of submitState, unlike delNoEditCacheItem.
     */
    @Query("DELETE FROM MeterReadingTaskItemTable WHERE taskId= :taskId AND projectId=:projectId AND staffId=:staffId")
    fun delByTask(taskId:String,projectId:String,staffId:String)

    @Query("DELETE FROM MeterReadingTaskItemTable WHERE taskId= :taskId AND projectId=:projectId AND barMeasureNo=:barMeasureNo AND staffId=:staffId")
    fun delItemById(taskId:String,projectId:String,barMeasureNo:String,staffId:String)

    @Query("DELETE FROM MeterReadingTaskItemTable WHERE taskId= :taskId AND projectId=:projectId AND staffId=:staffId AND submitState = 0")
    fun delNoEditCacheItem(taskId:String,projectId:String,staffId:String)
}
