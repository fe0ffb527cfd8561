package com.taltatix.engineering.feature.inspection.edit

import android.text.TextUtils
import androidx.lifecycle.viewModelScope
import app.ui.ToastUtils2
import app.upload.UploadBizType
import app.common.base.upload.uploadWorkOrderImage
import com.taltatix.engineering.entity.EngineerManageTaskBean
import com.taltatix.engineering.entity.request.InspectionTaskFileBody
import com.taltatix.engineering.entity.request.InspectionTaskFloorItem
import com.taltatix.engineering.entity.request.InspectionTaskItem
import com.taltatix.engineering.entity.response.EngineerManageQuestionTypeBean
import com.taltatix.engineering.entity.response.InspectionTaskRecordDetailBean
import com.taltatix.engineering.inspection.InspectionApiProvider
import com.pelmeza.basecore.util.UrlListFilter
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class EditInspectionTaskDetailViewModel(
) : BaseViewModel() {

    fun initViewModel(
            isNewTask: Boolean,
            mUnit: String?,
            mTaskId: String,
            recordId: String,
            buildingId: String,
    ) {
        // The three loads are launched without waiting for each other, so their results may arrive
        // in any order.
        getInspectionQuestionList(mTaskId)
        getInspectionRecordDetail(isNewTask, mTaskId, mUnit, recordId, buildingId)
        calculateInspectionTask(mTaskId, mapFloorItems())
    }
    private fun addWorkOrder(inspectionTaskItem: InspectionTaskItem, mTaskId: String) {
        viewModelScope.launch {
            var result = arrayListOf<String>()
            // 上传图片
            val locaFiles = inspectionTaskItem.locaFile
            // With no local files, the item's existing file URLs are saved as they are; a null URL
            // becomes an empty string, and null itemFiles gives a null result.
            if (locaFiles.isNullOrEmpty()) {
                //无附件
                saveItemRecord(
                    taskId = mTaskId,
                    item = inspectionTaskItem,
                    result = inspectionTaskItem.itemFiles?.map { it.url ?: "" },
                    questionType = inspectionTaskItem.questionTypeId,
                    questionTypeName = inspectionTaskItem.questionTypeName,
                    questionRemark = inspectionTaskItem.value
                )
            } else {
                // The same list is split by the flag: uploadImagePath holds the entries to upload,
                // and netWorkUrls holds those kept unchanged.
                val uploadImagePath = UrlListFilter.filterUrlsWithKeepNetwork(locaFiles, false)
                val netWorkUrls = UrlListFilter.filterUrlsWithKeepNetwork(locaFiles, true)
                //需要上传的图片
                if (uploadImagePath.isNotEmpty()) {
                    val uploadedImagePaths = viewModelScope.async(Dispatchers.IO + handler) {
                        val fileList = uploadImagePath.map { File(it) }
                        uploadWorkOrderImage(fileList, UploadBizType.ENGINEERING_PATROL.toString())
                    }
                    // An empty upload result adds nothing, so only the kept network URLs are
                    // saved.
                    if (uploadedImagePaths.await().isNotEmpty()) {
                        result.addAll(uploadedImagePaths.await())
                    }
                }
                // Kept network URLs come first and new uploads follow, so the original order of
                // locaFile is not preserved. For example, 2 kept URLs and 1 upload give indices 0
                // and 1 for the kept ones and 2 for the upload.
                val resultUrls = arrayListOf<String>()

                resultUrls.addAll(netWorkUrls)
                resultUrls.addAll(result)

                val mapIndexed = resultUrls.mapIndexed { index, imagePathOrUrl ->
                    InspectionTaskFileBody.newFileBody(imagePathOrUrl, index, "1")
                }
                // itemFiles is replaced before saving so the item carries the same list as
                // resultUrls.
                inspectionTaskItem.itemFiles = mapIndexed.toList()

                saveItemRecord(
                    taskId = mTaskId,
                    item = inspectionTaskItem,
                    result = resultUrls,
                    questionType = inspectionTaskItem.questionTypeId,
                    questionTypeName = inspectionTaskItem.questionTypeName,
                    questionRemark = inspectionTaskItem.value
                )
            }
        }
    }

    /**
     * 计算巡检统计结果
     */
    private fun calculateInspectionTask(taskId: String, mapFloorItems: List<InspectionTaskFloorItem>) {
        viewModelScope.launch {
            val response = InspectionApiProvider.get().calculateInspectionTask(taskId, mapFloorItems)
            if (response.result) {
                floorCalculateResult.value = response.data
            } else {
                // On failure the previous result is cleared, so observers never keep showing stale
                // totals.
                floorCalculateResult.value = null
                ToastUtils2.showToast(response.message)
            }
        }
    }

    /**
     * 巡检计划问题分类清单
     */
    private fun getInspectionQuestionList(taskId: String) {
        viewModelScope.launch {
            viewModelScope.async(Dispatchers.IO + handler) {
                val response = InspectionApiProvider.get().getInspectionQuestionList(taskId)
                // Only a successful response is stored; on failure the message is shown and
                // nothing is saved.
                if (response.result) {
                    saveQuestionList(response.data, taskId)
                    response.data
                } else {
                    ToastUtils2.showToast(response.message)
                    ArrayList<EngineerManageQuestionTypeBean>()
                }
            }.await()
        }
    }
    private fun getInspectionRecordDetail(isNewTask: Boolean, taskId: String, unit: String?, recordId: String?, buildingId: String?) {
        viewModelScope.launch {
            if (isNewTask) {
                getRecordHistory(taskId, unit, recordId, buildingId, isNewTask)
            } else {
                // An empty or null recordId skips the local lookup and falls through to
                // getRecordHistory.
                val result: InspectionTaskRecordDetailBean? = if (TextUtils.isEmpty(recordId)) {
                    null
                } else {
                    viewModelScope.async(Dispatchers.IO + handler) {
                        getTaskFromDb(taskId, recordId ?: "")
                    }.await()
                }
                // A stored record is used when found; otherwise the history is fetched, the same
                // as for a new task.
                result?.let {
                    recordDetail.postValue(it)
                } ?: let {
                    getRecordHistory(taskId, unit, recordId, buildingId, isNewTask)
                }
            }
        }
    }



    private object NoOpTaskCallback : Function1<EngineerManageTaskBean, Unit> {
        override fun invoke(p1: EngineerManageTaskBean) {
        }
    }
}
