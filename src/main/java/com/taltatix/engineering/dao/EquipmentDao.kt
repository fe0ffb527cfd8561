/*
 * Room queries for equipment rows keyed by userId and taskId; getSingleItem narrows to one
 * equipmentId, and deleteAll clears every task of the user at once.
 */
package com.taltatix.engineering.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.taltatix.engineering.entity.EngineerManageEquipmentBean

@Dao
interface EquipmentDao {

    @Query("SELECT * FROM engineermanageequipmentbean WHERE userId= :userId AND taskId= :taskId")
    fun getList(userId: String, taskId: String): List<EngineerManageEquipmentBean>?

    @Query("SELECT * FROM engineermanageequipmentbean WHERE userId= :userId AND taskId= :taskId AND equipmentId = :equipmentId")
    fun getSingleItem(userId: String, taskId: String, equipmentId:String): EngineerManageEquipmentBean?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(bean: EngineerManageEquipmentBean)

    /**
     * Both inserts use REPLACE, so saving a row with an existing key overwrites it; insertList
     * does this per row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertList(list: List<EngineerManageEquipmentBean>)

    @Query("DELETE  FROM engineermanageequipmentbean WHERE userId= :userId")
    fun deleteAll(userId: String)
}
