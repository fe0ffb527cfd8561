/*
 * Room access to cached question types for one user, filtered by a standard type value on read.
 * Deleting wipes all of that user's rows whatever their type.
 */
package com.pelmeza.housekeeper.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.taltatix.engineering.entity.response.EngineerManageQuestionTypeBean

@Dao
interface EngineerManageQuestionTypeDao {

    @Query("SELECT * FROM engineermanagequestiontypebean WHERE userId= :userId AND standardTypeValue=:standardTypeValue")
    fun getList(userId: String, standardTypeValue: String): List<EngineerManageQuestionTypeBean>

    @Query("DELETE  FROM engineermanagequestiontypebean WHERE userId= :userId")
    fun deleteAll(userId: String)


    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(item: EngineerManageQuestionTypeBean)


    /**
     * Saves a whole batch in one call; rows with an existing primary key are overwritten.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertList(list: List<EngineerManageQuestionTypeBean>)

}
