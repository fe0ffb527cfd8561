/*
 * Room access to cached equipment rows scoped by user and task. A task's list or a single row is
 * read back by task and equipment id, while deletion clears every task of one user at once.
 */
package com.pelmeza.housekeeper.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.taltatix.engineering.entity.EngineerManageEquipmentBean

@Dao
interface EngineerManageEquipmentDao {

    @Query("SELECT * FROM engineermanageequipmentbean WHERE userId= :userId AND taskId= :taskId")
    fun getList(userId: String, taskId: String): List<EngineerManageEquipmentBean>?

    @Query("SELECT * FROM engineermanageequipmentbean WHERE userId= :userId AND taskId= :taskId AND equipmentId = :equipmentId")
    fun getSingleItem(userId: String, taskId: String, equipmentId: String): EngineerManageEquipmentBean?

    @Query("DELETE  FROM engineermanageequipmentbean WHERE userId= :userId")
    fun deleteAll(userId: String)


    /**
     * REPLACE overwrites a row whose primary key already exists instead of failing, so saving an
     * item again updates it.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(item: EngineerManageEquipmentBean)


    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertList(list: List<EngineerManageEquipmentBean>)

}
