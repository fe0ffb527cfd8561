/*
 * Declares Room access to cached task rows, each identified within a user by taskId and
 * equipmentId, so one task may hold several equipment rows. Reads and deletes are always scoped to
 * a user and can be narrowed by task, equipment or state.
 */
package com.taltatix.elevator.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.taltatix.elevator.entity.ElevatorManageTaskBean

@Dao
interface ElevatorManageTaskDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(item: ElevatorManageTaskBean)

    /**
     * Removes the user's rows where submitState is 0 or taskStatus is 4, and either condition
     * alone is enough.
     */
    @Query("DELETE  FROM ElevatorManageTaskBean WHERE userId= :userId AND (submitState= 0 OR taskStatus=4)")
    fun delNoUserTask(userId: String)

    /**
     * Matches the ids as two independent sets, not as pairs: with taskIds [A, B] and equipmentIds
     * [x, y], the row (A, y) is deleted too.
     */
    @Query("DELETE  FROM ElevatorManageTaskBean WHERE userId= :userId AND equipmentId in (:equipmentIds) AND taskId in (:taskIds)")
    fun delTaskByTaskAndEquipmentId(userId: String, taskIds: List<String>, equipmentIds: List<String>)

    @Query("DELETE  FROM ElevatorManageTaskBean WHERE userId= :userId")
    fun deleteAll(userId: String)

    /**
     * Drops every equipment row of the task, while the overload below removes just one.
     */
    @Query("DELETE  FROM ElevatorManageTaskBean WHERE userId= :userId AND taskId= :taskId")
    fun deleteTask(userId: String, taskId: String)

    @Query("DELETE  FROM ElevatorManageTaskBean WHERE userId= :userId AND taskId= :taskId AND equipmentId=:equipmentId")
    fun deleteTask(userId: String, taskId: String, equipmentId: String)

    @Query("SELECT * FROM ElevatorManageTaskBean WHERE userId= :userId")
    fun getAllTaskList(userId: String): List<ElevatorManageTaskBean>

    /**
     * The most recently updated rows come first.
     */
    @Query("SELECT * FROM ElevatorManageTaskBean WHERE userId= :userId AND taskId=:taskId ORDER BY updateTime DESC")
    fun getTaskList(userId: String, taskId: String): List<ElevatorManageTaskBean>

    @Query("SELECT * FROM ElevatorManageTaskBean WHERE userId= :userId AND taskId=:taskId AND equipmentId=:equipmentId")
    fun getTask(userId: String, taskId: String, equipmentId: String): ElevatorManageTaskBean?

    @Query("SELECT * FROM ElevatorManageTaskBean WHERE userId= :userId AND taskStatus=:status")
    fun getTaskByStatus(userId: String, status: String): ElevatorManageTaskBean?

    @Query("SELECT * FROM ElevatorManageTaskBean WHERE userId= :userId AND submitState=:submitState ORDER BY updateTime DESC")
    fun getUnSubmitTaskList(userId: String, submitState: Int): List<ElevatorManageTaskBean>
}
