/*
 * Submits an assist request by first uploading the body's local files and then posting the body to
 * the addAssist API. The uploaded entries are attached to the body as file descriptors. Only a
 * successful API result sets resultLiveData to true. Failures and empty uploads are reported
 * through toasts instead.
 */
package com.taltatix.feecollection.feature.task.assistant.add

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.viewmodel.BaseViewModel
import app.ui.ToastUtils2
import app.upload.UploadBizType
import app.upload.commonUploadImage
import com.taltatix.feecollection.api.FeeCollectionClient
import com.taltatix.feecollection.entity.request.FeeCollectionAddAssistBody
import com.taltatix.feecollection.entity.request.FeeCollectionFileBody
import com.pelmeza.basecore.util.FileUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import java.io.File

class FeeCollectionAddLeaderAssistantViewModel : BaseViewModel() {

    fun feeCollectionAddAssist(body: FeeCollectionAddAssistBody) {
        launch {
            val fileList = body.localFileList
            // An empty file list skips uploading and posts straight away. This call is outside the
            // try block below.
            if (fileList.isNullOrEmpty()) {
                submitFeeCollectionAddAssist(body)
                return@launch
            }

            try {
                val resultPicList = mutableListOf<FeeCollectionFileBody>()
                // The upload runs on the IO dispatcher. The second await returns the same finished
                // result, without uploading again.
                val uploadImagePath = viewModelScope.async(Dispatchers.IO + handler) {
                    fileList.map { File(it) }.commonUploadImage(UploadBizType.COLLECTION_TASK.toString())
                }

                // An empty upload result aborts before anything is posted.
                if (uploadImagePath.await().isEmpty()) {
                    ToastUtils2.showInfo("上传图片失败，请重试")
                    return@launch
                }

                uploadImagePath.await().map {
                    FeeCollectionFileBody().apply {
                        url = it.url
                        name = it.name
                        // A URL that FileUtils treats as video is tagged "2". Every other file is
                        // tagged "1".
                        mediaType = if (FileUtils.isVideo(it.url)) "2" else "1"
                    }
                }.also { resultPicList.addAll(it) }

                body.collectionFileParams = resultPicList
                submitFeeCollectionAddAssist(body)
            } catch (e: Exception) {
                ToastUtils2.showInfo("上传图片失败，请重试")
                e.printStackTrace()
            }
        }
    }

    private suspend fun submitFeeCollectionAddAssist(body: FeeCollectionAddAssistBody) {
        FeeCollectionClient.apiService.addAssist(body).apply {
            if (this.result){
                resultLiveData.value = true
            }else{
                ToastUtils2.showInfo(this.message)
            }
        }
    }

    val resultLiveData = MutableLiveData<Boolean>()
}
