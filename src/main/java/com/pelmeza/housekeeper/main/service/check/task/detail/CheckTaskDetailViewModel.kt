/*
 * Fetches one check task item's details and submits its check results, uploading any pictures
 * first. submitCheckResult uploads the files on the IO dispatcher, adds the returned picture
 * entries to the shared submitBody, then calls submit to post that body. Each failed response
 * shows its message in a toast and stops the flow.
 */
package com.pelmeza.housekeeper.main.service.check.task.detail

import androidx.lifecycle.MutableLiveData
import app.base.viewmodel.BaseViewModel
import app.ui.ToastUtils2 as ToastUtils
import app.upload.toMultipartParts
import com.pelmeza.basecore.config.Settings
import com.pelmeza.housekeeper.api.SaverProvider
import com.pelmeza.housekeeper.entity.request.CheckItemsSubmitBody
import com.pelmeza.housekeeper.entity.response.CheckTaskCheckItemsResponse
import com.pelmeza.housekeeper.entity.scope.TaskPic
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CheckTaskDetailViewModel : BaseViewModel() {
    val checkItemsDetail = MutableLiveData<CheckTaskCheckItemsResponse>()

    val submitBody = MutableLiveData(CheckItemsSubmitBody())

    val submitResult = MutableLiveData<Boolean>()

    fun submitCheckResult(pics: List<File> = arrayListOf()) {
        if (pics.isNotEmpty()) {
            launch {
                withContext(Dispatchers.IO) {
                    // A null multipart conversion ends the block, so neither the upload nor the
                    // submit happens.
                    val multiPart = pics.toMultipartParts() ?: return@withContext
                    val response = SaverProvider.getInstance().uploadPictures(
                        "check/picture", Settings.Account.companyCode, multiPart
                    )
                    if (response.result.not()) {
                        ToastUtils.showInfo(response.message)
                        return@withContext
                    }
                    // Each entry in the upload response's data becomes one TaskPic.
                    val picResultList = response.data.map {
                        TaskPic(it)
                    }
                    // Pictures are appended rather than replaced, so calling this again adds to
                    // the pictures already in the body.
                    submitBody.value?.checkPictures?.addAll(picResultList)
                    submit()
                }
            }
        } else {
            submit()
        }
    }

    private fun submit() {
        submitBody.value?.let {
            launch {
                SaverProvider.getInstance().submitCheckItem(it).let { response ->
                    if (response.result) {
                        // Only true is ever posted; a failure leaves submitResult unchanged.
                        submitResult.value = true
                    } else {
                        ToastUtils.showInfo(response.message)
                    }
                }
            }
        }
    }

    fun getTaskItemDetail(taskItemId: String) {
        launch {
            val response = SaverProvider.getInstance().getCheckTaskItem(taskItemId)
            if (response.result) {
                // Null data returns early and keeps the previous detail value.
                checkItemsDetail.value = response.data ?: return@launch
            } else {
                ToastUtils.showInfo(response.message)
            }

        }
    }
}
