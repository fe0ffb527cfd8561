/*
 * Room DAO for points under a task address in V2 tasks, read as a list per address or as one
 * point, and deleted at four scopes: one point, one address, one task or the whole table.
 */
package com.taltatix.quality.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.taltatix.quality.entity.QualityV2TaskAddressPointItemTable

@Dao
interface QualityV2TaskAddressPointItemDao {

    /**
     * Unlike the other inserts here, this one returns no row id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(table: QualityV2TaskAddressPointItemTable)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertList(list:List<QualityV2TaskAddressPointItemTable>)

    /**
     * Lists the points of one address of a task for the given user.
     */
    @Query("SELECT * FROM QualityV2TaskAddressPointItemTable WHERE  taskId=:taskId AND address=:address AND userId=:userId")
    fun getAddressPoints(taskId:String,address:String,userId:String):List<QualityV2TaskAddressPointItemTable>?

    @Query("SELECT * FROM QualityV2TaskAddressPointItemTable WHERE taskPointId=:taskPointId AND taskId=:taskId AND address=:address AND userId=:userId")
    fun getAddressPoint(taskPointId:String,taskId:String,address:String,userId:String):QualityV2TaskAddressPointItemTable?


    @Query("DELETE  FROM QualityV2TaskAddressPointItemTable WHERE taskId= :taskId AND address=:address")
    fun deleteByTaskIdAndAddress(taskId:String,address:String)

    /**
     * Removes a single point, keyed by task, address and point id but not user.
     */
    @Query("DELETE  FROM QualityV2TaskAddressPointItemTable WHERE taskId= :taskId AND address=:address AND taskPointId=:taskPointId")
    fun deleteByTaskIdAndAddressAndTaskPointId(taskId:String,address:String,taskPointId:String)

    /**
     * Removes points of all addresses of the task.
     */
    @Query("DELETE  FROM QualityV2TaskAddressPointItemTable WHERE taskId= :taskId")
    fun deleteByTaskId(taskId:String)

    @Query("DELETE  FROM QualityV2TaskAddressPointItemTable")
    fun deleteAll()
}
