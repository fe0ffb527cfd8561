/*
 * Loads one page of tasks into mListData for the list fragment. For page 1 with status "1" or "2",
 * it first publishes the current user's locally saved tasks, then calls the remote API. On success
 * the server rows replace the list; on failure the local list is kept and the server message is
 * shown. getToBeCompletedTaskList builds the local list on the IO dispatcher from the task repo
 * and adds equipment counts taken from the equipment repo.
 */
package com.taltatix.engineering.feature.inspection.list

import android.text.TextUtils
import androidx.lifecycle.viewModelScope
import app.base.viewmodel.PagingViewModel
import app.ui.ToastUtils2
import com.taltatix.engineering.db.repo.EngineerManageTaskRepo
import com.taltatix.engineering.db.repo.EquipmentRepo
import com.taltatix.engineering.entity.response.InspectionTaskResponse
import com.taltatix.engineering.inspection.InspectionApiProvider
import com.pelmeza.basecore.config.Settings
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

class InspectionTaskListViewModel(private val repo: EngineerManageTaskRepo, private val equipmentRepo: EquipmentRepo) : PagingViewModel<InspectionTaskResponse>() {

    fun fetchTaskList(page: Int, taskType: String, status: String, pageSize: Int) {
        launch {
            // This stays empty for other statuses and pages, so a failed server call then clears
            // the list.
            var resultList: List<InspectionTaskResponse> = mutableListOf()
            // A failure while reading local tasks is only printed, so the server request still
            // runs.
            try {
                // 第一页先展示本地保存的任务
                if (status == "1" && page == 1) {
                    // Status "1" keeps local tasks whose taskStatus is not "2"; status "2" keeps
                    // only those whose taskStatus is "2".
                    resultList = getToBeCompletedTaskList(taskType).filter { !TextUtils.equals(it.taskStatus, "2") }.toMutableList()
                    mListData.value = resultList
                } else if (status == "2" && page == 1) {
                    resultList = getToBeCompletedTaskList(taskType).filter { TextUtils.equals(it.taskStatus, "2") }.toMutableList()
                    mListData.value = resultList
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            InspectionApiProvider.getApi().getInspectionTaskListByStatus(taskType, status, page, pageSize).run {
                if (this.result) {
                    // A null data or rows sets the list to null.
                    mListData.value = this.data?.rows
                } else {
                    mListData.value = resultList
                    ToastUtils2.showInfo(this.message)
                }
            }

        }
    }

    /**
     * The steps are: keep the first row per taskId, match planCategory when taskType is non-empty,
     * drop rows with empty taskJson, skip null details, keep status "0" or editable tasks, then
     * map each to a list bean.
     */
    private suspend fun getToBeCompletedTaskList(taskType: String? = null): List<InspectionTaskResponse> {
        return viewModelScope.async(handler + Dispatchers.IO) {
            repo.getAllTaskList2(Settings.Account.userId)
                .distinctBy { it.taskId }
                .filter { TextUtils.isEmpty(taskType) || TextUtils.equals(taskType, it.planCategory) }
                .filter { !TextUtils.isEmpty(it.taskJson) }
                .mapNotNull {
                    // apply returns the detail bean itself; a bean with no taskId takes the row's
                    // taskId.
                    it.taskDetailBean.apply {
                        this?.let { bean ->
                            if (TextUtils.isEmpty(bean.taskId)) {
                                // 加入taskId
                                bean.taskId = it.taskId
                            }
                        }
                    }
                }
                .filter { TextUtils.equals(it.taskStatus, "0") || it.canEdit() }
                .map {
                    it.getTaskListBean().apply {
                        // 赋值设备数量
                        val list = equipmentRepo.getList(Settings.Account.userId, this.taskId ?: "")
                        // Example: 5 equipment rows, 3 of them with a recordId, give a total of 5
                        // and a patrol count of 3. A null list leaves both counts null.
                        this.taskEquipmentTotal = list?.size
                        this.patrolEquipmentCount = list?.count {
                            // 通过是否有巡检id，来判断有无巡检记录
                            !TextUtils.isEmpty(it.recordId)
                        }
                    }
                }
        }.await()
    }

    override fun getData(page: Int) {
    }
}
