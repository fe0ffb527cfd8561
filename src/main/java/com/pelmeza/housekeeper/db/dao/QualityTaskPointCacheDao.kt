/*
 * Room access to cached quality inspection points, grouped per task and line value. Reads filter
 * by user, either for the points of one task line or for one point by its taskPointId, while both
 * deletes ignore the user column.
 */
package com.pelmeza.housekeeper.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.taltatix.quality.entity.QualityTaskPointCacheBean

@Dao
interface QualityTaskPointCacheDao {

    @Query("DELETE FROM qualitytaskpointcachebean")
    fun delAll()

    @Query("DELETE  FROM qualitytaskpointcachebean WHERE taskId= :taskId AND lineValue=:lineValue")
    fun delPoints(taskId: String, lineValue: String)

    @Query("SELECT * FROM qualitytaskpointcachebean WHERE userId= :userId AND taskId=:taskId AND lineValue=:lineValue")
    fun getPointList(
        userId: String,
        taskId: String,
        lineValue: String
    ): List<QualityTaskPointCacheBean>?

    @Query("SELECT * FROM qualitytaskpointcachebean WHERE userId= :userId AND taskPointId=:taskPointId")
    fun getPoint(userId: String, taskPointId: String): QualityTaskPointCacheBean?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertList(itemList: List<QualityTaskPointCacheBean>)

    /**
     * Returns the row id Room assigns to the inserted or replacing row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(item: QualityTaskPointCacheBean): Long





}
