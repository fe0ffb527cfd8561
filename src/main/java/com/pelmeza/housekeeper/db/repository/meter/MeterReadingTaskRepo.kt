/*
 * Scopes meter reading task storage to the signed-in staff member: every query and delete, but not
 * insert, passes Settings.Account.staffId to the DAO. Only the two deletes switch to
 * Dispatchers.IO themselves.
 */
package com.pelmeza.housekeeper.db.repository.meter

import com.pelmeza.basecore.config.Settings
import com.pelmeza.housekeeper.db.dao.meter.MeterReadingTaskDao
import com.pelmeza.housekeeper.db.entity.meter.MeterReadingTaskTable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MeterReadingTaskRepo(private val dao: MeterReadingTaskDao) {

    suspend fun insert(table: MeterReadingTaskTable): Long {
        return dao.insert(table)
    }

    suspend fun delAll() {
        withContext(Dispatchers.IO) {
            dao.delAll(Settings.Account.staffId)
        }
    }

    suspend fun delTask(taskId: String,projectId: String) {
        withContext(Dispatchers.IO) {
            dao.delTaskById(taskId,projectId,Settings.Account.staffId)
        }
    }

    /**
     * This is a blocking DAO call on the caller's thread. It may return null when no row matches
     * this task, project and staff.
     */
    fun getTask(taskId: String, projectId: String): MeterReadingTaskTable? {
        return dao.getTask(taskId, projectId,Settings.Account.staffId)
    }

    fun getTaskList(): List<MeterReadingTaskTable>? {
        return dao.getTaskList(Settings.Account.staffId)
    }
}
