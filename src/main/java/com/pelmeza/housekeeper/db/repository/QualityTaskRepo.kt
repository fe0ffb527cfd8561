/*
 * Wraps a DAO for quality tasks. getTask and insert run in the caller's context, while delTask and
 * delAll switch to Dispatchers.IO.
 */
package com.pelmeza.housekeeper.db.repository

import com.pelmeza.housekeeper.db.dao.QualityTaskDao
import com.taltatix.quality.entity.QualityTaskBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class QualityTaskRepo(private val dao: QualityTaskDao) {

    fun getTask(userId: String, taskId: String, lineValue: String):QualityTaskBean? {
        return dao.getTask(userId,taskId,lineValue)
    }

    suspend fun insert(bean: QualityTaskBean): Long {
        return dao.insert(bean)
    }

    /**
     * Deletes by task id and line value alone, without the user id that getTask also filters on.
     */
    suspend fun delTask(taskId: String, lineValue: String) {
        return withContext(Dispatchers.IO){
            dao.delTaskById(taskId, lineValue)
        }
    }

    suspend fun delAll(){
        return withContext(Dispatchers.IO){
            dao.delAll()
        }
    }
}
