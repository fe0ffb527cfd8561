/*
 * Loads inspection data for an engineer screen and publishes the results through LiveData fields
 * that the UI observes. Most methods start a coroutine with the launch helper from BaseViewModel,
 * call InspectionApiProvider.api, and then either set a field on success or report the failure.
 * The defect list reads a per-user local repository first and only calls the network when that
 * repository is empty, then caches what it fetched. A successful task transfer removes the local
 * copy of the task when the receiving staff member is not the current account.
 */
package com.taltatix.engineering.viewmodel

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.viewmodel.BaseViewModel
import app.ui.ToastUtils2
import com.taltatix.engineering.db.repo.DefectRepo
import com.taltatix.engineering.db.repo.EngineerManageTaskRepo
import com.taltatix.engineering.entity.response.EngineerManageDefectBean
import com.taltatix.engineering.entity.response.EngineerManageQuestionTypeBean
import com.taltatix.engineering.entity.response.InspectionTaskResponse
import com.taltatix.engineering.entity.response.PatrolTaskCountResponse
import com.taltatix.engineering.inspection.InspectionApiProvider
import com.pelmeza.basecore.config.Settings
import com.pelmeza.basecore.entity.request.InspectionTransferOtherBody
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class EngineerManageViewModel(
        private val repo: DefectRepo,
        private val engineerManageTaskRepo: EngineerManageTaskRepo
) : BaseViewModel() {
    val taskList = MutableLiveData<List<InspectionTaskResponse>>()
    val errorMessage = MutableLiveData<String>()
    /**
     * Set only together with taskList after a successful lookup, so it never holds the id of a
     * failed query.
     */
    val equipmentId = MutableLiveData<String>()
    /**
     * Null here means the last count request failed.
     */
    val taskCount = MutableLiveData<PatrolTaskCountResponse?>()
    /**
     * This class never posts null to this field; an empty list means the server returned no
     * defects.
     */
    val defectList = MutableLiveData<List<EngineerManageDefectBean>?>()
    val questionTypes = MutableLiveData<List<EngineerManageQuestionTypeBean>>()
    val transferSuccess = MutableLiveData<Boolean>() // true: 转单成功

    fun getInspectionTaskCount(category: String) {
        launch {
            val response = InspectionApiProvider.api.getPatrolTaskCount(category)
            if (response.result) {
                taskCount.value = response.data
            } else {
                taskCount.value = null
            }
        }
    }

    fun getInspectionTaskListByEquipment(equipmentId: String) {
        launch {
            val response = InspectionApiProvider.api.getEquipmentInspectionTasks(equipmentId)
            if (response.result) {
                this@EngineerManageViewModel.equipmentId.value = equipmentId
                taskList.value = response.data
            } else {
                // A server message containing "Required" is replaced with a fixed device-not-found
                // text, and any other message is shown as received.
                if (response.message.contains("Required")) {
                    errorMessage.value = "未找到相关设备"
                } else {
                    errorMessage.value = response.message
                }
            }
        }
    }

    fun getTaskDefectList() {
        // This runs on Dispatchers.Default, so the LiveData fields are updated with postValue and
        // the toast switches to Main.
        viewModelScope.launch(Dispatchers.Default + handler) {
            // Local records take precedence over the remote list
            val localData = repo.getAll(Settings.Account.userId)
            // The cache is keyed by the current user id, and a null or empty result falls through
            // to the network request.
            if (!localData.isNullOrEmpty()) {
                defectList.postValue(localData)
            } else {
                val response = InspectionApiProvider.api.getDefectList()
                if (response.result) {
                    val requestData = response.data
                    if (requestData.isNullOrEmpty()) {
                        // An empty list is posted so observers still get a result when the server
                        // returns nothing.
                        defectList.postValue(ArrayList())
                    } else {
                        // The list is posted before its items are stamped with the current user id
                        // and fetch time, and the same objects are shared with observers; the stamped
                        // items are then cached so later loads read them from the repo.
                        defectList.postValue(requestData)
                        for (item in requestData) {
                            item.userId = Settings.Account.userId
                            item.saveTime = System.currentTimeMillis()
                        }
                        repo.insert(requestData)
                    }
                } else {
                    // On failure defectList keeps its previous value and only the message is
                    // shown.
                    withContext(Dispatchers.Main) {
                        ToastUtils2.showInfo(response.message)
                    }
                }
            }
        }
    }

    fun getTicketQuestionList() {
        launch {
            val response = InspectionApiProvider.api.getTicketQuestionList()
            if (response.result) {
                questionTypes.value = response.data
            } else {
                // Clearing the types first means observers drop stale entries even when the
                // request fails.
                questionTypes.value = ArrayList()
                ToastUtils2.showInfo(response.message)
            }
        }
    }

    fun inspectionTaskTransferOther(taskId: String, body: InspectionTransferOtherBody) {
        launch {
            val response = InspectionApiProvider.api.transferInspectionTask(taskId, body)
            if (!response.result) {
                ToastUtils2.showInfo(response.message)
            } else {
                // TextUtils.equals treats two null ids as equal, so a transfer back to the current
                // staff member keeps the local task.
                if (!TextUtils.equals(body.staffId, Settings.Account.staffId)) {
                    // 转单给其他检修人员，删除本地任务
                    engineerManageTaskRepo.deleteTask(Settings.Account.userId, taskId)
                }
                // The success flag is set after any local deletion, and this method never sets it
                // to false.
                transferSuccess.value = true
            }
        }
    }
}
