/*
 * Repository over the idle patrol task DAO that limits reads and single-task deletes to the
 * signed-in account by passing Settings.Account.userId, and moves deletes onto Dispatchers.IO.
 */
package com.pelmeza.housekeeper.db.repository.idle

import com.pelmeza.basecore.config.Settings
import com.pelmeza.housekeeper.db.dao.idle.IdlePatrolTaskItemDao
import com.taltatix.idle.entity.IdlePatrolTaskItemTable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class IdlePatrolTaskItemRepo(private val dao: IdlePatrolTaskItemDao) {
    suspend fun insert(item: IdlePatrolTaskItemTable) = dao.insert(item)

    /**
     * Not suspending; the userId is read from Settings at each call.
     */
    fun getTask(taskId: String, houseId: String) =
        dao.getTask(taskId, houseId, Settings.Account.userId)

    suspend fun delTask(taskId: String, houseId: String) {
        withContext(Dispatchers.IO) {
            dao.delTaskById(taskId, houseId, Settings.Account.userId)
        }
    }

    /**
     * Passes no userId, unlike delTask.
     */
    suspend fun delAll() {
        withContext(Dispatchers.IO) {
            dao.delAll()
        }
    }
}
