/*
 * Suspend wrapper over EquipmentDao: reads call the DAO on the caller's dispatcher, while inserts
 * and deleteAll switch to Dispatchers.IO before touching the database.
 */
package com.taltatix.engineering.db.repo

import com.taltatix.engineering.dao.EquipmentDao
import com.taltatix.engineering.entity.EngineerManageEquipmentBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class EquipmentRepo(private val dao: EquipmentDao) {

    suspend fun getList(userId: String, taskId: String): List<EngineerManageEquipmentBean>? {
        return dao.getList(userId, taskId)
    }

    /**
     * Null when no row has all three keys.
     */
    suspend fun getSingleItem(userId: String, taskId: String, equipmentId:String):EngineerManageEquipmentBean? {
        return dao.getSingleItem(userId, taskId, equipmentId)
    }

    suspend fun insert(bean: EngineerManageEquipmentBean) {
        withContext(Dispatchers.IO) {
            // Overwrites a stored row with the same key.
            dao.insert(bean)
        }
    }

    suspend fun insertList(list: List<EngineerManageEquipmentBean>) {
        withContext(Dispatchers.IO) {
            dao.insertList(list)
        }
    }

    /**
     * Clears the user's equipment across all tasks, not just one taskId.
     */
    suspend fun deleteAll(userId: String) {
        withContext(Dispatchers.IO) {
            dao.deleteAll(userId)
        }
    }
}
