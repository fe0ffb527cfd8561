/*
 * Wraps the meter item DAO and passes Settings.Account.staffId into every query and delete, so
 * each call reads or removes only the rows cached for the logged-in staff member. Inserts and
 * deletes suspend and switch to Dispatchers.IO. The getters are plain functions and run the DAO
 * call on the caller's thread, so callers must already be off the main thread. When a list query
 * returns null, the getter also returns null; otherwise it returns a new mutable list.
 */
package com.pelmeza.housekeeper.db.repository.meter

import com.pelmeza.basecore.config.Settings
import com.pelmeza.housekeeper.db.dao.meter.MeterReadingTaskItemDao
import com.pelmeza.housekeeper.db.entity.meter.MeterReadingTaskItemTable

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MeterReadingTaskItemRepo(
    private val dao: MeterReadingTaskItemDao
) {
    /**
     * 删除未编辑的缓存项
     */
    suspend fun delNoEditCacheItem(taskId: String, projectId: String) {
        withContext(Dispatchers.IO) {
            dao.delNoEditCacheItem(taskId, projectId, Settings.Account.staffId)
        }
    }

    /**
     * 删除当前员工的所有缓存
     */
    suspend fun delAll() {
        withContext(Dispatchers.IO) {
            // Rows that belong to other staff ids stay in the table.
            dao.delAll(Settings.Account.staffId)
        }
    }

    /**
     * 删除某个任务缓存
     */
    suspend fun delByTask(taskId: String, projectId: String) {
        withContext(Dispatchers.IO) {
            dao.delByTask(taskId, projectId, Settings.Account.staffId)
        }
    }

    /**
     * 插入单条
     */
    suspend fun insert(table: MeterReadingTaskItemTable) {
        withContext(Dispatchers.IO) {
            dao.insert(table)
        }
    }

    /**
     * 插入多条
     */
    suspend fun insertList(
        list: MutableList<MeterReadingTaskItemTable>
    ) {
        withContext(Dispatchers.IO) {
            dao.insertList(list)
        }
    }

    /**
     * 任务下所有缓存列表(all)
     */
    fun getItemList(taskId: String, projectId: String): MutableList<MeterReadingTaskItemTable>? {
        // The safe call passes a null result straight through; otherwise toMutableList gives the
        // caller its own list to change.
        return dao.getItemList(taskId, projectId, Settings.Account.staffId)?.toMutableList()
    }

    /**
     * 已编辑的缓存列表
     */
    fun getEditItemList(
        taskId: String,
        projectId: String
    ): MutableList<MeterReadingTaskItemTable>? {
        return dao.getEditItemList(taskId, projectId, Settings.Account.staffId)?.toMutableList()
    }

    /**
     * 查询单条缓存
     */
    fun getItem(
        taskId: String,
        projectId: String,
        barMeasureNo: String,
    ): MeterReadingTaskItemTable? {
        return dao.getItem(taskId, projectId, barMeasureNo, Settings.Account.staffId)
    }

    /**
     *删除单条缓存
     */
    suspend fun delItemById(
        taskId: String,
        projectId: String,
        barMeasureNo: String,
    ) {
        withContext(Dispatchers.IO) {
            dao.delItemById(taskId, projectId, barMeasureNo, Settings.Account.staffId)
        }
    }
}
