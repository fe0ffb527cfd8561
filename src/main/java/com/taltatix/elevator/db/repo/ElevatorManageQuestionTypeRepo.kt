/*
 * Wraps the question-type DAO in suspend functions, running deletes and inserts on the IO
 * dispatcher.
 */
package com.taltatix.elevator.db.repo

import com.taltatix.elevator.db.dao.ElevatorManageQuestionTypeDao
import com.taltatix.elevator.entity.ElevatorManageQuestionTypeBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ElevatorManageQuestionTypeRepo(private val dao: ElevatorManageQuestionTypeDao) {
    /**
     * Suspends until the DAO delete for this userId finishes on the IO dispatcher.
     */
    suspend fun deleteAll(userId: String) {
        withContext(Dispatchers.IO) {
            dao.deleteAll(userId)
        }
    }

    /**
     * Unlike the other methods, calls the DAO on the caller's coroutine context without switching
     * dispatchers.
     */
    suspend fun getList(userId: String, category: String): List<ElevatorManageQuestionTypeBean> {
        return dao.getList(userId, category)
    }

    suspend fun insert(item: ElevatorManageQuestionTypeBean) {
        withContext(Dispatchers.IO) {
            dao.insert(item)
        }
    }

    /**
     * Passes the whole list to one DAO call instead of inserting items one at a time.
     */
    suspend fun insertList(list: List<ElevatorManageQuestionTypeBean>) {
        withContext(Dispatchers.IO) {
            dao.insertList(list)
        }
    }

}
