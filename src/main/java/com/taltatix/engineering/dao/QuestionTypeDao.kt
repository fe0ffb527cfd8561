/*
 * Room queries for question-type rows, read per user and standardTypeValue but written and cleared
 * per user only.
 */
package com.taltatix.engineering.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.taltatix.engineering.entity.response.EngineerManageQuestionTypeBean

@Dao
interface QuestionTypeDao {

    /**
     * Both parameters must match exactly; no matching row yields an empty list.
     */
    @Query("SELECT * FROM engineermanagequestiontypebean WHERE userId= :userId AND standardTypeValue=:standardTypeValue")
    fun getList(userId: String, standardTypeValue: String): List<EngineerManageQuestionTypeBean>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(bean: EngineerManageQuestionTypeBean)

    /**
     * Rows whose key clashes with a stored row are overwritten, as in insert.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertList(list: List<EngineerManageQuestionTypeBean>)

    @Query("DELETE  FROM engineermanagequestiontypebean WHERE userId= :userId")
    fun deleteAll(userId: String)
}
