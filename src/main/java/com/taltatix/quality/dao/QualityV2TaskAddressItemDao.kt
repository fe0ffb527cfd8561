/*
 * Room DAO for per-address items of V2 tasks, read per task and user and deleted at three scopes:
 * one address of a task, a whole task, or the whole table.
 */
package com.taltatix.quality.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.taltatix.quality.entity.QualityV2TaskAddressItemTable

@Dao
interface QualityV2TaskAddressItemDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(table: QualityV2TaskAddressItemTable):Long

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertList(list:List<QualityV2TaskAddressItemTable>)

    /**
     * Returns every address row of the task for this user, and an empty list when none match.
     */
    @Query("SELECT * FROM QualityV2TaskAddressItemTable WHERE  taskId=:taskId AND userId=:userId")
    fun getList(taskId:String,userId:String):List<QualityV2TaskAddressItemTable>?



    @Query("DELETE  FROM QualityV2TaskAddressItemTable WHERE taskId= :taskId AND address=:address")
    fun deleteByTaskIdAndAddress(taskId:String,address:String)

    /**
     * Drops all addresses of the task regardless of address or user.
     */
    @Query("DELETE  FROM QualityV2TaskAddressItemTable WHERE taskId= :taskId")
    fun deleteByTaskId(taskId:String)

    @Query("DELETE  FROM QualityV2TaskAddressItemTable")
    fun deleteAll()
}
