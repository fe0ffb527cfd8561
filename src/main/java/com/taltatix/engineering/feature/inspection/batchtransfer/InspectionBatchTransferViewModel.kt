/*
 * Loads pages of inspection tasks with status 0 or 1 for one category into the paged list, and
 * hands a chosen set of tasks to a staff member in one batch request. getData pages with whatever
 * category is stored in taskType. After a successful transfer, tasks given to someone other than
 * the signed-in staff member are deleted from the local repository, and countData then receives
 * how many ids were sent.
 */
package com.taltatix.engineering.feature.inspection.batchtransfer

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import app.base.viewmodel.PagingViewModel
import app.ui.ToastUtils2
import com.taltatix.engineering.db.repo.EngineerManageTaskRepo
import com.taltatix.engineering.entity.request.GetInspectionTaskRequest
import com.taltatix.engineering.entity.request.InspectionBatchTransferParam
import com.taltatix.engineering.entity.response.InspectionTaskResponse
import com.taltatix.engineering.inspection.InspectionApiProvider
import com.pelmeza.basecore.config.Settings
import com.pelmeza.basecore.entity.request.InspectionTransferOtherBody

class InspectionBatchTransferViewModel(
    private val repo: EngineerManageTaskRepo,
) : PagingViewModel<InspectionTaskResponse>() {

    /**
     * loadTaskList overwrites this, so later getData pages keep the last requested category.
     */
    var taskType = "1"

    val countData = MutableLiveData<Int>()

    /**
     * Set before launching and cleared in finally, so a second batchTransfer call made while a
     * request is in flight is ignored, even if that request fails or throws.
     */
    @Volatile
    private var submitting = false

    fun batchTransfer(taskIds: List<String>, body: InspectionTransferOtherBody) {
        if (taskIds.isEmpty() || submitting) {
            return
        }

        submitting = true
        launch {
            try {
                val response = InspectionApiProvider.getApi().transferInspectionTasksBatch(
                    InspectionBatchTransferParam().apply {
                        remark = body.remark
                        staffId = body.staffId
                        staffName = body.staffName
                        staffPhone = body.staffPhone
                        this.taskIds = taskIds
                    },
                )
                if (!response.result) {
                    ToastUtils2.showInfo(response.message)
                    return@launch
                }

                // Tasks handed to another staff member are removed from the local store
                if (!TextUtils.equals(body.staffId, Settings.Account.staffId)) {
                    taskIds.forEach { taskId ->
                        repo.deleteTask(
                            userId = Settings.Account.userId,
                            taskId = taskId,
                        )
                    }
                }

                // Reached only on success and emits the number of requested ids (3 for three ids),
                // not a count reported by the server.
                countData.value = taskIds.size
            } finally {
                submitting = false
            }
        }
    }

    override fun getData(page: Int) {
        loadTaskList(page, taskType)
    }

    fun loadTaskList(page: Int, category: String) {
        taskType = category
        launch {
            val response =
                InspectionApiProvider.getApi().getInspectionTaskListByStatusV2(
                    GetInspectionTaskRequest().apply {
                        this.category = category
                        statusList = mutableListOf("0", "1")
                    },
                    page,
                )

            if (response.result) {
                mListData.value = response.data?.rows ?: emptyList()
            } else {
                ToastUtils2.showInfo(response.message)
                mListData.value = arrayListOf()
            }
        }
    }
}
