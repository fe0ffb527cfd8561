/*
 * Room DAO for cached task points, which are written singly or in bulk with replace-on-conflict,
 * read by user and task or by a single point id, and cleared per task and line value or entirely.
 */
package com.taltatix.quality.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.taltatix.quality.entity.QualityTaskPointCacheBean

@Dao
interface QualityTaskPointCacheDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(bean: QualityTaskPointCacheBean):Long

    /**
     * Bulk insert; each row that clashes on the key replaces the stored row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertList(itemList:List<QualityTaskPointCacheBean>)

    /**
     * Unlike these reads, the delete below does not filter on userId, so it removes matching
     * points for every user.
     */
    @Query("SELECT * FROM qualitytaskpointcachebean WHERE userId= :userId AND taskId=:taskId AND lineValue=:lineValue")
    fun getTaskPoints(userId:String,taskId:String,lineValue:String):List<QualityTaskPointCacheBean>?


    @Query("SELECT * FROM qualitytaskpointcachebean WHERE userId= :userId AND taskPointId=:taskPointId")
    fun getTaskPoint(userId:String,taskPointId:String):QualityTaskPointCacheBean?

    @Query("DELETE  FROM qualitytaskpointcachebean WHERE taskId= :taskId AND lineValue=:lineValue")
    fun deleteByTaskIdAndLineValue(taskId:String,lineValue:String)

    /**
     * Clears the whole cache table.
     */
    @Query("DELETE FROM qualitytaskpointcachebean")
    fun deleteAll()
}
