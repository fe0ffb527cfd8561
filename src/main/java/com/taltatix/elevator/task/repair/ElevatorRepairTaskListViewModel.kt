/*
 * Handles repair tasks for elevator inspection screens: it loads a page of tasks or one task,
 * deletes tasks, and adds or finishes tasks, publishing each outcome through the LiveData fields
 * and showing the server message as a toast on failure. Adding and finishing first upload local
 * pictures on the IO dispatcher and attach the returned URLs as file entries, and only then call
 * the API. An empty upload result or an exception shows a retry toast and skips the submit. All
 * work runs inside launch, and the private submit helpers set their LiveData only on success.
 */
package com.taltatix.elevator.task.repair

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.viewmodel.PagingViewModel
import app.ui.ToastUtils2
import app.upload.UploadBizType
import app.upload.commonUploadElevatorTicketImage
import elevator.api.ElevatorApiHolder
import com.taltatix.elevator.entity.ElevatorRepairTaskFileBean
import com.taltatix.elevator.entity.request.ElevatorAddRepairTaskBody
import com.taltatix.elevator.entity.request.ElevatorFinishRepairTaskParam
import com.taltatix.elevator.entity.request.ElevatorTaskFileBody
import com.taltatix.elevator.entity.request.InspectionTaskItem
import com.taltatix.elevator.entity.response.ElevatorRepairTaskBean
import com.pelmeza.basecore.util.UrlListFilter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import java.io.File

class ElevatorRepairTaskListViewModel : PagingViewModel<ElevatorRepairTaskBean>() {

    val finishResult = MutableLiveData<Boolean>()
    /**
     * Holds the data returned for a newly added task and is set before the caller's callback runs.
     */
    val addResult = MutableLiveData<String>()
    val deleteResult = MutableLiveData<Boolean>()
    val repairTaskDetail = MutableLiveData<ElevatorRepairTaskBean?>()

    /**
     * On success publishes response.data to addResult, then passes it to the callback, using an
     * empty string when the data is null.
     */
    private suspend fun submitAddRepairTask(body: ElevatorAddRepairTaskBody, onAddSuccessAction: (String) -> Unit) {
        val response = ElevatorApiHolder.api.addRepairTask(body)
        if (response.result) {
            addResult.value = response.data
            onAddSuccessAction.invoke(response.data ?: "")
        } else {
            ToastUtils2.showInfo(response.message)
        }
    }

    /**
     * Sets finishResult to true only on success; failure leaves it untouched and shows the
     * message.
     */
    private suspend fun submitRepairTaskFinish(param: ElevatorFinishRepairTaskParam) {
        val response = ElevatorApiHolder.api.finishRepairTask(param)
        if (response.result) {
            finishResult.value = true
        } else {
            ToastUtils2.showInfo(response.message)
        }
    }

    override fun getData(page: Int) {

    }


    /**
     * With no local pictures, fileParams is cleared and the body is sent as is. Otherwise
     * filterUrls splits the pictures: the false result is uploaded as files, and the true result
     * is reused without upload.
     */
    fun addElevatorRepairTask(body: ElevatorAddRepairTaskBody, taskItem: InspectionTaskItem, onAddSuccessAction: (String) -> Unit) {
        launch {
            if (body.localPicList.isNullOrEmpty()) {
                body.fileParams = null
                submitAddRepairTask(body, onAddSuccessAction)
                return@launch
            }
            try {
                val uploadImagePathList = UrlListFilter.filterUrls(body.localPicList, false)
                val netFile = UrlListFilter.filterUrls(body.localPicList, true)
                val uploadImageList = arrayListOf<String>()
                var isUploadSuccess = false
                // With nothing to upload the flag is set anyway, so the reused entries are still
                // submitted.
                if (uploadImagePathList.isNullOrEmpty()) {
                    //不存在需要上传得图片
                    isUploadSuccess = true
                } else {
                    // The upload runs on the IO dispatcher with handler. Awaiting it again below
                    // returns the same finished result without uploading twice.
                    val uploadImagePath = viewModelScope.async(Dispatchers.IO + handler) {
                        uploadImagePathList.map { File(it) }.commonUploadElevatorTicketImage(UploadBizType.ELEVATOR.toString())
                    }
                    if (uploadImagePath.await().isNullOrEmpty()) {
                        ToastUtils2.showInfo("上传图片失败，请重试")
                    } else {
                        uploadImageList.addAll(uploadImagePath.await().map { it.url })
                        isUploadSuccess = true
                    }
                }
                // Reused entries come first, then uploaded URLs. For example, two reused and one
                // uploaded give indices 0, 1 and 2 in itemFiles. fileParams follows the same
                // order, with true as the flag.
                if (isUploadSuccess) {
                    //图片上传成功
                    val list = arrayListOf<String>()
                    list.addAll(netFile)
                    list.addAll(uploadImageList)
                    //图片上传成功
                    body.fileParams = list.map { ElevatorRepairTaskFileBean.newBody(it, true) }.toMutableList()

                    // taskItem gets its own copy of the file list, indexed by position and typed
                    // "1", alongside the request body.
                    taskItem.itemFiles = list.mapIndexed { index, s ->
                        ElevatorTaskFileBody.newFileBody(s, index, "1")
                    }.toMutableList()
                    submitAddRepairTask(body, onAddSuccessAction)
                }

            } catch (e: Exception) {
                ToastUtils2.showInfo("上传图片失败，请重试")
                e.printStackTrace()
            }
        }
    }

    /**
     * Only on success does deleteResult receive response.data.
     */
    fun delRepairTask(taskId: String) {
        launch {
            val response = ElevatorApiHolder.api.deleteRepairTask(taskId)
            if (response.result) {
                deleteResult.value = response.data
            } else {
                ToastUtils2.showInfo(response.message)
            }
        }
    }


    /**
     * Unlike adding, every local picture is uploaded without splitting, and the file entries use
     * false as the flag.
     */
    fun finishElevatorRepairTask(param: ElevatorFinishRepairTaskParam) {
        launch {
            if (param.localPicList.isNullOrEmpty()) {
                param.fileParams = null
                submitRepairTaskFinish(param)
                return@launch
            }
            try {
                val uploadImagePath = viewModelScope.async(Dispatchers.IO + handler) {
                    (param.localPicList?.map { File(it) } ?: arrayListOf()).commonUploadElevatorTicketImage(UploadBizType.ELEVATOR.toString())
                }

                // An empty upload result returns early, so the API is not called and finishResult
                // stays unchanged.
                if (uploadImagePath.await().isNullOrEmpty()) {
                    ToastUtils2.showInfo("上传图片失败，请重试")
                    return@launch
                }
                param.fileParams = uploadImagePath.await().map { ElevatorRepairTaskFileBean.newBody(it.url, false) }.toMutableList()
                submitRepairTaskFinish(param)

            } catch (e: Exception) {
                ToastUtils2.showInfo("上传图片失败，请重试")
                e.printStackTrace()
            }
        }
    }

    /**
     * On failure mListData is still set, to an empty list, so observers receive an update either
     * way.
     */
    fun getList(taskId: String?, page: Int) {
        launch {
            val response = ElevatorApiHolder.api.getRepairTaskList(taskId, page)
            if (response.result) {
                mListData.value = response.data?.rows ?: arrayListOf()
            } else {
                mListData.value = arrayListOf()
                ToastUtils2.showInfo(response.message)
            }
        }
    }

    /**
     * The published detail may be null when a successful response carries no data.
     */
    fun getRepairTaskDetail(taskId: String) {
        launch {
            val response = ElevatorApiHolder.api.getRepairTaskDetail(taskId)
            if (response.result) {
                repairTaskDetail.value = response.data
            } else {
                ToastUtils2.showInfo(response.message)
            }
        }
    }


}
