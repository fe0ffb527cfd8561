/*
 * Keeps the user's local elevator task cache in step with the server and hands results to the UI
 * through two LiveData fields. Each public method launches a coroutine on Dispatchers.Default with
 * the base class handler, reads the current user id from Settings, works through the repo and
 * publishes with postValue, so callers can invoke it from the main thread. getLocalTaskStatus and
 * getTaskStatus write server states into the repo, which getUnSubmitTaskList later reads.
 * Exceptions inside each block are caught and printed, leaving LiveData unchanged.
 */
package com.taltatix.elevator.task.cachelist

import android.text.TextUtils

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.taltatix.elevator.db.repo.ElevatorManageTaskRepo
import com.taltatix.elevator.entity.ElevatorManageTaskBean
import com.taltatix.elevator.entity.response.ElevatorManageTaskStateBean
import com.pelmeza.basecore.config.Settings
import com.pelmeza.basecore.util.DateHelper

import app.base.viewmodel.BaseViewModel

import elevator.api.ElevatorApiHolder

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ElevatorTaskCacheViewModel(private val taskRepo: ElevatorManageTaskRepo) : BaseViewModel() {

    // 缓存列表(未提交)
    val taskListLiveData = MutableLiveData<List<ElevatorManageTaskBean>>()

    // 获取的任务状态
    val taskStateLiveData = MutableLiveData<ElevatorManageTaskStateBean>()


    /**
     * Enqueues the background save work; getLocalTaskStatus switches to Dispatchers.Main before
     * calling it.
     */
    private fun saveCacheWork() {
        SaveElevatorManageCacheWork.enqueue()
    }

    /**
     * 删除今天以前未提交的任务缓存
     */
    fun delLastDayCache() {
        viewModelScope.launch(Dispatchers.Default + handler) {
            try {
                val userId = Settings.Account.userId
                val allTaskList = taskRepo.getAllTaskList(userId)
                // A null or empty cache ends here with nothing deleted.
                if (allTaskList.isNullOrEmpty()) return@launch

                val todayTime = DateHelper.formatDay(System.currentTimeMillis())
                // Keeps only unsubmitted rows (submitState 0) whose formatted day string compares
                // below today's, as a plain string comparison.
                val oldTaskList = allTaskList.filter {
                    return@filter (it.submitState == 0)
                            && (DateHelper.formatDay(it.updateTime) < todayTime)
                }

                // The two id lists are built from the same rows in the same order, so index i of
                // each belongs to one task.
                val taskIds = oldTaskList.map { it.taskId }
                val equipmentIds = oldTaskList.map { it.equipmentId }
                taskRepo.delTaskByTaskAndEquipmentId(userId, taskIds, equipmentIds)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * 获取本地所有任务的状态, 进行任务状态的同步
     */
    fun getLocalTaskStatus() {
        viewModelScope.launch(Dispatchers.Default + handler) {
            try {
                val userId = Settings.Account.userId
                // distinct drops duplicate ids from rows sharing a task, so each id is sent once.
                val localTaskIds = taskRepo.getAllTaskIds(userId).distinct()
                if (!localTaskIds.isNullOrEmpty()) {
                    val resp = ElevatorApiHolder.api.getTaskStatusList(localTaskIds.toMutableList())
                    if (resp.result) {
                        taskRepo.updateTaskState(resp.data)
                    }
                }

                // Runs whether or not any ids were synced, so the save work is enqueued even for
                // an empty cache.
                withContext(Dispatchers.Main) {
                    saveCacheWork()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * 获取任务状态, 同步到本地后发布第一条结果
     */
    fun getTaskStatus(taskId: String) {
        viewModelScope.launch(Dispatchers.Default + handler) {
            try {
                val listResp = ElevatorApiHolder.api.getTaskStatusList(mutableListOf(taskId))
                if (!listResp.result) return@launch

                val listData = listResp.data
                // Writes to the repo before the empty check, so an empty successful response still
                // reaches updateTaskState.
                taskRepo.updateTaskState(listData)

                if (listData.isEmpty()) return@launch
                // Waits 100 ms after the repo update before posting only the first returned state.
                delay(100L)
                taskStateLiveData.postValue(listData[0])
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * 获取未完成任务列表
     */
    fun getUnSubmitTaskList(planCategory: String? = null) {
        viewModelScope.launch(handler + Dispatchers.Default) {
            try {
                val userId = Settings.Account.userId
                val listData = taskRepo.getUnSubmitTaskList(userId).filter { it.isIngTask() }
                // A null or empty category posts every in-progress row; otherwise only rows whose
                // planCategory equals it exactly, e.g. "A" keeps "A" but not "a".
                if (TextUtils.isEmpty(planCategory)) {
                    taskListLiveData.postValue(listData)
                } else {
                    taskListLiveData.postValue(listData.filter {
                        TextUtils.equals(it.planCategory, planCategory)
                    })
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
