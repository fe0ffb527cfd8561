/*
 * Room data access for stored task forms. Lookups and deletes filter on userId as well as
 * taskFormId, and insert replaces any row whose key already exists instead of failing.
 */
package com.taltatix.quality_internal.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.taltatix.quality_internal.entity.QualityInternalTaskFormTable

@Dao
interface QualityInternalTaskFormDao {
    /**
     * Returns null when no row matches the given user and form pair.
     */
    @Query("SELECT * FROM QualityInternalTaskFormTable WHERE userId= :userId AND taskFormId=:taskFormId")
    fun findTaskForm(userId: String, taskFormId: String): QualityInternalTaskFormTable?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(news: QualityInternalTaskFormTable)

    @Query("DELETE  FROM QualityInternalTaskFormTable WHERE userId= :userId AND taskFormId= :taskFormId")
    fun deleteTaskForm(userId: String, taskFormId: String)

    /**
     * Removes only the given user's rows; other accounts' forms stay.
     */
    @Query("DELETE  FROM QualityInternalTaskFormTable WHERE userId= :userId")
    fun deleteAll(userId: String)
}
