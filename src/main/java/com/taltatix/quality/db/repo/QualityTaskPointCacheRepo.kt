/*
 * Wraps QualityTaskPointCacheDao for coroutine callers; deletes and the bulk insert switch to
 * Dispatchers.IO, while the single insert and both reads run on whatever thread calls them.
 */
package com.taltatix.quality.db.repo

import com.taltatix.quality.dao.QualityTaskPointCacheDao
import com.taltatix.quality.entity.QualityTaskPointCacheBean

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class QualityTaskPointCacheRepo(private val dao: QualityTaskPointCacheDao) {

    /**
     * Suspend without a dispatcher switch, so the insert runs in the caller's context.
     */
    suspend fun insert(bean: QualityTaskPointCacheBean):Long{
        return dao.insert(bean)
    }

    /**
     * Plain blocking call that the caller must place on a suitable thread.
     */
    fun getTaskPoints(userId:String,taskId:String,lineValue:String):List<QualityTaskPointCacheBean>?{
        return dao.getTaskPoints(userId,taskId,lineValue)
    }

    fun getTaskPoint(userId:String,taskPointId:String):QualityTaskPointCacheBean?{
        return dao.getTaskPoint(userId,taskPointId)
    }

    /**
     * Runs on Dispatchers.IO and removes points for the task and line value across all users.
     */
    suspend fun delPoints(taskId:String,lineValue:String){
        withContext(Dispatchers.IO){
            dao.deleteByTaskIdAndLineValue(taskId,lineValue)
        }
    }

    suspend fun delAll(){
        withContext(Dispatchers.IO){
            dao.deleteAll()
        }
    }

    suspend fun insertList(list:List<QualityTaskPointCacheBean>){
        withContext(Dispatchers.IO){
            dao.insertList(list)
        }
    }

}
