/*
 * Uploads local image paths, then runs a submit step. An empty or null list submits at once.
 * Otherwise the upload runs on the IO dispatcher in viewModelScope with the view model's handler.
 * The returned results go through convertToRequest before submitBusiness, and an exception shows a
 * retry toast without submitting.
 */
package app.ui

import androidx.lifecycle.viewModelScope

import app.base.viewmodel.BaseViewModel
import app.upload.UploadBizType
import app.upload.uploadFile

import com.pelmeza.basecore.entity.response.TaskUploadImageResponse

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

/**
 * 上传图片并提交事件
 */
suspend inline fun BaseViewModel.handleUploadAndSubmit(list: List<String>?, bizType: UploadBizType,
                              convertToRequest:(urlList: List<TaskUploadImageResponse>)->Unit,
                              submitBusiness: suspend () -> Unit
) {
    if (list.isNullOrEmpty()) {
        //空图直接提交
        submitBusiness()
        return
    }
    try {
        val uploadFilePath= viewModelScope.async(Dispatchers.IO + handler) {
            list.uploadFile(bizType.toString())
        }.await()
        // An empty upload result skips both callbacks, so nothing is submitted and no toast is
        // shown.
        if(uploadFilePath.isNotEmpty()){
            convertToRequest(uploadFilePath)
            submitBusiness()
        }
    } catch (e: Exception) {
        ToastUtils2.showInfo("上传图片失败，请重试")
        e.printStackTrace()
    }
}
