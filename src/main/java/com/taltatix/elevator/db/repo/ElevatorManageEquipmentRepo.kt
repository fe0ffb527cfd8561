/*
 * Wraps the equipment DAO in suspend functions. Deletes and inserts move to the IO dispatcher,
 * while both reads call the DAO on the caller's dispatcher and pass a null result straight
 * through.
 */
package com.taltatix.elevator.db.repo

import com.taltatix.elevator.db.dao.ElevatorManageEquipmentDao
import com.taltatix.elevator.entity.ElevatorManageEquipmentBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ElevatorManageEquipmentRepo(private val dao: ElevatorManageEquipmentDao) {

    suspend fun deleteAll(userId: String) {
        withContext(Dispatchers.IO) {
            dao.deleteAll(userId)
        }
    }

    /**
     * Clears one entry only, unlike deleteAll, which empties the user's whole equipment cache.
     */
    suspend fun deleteEquipmentCache(userId: String, taskId: String, equipmentId: String) {
        withContext(Dispatchers.IO) {
            dao.deleteEquipmentCache(userId, taskId, equipmentId)
        }
    }

    suspend fun getList(userId: String, taskId: String): List<ElevatorManageEquipmentBean>? {
        return dao.getList(userId, taskId)
    }

    suspend fun getSingleItem(userId: String, taskId: String, equipmentId: String): ElevatorManageEquipmentBean? {
        return dao.getSingleItem(userId, taskId, equipmentId)
    }

    /**
     * The DAO's REPLACE strategy overwrites a conflicting row instead of failing.
     */
    suspend fun insert(bean: ElevatorManageEquipmentBean) {
        withContext(Dispatchers.IO) {
            dao.insert(bean)
        }
    }

    suspend fun insertList(list: List<ElevatorManageEquipmentBean>) {
        withContext(Dispatchers.IO) {
            dao.insertList(list)
        }
    }
}
