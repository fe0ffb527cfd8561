/*
 * Room DAO for IdlePatrolTaskItemTable rows, where each lookup or delete by key matches on taskId,
 * houseId and userId together.
 */
package com.taltatix.idle.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.taltatix.idle.entity.IdlePatrolTaskItemTable

@Dao
interface IdlePatrolTaskItemDao {
    /**
     * When a key conflict occurs, the existing row is replaced, so saving the same item again
     * overwrites it; the returned Long is the row id Room reports.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(entity: IdlePatrolTaskItemTable): Long

    /**
     * 获取检查项
     */
    @Query("SELECT * FROM IdlePatrolTaskItemTable WHERE  taskId=:taskId AND houseId=:houseId AND userId=:userId")
    fun getTask(taskId: String,houseId: String,userId:String): IdlePatrolTaskItemTable?

    @Query("DELETE  FROM IdlePatrolTaskItemTable WHERE taskId= :taskId AND houseId=:houseId AND userId=:userId")
    fun delTaskById(taskId: String, houseId: String,userId:String)

    /**
     * Clears the table for every task, house and user.
     */
    @Query("DELETE  FROM IdlePatrolTaskItemTable")
    fun deleteAll()
}
