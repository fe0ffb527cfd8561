/*
 * Wraps DefectDao in suspend calls; writes switch to Dispatchers.IO.
 */
package com.taltatix.engineering.db.repo

import com.taltatix.engineering.dao.DefectDao
import com.taltatix.engineering.entity.response.EngineerManageDefectBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DefectRepo(private val dao: DefectDao) {

    /**
     * Unlike the writes, there is no dispatcher switch: the query runs on the caller's thread.
     */
    suspend fun getAll(userId: String): List<EngineerManageDefectBean> {
        return dao.getAll(userId)
    }

    suspend fun insert(list: List<EngineerManageDefectBean>) {
        withContext(Dispatchers.IO) {
            // Replaces rows whose key already exists.
            dao.insertList(list)
        }
    }

    suspend fun deleteAll(userId: String) {
        withContext(Dispatchers.IO) {
            dao.deleteAll(userId)
        }
    }
}
