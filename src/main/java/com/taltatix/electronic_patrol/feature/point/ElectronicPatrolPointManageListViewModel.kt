/*
 * Loads pages of patrol points and single point details from the electronic patrol API, and binds
 * a card to a point. Results go to LiveData: page rows to the inherited list, details to
 * detailLiveData, and the bind outcome to bindSuccess. Failed responses show the server message as
 * a toast. Binding with a local card picture takes two steps: the file is uploaded first, and the
 * remote path it returns is written into the body before the bind call.
 */
package com.taltatix.electronic_patrol.feature.point

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.viewmodel.PagingViewModel
import app.ui.ToastUtils2
import app.upload.UploadBizType
import app.upload.uploadWorkOrderImage
import com.taltatix.electronic_patrol.api.ElectronicPatrolApiHolder
import com.taltatix.electronic_patrol.entity.request.ElectronicPatrolPointBindCardParam
import com.taltatix.electronic_patrol.entity.request.ElectronicPatrolPointQueryParam
import com.taltatix.electronic_patrol.entity.response.ElectronicPatrolPointDetailBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import java.io.File

class ElectronicPatrolPointManageListViewModel : PagingViewModel<ElectronicPatrolPointDetailBean>() {

    /**
     * Starts with a default query object, so observers never read a null value.
     */
    val queryParam: MutableLiveData<ElectronicPatrolPointQueryParam> =
        MutableLiveData<ElectronicPatrolPointQueryParam>().apply {
            value = ElectronicPatrolPointQueryParam()
        }

    val detailLiveData = MutableLiveData<ElectronicPatrolPointDetailBean>()

    val bindSuccess: MutableLiveData<Boolean> = MutableLiveData<Boolean>()

    fun bindPoint(pointId: String, body: ElectronicPatrolPointBindCardParam) {
        launch {
            // A null or empty local picture path means nothing to upload, so the bind request is
            // sent as is.
            if (TextUtils.isEmpty(body.mLocalCardPicList)) {
                submitBindPoint(pointId, body)
                return@launch
            }

            // Upload the local card picture first, then bind with its remote path
            val fileList = listOf(File(body.mLocalCardPicList ?: ""))
            // The upload runs on the IO dispatcher with handler added to its context, and is
            // awaited before binding continues.
            val uploadDeferred = viewModelScope.async(Dispatchers.IO + handler) {
                uploadWorkOrderImage(
                    fileList,
                    UploadBizType.ELECTRONIC_PATROL.toString()
                )
            }
            val uploadUrls = uploadDeferred.await()
            // With no uploaded URL, the bind request is not sent at all.
            if (uploadUrls.isEmpty()) {
                return@launch
            }
            // Only the first returned URL is used, and it is written into the caller's body
            // object.
            body.bindCardPic = uploadUrls[0]
            submitBindPoint(pointId, body)
        }
    }

    override fun getData(page: Int) {
    }

    private suspend fun submitBindPoint(
        pointId: String,
        body: ElectronicPatrolPointBindCardParam
    ) {
        val resp = ElectronicPatrolApiHolder.getService().bindPointCard(pointId, body)
        if (resp.result) {
            // The posted value is the server's data, which need not be true.
            bindSuccess.value = resp.data
        } else {
            ToastUtils2.showInfo(resp.message)
        }
    }

    fun getPatrolTaskPointPage(param: ElectronicPatrolPointQueryParam, currentPage: Int) {
        launch {
            val resp = ElectronicPatrolApiHolder.getService().getPatrolTaskPointPage(param, currentPage)
            if (resp.result) {
                // A null page becomes an empty list, so the list observer always gets a non-null
                // value.
                mListData.value = resp.data?.rows ?: arrayListOf()
            } else {
                mListData.value = arrayListOf()
                ToastUtils2.showInfo(resp.message)
            }
        }
    }

    fun getPointDetail(pointId: String) {
        launch {
            val resp = ElectronicPatrolApiHolder.getService().getPointDetail(pointId)
            if (resp.result) {
                detailLiveData.value = resp.data
            } else {
                ToastUtils2.showInfo(resp.message)
            }
        }
    }

    fun getPointDetailByCode(cardCode: String) {
        launch {
            val resp = ElectronicPatrolApiHolder.getService().getPointByCardCode(cardCode)
            if (resp.result) {
                detailLiveData.value = resp.data
            } else {
                // Clearing the detail here keeps an earlier scanned point from staying on screen,
                // unlike getPointDetail, which leaves the old value on failure.
                detailLiveData.value = null
                ToastUtils2.showInfo(resp.message)
            }
        }
    }
}
