/*
 * Runs the assist network calls, each inside launch, and checks result before publishing to
 * LiveData for observers. On failure it shows the server message as a toast. List pages go to the
 * inherited mListData and a single record goes to detail. A successful cancel or reply reports the
 * affected id through cancelledAssistId or repliedAssistId.
 */
package com.taltatix.feecollection.feature.task.assistant

import androidx.lifecycle.MutableLiveData
import app.base.viewmodel.PagingViewModel
import app.ui.ToastUtils2
import com.taltatix.feecollection.api.FeeCollectionClient
import com.taltatix.feecollection.entity.request.FeeCollectionAssistReplyBody
import com.taltatix.feecollection.entity.response.FeeCollectionAssistListBean

class FeeCollectionAssistantCreateViewModel : PagingViewModel<FeeCollectionAssistListBean>() {

    val detail = MutableLiveData<FeeCollectionAssistListBean>()

    val cancelledAssistId = MutableLiveData<String?>()
    val repliedAssistId = MutableLiveData<String?>()


    override fun getData(page: Int) {

    }

    /**
     * Requests one page of 10 records and posts the rows to mListData, which may be null when data
     * is absent. On failure it posts an empty list, so observers still get a page.
     */
    fun getFeeCollectionAssistList(page: Int) {
        launch {
            val response = FeeCollectionClient.apiService.getAssistList(page, 10)
            if (response.result) {
                mListData.value = response.data?.rows
            } else {
                ToastUtils2.showToast(response.message)
                mListData.value = ArrayList()
            }
        }
    }

    /**
     * Same fixed page size of 10, but on failure mListData keeps its previous value.
     */
    fun getFeeCollectionAssistLeaderList(page: Int) {
        launch {
            val response = FeeCollectionClient.apiService.getAssistLeaderList(page, 10)
            if (response.result) {
                mListData.value = response.data?.rows
            } else {
                ToastUtils2.showToast(response.message)
            }
        }
    }
    
    fun getFeeCollectionAssistDetail(assistId: String) {
        launch {
            val response = FeeCollectionClient.apiService.getAssistDetail(assistId)
            if (response.result) {
                detail.value = response.data
            } else {
                ToastUtils2.showToast(response.message)
            }
        }
    }


    fun feeCollectionAssistReply(body: FeeCollectionAssistReplyBody) {
        launch {
            val response = FeeCollectionClient.apiService.replyAssist(body)
            if (response.result) {
                // The id published here comes from the request body, not the response.
                repliedAssistId.value = body.assistId
            } else {
                ToastUtils2.showToast(response.message)
            }
        }
    }

    fun cancelFeeCollectionAssist(assistId: String) {
        launch {
            val response = FeeCollectionClient.apiService.cancelAssist(assistId)
            if (response.result) {
                // Observers get the id they passed in, which lets them drop or refresh that one
                // entry.
                cancelledAssistId.value = assistId
            } else {
                ToastUtils2.showToast(response.message)
            }
        }
    }
}
