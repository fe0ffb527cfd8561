/*
 * Wraps a DAO for cached quality task points, which are looked up by user, task and line value.
 * The two getters are plain functions, so they run on the caller's thread. insert suspends but
 * stays on the caller's dispatcher, and only insertList, delPoints and delAll switch to
 * Dispatchers.IO.
 */
package com.pelmeza.housekeeper.db.repository

import com.pelmeza.housekeeper.db.dao.QualityTaskPointCacheDao
import com.taltatix.quality.entity.QualityTaskPointCacheBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class QualityTaskPointCacheRepo(private val dao: QualityTaskPointCacheDao) {

    /**
     * A null result from the DAO is passed straight through; otherwise the rows are copied into a
     * new mutable list.
     */
    fun getPointList(userId: String, taskId: String, lineValue: String): MutableList<QualityTaskPointCacheBean>? {
        return dao.getPointList(userId, taskId, lineValue)?.toMutableList()
    }

    fun getPoint(userId: String, taskPointId: String): QualityTaskPointCacheBean? {
        return dao.getPoint(userId, taskPointId)
    }

    suspend fun insert(bean: QualityTaskPointCacheBean): Long {
        return dao.insert(bean)
    }

    suspend fun insertList(itemList: List<QualityTaskPointCacheBean>) {
        return withContext(Dispatchers.IO) {
            dao.insertList(itemList)
        }
    }

    suspend fun delPoints(taskId: String, lineValue: String) {
        return withContext(Dispatchers.IO){
            dao.delPoints(taskId, lineValue)
        }
    }

    suspend fun delAll(){
        return withContext(Dispatchers.IO){
            dao.delAll()
        }
    }
}
