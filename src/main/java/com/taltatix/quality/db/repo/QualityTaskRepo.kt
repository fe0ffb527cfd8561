/*
 * Wraps QualityTaskDao so that deletes run on Dispatchers.IO while the insert and read stay on the
 * caller's thread.
 */
package com.taltatix.quality.db.repo

import com.taltatix.quality.dao.QualityTaskDao
import com.taltatix.quality.entity.QualityTaskBean

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class QualityTaskRepo(private val dao: QualityTaskDao) {

    /**
     * Returns the Room row id of the replaced or new row, with no context switch.
     */
    suspend fun insert(bean: QualityTaskBean):Long{
        return dao.insert(bean)
    }

    fun getTask(userId:String,taskId:String,lineValue:String):QualityTaskBean?{
        return dao.getTask(userId,taskId,lineValue)
    }

    /**
     * Deletes by task and line value only, so rows of every user go.
     */
    suspend fun delTask(taskId:String,lineValue:String){
        withContext(Dispatchers.IO){
            dao.deleteByTaskIdAndLineValue(taskId,lineValue)
        }
    }

    suspend fun delAll(){
        withContext(Dispatchers.IO){
            dao.deleteAll()
        }
    }

}
