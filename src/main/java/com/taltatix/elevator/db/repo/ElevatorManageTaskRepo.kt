/*
 * Stores and queries elevator maintenance tasks per user by passing each call on to
 * ElevatorManageTaskDao. Inserts, deletes and the state update switch to Dispatchers.IO before
 * using the DAO, while the read methods call it directly from the caller's coroutine.
 * updateTaskState joins these steps: it reads the current account's tasks, applies incoming
 * statuses to the ones that match, and writes each changed task back through insert.
 */
package com.taltatix.elevator.db.repo

import android.text.TextUtils
import com.blankj.utilcode.util.GsonUtils
import com.taltatix.elevator.db.dao.ElevatorManageTaskDao
import com.taltatix.elevator.entity.ElevatorManageTaskBean
import com.taltatix.elevator.entity.response.ElevatorManageTaskStateBean
import com.pelmeza.basecore.config.Settings
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ElevatorManageTaskRepo(
    private val dao: ElevatorManageTaskDao,
) {

    /**
     * Called by outside code and by updateTaskState to write a changed task back.
     */
    suspend fun insert(item: ElevatorManageTaskBean) {
        withContext(Dispatchers.IO) {
            dao.insert(item)
        }
    }

    /**
     *  获取未提交保养任务列表
     */
    suspend fun getUnSubmitTaskList(userId: String): List<ElevatorManageTaskBean> {
        return dao.getUnSubmitTaskList(userId, 1)
    }
    /**
     * 删除某一个保养任务
     */
    suspend fun deleteTask(userId: String, taskId: String, equipmentId: String) {
        withContext(Dispatchers.IO) {
            dao.deleteTask(userId, taskId, equipmentId)
        }
    }
    /**
     * Unlike the three-argument overload, this passes no equipment id, so the DAO decides which
     * rows for this task match.
     */
    suspend fun deleteTask(userId: String, taskId: String) {
        withContext(Dispatchers.IO) {
            dao.deleteTask(userId, taskId)
        }
    }

    /**
     * 通过状态获取任务
     */
    suspend fun getTaskByStatus(userId: String, status: String): ElevatorManageTaskBean? {
        return dao.getTaskByStatus(userId, status)
    }

    /**
     *  获取某一台电梯下的任务
     */
    suspend fun getTaskList(userId: String, equipmentUuid: String): List<ElevatorManageTaskBean> {
        return dao.getTaskList(userId, equipmentUuid)
    }

    /**
     * 获取某一项任务
     */
    suspend fun getTask(userId: String, taskId: String, equipmentId: String): ElevatorManageTaskBean? {
        return dao.getTask(userId, taskId, equipmentId)
    }

    /**
     * 删除该用户的全部保养任务
     */
    suspend fun deleteAll(userId: String) {
        withContext(Dispatchers.IO) {
            dao.deleteAll(userId)
        }
    }

    /**
     * 通过任务id、equipmentId集合删除任务
     */
    suspend fun delTaskByTaskAndEquipmentId(userId: String, taskIds: List<String>, equipmentIds: List<String>) {
        withContext(Dispatchers.IO) {
            dao.delTaskByTaskAndEquipmentId(userId, taskIds, equipmentIds)
        }
    }

    suspend fun delNoUserTask(userId: String) {
        withContext(Dispatchers.IO) {
            dao.delNoUserTask(userId)
        }
    }


    /**
     * 获取所有任务id
     */
    suspend fun getAllTaskIds(userId: String): List<String> {
        // Keeps the order the DAO returns; an empty task list gives an empty id list.
        return dao.getAllTaskList(userId).map {
            it.taskId
        }
    }

    suspend fun getAllTaskList(userId: String): List<ElevatorManageTaskBean> {
        return dao.getAllTaskList(userId)
    }

    /**
     * 按状态列表更新本地任务的状态
     */
    suspend fun updateTaskState(taskStateList: List<ElevatorManageTaskStateBean>) {
        // The user comes from Settings.Account.userId rather than a parameter, so the account must
        // be set before this is called.
        withContext(Dispatchers.IO) {
            try {
                val allTaskList = dao.getAllTaskList(Settings.Account.userId)
                // With no local tasks there is nothing to update, so it returns without writing.
                if (allTaskList.isNullOrEmpty()) {
                    return@withContext
                }
                // Each task is checked against every state entry; if two entries share a taskId,
                // the task is written twice and the later entry's status is the one kept.
                allTaskList.forEach { bean ->
                    taskStateList.forEach { stateBean ->
                        if (TextUtils.equals(bean!!.taskId, stateBean.taskId)) {
                            bean!!.taskStatus = stateBean.taskStatus
                            // The status is also set on the detail, and the detail is serialized
                            // again into taskJson so the stored JSON matches taskStatus; a task
                            // without a detail keeps its old JSON.
                            bean!!.taskDetailBean?.let { detail ->
                                detail.taskStatus = stateBean.taskStatus
                                //刷新数据库任务的状态
                                bean!!.taskJson = GsonUtils.toJson(detail)
                            }
                            insert(bean)
                        }
                    }
                }
            }catch (e:Exception){
                // Errors from reading or writing are only printed, so the caller gets no sign that
                // the update failed.
                e.printStackTrace()
            }
        }
    }
}
