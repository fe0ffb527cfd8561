/*
 * Room queries for task rows, each scoped to a userId and identified within it by taskId plus
 * equipmentId. Sorted lists put the newest updateTime first, and deletes range from one
 * task-equipment pair up to every row of the user.
 */
package com.taltatix.engineering.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.taltatix.engineering.entity.EngineerManageTaskBean

@Dao
interface TaskDao {

    @Query(
        "SELECT * FROM engineermanagetaskbean WHERE userId= :userId AND taskId=:taskId AND equipmentId=:equipmentId"
    )
    /**
     * Returns null when no row matches all three keys.
     */
    fun getTask(
        userId: String,
        taskId: String,
        equipmentId: String
    ): EngineerManageTaskBean?

    @Query("SELECT * FROM engineermanagetaskbean WHERE userId= :userId AND taskId=:taskId ORDER BY updateTime DESC")
    fun getTaskList(userId: String, taskId: String): List<EngineerManageTaskBean>

    @Query("SELECT * FROM engineermanagetaskbean WHERE userId= :userId AND submitState=:submitState ORDER BY updateTime DESC")
    fun getUnSubmitTaskList(userId: String, submitState: Int): List<EngineerManageTaskBean>

    @Query("SELECT * FROM engineermanagetaskbean WHERE userId= :userId")
    fun getAllTaskList(userId: String): List<EngineerManageTaskBean>

    /**
     * Returns at most one row; if several rows share the status, Room hands back only the first
     * one read.
     */
    @Query("SELECT * FROM engineermanagetaskbean WHERE userId= :userId AND taskStatus=:status")
    fun getTaskByStatus(
        userId: String,
        status: String
    ): EngineerManageTaskBean?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(bean: EngineerManageTaskBean)

    @Query(
        "DELETE  FROM engineermanagetaskbean WHERE userId= :userId AND taskId= :taskId AND equipmentId=:equipmentId"
    )
    /**
     * Removes one task-equipment pair; the two-argument deleteTask overload below removes every
     * equipment row of the task.
     */
    fun deleteTask(userId: String, taskId: String, equipmentId: String)

    @Query(
        "DELETE  FROM engineermanagetaskbean WHERE userId= :userId AND equipmentId in (:equipmentIds) AND taskId in (:taskIds)"
    )
    /**
     * Matches the two lists independently, not as pairs: taskIds [A, B] with equipmentIds [1, 2]
     * also deletes A-2 and B-1; an empty list matches nothing.
     */
    fun delTaskByTaskAndEquipmentId(
        userId: String,
        taskIds: List<String>,
        equipmentIds: List<String>
    )

    /**
     * Deletes the user's tasks that are unsubmitted (submitState 0) or have taskStatus 4.
     * */
    @Query(
        "DELETE  FROM engineermanagetaskbean WHERE userId= :userId AND (submitState= 0 OR taskStatus=4)"
    )
    fun delNoUserTask(userId: String)

    /**
     * Deletes every entry of the given task for the user.
     * */
    @Query("DELETE  FROM engineermanagetaskbean WHERE userId= :userId AND taskId= :taskId")
    fun deleteTask(userId: String, taskId: String)

    @Query("DELETE  FROM engineermanagetaskbean WHERE userId= :userId")
    fun deleteAll(userId: String)
}
