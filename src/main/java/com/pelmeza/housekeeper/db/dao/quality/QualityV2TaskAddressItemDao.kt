/*
 * Room access to cached address entries of version-two quality tasks. Lists are read per task and
 * user, but the deletes match only task id and optionally address. They therefore remove those
 * rows for every user.
 */
package com.pelmeza.housekeeper.db.dao.quality

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.taltatix.quality.entity.QualityV2TaskAddressItemTable

@Dao
interface QualityV2TaskAddressItemDao {

    @Query("SELECT * FROM QualityV2TaskAddressItemTable WHERE  taskId=:taskId AND userId=:userId")
    fun getList(taskId: String,userId: String): List<QualityV2TaskAddressItemTable>?


    @Query("DELETE  FROM QualityV2TaskAddressItemTable")
    fun delAll()


    @Query("DELETE  FROM QualityV2TaskAddressItemTable WHERE taskId= :taskId AND address=:address")
    fun del(taskId: String,address: String)

    @Query("DELETE  FROM QualityV2TaskAddressItemTable WHERE taskId= :taskId")
    fun delByTaskId(taskId: String)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(item: QualityV2TaskAddressItemTable): Long

    /**
     * Batch insert; rows whose primary key already exists are overwritten instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertList(list: List<QualityV2TaskAddressItemTable>)


}
