/*
 * Holds a task's comment list and submits new comments, uploading any local pictures first and
 * attaching them before the request. addComment posts the submit outcome to submitResult or shows
 * a toast. getListData fills the paging base's mListData.
 */
package com.taltatix.task_supervision.feature.detail.comment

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
 * @description 任务评论记录 ViewModel
 */
class TaskCommentRecordListViewModel : PagingViewModel<TaskOperatorRecordBean>() {

    /**
     * Set only when the server reports success, and then to the returned data. Failures show a
     * toast instead.
     */
    private val _submitResult = MutableLiveData<Boolean>()
    val submitResult: MutableLiveData<Boolean>
        get() = _submitResult

    override fun getData(page: Int) {
    }

    fun addComment(taskId: String, body: TaskSupervisionAddCommentParam) {
        launch {
            // 1. 获取本地图片
            val filePaths = body.mLocalPic
            // A null or empty picture list skips the upload, so the body is sent with whatever
            // fileParams it already holds.
            if (filePaths.isNullOrEmpty()) {
                // 没有图片时直接提交
                val result = TaskSupervisionApiHolder.api
                    .addComment(taskId, body)
                if (result.result) {
                    submitResult.value = result.data
                } else {
                    ToastUtils2.showInfo(result.message)
                }
                return@launch
            }

            // 2. 上传图片
            try {
                // The upload runs on the IO dispatcher while await suspends this launch. An upload
                // exception lands in the catch below.
                val uploadResults = viewModelScope.async(Dispatchers.IO + handler) {
                    uploadFile(filePaths, UploadBizType.TASK.toString())
                }.await()

                // 3. 组装fileParams
                if (uploadResults.isEmpty()) return@launch
                // sortNumber follows the order of the upload results: the first item gets 0, the
                // next 1. With no results, the coroutine ends above without submitting or showing
                // a toast.
                val fileParams = uploadResults.mapIndexed { index, item ->
                    TaskSupervisionFileBean().also {
                        it.url = item.url
                        it.fileName = item.name
                        it.sortNumber = index
                    }
                }
                // This changes the caller's param object, so it keeps these fileParams afterwards.
                body.fileParams = fileParams
                // 4. 调用接口提交
                val result = TaskSupervisionApiHolder.api
                    .addComment(taskId, body)
                if (result.result) {
                    submitResult.value = result.data
                } else {
                    ToastUtils2.showInfo(result.message)
                }

            } catch (e: Exception) {
                // 异常处理
                ToastUtils2.showInfo("上传图片失败，请重试")
                // Exceptions from the addComment call inside the try also reach here and show the
                // same upload-failure text.
                e.printStackTrace()
            }
        }
    }

    fun getListData(taskId: String){
        launch {
            val response = TaskSupervisionApiHolder.api.getCommentList(taskId = taskId)
            if (response.result) {
                // On success the whole list is replaced. On failure, setting an empty list clears
                // what observers display.
                mListData.value = response.data
            } else {
                ToastUtils2.showInfo(response.message).also {
                    mListData.value = ArrayList()
                }
            }
        }
    }
}
