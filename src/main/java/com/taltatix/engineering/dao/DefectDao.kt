/*
 * Room queries for defect rows; reads and deletes are scoped to one userId, so each user's cached
 * rows stay apart.
 */
package com.taltatix.engineering.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.taltatix.engineering.entity.response.EngineerManageDefectBean

@Dao
interface DefectDao {

    @Query("SELECT * FROM engineermanagedefectbean WHERE userId= :userId")
    fun getAll(userId: String): List<EngineerManageDefectBean>

    /**
     * Rows whose key clashes with a stored row overwrite it rather than failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertList(list: List<EngineerManageDefectBean>)

    @Query("DELETE  FROM engineermanagedefectbean WHERE userId= :userId")
    fun deleteAll(userId: String)

}
