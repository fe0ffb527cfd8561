/*
 * Wraps the patrol task item DAO and limits lookups and per-task deletes to the current account by
 * adding Settings.Account.userId, so callers pass only taskId and houseId.
 */
package com.taltatix.idle.db.repo

import com.taltatix.idle.dao.IdlePatrolTaskItemDao
import com.taltatix.idle.entity.IdlePatrolTaskItemTable
import com.pelmeza.basecore.config.Settings
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class IdlePatrolTaskItemRepo constructor(private val dao: IdlePatrolTaskItemDao) {

    suspend fun delAll() {
        // Switches to the IO dispatcher so the delete does not run on the caller's thread.
        withContext(Dispatchers.IO) {
            dao.deleteAll()
        }
    }

    suspend fun  insert(entity: IdlePatrolTaskItemTable):Long{
        // Unlike the delete methods, this does not switch dispatcher, so the insert runs on
        // whatever dispatcher calls it.
        return dao.insert(entity)
    }

    suspend fun delTask(taskId: String, houseId: String) =
        withContext(Dispatchers.IO) {
            dao.delTaskById(taskId,houseId, Settings.Account.userId)
        }

    /**
     * Not suspending, so the query runs on the calling thread; it returns null when no row
     * matches.
     */
    fun getTask(taskId: String, houseId: String): IdlePatrolTaskItemTable? {
        return dao.getTask(taskId,houseId, Settings.Account.userId)
    }
}
