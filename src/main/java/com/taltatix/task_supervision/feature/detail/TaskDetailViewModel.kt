/*
 * Backs a task detail screen by calling TaskSupervisionApiHolder.api and publishing the outcomes
 * through LiveData fields that the screen observes. Each action method runs a single request
 * inside launch and, when response.result is true, writes to its matching LiveData. Otherwise it
 * shows response.message as a toast and leaves that LiveData unchanged. Closing a task may first
 * upload local images and attach them to the request body before the close call is sent. The
 * methods take the task id as an argument, so the code requires no particular order of calls.
 */
package com.taltatix.task_supervision.feature.detail

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.taltatix.task_supervision.api.TaskSupervisionApiHolder
import com.taltatix.task_supervision.entity.request.TaskSupervisionAddTaskRemindParam
import com.taltatix.task_supervision.entity.request.TaskSupervisionCloseTaskParam
import com.taltatix.task_supervision.entity.request.TaskSupervisionTurnOtherParam
import com.taltatix.task_supervision.entity.response.TaskSupervisionFileBean
import com.taltatix.task_supervision.entity.response.TaskSupervisionTaskListBean
import com.pelmeza.basecore.entity.response.ProjectWorkUserBean

import app.base.viewmodel.BaseViewModel
import app.upload.uploadFile

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

class TaskDetailViewModel : BaseViewModel() {

    var selectedTaskId: String? = null

    /**
     * Holds null until the first successful load; it may also become null if a successful response
     * carries no data.
     */
    val taskDetail = MutableLiveData<TaskSupervisionTaskListBean?>()
    /**
     * Each result field is written only on success, so observers get no value on failure and see
     * only the toast.
     */
    val acceptResult = MutableLiveData<Boolean?>()
    val rejectResult = MutableLiveData<Boolean?>()
    val transferResult = MutableLiveData<Boolean?>()
    val confirmResult = MutableLiveData<Boolean?>()
    val closeResult = MutableLiveData<Boolean?>()
    val remindResult = MutableLiveData<Boolean?>()
    val legalStaffList = MutableLiveData<List<ProjectWorkUserBean>?>()

    fun loadTaskDetail(taskId: String) {
        launch {
            val response = TaskSupervisionApiHolder.api.getTaskDetail(taskId)
            if (response.result) {
                taskDetail.value = response.data
            } else {
                app.ui.ToastUtils2.showInfo(response.message)
            }
        }
    }

    fun acceptTask(taskId: String) {
        launch {
            val response = TaskSupervisionApiHolder.api.acceptTask(taskId)
            if (response.result) {
                acceptResult.value = true
            } else {
                app.ui.ToastUtils2.showInfo(response.message)
            }
        }
    }

    fun rejectTask(taskId: String) {
        launch {
            val response = TaskSupervisionApiHolder.api.rejectTask(taskId)
            if (response.result) {
                rejectResult.value = true
            } else {
                app.ui.ToastUtils2.showInfo(response.message)
            }
        }
    }

    fun transferTask(taskId: String, body: TaskSupervisionTurnOtherParam) {
        launch {
            val response = TaskSupervisionApiHolder.api.sendTaskToOther(taskId, body)
            if (response.result) {
                // Publishes the server's Boolean as it is, so it may be false or null even when
                // result is true, unlike acceptResult and rejectResult, which are set to true.
                transferResult.value = response.data
            } else {
                app.ui.ToastUtils2.showInfo(response.message)
            }
        }
    }

    fun closeTask(taskId: String, closeType: String, body: TaskSupervisionCloseTaskParam) {
        launch {
            val localImages = body.mLocalPic
            // With no local images, the body is sent as it is and no upload happens.
            if (localImages.isNullOrEmpty()) {
                val response = TaskSupervisionApiHolder.api.closeTask(taskId, closeType, body)
                if (response.result) {
                    closeResult.value = response.data
                } else {
                    app.ui.ToastUtils2.showInfo(response.message)
                }
                return@launch
            }
            // Upload the local images first, then submit the task with the uploaded files attached
            try {
                // The upload runs on the IO dispatcher, and await suspends until the uploaded file
                // list is ready.
                val uploadedImages = viewModelScope.async(Dispatchers.IO + handler) {
                    uploadFile(
                        paths = localImages,
                        bizType = app.upload.UploadBizType.TASK.toString()
                    )
                }.await()
                // An empty upload result ends the call with no close request and no toast.
                if (uploadedImages.isEmpty()) {
                    return@launch
                }
                // This replaces any existing fileParams. The sortNumber values follow upload order
                // from zero, so three images get 0, 1 and 2.
                body.fileParams = ArrayList(uploadedImages.mapIndexed { index, image ->
                    TaskSupervisionFileBean().apply {
                        url = image.url
                        fileName = image.name
                        sortNumber = index
                    }
                })
                val response = TaskSupervisionApiHolder.api.closeTask(taskId, closeType, body)
                if (response.result) {
                    closeResult.value = response.data
                } else {
                    app.ui.ToastUtils2.showInfo(response.message)
                }
            } catch (e: Exception) {
                app.ui.ToastUtils2.showInfo("上传图片失败，请重试")
                e.printStackTrace()
            }
        }
    }

    fun addRemind(taskId: String, param: TaskSupervisionAddTaskRemindParam) {
        launch {
            val response = TaskSupervisionApiHolder.api.addTaskRemind(taskId, param)
            if (response.result) {
                remindResult.value = response.data
            } else {
                app.ui.ToastUtils2.showInfo(response.message)
            }
        }
    }

    fun loadLegalStaffList() {
        launch {
            val response = TaskSupervisionApiHolder.api.getStaffLegalList()
            if (response.result) {
                // Null data becomes an empty list, so observers always receive a non-null list.
                legalStaffList.value = response.data ?: arrayListOf()
            } else {
                app.ui.ToastUtils2.showInfo(response.message)
                // An empty list is also published on failure, so the screen is not left waiting
                // for a value.
                legalStaffList.value = arrayListOf()
            }
        }
    }
}
