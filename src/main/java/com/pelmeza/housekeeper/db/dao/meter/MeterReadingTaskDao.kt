/*
 * Room access to meter-reading tasks, where every query filters by staffId so each staff member's
 * tasks stay separate, and a single task is matched by taskId, projectId and staffId together.
 */
package com.pelmeza.housekeeper.db.dao.meter

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.pelmeza.housekeeper.db.entity.meter.MeterReadingTaskTable

@Dao
interface MeterReadingTaskDao {

    /**
     * Clears all tasks of one staff member, leaving other staff's rows untouched.
     */
    @Query("DELETE  FROM MeterReadingTaskTable WHERE staffId=:staffId")
    fun delAll(staffId:String)

    @Query("SELECT * FROM MeterReadingTaskTable WHERE staffId=:staffId")
    fun getTaskList(staffId:String): List<MeterReadingTaskTable>?

    @Query("SELECT * FROM MeterReadingTaskTable WHERE  taskId=:taskId AND projectId=:projectId AND staffId=:staffId")
    fun getTask(taskId:String,projectId:String,staffId:String): MeterReadingTaskTable?


    @Query("DELETE  FROM MeterReadingTaskTable WHERE taskId= :taskId AND projectId=:projectId AND staffId=:staffId")
    fun delTaskById(taskId:String,projectId:String,staffId:String)


    /**
     * REPLACE removes any row conflicting on a unique key before inserting, and the returned Long
     * is the new row id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(item: MeterReadingTaskTable):Long
}
