/*
 * Room access to cached engineering task rows, queried by user, task and equipment id, with status
 * and submit-state columns. Reads return all of a user's rows, one task's rows newest first by
 * updateTime, or a single row. Deletes range from a user's whole table down to one task-equipment
 * row or a batch by id lists.
 */
package com.pelmeza.housekeeper.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.taltatix.engineering.entity.EngineerManageTaskBean

@Dao
interface EngineerManageTaskDao {

    @Query("SELECT * FROM engineermanagetaskbean WHERE userId= :userId")
    fun getAllTaskList(userId: String): List<EngineerManageTaskBean>

    @Query("SELECT * FROM engineermanagetaskbean WHERE userId= :userId AND taskId=:taskId ORDER BY updateTime DESC")
    fun getTaskList(userId: String, taskId: String): List<EngineerManageTaskBean>

    @Query("SELECT * FROM engineermanagetaskbean WHERE userId= :userId AND taskId=:taskId AND equipmentId=:equipmentId")
    fun getTask(userId: String, taskId: String, equipmentId: String): EngineerManageTaskBean?

    @Query("SELECT * FROM engineermanagetaskbean WHERE userId= :userId AND taskStatus=:status")
    fun getTaskByStatus(userId: String, status: String): EngineerManageTaskBean?

    @Query("SELECT * FROM engineermanagetaskbean WHERE userId= :userId AND submitState=:submitState ORDER BY updateTime DESC")
    fun getUnSubmitTaskList(userId: String, submitState: Int): List<EngineerManageTaskBean>

    @Query("DELETE  FROM engineermanagetaskbean WHERE userId= :userId")
    fun deleteAll(userId: String)

    @Query("DELETE  FROM engineermanagetaskbean WHERE userId= :userId AND taskId= :taskId")
    fun deleteTask(userId: String, taskId: String)

    @Query("DELETE  FROM engineermanagetaskbean WHERE userId= :userId AND taskId= :taskId AND equipmentId=:equipmentId")
    fun deleteTask(userId: String, taskId: String, equipmentId: String)

    /**
     * Both IN filters apply independently, so ids are not matched as pairs. For example, tasks [A,
     * B] with equipment [1, 2] also deletes row (A, 2).
     */
    @Query("DELETE  FROM engineermanagetaskbean WHERE userId= :userId AND equipmentId in (:equipmentIds) AND taskId in (:taskIds)")
    fun delTaskByTaskAndEquipmentId(
        userId: String,
        taskIds: List<String>,
        equipmentIds: List<String>
    )


    /**
     * A row goes when either its submitState is 0 or its taskStatus is 4; one condition is enough.
     */
    @Query("DELETE  FROM engineermanagetaskbean WHERE userId= :userId AND (submitState= 0 OR taskStatus=4)")
    fun delNoUserTask(userId: String)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(item: EngineerManageTaskBean)

}
