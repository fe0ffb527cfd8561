/*
 * Downloads the elevator-management cache from the API in background work and rebuilds the local
 * tables for the current account: defects, question types, equipment and tasks. enqueue schedules
 * the work, and doWork sets up the four repositories before calling saveCacheData. saveCacheData
 * runs all database work on the IO dispatcher. Most tables are cleared and refilled, but equipment
 * start times and tasks with unsubmitted edits are carried over from the local data.
 */
package com.taltatix.elevator.task.cachelist

import android.content.Context
import android.text.TextUtils
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import com.taltatix.elevator.db.repo.ElevatorManageDefectRepo
import com.taltatix.elevator.db.repo.ElevatorManageEquipmentRepo
import com.taltatix.elevator.db.repo.ElevatorManageQuestionTypeRepo
import com.taltatix.elevator.db.repo.ElevatorManageTaskRepo
import com.taltatix.elevator.entity.response.ElevatorManageTaskCacheBean
import com.taltatix.elevator.entity.response.ElevatorManageTaskStateBean
import com.pelmeza.basecore.AppContextHolder
import com.pelmeza.basecore.config.Settings
import elevator.api.ElevatorApiHolder
import elevator.manage.DaoProviderHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * desc : 保存梯管缓存数据到本地：缺陷、问题类型、设备和任务列表
 */
class SaveElevatorManageCacheWork(appContext: Context, params: WorkerParameters) :
    CoroutineWorker(appContext, params) {

    /**
     * These lateinit repositories are only assigned in doWork, so saveCacheData must not run
     * before doWork has built them.
     */
    private lateinit var repo: ElevatorManageTaskRepo
    private lateinit var defectRepo: ElevatorManageDefectRepo
    private lateinit var questionTypeRepo: ElevatorManageQuestionTypeRepo
    private lateinit var equipmentRepo: ElevatorManageEquipmentRepo

    companion object {
        /**
         * Requires a connected network and uses plain enqueue rather than unique work, so calling
         * this twice queues two separate runs.
         */
        fun enqueue() {
            val constraints: Constraints =
                Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build()
            val workRequest =
                OneTimeWorkRequest.Builder(SaveElevatorManageCacheWork::class.java).setConstraints(constraints)
                    .build()
            WorkManager.getInstance(AppContextHolder.context).enqueue(workRequest)
        }
    }

    override suspend fun doWork(): Result {
        // With no DAO provider the work reports success, so WorkManager does not run it again and
        // nothing is cached.
        val p = DaoProviderHolder.provider ?: return Result.success()
        repo = ElevatorManageTaskRepo(p.getTaskDao())
        defectRepo = ElevatorManageDefectRepo(p.getDefectDao())
        questionTypeRepo = ElevatorManageQuestionTypeRepo(p.getQuestionTypeDao())
        equipmentRepo = ElevatorManageEquipmentRepo(p.getEquipmentDao())

        try {
            val response = ElevatorApiHolder.api.getTaskCache()
            // A response whose result flag is false ends the work as failed without touching local
            // data.
            if (!response.result) {
                return Result.failure()
            }

            // saveCacheData catches its own exceptions, so a database error while saving still
            // ends in Result.success below.
            saveCacheData(response.data)


        } catch (e: Exception) {
            e.printStackTrace()
            return Result.failure()
        }


        return Result.success()
    }

    private suspend fun saveCacheData(cacheBean: ElevatorManageTaskCacheBean?) {
        // A null payload leaves every local table unchanged.
        if (cacheBean == null) {
            return
        }

        try {
            withContext(Dispatchers.IO) {
                // 缺陷字典
                defectRepo.deleteAll(Settings.Account.userId)
                if (!cacheBean.defects.isNullOrEmpty()) {
                    val list = cacheBean.defects!!
                    list.forEach {
                        // Each defect is tagged with the current account and the time of this save
                        // before it is inserted.
                        it.userId = Settings.Account.userId
                        it.saveTime = System.currentTimeMillis()
                    }
                    defectRepo.insert(list)
                }

                // 问题类型列表
                val qList = cacheBean.getQuestionTypeList()
                questionTypeRepo.deleteAll(Settings.Account.userId)
                if (!qList.isNullOrEmpty()) {
                    questionTypeRepo.insertList(qList)
                }


                // 设备列表
                val eList = cacheBean.getEquipmentList()
                // This pass must run before equipmentRepo.deleteAll below, because it reads the
                // local rows that the delete removes.
                if (!eList.isNullOrEmpty()) {
                    eList.forEach { e ->
                        // 没有recordId的设备，沿用本地缓存中同一设备的开始时间
                        if (TextUtils.isEmpty(e.recordId)) {
                            val dbList = equipmentRepo.getList(
                                Settings.Account.userId,
                                e.taskId,
                            )
                            if (!dbList.isNullOrEmpty()) {
                                // Matches by equipmentId among the rows cached for the same task.
                                // If nothing matches, startTime becomes null, while an empty local
                                // list leaves the server value as it is.
                                val dbEquipment = dbList.firstOrNull {
                                    TextUtils.equals(it.equipmentId, e.equipmentId)
                                }
                                e.startTime = dbEquipment?.startTime
                            }
                        }
                    }
                }
                equipmentRepo.deleteAll(Settings.Account.userId)
                if (!eList.isNullOrEmpty()) {
                    equipmentRepo.insertList(eList)
                }

                // 任务
                val list = cacheBean.getNeedCacheTaskList()
                // Unlike the other tables, tasks are not all cleared. Only delNoUserTask runs, and
                // each incoming task is then checked against the local copy.
                repo.delNoUserTask(Settings.Account.userId)

                if (!list.isNullOrEmpty()) {
                    list.forEach {
                        // 任务是否存在本地数据库，不存在则添加
                        val local = repo.getTask(Settings.Account.userId, it.taskId, it.equipmentId)
                        if (local == null) {
                            // 新任务，直接添加
                            repo.insert(it)
                        } else {
                            // Local tasks with unsubmitted edits keep their data. Only the status
                            // is written, and only when the server sent a non-empty one.
                            if (local.hasUnSubmitEditData()) {
                                // 有未提交的编辑数据，只更新任务状态
                                val taskStateStr = it.taskStatus
                                if (!TextUtils.isEmpty(taskStateStr)) {
                                    repo.updateTaskState(
                                        listOf(
                                            ElevatorManageTaskStateBean(
                                                it.taskId, taskStateStr ?: ""
                                            )
                                        )
                                    )
                                }
                            } else {
                                // 任务存在且没有未提交的数据，直接覆盖
                                repo.insert(it)
                            }
                        }
                    }
                }
            }
        } catch (e: Exception) {
            // Any failure is swallowed here, so tables cleared or written before the error stay in
            // that partial state.
            e.printStackTrace()
        }
    }
}
