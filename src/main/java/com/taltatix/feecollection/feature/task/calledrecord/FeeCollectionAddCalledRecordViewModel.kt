/*
 * Uploads a progress record's local pictures, voice files and documents, then submits the record
 * with the uploaded file entries and reports success through LiveData; it also loads the progress
 * result list for a task. submitProgress runs three upload stages in a fixed order, each only when
 * its path list is non-empty, and gathers their entries into one list that replaces
 * body.collectionFileParams before addTaskProgress is called. A stage that comes back empty shows
 * a message and ends the submission, so the API is not called. Failures are shown as toasts rather
 * than stored in LiveData.
 */
package com.taltatix.feecollection.feature.task.calledrecord

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.viewmodel.BaseViewModel
import app.ui.ToastUtils2
import app.upload.UploadBizType
import app.upload.commonUploadImage
import com.taltatix.feecollection.api.FeeCollectionClient
import com.taltatix.feecollection.entity.request.FeeCollectionFileBody
import com.taltatix.feecollection.entity.request.FeeCollectionTaskAddProgressBody
import com.pelmeza.basecore.entity.NameAndValueBean
import com.pelmeza.basecore.util.FileUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import java.io.File

class FeeCollectionAddCalledRecordViewModel : BaseViewModel() {

    /**
     * Starts holding a fresh body, so observers get a non-null value before anything is posted.
     */
    val progressBody = MutableLiveData<FeeCollectionTaskAddProgressBody>().apply {
        value = FeeCollectionTaskAddProgressBody()
    }

    /**
     * Set only to true, and only after addTaskProgress reports result true; a failed submission
     * leaves it unchanged.
     */
    val submitSuccess = MutableLiveData<Boolean>()

    val resultList = MutableLiveData<List<NameAndValueBean>>()

    /**
     * Entries are collected in the order pictures, voices, documents, so two pictures and one
     * voice file give three entries with the pictures first.
     */
    fun submitProgress(body: FeeCollectionTaskAddProgressBody) {
        launch {
            val resultFileList = mutableListOf<FeeCollectionFileBody>()

            // 上传图片
            val picList = body.picList
            if (!picList.isNullOrEmpty()) {
                // The upload runs on the IO dispatcher with handler and is awaited at once, so the
                // stages run one after another.
                val uploadImagesResult = viewModelScope.async(Dispatchers.IO + handler) {
                    commonUploadImage(
                        body.picList?.map { File(it) } ?: arrayListOf(),
                        UploadBizType.COLLECTION_TASK.toString()
                    )
                }.await()
                // An empty result counts as failure even though files were given; returning here
                // skips the later stages and the submit call.
                if (uploadImagesResult.isEmpty()) {
                    ToastUtils2.showInfo("上传图片失败，请重试")
                    return@launch
                }
                val uploadImages = uploadImagesResult.map {
                    FeeCollectionFileBody().apply {
                        name = it.name
                        url = it.url
                        // The type comes from the returned URL: "2" when FileUtils.isVideoUrl
                        // matches, otherwise "1", so videos picked with the pictures are tagged
                        // apart.
                        mediaType =
                            if (FileUtils.isVideoUrl(it.url)) {
                                "2"
                            } else {
                                "1"
                            }
                    }
                }
                resultFileList.addAll(uploadImages)
            }

            // 上传音频
            val voiceList = body.voiceList
            if (!voiceList.isNullOrEmpty()) {
                val uploadVoiceResult = viewModelScope.async(Dispatchers.IO + handler) {
                    commonUploadImage(
                        body.voiceList?.map { File(it) } ?: arrayListOf(),
                        UploadBizType.COLLECTION_TASK.toString()
                    )
                }.await()
                if (uploadVoiceResult.isEmpty()) {
                    ToastUtils2.showInfo("上传音频文件失败，请重试")
                    return@launch
                }
                val uploadedVoiceList = uploadVoiceResult.map {
                    FeeCollectionFileBody().apply {
                        name = it.name
                        url = it.url
                        // Voice entries always get "3", whatever their URL.
                        mediaType = "3"
                    }
                }
                resultFileList.addAll(uploadedVoiceList)
            }

            // 上传文档
            val attachmentList = body.fileList
            if (!attachmentList.isNullOrEmpty()) {
                val uploadAttachmentResult = viewModelScope.async(Dispatchers.IO + handler) {
                    commonUploadImage(
                        body.fileList?.map { File(it) } ?: arrayListOf(),
                        UploadBizType.COLLECTION_TASK.toString()
                    )
                }.await()
                if (uploadAttachmentResult.isEmpty()) {
                    ToastUtils2.showInfo("上传文档文件失败，请重试")
                    return@launch
                }
                val uploadedVoiceList = uploadAttachmentResult.map {
                    FeeCollectionFileBody().apply {
                        // An exception while reading the name leaves name unset, while url and
                        // mediaType are still filled in.
                        try {
                            name = it.name
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        url = it.url
                        mediaType = "4"
                    }
                }
                resultFileList.addAll(uploadedVoiceList)
            }

            // An empty list is sent as null, and any value the caller had set is overwritten
            // either way.
            if (resultFileList.isNotEmpty()) {
                body.collectionFileParams = resultFileList
            } else {
                body.collectionFileParams = null
            }

            val resp = FeeCollectionClient.apiService
                .addTaskProgress(body)
            // On failure the server message is shown and submitSuccess keeps its previous value.
            if (resp.result) {
                submitSuccess.value = true
            } else {
                ToastUtils2.showInfo(resp.message)
            }
        }
    }


    /**
     * On failure resultList keeps its previous value and the server message is shown as a toast.
     */
    fun fetchTaskProgressResult(taskId: String) {
        launch {
            val resp = FeeCollectionClient.apiService
                .getTaskProgressResult(taskId)
            if (resp.result) {
                resultList.value = resp.data
            } else {
                ToastUtils2.showInfo(resp.message)
            }
        }
    }

}
