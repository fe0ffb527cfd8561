/*
 * Suspend wrapper over QuestionTypeDao; the read runs on the caller's dispatcher, and single
 * inserts, list inserts and the per-user delete run on Dispatchers.IO.
 */
package com.taltatix.engineering.db.repo

import com.taltatix.engineering.dao.QuestionTypeDao
import com.taltatix.engineering.entity.response.EngineerManageQuestionTypeBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class QuestionTypeRepo(private val dao: QuestionTypeDao) {

    suspend fun getList(userId: String, standardTypeValue: String): List<EngineerManageQuestionTypeBean> {
        return dao.getList(userId, standardTypeValue)
    }

    suspend fun insert(bean: EngineerManageQuestionTypeBean) {
        withContext(Dispatchers.IO) {
            dao.insert(bean)
        }
    }

    suspend fun insertList(list: List<EngineerManageQuestionTypeBean>) {
        withContext(Dispatchers.IO) {
            dao.insertList(list)
        }
    }

    /**
     * Drops the user's rows for every standardTypeValue, unlike getList, which reads one value.
     */
    suspend fun deleteAll(userId: String) {
        withContext(Dispatchers.IO) {
            dao.deleteAll(userId)
        }

    }
}
