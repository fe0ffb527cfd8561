/*
 * Room access to cached version-two quality task rows looked up by task id alone, with no user
 * filter. Insert overwrites a row with the same primary key and returns its row id.
 */
package com.pelmeza.housekeeper.db.dao.quality

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.taltatix.quality.entity.QualityV2TaskItemTable

@Dao
interface QualityV2TaskItemDao {

    @Query("SELECT * FROM QualityV2TaskItemTable WHERE  taskId=:taskId ")
    fun getTask(taskId: String): QualityV2TaskItemTable?


    @Query("DELETE  FROM QualityV2TaskItemTable")
    fun delAll()


    @Query("DELETE  FROM QualityV2TaskItemTable WHERE taskId= :taskId")
    fun delTaskById(taskId: String)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(item: QualityV2TaskItemTable): Long


}
