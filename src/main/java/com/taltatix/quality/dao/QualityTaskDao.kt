/*
 * Room DAO for QualityTaskBean rows, where an insert replaces any row with the same key, one row
 * is read by user, task and line value, and rows are cleared either per task and line value or all
 * at once.
 */
package com.taltatix.quality.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.taltatix.quality.entity.QualityTaskBean

@Dao
interface QualityTaskDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(bean: QualityTaskBean):Long

    /**
     * Matches on all three columns, and Room returns null when no row matches.
     */
    @Query("SELECT * FROM qualitytaskbean WHERE userId= :userId AND taskId=:taskId AND lineValue=:lineValue")
    fun getTask(userId:String,taskId:String,lineValue:String):QualityTaskBean?

    @Query("DELETE  FROM qualitytaskbean WHERE taskId= :taskId AND lineValue=:lineValue")
    fun deleteByTaskIdAndLineValue(taskId:String,lineValue:String)

    /**
     * Clears every row regardless of user.
     */
    @Query("DELETE  FROM qualitytaskbean")
    fun deleteAll()
}
