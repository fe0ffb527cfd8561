/*
 * Declares Room queries for cached defect records, each keyed by userId: a bulk insert, a read of
 * all of one user's rows, and a delete of all of them.
 */
package com.taltatix.elevator.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.taltatix.elevator.entity.ElevatorManageDefectBean

@Dao
interface ElevatorManageDefectDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertList(list: List<ElevatorManageDefectBean>)

    @Query("SELECT * FROM ElevatorManageDefectBean WHERE userId= :userId")
    fun getAll(userId: String): List<ElevatorManageDefectBean>

    @Query("DELETE  FROM ElevatorManageDefectBean WHERE userId= :userId")
    fun deleteAll(userId: String)
}
