/*
 * Backs a screen that lists, creates, edits and deletes collected data rows for a supervision
 * task, and publishes the results through LiveData. A save runs in one coroutine. First, local
 * files on file or picture fields are uploaded and their URLs are written into the field values.
 * Then every field becomes a submit param, sent to the update endpoint when a record id exists and
 * to the add endpoint otherwise. The list is filled whole into the base class's mListData by
 * getTaskCollectDataList. Server failures show the response message, except a failed list load,
 * which posts an empty list.
 */
package com.taltatix.task_supervision.feature.detail.collect

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.viewmodel.PagingViewModel
import app.ui.ToastUtils2
import app.upload.UploadBizType
import app.upload.uploadFile
import com.taltatix.task_supervision.api.TaskSupervisionApiHolder
import com.taltatix.task_supervision.entity.request.TaskSupervisionCollectAddDataParamWrapper
import com.taltatix.task_supervision.entity.request.TaskSupervisionCollectAddParam
import com.taltatix.task_supervision.entity.request.TaskSupervisionCollectItemSubmitParam
import com.taltatix.task_supervision.entity.response.TaskSupervisionCollectDateBean
import com.taltatix.task_supervision.entity.response.TaskSupervisionCollectTaskTemplateDetailBean
import com.taltatix.task_supervision.entity.response.TaskSupervisionTemplateFieldBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

class TaskCollectDataViewModel : PagingViewModel<TaskSupervisionCollectDateBean>() {
    /**
     * Holds the template from getTemplateDetail and stays unchanged when that request fails.
     */
    val taskTemplateDetail: MutableLiveData<TaskSupervisionCollectTaskTemplateDetailBean> = MutableLiveData()
    /**
     * Add and update both write the server's boolean here, so an observer cannot tell which one
     * produced it.
     */
    val saveResult: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * Set only on a successful delete response, to the server's boolean data.
     */
    val deleteResult: MutableLiveData<Boolean> = MutableLiveData()


    /**
     * Sends the fields as a single row with no record id. The callback runs only when data is
     * true, not merely when the response succeeds.
     */
    private suspend fun addCollectData(
        taskId: String,
        list: List<TaskSupervisionCollectItemSubmitParam>,
        onSaveSuccessAction: () -> Unit
    ) {

        val collectAddDataParamWrapper = TaskSupervisionCollectAddDataParamWrapper()
        val collectParam = TaskSupervisionCollectAddParam()
        collectParam.fieldValueParams = list.toMutableList()
        collectAddDataParamWrapper.rowParams = mutableListOf(collectParam)

        val resp = TaskSupervisionApiHolder.api.addCollectData(taskId, collectAddDataParamWrapper)

        if (resp.result) {
            saveResult.value = resp.data
            if (saveResult.value == true) {
                onSaveSuccessAction.invoke()
            }
        } else {
            ToastUtils2.showInfo(resp.message)
        }
    }


    /**
     * Builds the same single row as addCollectData but sets recordId, so the server edits that
     * row.
     */
    private suspend fun updateCollectData(
        taskId: String,
        recordId: String,
        list: List<TaskSupervisionCollectItemSubmitParam>,
        onSaveSuccessAction: () -> Unit
    ) {

        val collectAddDataParamWrapper = TaskSupervisionCollectAddDataParamWrapper()
        val collectParam = TaskSupervisionCollectAddParam()
        collectParam.fieldValueParams = list.toMutableList()
        collectParam.recordId = recordId
        collectAddDataParamWrapper.rowParams = mutableListOf(collectParam)

        val resp =
            TaskSupervisionApiHolder.api.updateCollectData(taskId, collectAddDataParamWrapper)

        if (resp.result) {
            saveResult.value = resp.data
            if (saveResult.value == true) {
                onSaveSuccessAction.invoke()
            }
        } else {
            ToastUtils2.showInfo(resp.message)
        }
    }


    fun delCollectTaskDataRecord(taskId: String, recordId: String) {
        launch {
            val resp =
                TaskSupervisionApiHolder.api.deleteRecord(taskId, recordId)
            if (resp.result) {
                deleteResult.value = resp.data
            } else {
                ToastUtils2.showInfo(resp.message)
            }
        }
    }


    fun getTaskCollectDataList(taskId: String, isStaffScope: Boolean) {
        launch {
            // Staff scope picks a separate endpoint, and both return the whole list at once.
            val resp = if (!isStaffScope) {
                TaskSupervisionApiHolder.api.getAllCollectData(taskId)
            } else {
                TaskSupervisionApiHolder.api.getStaffScopeCollectData(taskId)
            }
            if (resp.result) {
                mListData.value = resp.data
            } else {
                // A failed load clears the list rather than keeping stale rows, and shows no
                // message.
                mListData.value = ArrayList<TaskSupervisionCollectDateBean>()
            }

        }
    }


    override fun getData(page: Int) {

    }


    fun getTemplateDetail(templateId: String) {
        launch {
            val resp =
                TaskSupervisionApiHolder.api.getTemplateDetail(templateId)
            if (resp.result) {
                taskTemplateDetail.value = resp.data
            } else {
                ToastUtils2.showInfo(resp.message)
            }
        }
    }


    fun saveCollectData(
        taskId: String,
        recordId: String?,
        list: List<TaskSupervisionTemplateFieldBean>,
        onSaveSuccessAction: () -> Unit
    ) {
        launch {
            // Fields are mutated in place, so the caller's beans keep any uploaded URLs
            // afterwards.
            for (field in list) {
                if (field.isFileOrPic) {
                    val localFiles = field.mLocalFileList
                    if (!localFiles.isNullOrEmpty()) {
                        //还有本地图片文件，先上传，再传fieldValue再添加编辑
                        try {
                            // Uploads on the IO dispatcher and suspends until done, and any
                            // exception lands in the catch below.
                            val localUploadList = viewModelScope.async(Dispatchers.IO + handler) {
                                uploadFile(localFiles,
                                    UploadBizType.TASK.toString())
                            }.await()

                            // URLs are comma-joined, so uploads returning a and b give "a,b". An
                            // empty result keeps the field's previous value.
                            if (localUploadList.isNotEmpty()) {
                                field.fieldValue =
                                    localUploadList.map { it.url }.joinToString(",")
                            }

                        } catch (e: Exception) {
                            ToastUtils2.showInfo("上传图片失败，请重试")
                            e.printStackTrace()
                            // Ends the whole save with nothing submitted, though fields uploaded
                            // earlier keep their new values.
                            return@launch
                        }
                    }
                }
            }

            val submitList =
                list.map { TaskSupervisionCollectItemSubmitParam().apply { this.fieldId = it.fieldId; this.fileName = it.fieldTitle; this.fieldValue = it.fieldValue } }

            // A null or empty id means a new row. The elvis below only satisfies the nullable
            // type.
            if (!TextUtils.isEmpty(recordId)) {
                //编辑
                updateCollectData(taskId, recordId ?: "", submitList, onSaveSuccessAction)
            } else {
                //添加
                addCollectData(taskId, submitList, onSaveSuccessAction)

            }
        }
    }


}
