/*
 * Declares Room access to cached question types per user, with inserts that overwrite conflicting
 * rows.
 */
package com.taltatix.elevator.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.taltatix.elevator.entity.ElevatorManageQuestionTypeBean

@Dao
interface ElevatorManageQuestionTypeDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(item: ElevatorManageQuestionTypeBean)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertList(list: List<ElevatorManageQuestionTypeBean>)

    /**
     * Returns only rows matching both the user and the given standardTypeValue, so an unmatched
     * value gives an empty list.
     */
    @Query("SELECT * FROM ElevatorManageQuestionTypeBean WHERE userId= :userId AND standardTypeValue=:standardTypeValue")
    fun getList(userId: String, standardTypeValue: String): List<ElevatorManageQuestionTypeBean>

    /**
     * Removes the user's question types for every standardTypeValue at once.
     */
    @Query("DELETE  FROM ElevatorManageQuestionTypeBean WHERE userId= :userId")
    fun deleteAll(userId: String)
}
