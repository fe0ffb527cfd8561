/*
 * Wraps the task form DAO and supplies the signed-in account's userId from Settings on every call,
 * so callers pass only form ids.
 */
package com.taltatix.quality_internal.repo

import com.taltatix.quality_internal.dao.QualityInternalTaskFormDao
import com.taltatix.quality_internal.entity.QualityInternalTaskFormTable
import com.pelmeza.basecore.config.Settings
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class QualityInternalTaskFormRepo(private val dao: QualityInternalTaskFormDao) {
    /**
     * userId is read when the call runs, so the current account decides which rows are affected.
     */
    suspend fun deleteAll() = withContext(Dispatchers.IO) {
        dao.deleteAll(Settings.Account.userId)
    }

    suspend fun deleteTaskFrom(taskFormId: String) = withContext(Dispatchers.IO) {
        dao.deleteTaskForm(Settings.Account.userId, taskFormId)
    }

    /**
     * This call does not use withContext, so it runs on the caller's dispatcher.
     */
    suspend fun findTaskForm(taskFormId: String) = dao.findTaskForm(Settings.Account.userId, taskFormId)
    suspend fun insert(news: QualityInternalTaskFormTable) = withContext(Dispatchers.IO) {
        dao.insert(news)
    }
}
