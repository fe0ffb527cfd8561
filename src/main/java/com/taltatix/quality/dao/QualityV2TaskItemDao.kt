/*
 * Room DAO holding one V2 task item per taskId, replaced on insert and read or deleted by taskId.
 */
package com.taltatix.quality.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.taltatix.quality.entity.QualityV2TaskItemTable

@Dao
interface QualityV2TaskItemDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(table: QualityV2TaskItemTable):Long


    /**
     * Filters on taskId only, with no user column, and yields null when absent.
     */
    @Query("SELECT * FROM QualityV2TaskItemTable WHERE  taskId=:taskId ")
    fun getTaskItem(taskId:String):QualityV2TaskItemTable?

    @Query("DELETE  FROM QualityV2TaskItemTable WHERE taskId= :taskId")
    fun deleteByTaskId(taskId:String)

    @Query("DELETE  FROM QualityV2TaskItemTable")
    fun deleteAll()
}
