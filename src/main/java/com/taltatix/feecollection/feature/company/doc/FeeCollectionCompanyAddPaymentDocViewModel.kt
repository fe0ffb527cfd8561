/*
 * Submits payment material for a fee collection task and loads a task's saved material and
 * returned fee. `addMaterial` uploads the picture, voice and document lists in turn, wraps each
 * upload result as a file body tagged with a media type code, and attaches the bodies to the param
 * before submitting it. Results reach the screen through the LiveData fields. Failures are shown
 * as toasts. Every operation runs inside the base class's `launch`.
 */
package com.taltatix.feecollection.feature.company.doc

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.viewmodel.BaseViewModel
import app.ui.ToastUtils2
import app.upload.UploadBizType
import app.upload.uploadFile
import com.taltatix.feecollection.api.FeeCollectionClient
import com.taltatix.feecollection.entity.request.FeeCollectionCompanyAddMaterialParam
import com.taltatix.feecollection.entity.request.FeeCollectionFileBody
import com.taltatix.feecollection.entity.response.FeeCollectionCompanyAddMaterialBean
import com.pelmeza.basecore.util.FileUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

class FeeCollectionCompanyAddPaymentDocViewModel : BaseViewModel() {
    /**
     * Given a fresh param at construction, so reading `value` before any form input returns a
     * param rather than null.
     */
    val materialParam =
        MutableLiveData<FeeCollectionCompanyAddMaterialParam>().apply {
            value =
                FeeCollectionCompanyAddMaterialParam()
        }
    val addSuccess = MutableLiveData<Boolean>()
    val returnedFee = MutableLiveData<String>()
    val record = MutableLiveData<FeeCollectionCompanyAddMaterialBean>()

    fun addMaterial(body: FeeCollectionCompanyAddMaterialParam) {
        launch {
            val resultFileList = mutableListOf<FeeCollectionFileBody>()

            //上传图片
            if (!body.picList.isNullOrEmpty()) {
                // Each upload is awaited right after it starts, so pictures, voices and documents
                // upload one group after another rather than in parallel. Calling `await` twice
                // returns the same result without uploading again.
                val uploadImagePath = viewModelScope.async(Dispatchers.IO + handler) {
                    uploadFile(body.picList ?: arrayListOf(), UploadBizType.COLLECTION_TASK.toString())
                }
                // An empty result counts as failure. The toast and early return skip the remaining
                // groups and the submission.
                if (uploadImagePath.await().isEmpty()) {
                    ToastUtils2.showInfo("上传图片失败，请重试")
                    return@launch
                }
                resultFileList.addAll(uploadImagePath.await().map {
                    FeeCollectionFileBody().apply {
                        name = it.name
                        url = it.url
                        // Picture-list items get "2" when FileUtils sees a video URL and "1"
                        // otherwise. Voices get "3" and documents get "4". For example, one photo
                        // plus one clip gives types 1 and 2.
                        mediaType = if (FileUtils.isVideoUrl(it.url)) "2" else "1"
                    }
                })
            }

            //上传语音
            if (!body.voiceList.isNullOrEmpty()) {
                val uploadVoicePath = viewModelScope.async(Dispatchers.IO + handler) {
                    uploadFile(body.voiceList ?: arrayListOf(), UploadBizType.COLLECTION_TASK.toString())
                }
                if (uploadVoicePath.await().isEmpty()) {
                    ToastUtils2.showInfo("上传音频文件失败，请重试")
                    return@launch
                }
                resultFileList.addAll(uploadVoicePath.await().map {
                    FeeCollectionFileBody().apply {
                        name = it.name
                        url = it.url
                        mediaType = "3"
                    }
                })
            }

            //上传文件
            if (!body.fileList.isNullOrEmpty()) {
                val uploadFilePath = viewModelScope.async(Dispatchers.IO + handler) {
                    uploadFile(body.fileList ?: arrayListOf(), UploadBizType.COLLECTION_TASK.toString())
                }
                if (uploadFilePath.await().isEmpty()) {
                    ToastUtils2.showInfo("上传文档文件失败，请重试")
                    return@launch
                }
                resultFileList.addAll(uploadFilePath.await().map {
                    FeeCollectionFileBody().apply {
                        // Only reading the name is guarded. If it throws, the stack trace is
                        // printed and the body keeps its default name, but still gets a URL and
                        // type.
                        try {
                            name = it.name

                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        url = it.url
                        mediaType = "4"
                    }
                })
            }
            // When all three lists are null or empty, `fileParams` is cleared to null rather than
            // left with an earlier or empty list.
            if (resultFileList.isNotEmpty()) {
                body.fileParams = resultFileList
            } else {
                body.fileParams = null
            }

            // Runs only after every non-empty group uploaded successfully. `body` now carries the
            // combined file list from all groups.
            val response = FeeCollectionClient.apiService.submitReturnedMaterial(body)
            if (response.result) {
                addSuccess.value = response.data
            } else {
                ToastUtils2.showInfo(response.message)
            }
        }
    }

    fun getRecord(taskId: String) {
        launch {
            val response = FeeCollectionClient.apiService.getReturnedTaskMaterialDetail(taskId)
            if (response.result) {
                // On success the loaded detail is published as-is for observers to fill the form.
                record.value = response.data
            } else {
                ToastUtils2.showInfo(response.message)
            }
        }
    }

    fun getReturnedFee(taskId: String) {
        launch {
            val response = FeeCollectionClient.apiService.getReturnedFee(taskId)
            if (response.result) {
                response.data?.let {
                    returnedFee.value = it
                } ?: run {
                    returnedFee.value = ""
                }
            } else {
                ToastUtils2.showInfo(response.message)
            }
        }
    }

}
