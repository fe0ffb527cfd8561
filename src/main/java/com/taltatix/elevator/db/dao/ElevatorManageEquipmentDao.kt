/*
 * Declares Room access to cached equipment records filtered by user and task, with single and bulk
 * inserts that overwrite conflicting rows.
 */
package com.taltatix.elevator.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.taltatix.elevator.entity.ElevatorManageEquipmentBean

@Dao
interface ElevatorManageEquipmentDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(item: ElevatorManageEquipmentBean)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertList(list: List<ElevatorManageEquipmentBean>)

    /**
     * Filters on both user and task, so rows of the same task cached under another user are never
     * returned.
     */
    @Query("SELECT * FROM ElevatorManageEquipmentBean WHERE userId= :userId AND taskId= :taskId")
    fun getList(userId: String, taskId: String): List<ElevatorManageEquipmentBean>?

    @Query("SELECT * FROM ElevatorManageEquipmentBean WHERE userId= :userId AND taskId= :taskId AND equipmentId = :equipmentId")
    fun getSingleItem(userId: String, taskId: String, equipmentId: String): ElevatorManageEquipmentBean?

    @Query("DELETE  FROM ElevatorManageEquipmentBean WHERE userId= :userId")
    fun deleteAll(userId: String)

    /**
     * Clears a single cached equipment entry matched on all three keys, whereas deleteAll wipes
     * every task's equipment for the user.
     */
    @Query("DELETE  FROM ElevatorManageEquipmentBean WHERE userId= :userId AND taskId= :taskId AND equipmentId = :equipmentId")
    fun deleteEquipmentCache(userId: String, taskId: String, equipmentId: String)
}
