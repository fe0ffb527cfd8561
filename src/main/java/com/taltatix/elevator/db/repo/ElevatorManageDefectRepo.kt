/*
 * Wraps the defect DAO in suspend functions: the writes switch to the IO dispatcher, while the
 * read runs on the caller's dispatcher.
 */
package com.taltatix.elevator.db.repo

import com.taltatix.elevator.db.dao.ElevatorManageDefectDao
import com.taltatix.elevator.entity.ElevatorManageDefectBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ElevatorManageDefectRepo(private val dao: ElevatorManageDefectDao) {

    suspend fun deleteAll(userId: String) {
        withContext(Dispatchers.IO) {
            dao.deleteAll(userId)
        }
    }

    suspend fun getList(userId: String): List<ElevatorManageDefectBean> {
        // There is no withContext here, so calling this from the main thread runs the query there.
        return dao.getAll(userId)
    }

    suspend fun insert(list: List<ElevatorManageDefectBean>) {
        withContext(Dispatchers.IO) {
            dao.insertList(list)
        }
    }
}
