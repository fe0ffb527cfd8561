/*
 * Room access to cached quality task rows. One row is read by user, task and line value, but
 * removed by task and line value alone, so deletion is not limited to one user.
 */
package com.pelmeza.housekeeper.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.taltatix.quality.entity.QualityTaskBean

@Dao
interface QualityTaskDao {

    @Query("SELECT * FROM qualitytaskbean WHERE userId= :userId AND taskId=:taskId AND lineValue=:lineValue")
    fun getTask(userId: String, taskId: String, lineValue: String): QualityTaskBean?


    @Query("DELETE  FROM qualitytaskbean")
    fun delAll()


    @Query("DELETE  FROM qualitytaskbean WHERE taskId= :taskId AND lineValue=:lineValue")
    fun delTaskById(taskId: String, lineValue: String)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(item: QualityTaskBean): Long


}
