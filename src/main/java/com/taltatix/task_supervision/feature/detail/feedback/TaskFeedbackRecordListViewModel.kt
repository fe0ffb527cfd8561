/*
 * Loads and submits feedback records for a task. getListData puts the task's feedback list into
 * mListData, and an empty list on failure. addFeedback sends a new comment, first uploading any
 * local pictures and attaching the results as fileParams. Success is reported through submitResult
 * and the optional callback, and failures show the server message as a toast.
 */
package com.taltatix.task_supervision.feature.detail.feedback

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.viewmodel.PagingViewModel
import app.ui.ToastUtils2
import app.upload.UploadBizType
import app.upload.uploadFile
import com.taltatix.task_supervision.api.TaskSupervisionApiHolder
import com.taltatix.task_supervision.entity.request.TaskSupervisionAddCommentParam
import com.taltatix.task_supervision.entity.response.TaskOperatorRecordBean
import com.taltatix.task_supervision.entity.response.TaskSupervisionFileBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

/**
 * 反馈记录
 * */
class TaskFeedbackRecordListViewModel : PagingViewModel<TaskOperatorRecordBean>() {

    /**
     * Set to the server's data flag only when an add succeeds; a failed add leaves it unchanged.
     */
    val submitResult: MutableLiveData<Boolean> = MutableLiveData()

    fun addFeedback(
        taskId: String,
        body: TaskSupervisionAddCommentParam,
        onSubmitSuccess: (Boolean) -> Unit = {}
    ) {
        launch {
            // With no local pictures the param is sent as it is; otherwise the pictures are
            // uploaded first.
            if (body.mLocalPic.isNullOrEmpty()) {
                TaskSupervisionApiHolder.instance.addFeedback(taskId, body).also {
                    if (it.result) {
                        // 发送成功
                        submitResult.value = it.data
                        onSubmitSuccess(it.data)
                    } else {
                        ToastUtils2.showInfo(it.message)
                    }
                }
            } else {
                try {
                    // The upload runs on the IO dispatcher and is awaited, so addFeedback is sent
                    // only after it finishes.
                    val files = viewModelScope.async(Dispatchers.IO + handler) {
                        uploadFile(body.mLocalPic.orEmpty(), UploadBizType.TASK.toString())
                    }.await()
                    // If the upload returns null or no files, nothing is sent and no message is
                    // shown.
                    if (!files.isNullOrEmpty()) {
                        body.fileParams = files?.mapIndexed { index, item ->
                            TaskSupervisionFileBean().apply {
                                url = item.url
                                fileName = item.name
                                // sortNumber keeps the upload order, so the third picture gets 2.
                                sortNumber = index
                            }
                        }
                        TaskSupervisionApiHolder.instance.addFeedback(taskId, body).also {
                            if (it.result) {
                                // 发送成功
                                submitResult.value = it.data
                                onSubmitSuccess(it.data)
                            } else {
                                ToastUtils2.showInfo(it.message)
                            }
                        }
                    }
                } catch (e: Exception) {
                    // Any exception in this branch ends up here, whether it comes from the upload
                    // or from the following request.
                    ToastUtils2.showInfo("上传图片失败，请重试")
                    e.printStackTrace()
                }
            }
        }
    }

    fun getListData(taskId: String) {
        launch {
            TaskSupervisionApiHolder.instance.getFeedbackList(taskId).also {
                if (it.result) {
                    mListData.value = it.data
                } else {
                    ToastUtils2.showInfo(it.message)
                    // On failure the list is reset to empty, so observers still receive a value.
                    mListData.value = ArrayList()
                }
            }
        }
    }

    override fun getData(page: Int) {

    }
}
