/*
 * Room access to cached defect records, each row tagged with a user id so reads and deletes touch
 * only that user's rows, while batch inserts overwrite any row whose primary key already exists.
 */
package com.pelmeza.housekeeper.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.taltatix.engineering.entity.response.EngineerManageDefectBean

@Dao
interface EngineerManageDefectDao {

    @Query("SELECT * FROM engineermanagedefectbean WHERE userId= :userId")
    fun getAll(userId: String): List<EngineerManageDefectBean>

    @Query("DELETE  FROM engineermanagedefectbean WHERE userId= :userId")
    fun deleteAll(userId: String)


    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertList(list: List<EngineerManageDefectBean>)

}
