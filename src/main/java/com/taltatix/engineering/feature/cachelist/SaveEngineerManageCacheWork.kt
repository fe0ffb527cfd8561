/*
 * Background worker that downloads the inspection task cache once a network connection exists and
 * writes it into the current user's local tables. enqueue schedules a one-time run. doWork must
 * assign the four repositories before saveCacheData runs, because saveCacheData reads them. The
 * stored data comes from one getTaskCache call. Defects, question types and equipment are cleared
 * and rewritten. Tasks are merged one at a time, so local edits that are not yet submitted
 * survive.
 */
package com.taltatix.engineering.feature.cachelist

import android.content.Context
import android.text.TextUtils
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import com.taltatix.engineering.db.repo.DefectRepo
import com.taltatix.engineering.db.repo.EngineerManageTaskRepo
import com.taltatix.engineering.db.repo.EquipmentRepo
import com.taltatix.engineering.db.repo.QuestionTypeRepo
import com.taltatix.engineering.entity.response.EngineerManageTaskCacheBean
import com.taltatix.engineering.entity.response.EngineerManageTaskStateBean
import com.taltatix.engineering.inspection.InspectionApiProvider
import com.taltatix.engineering.service.ServiceHolder
import com.pelmeza.basecore.AppContextHolder
import com.pelmeza.basecore.config.Settings
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 保存巡检项目缓存列表
 */
class SaveEngineerManageCacheWork(appContext: Context, params: WorkerParameters) :
    CoroutineWorker(appContext, params) {

    /**
     * These are lateinit and are assigned only in doWork; reading them earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var repo: EngineerManageTaskRepo
    private lateinit var defectRepo: DefectRepo
    private lateinit var questionTypeRepo: QuestionTypeRepo
    private lateinit var equipmentRepo: EquipmentRepo

    companion object {
        /**
         * Requests are enqueued without a unique name, so calling this twice queues two separate
         * runs.
         */
        fun enqueue() {
            val constraints: Constraints = Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build()
            val workRequest = OneTimeWorkRequestBuilder<SaveEngineerManageCacheWork>()
                .setConstraints(constraints)
                .build()
            WorkManager.getInstance(AppContextHolder.getAppContext())
                .enqueue(workRequest)
        }
    }

    /**
     * A null bean saves nothing. All writes share one try, so an exception stops the remaining
     * steps and tables already rewritten keep their new contents; the error is only printed.
     */
    private suspend fun saveCacheData(taskCacheBean: EngineerManageTaskCacheBean?) {
        taskCacheBean?.apply {
            try {
                withContext(Dispatchers.IO) {
                    //保存defect
                    defectRepo.deleteAll(Settings.Account.userId)
                    if (!defects.isNullOrEmpty()) {
                        for (bean in defects) {
                            // Each defect is stamped with the current account and the write time
                            // before the batch insert.
                            bean.userId = Settings.Account.userId
                            bean.saveTime = System.currentTimeMillis()
                        }
                        defectRepo.insert(defects)
                    }
                    //保存 问题类型list
                    questionTypeRepo.deleteAll(Settings.Account.userId)
                    if (!getQuestionTypeList().isNullOrEmpty()) {
                        questionTypeRepo.insertList(getQuestionTypeList())
                    }

                    //保存 设备list
                    equipmentRepo.deleteAll(Settings.Account.userId)
                    if (!getEquipmentList().isNullOrEmpty()) {
                        equipmentRepo.insertList(getEquipmentList())
                    }

                    //保存 任务列表
                    repo.delNoUserTask(Settings.Account.userId)
                    if (!getNeedCacheTaskList().isNullOrEmpty()) {
                        for (inspectionTaskBean in getNeedCacheTaskList()) {
                            val currentTask = repo.getTask(
                                Settings.Account.userId,
                                inspectionTaskBean.taskId,
                                inspectionTaskBean.equipmentId
                            )
                            // Merge rule: if there is no local copy, or the local copy has no
                            // unsubmitted edits, the server version is inserted; otherwise the
                            // local task is kept and only its state is updated. For example, a
                            // locally edited task with server state "done" keeps its edits and
                            // gets state "done".
                            if (currentTask == null) {
                                repo.insert(inspectionTaskBean)
                            } else if (!currentTask.hasUnSubmitEditData()) {
                                repo.insert(inspectionTaskBean)
                            } else {
                                //缓存列表中的指定状态
                                val taskState = inspectionTaskBean.taskState
                                // An empty or null server state leaves the edited local task
                                // completely untouched.
                                if (!TextUtils.isEmpty(taskState)) {
                                    //更新下状态
                                    repo.updateTaskState(
                                        mutableListOf(
                                            EngineerManageTaskStateBean(
                                                inspectionTaskBean.taskId,
                                                taskState ?: ""
                                            )
                                        )
                                    )
                                }
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override suspend fun doWork(): Result {
        // Without a provider, the worker fails before any repository or network call.
        val engineerManageProvider = ServiceHolder.getProvider() ?: return Result.failure()
        repo = EngineerManageTaskRepo(engineerManageProvider.getCoreService())

        defectRepo = DefectRepo(engineerManageProvider.getCacheService())

        // The question-type and equipment repositories are built from the account and payment
        // services respectively.
        questionTypeRepo = QuestionTypeRepo(engineerManageProvider.getAccountService())
        equipmentRepo = EquipmentRepo(engineerManageProvider.getPaymentService())


        try {
            // A false result flag or any thrown exception returns failure rather than retry, so
            // WorkManager does not run this request again.
            val result = InspectionApiProvider.getApi().getTaskCache()
            if (result.result) {
                saveCacheData(result.data)
            } else {
                //获取缓存数据失败
                return Result.failure()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            return Result.failure()
        }
        // Success is reported even when saveCacheData caught and printed an error while saving.
        return Result.success()
    }
}
