/*
 * Room data-access interface that stores and removes cached patrol task points, with every read
 * and scoped delete filtered by taskId and userId together, plus a delete of the whole table.
 * Inserts use REPLACE, so a row that clashes with an existing key overwrites it rather than
 * failing. Bulk reads return all points of one task for one user, and single reads or deletes add
 * pointId to the filter.
 */
package com.taltatix.electronic_patrol.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.taltatix.electronic_patrol.entity.db.ElectronicPatrolTaskPointTable

/**
 * clearAll ignores taskId and userId, so it wipes the cached points of every task and user at
 * once.
 */
@Dao
interface ElectronicPatrolTaskPointDao {

    /**
     * 保存数据
     */
    @Insert(onConflict = OnConflictStrategy.Companion.REPLACE)
    fun insert(cacheBean: ElectronicPatrolTaskPointTable): Long

    /**
     * 批量保存数据
     */
    @Insert(onConflict = OnConflictStrategy.Companion.REPLACE)
    fun insertList(list: List<ElectronicPatrolTaskPointTable>)

    /**
     * 通过id获取缓存数据
     * @param taskId String
     * @param userId String
     * @return List<ElectronicPatrolTaskPointTable>?
     */
    @Query("SELECT * FROM ElectronicPatrolTaskPointTable WHERE taskId=:taskId AND userId= :userId")
    fun getTaskPointList(taskId: String, userId: String): List<ElectronicPatrolTaskPointTable>?

    /**
     * 获取巡检点信息
     * @param taskId String
     * @param pointId String
     * @param userId String
     * @return ElectronicPatrolTaskPointTable?
     */
    @Query("SELECT * FROM ElectronicPatrolTaskPointTable WHERE  taskId=:taskId AND pointId=:pointId AND userId=:userId")
    fun getTaskPoint(
        taskId: String,
        pointId: String,
        userId: String
    ): ElectronicPatrolTaskPointTable?


    /**
     * 通过id删除数据----批量删除
     */
    @Query("DELETE FROM ElectronicPatrolTaskPointTable WHERE taskId= :taskId AND pointId IN (:pointIds) AND userId=:userId")
    fun deleteTaskPointList(taskId: String, pointIds: List<String>, userId: String)

    /**
     * 通过id删除数据----单笔
     */
    @Query("DELETE FROM ElectronicPatrolTaskPointTable WHERE taskId= :taskId AND pointId=:pointId AND userId=:userId")
    fun deleteTaskPoint(taskId: String, pointId: String, userId: String)

    /**
     * 清除表
     */
    @Query("DELETE FROM ElectronicPatrolTaskPointTable")
    fun clearAll()

}
