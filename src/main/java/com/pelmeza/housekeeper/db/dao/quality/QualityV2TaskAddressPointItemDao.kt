/*
 * Room access to cached inspection points under an address of a version-two quality task. Points
 * are read as the list for one task address and user, or as one point by taskPointId. Deletes
 * narrow from a whole task, to one address, to one point, and none of them filter by user.
 */
package com.pelmeza.housekeeper.db.dao.quality

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.taltatix.quality.entity.QualityV2TaskAddressPointItemTable

@Dao
interface QualityV2TaskAddressPointItemDao {

    @Query("SELECT * FROM QualityV2TaskAddressPointItemTable WHERE  taskId=:taskId AND address=:address AND userId=:userId")
    fun getList(taskId: String,address: String,userId: String): List<QualityV2TaskAddressPointItemTable>?

    @Query("DELETE  FROM QualityV2TaskAddressPointItemTable")
    fun delAll()


    @Query("DELETE  FROM QualityV2TaskAddressPointItemTable WHERE taskId= :taskId AND address=:address")
    fun del(taskId: String,address: String)

    /**
     * Yields null when no row has this taskPointId within the given task, address and user.
     */
    @Query("SELECT * FROM QualityV2TaskAddressPointItemTable WHERE taskPointId=:taskPointId AND taskId=:taskId AND address=:address AND userId=:userId")
    fun getSingle(taskPointId: String, taskId: String, address: String, userId: String):QualityV2TaskAddressPointItemTable?

    @Query("DELETE  FROM QualityV2TaskAddressPointItemTable WHERE taskId= :taskId AND address=:address AND taskPointId=:taskPointId")
    fun del(taskId: String,address: String,taskPointId: String)

    @Query("DELETE  FROM QualityV2TaskAddressPointItemTable WHERE taskId= :taskId")
    fun delByTaskId(taskId: String)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(item: QualityV2TaskAddressPointItemTable)

    /**
     * Batch insert; a point whose primary key already exists is replaced.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertList(list: List<QualityV2TaskAddressPointItemTable>)


}
