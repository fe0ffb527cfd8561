/*
 * Runs the network actions of a fee collection task detail screen, each through the base class's
 * launch. Every call checks the response's result flag. On success it publishes to its own
 * LiveData, and on failure it shows the server message as a toast. Adding a notice has two stages:
 * the local pictures are uploaded on the IO dispatcher first, and only their returned URLs are
 * then sent with the notice body.
 */
package com.taltatix.feecollection.feature.task.detail

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.viewmodel.BaseViewModel
import app.ui.ToastUtils2
import app.upload.UploadBizType
import app.upload.commonUploadImage
import com.taltatix.feecollection.api.FeeCollectionClient
import com.taltatix.feecollection.entity.request.FeeCollectionTaskAddLevelProgressBody
import com.taltatix.feecollection.entity.request.FeeCollectionTaskAddNoticeBody
import com.taltatix.feecollection.entity.response.FeeCollectionTaskDetailBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import java.io.File

class FeeCollectionTaskDetailViewModel : BaseViewModel() {
    val taskDetailLiveData = MutableLiveData<FeeCollectionTaskDetailBean>()
    val taskTypeLiveData = MutableLiveData<String>()
    val noticeSavedLiveData = MutableLiveData<Boolean>()
    val litigateSavedLiveData = MutableLiveData<Boolean>()

    fun getTaskDetail(taskId: String) {
        launch {
            // Observers of taskDetailLiveData receive the bean only when result is true. A failed
            // call shows a toast and changes nothing else observers can see.
            val resp = FeeCollectionClient.apiService.getTaskDetail(taskId)
            if (resp.result) {
                taskDetailLiveData.value = resp.data
            } else {
                ToastUtils2.showInfo(resp.message)
            }
        }
    }

    fun feeCollectionTaskAddLevelProgress(body: FeeCollectionTaskAddLevelProgressBody) {
        launch {
            val resp = FeeCollectionClient.apiService.addTaskLevelProgress(body)
            if (resp.result) {
                // Observers learn which task type got the new progress. A null taskType is
                // published as an empty string.
                taskTypeLiveData.value = body.taskType ?: ""
            } else {
                ToastUtils2.showInfo(resp.message)
            }
        }
    }


    fun feeCollectionTaskAddNotice(body: FeeCollectionTaskAddNoticeBody) {
        // Without local pictures nothing is uploaded or sent, and the user is told to add
        // pictures.
        if (body.localPicList.isNullOrEmpty()) {
            ToastUtils2.showInfo("请添加图片")
        } else {
            launch {
                // Upload errors go to handler. The await suspends until the upload job finishes,
                // so the notice body is never sent before its URLs exist.
                val uploadImagePath = viewModelScope.async(Dispatchers.IO + handler) {
                    (body.localPicList ?: ArrayList()).map { File(it) }.let {
                        it.commonUploadImage(UploadBizType.COLLECTION_TASK.toString())
                    }
                }.await()
                // A null or empty upload result counts as failure, and the notice is not
                // submitted.
                if (uploadImagePath.isNullOrEmpty()) {
                    ToastUtils2.showInfo("上传图片失败，请重试")
                } else {
                    // Any earlier noticeUrlList is replaced by the uploaded URLs, in the order the
                    // upload returned them.
                    body.noticeUrlList = ArrayList<String>().also {
                        uploadImagePath.forEach { url ->
                            it.add(url.url)
                        }
                    }

                    val resp = FeeCollectionClient.apiService.addTaskNoticeV2(body)
                    if (resp.result) {
                        noticeSavedLiveData.value = true
                    } else {
                        ToastUtils2.showInfo(resp.message)
                    }
                }
            }
        }
    }

    fun feeCollectionTaskAddLitigate(taskId: String) {
        launch {
            // On success, true is published to litigateSavedLiveData. On failure nothing is
            // published.
            val resp = FeeCollectionClient.apiService.markTaskLitigate(taskId)
            if (resp.result) {
                litigateSavedLiveData.value = true
            } else {
                ToastUtils2.showInfo(resp.message)
            }
        }
    }
}
