/*
 * Passes patrol task-point inserts, deletes and lookups through to the DAO. Deletes and lookups
 * are limited to the account user id read from Settings on every call. Deletes move onto the IO
 * dispatcher, while the two getters run on the caller's thread.
 */
package com.taltatix.electronic_patrol.repo

import com.taltatix.electronic_patrol.dao.ElectronicPatrolTaskPointDao
import com.taltatix.electronic_patrol.entity.db.ElectronicPatrolTaskPointTable
import com.pelmeza.basecore.config.Settings
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ElectronicPatrolTaskPointRepo(
    private val dao: ElectronicPatrolTaskPointDao
) {

    suspend fun insertTaskPoint(table: ElectronicPatrolTaskPointTable):Long {
      return  dao.insert(table)
    }

    suspend fun insertTaskPoints(table: List<ElectronicPatrolTaskPointTable>) {
        dao.insertList(table)
    }

    suspend fun delAll() {
        withContext(Dispatchers.IO) {
            // No user id is passed, unlike the other deletes.
            dao.clearAll()
        }
    }

    suspend fun delTaskPoint(taskId: String, pointId: String) {
        withContext(Dispatchers.IO) {
            // The user id is read when this runs, so only the signed-in account's rows match.
            dao.deleteTaskPoint(taskId, pointId, Settings.Account.userId)
        }
    }

    suspend fun delTaskPointBatch(taskId: String, pointId: List<String>) {
        withContext(Dispatchers.IO) {
            dao.deleteTaskPointList(taskId, pointId, Settings.Account.userId)
        }
    }

    fun getTaskPoint(taskId: String, pointId:String): ElectronicPatrolTaskPointTable? {
        return dao.getTaskPoint(taskId, pointId, Settings.Account.userId)
    }

    /**
     * The DAO's nullable list is returned as is, with no empty-list default.
     */
    fun getTaskPoints(taskId: String): List<ElectronicPatrolTaskPointTable>? {
        return dao.getTaskPointList(taskId, Settings.Account.userId)
    }
}
