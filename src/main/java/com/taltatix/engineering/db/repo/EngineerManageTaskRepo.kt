/*
 * Wraps a task DAO for per-user engineering task records. Deletes and inserts switch to the IO
 * dispatcher, while reads call the DAO directly in the caller's coroutine context. updateTaskState
 * loads the signed-in account's stored tasks and copies incoming status values onto the matching
 * ones. It then rebuilds each match's taskJson from its detail object and writes the task back
 * through insert.
 */
package com.taltatix.engineering.db.repo

import android.text.TextUtils
import com.blankj.utilcode.util.GsonUtils
import com.taltatix.engineering.dao.TaskDao
import com.taltatix.engineering.entity.EngineerManageTaskBean
import com.taltatix.engineering.entity.response.EngineerManageTaskStateBean
import com.pelmeza.basecore.config.Settings
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class EngineerManageTaskRepo(private val dao : TaskDao) {

    suspend fun delNoUserTask(userId: String) {
        withContext(Dispatchers.IO) {
            dao.delNoUserTask(userId)
        }
    }

    suspend fun delTaskByTaskAndEquipmentId(
        userId: String,
        taskIds: MutableList<String>,
        equipmentIds: MutableList<String>
    ) {
        withContext(Dispatchers.IO) {
            dao.delTaskByTaskAndEquipmentId(userId, taskIds, equipmentIds)
        }
    }

    suspend fun deleteAll(userId: String) {
        withContext(Dispatchers.IO) {
            dao.deleteAll(userId)
        }
    }

    suspend fun deleteTask(userId: String, taskId: String, equipmentId: String) {
        withContext(Dispatchers.IO) {
            dao.deleteTask(userId, taskId, equipmentId)
        }
    }

    suspend fun deleteTask(userId: String, taskId: String) {
        return withContext(Dispatchers.IO) {
            dao.deleteTask(
                userId,
                taskId
            )
        }
    }

    /**
     * Keeps only the taskId of each stored row, in the order the DAO returns them.
     */
    suspend fun getAllTaskIds(userId: String) = dao.getAllTaskList(userId).map { it.taskId }

    suspend fun getAllTaskList2(userId: String) = dao.getAllTaskList(userId)

    suspend fun getTask(
        userId: String,
        taskId: String,
        equipmentId: String
    ) = dao.getTask(
        userId,
        taskId,
        equipmentId
    )

    suspend fun getTaskByStatus(
        userId: String,
        status: String
    ) =
        dao.getTaskByStatus(userId, status)

    suspend fun getTaskList(
        userId: String,
        equipmentId: String
    )= dao.getTaskList(userId, equipmentId)


    suspend fun getTaskListByUser(userId: String) =
        dao.getUnSubmitTaskList(userId, 1)

    suspend fun insert(engineerManageTaskBean: EngineerManageTaskBean) {
        withContext(Dispatchers.IO) {
            return@withContext dao.insert(
                engineerManageTaskBean
            )
        }
    }

    suspend fun updateTaskState(list: List<EngineerManageTaskStateBean>) {
        withContext(Dispatchers.IO) {
            try {
                // The user comes from Settings.Account.userId rather than a parameter, so only the
                // current account's tasks are touched.
                val allTaskList = dao.getAllTaskList(userId = Settings.Account.userId)

                // A null or empty result writes nothing.
                if (allTaskList != null && allTaskList.isNotEmpty()) {
                    allTaskList.forEach { task ->
                        list.forEach { new ->
                            if (TextUtils.equals(task.taskId, new.taskId)) {
                                task.taskStatus = new.taskStatus
                                val taskDetailBean = task.taskDetailBean
                                // The detail object's status is set too, so the serialized
                                // taskJson agrees with taskStatus.
                                taskDetailBean?.taskStatus = new.taskStatus
                                task.taskJson = GsonUtils.toJson(taskDetailBean)
                                insert(task)
                            }
                        }

                    }
                }
            } catch (e: Exception) {
                // Any failure is printed and swallowed, so the caller sees normal completion.
                // Tasks written before the failure stay written.
                e.printStackTrace()
            }
        }
    }
}
