/*
 * Loads one bulletin's detail and sends trend, comment, delete, finish and transfer requests
 * through BulletinApiHolder's API, each inside launch. Every outcome goes to its own
 * MutableLiveData for the screen to observe. When a response has result false, its message is
 * shown as a toast and no live data changes. Adding a trend or comment with images first uploads
 * the files on the IO dispatcher and stores the returned paths on the body as ordered file
 * entries. Only then is the body submitted.
 */
package com.taltatix.bulletin.feature.detail

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.viewmodel.BaseViewModel
import app.ui.ToastUtils2
import app.upload.UploadBizType
import app.upload.uploadWorkOrderImage
import com.taltatix.bulletin.api.BulletinApiHolder
import com.taltatix.bulletin.entity.request.InformationBulletinAddCommentBody
import com.taltatix.bulletin.entity.request.InformationBulletinAddTrendBody
import com.taltatix.bulletin.entity.request.InformationBulletinTransferParam
import com.taltatix.bulletin.entity.response.InformationBulletinBean
import com.pelmeza.basecore.entity.FileUrlAndSortBody
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import java.io.File

class InformationBulletinDetailViewModel : BaseViewModel() {
    /**
     * Set only when the fetch succeeds, so a failed load keeps any earlier detail.
     */
    val detail = MutableLiveData<InformationBulletinBean>()
    val trendSubmitted = MutableLiveData<Boolean>()
    val commentSubmitted = MutableLiveData<Boolean>()
    /**
     * Holds the commentId argument of the last successful delete, not a value read from the
     * response.
     */
    val deletedCommentId = MutableLiveData<String>()
    val finished = MutableLiveData<Boolean>()
    val transferred = MutableLiveData<Boolean>()

    fun getBulletinDetail(id: String) {
        launch {
            val response = BulletinApiHolder.getApi().getBulletin(id)
            if (response.result) {
                detail.value = response.data
            } else {
                ToastUtils2.showInfo(response.message)
            }
        }
    }

    fun addTrend(
        body: InformationBulletinAddTrendBody,
        files: List<File>? = null,
    ) {
        launch {
            // A null or empty list skips the upload, and the body is sent with whatever files the
            // caller already set.
            if (files.isNullOrEmpty()) {
                submitInformationBulletinTrend(body)
            } else {
                // Upload the images first; the trend is only submitted when upload paths come back
                val uploadImagePath =
                    viewModelScope.async(Dispatchers.IO + handler) {
                        uploadWorkOrderImage(
                            files = files,
                            bizType = UploadBizType.INFORMATION_BULLETIN.toString(),
                        )
                    }
                // An empty path list means nothing came back from the upload. The coroutine then
                // returns without submitting, without setting trendSubmitted and without a toast
                // from this method.
                if (uploadImagePath.await().isEmpty()) {
                    return@launch
                }
                // Awaiting an already completed Deferred again returns the same list, so the files
                // are not uploaded twice.
                val uploadedFiles = uploadImagePath.await()
                // The sort value follows the order of the returned paths. For example, paths [a,
                // b] become (a, 0) and (b, 1).
                body.files =
                    uploadedFiles.mapIndexed { index, path ->
                        FileUrlAndSortBody(fileUrl = path, sort = index)
                    }
                submitInformationBulletinTrend(body)
            }
        }
    }

    private suspend fun submitInformationBulletinTrend(body: InformationBulletinAddTrendBody) {
        val response = BulletinApiHolder.getApi().addTrend(body)
        if (response.result) {
            // Only true is ever posted, so observers should act on each set rather than on a
            // change of value.
            trendSubmitted.value = true
        } else {
            ToastUtils2.showInfo(response.message)
        }
    }

    fun addComment(
        body: InformationBulletinAddCommentBody,
        files: List<File>? = null,
    ) {
        launch {
            if (files.isNullOrEmpty()) {
                submitInformationBulletinComment(body)
            } else {
                // Upload the images first; the comment is only submitted when upload paths come back
                val uploadImagePath =
                    viewModelScope.async(Dispatchers.IO + handler) {
                        uploadWorkOrderImage(
                            files = files,
                            bizType = UploadBizType.INFORMATION_BULLETIN.toString(),
                        )
                    }
                // Same early return as for trends: an empty upload result leaves the comment
                // unsent and commentSubmitted unchanged.
                if (uploadImagePath.await().isEmpty()) {
                    return@launch
                }
                val uploadedFiles = uploadImagePath.await()
                // Unlike the trend body, the comment body gets the mapped entries as a mutable
                // list.
                body.files =
                    uploadedFiles.mapIndexed { index, path ->
                        FileUrlAndSortBody(fileUrl = path, sort = index)
                    }.toMutableList()
                submitInformationBulletinComment(body)
            }
        }
    }

    private suspend fun submitInformationBulletinComment(body: InformationBulletinAddCommentBody) {
        // The request runs in a nested launch rather than directly in the calling coroutine.
        launch {
            val response = BulletinApiHolder.getApi().addComment(body)
            if (response.result) {
                commentSubmitted.value = true
            } else {
                ToastUtils2.showInfo(response.message)
            }
        }
    }

    fun delInformationBulletinComment(
        bulletinId: String,
        commentId: String,
    ) {
        launch {
            val response = BulletinApiHolder.getApi().deleteComment(bulletinId, commentId)
            if (response.result) {
                deletedCommentId.value = commentId
            } else {
                ToastUtils2.showInfo(response.message)
            }
        }
    }

    fun finishInformationBulletin(bulletinId: String) {
        launch {
            val response = BulletinApiHolder.getApi().finishBulletin(bulletinId)
            if (response.result) {
                // Only true is posted, and only on success; a failed finish shows the message and
                // leaves this unchanged.
                finished.value = true
            } else {
                ToastUtils2.showInfo(response.message)
            }
        }
    }

    fun informationBulletinTransfer(
        param: InformationBulletinTransferParam,
    ) {
        launch {
            val response =
                BulletinApiHolder.getApi().transferBulletin(param)
            if (response.result) {
                // Like finished, only true is posted, and only when the transfer succeeds.
                transferred.value = true
            } else {
                ToastUtils2.showInfo(response.message)
            }
        }
    }
}
