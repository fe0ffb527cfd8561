/*
 * Manages the current user's locally cached engineer tasks, publishing results through LiveData.
 * Four repositories are wiped together, and stale unsubmitted tasks are pruned by update day. Task
 * states are fetched from the inspection API and written back into the task repository; the
 * whole-cache refresh then enqueues a background cache save. Each operation reads the user id from
 * Settings at call time, runs its database and network work on the IO dispatcher, and prints any
 * exception instead of rethrowing it.
 */
package com.taltatix.engineering.feature.cachelist

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.viewmodel.BaseViewModel
import com.taltatix.engineering.db.repo.DefectRepo
import com.taltatix.engineering.db.repo.EngineerManageTaskRepo
import com.taltatix.engineering.db.repo.EquipmentRepo
import com.taltatix.engineering.db.repo.QuestionTypeRepo
import com.taltatix.engineering.entity.EngineerManageTaskBean
import com.taltatix.engineering.entity.response.EngineerManageTaskStateBean
import com.taltatix.engineering.inspection.InspectionApiProvider
import com.pelmeza.basecore.config.Settings
import com.pelmeza.basecore.util.DateHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class EngineerTaskCacheViewModel(
    private val repo: EngineerManageTaskRepo,
    private val defectRepo: DefectRepo,
    private val questionTypeRepo: QuestionTypeRepo,
    private val equipmentRepo: EquipmentRepo,
) : BaseViewModel() {

    /**
     * Holds only in-progress tasks, optionally narrowed by plan category; written with postValue
     * because it is set from IO coroutines.
     */
    val taskList = MutableLiveData<List<EngineerManageTaskBean>>()
    /**
     * Set only by getTaskStatus, from the first element of the API response.
     */
    val taskState = MutableLiveData<EngineerManageTaskStateBean>() //最新的任务状态

    private fun scheduleCacheSave(){
        // Called by getLocalTaskStatus on the main thread after the state refresh.
        SaveEngineerManageCacheWork.enqueue()
    }
    //清除任务缓存
    fun clearTaskCache(){
        launch {
            withContext(Dispatchers.IO) {
                val userId = Settings.Account.userId
                // Defect, equipment and question-type rows are removed before the task rows, all
                // scoped to the same user id.
                defectRepo.deleteAll(userId)
                equipmentRepo.deleteAll(userId)
                questionTypeRepo.deleteAll(userId)
                repo.deleteAll(userId)
            }
        }
    }

    //批量删除未提交且不是今天更新的缓存任务
    fun delLastDayCache(){
        viewModelScope.launch(Dispatchers.IO + handler) {
            try {
                val userId = Settings.Account.userId
                val allTaskList = repo.getAllTaskList2(userId)
                if (allTaskList.isNullOrEmpty()) return@launch

                // A task updated yesterday with submitState 0 is deleted; one updated today, or
                // with any other submitState, is kept.
                val delList = allTaskList.filter{
                    it.submitState == 0 &&
                            DateHelper.formatDay(it.updateTime) < DateHelper.formatDay(System.currentTimeMillis())
                }

                // Both lists are mapped from delList in the same order, so index i in each refers
                // to the same cached task.
                val taskIds = delList.map { it.taskId } //任务id，不是任务列表id
                val equipmentIds = delList.map { it.equipmentId }

                repo.delTaskByTaskAndEquipmentId(userId, taskIds.toMutableList(), equipmentIds.toMutableList())
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    //加载本地任务状态
    fun getLocalTaskStatus() {
        viewModelScope.launch(Dispatchers.IO + handler) {
            try {
                val userId = Settings.Account.userId

                val taskIds = kotlin.collections.mutableListOf<String>()
                repo.getAllTaskIds(userId).forEach {
                    taskIds.add(it)
                }

                // With no cached tasks the API call is skipped, but a cache save is still
                // scheduled.
                if (taskIds.isNotEmpty()){
                    val res = InspectionApiProvider.getApi().getTaskStatusList(taskIds)

                    // Local states change only when the request reports success and returns data.
                    if (res.result && res.data != null){
                        repo.updateTaskState(res.data!!)
                    }
                }

                //本地任务状态查询，更新缓存
                withContext(Dispatchers.Main){
                    scheduleCacheSave()
                }

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun getTaskStatus(taskId: String) {
        viewModelScope.launch(Dispatchers.IO + handler) {
            try {
                val taskIds = kotlin.collections.mutableListOf<String>()
                taskIds.add(taskId)
                val res = InspectionApiProvider.getApi().getTaskStatusList(taskIds)

                if (!res.result) return@launch
                res.data ?: return@launch

                // The repository is updated even for an empty list; only a non-empty response
                // publishes a state.
                repo.updateTaskState(res.data!!)

                if (res.data!!.isEmpty()) return@launch

                delay(100)
                taskState.postValue(res.data!![0])

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun getUnSubmitTaskList(planCategory: String? = null) {
        viewModelScope.launch(handler + Dispatchers.IO) {
            try {
                val userId = Settings.Account.userId
                val originList = repo.getTaskListByUser(userId)
                val filterData = originList.filter{ it.isIngTask() } //只保留进行中的任务

                // TextUtils.isEmpty is true for null or "", so the default argument returns every
                // in-progress task.
                if (TextUtils.isEmpty(planCategory)) {
                    taskList.postValue(filterData)
                }else{
                    // TextUtils.equals compares by content, so with planCategory "A" only items
                    // whose planCategory equals "A" remain, and items with a null category are
                    // dropped.
                    val filterList = filterData.filter { item ->
                        TextUtils.equals(item.planCategory, planCategory)
                    }
                    taskList.postValue(filterList)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

    }
}
