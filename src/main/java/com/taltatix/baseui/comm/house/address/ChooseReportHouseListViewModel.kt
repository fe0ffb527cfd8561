/*
 * Loads one page of a community's houses that match a search key and publishes the rows through
 * the inherited list LiveData. loadingData is true while the request runs.
 */
package com.taltatix.baseui.comm.house.address

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.viewmodel.PagingViewModel
import app.upload.ApiServiceHolder
import app.ui.ToastUtils2
import com.pelmeza.basecore.entity.response.BaseListMoreResponse
import com.pelmeza.basecore.entity.response.CommunityHouseResponse
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch

class ChooseReportHouseListViewModel: PagingViewModel<CommunityHouseResponse>() {
    var loadingData = MutableLiveData<Boolean>()
    /**
     * Each call launches its own request, so overlapping searches can finish in any order. The
     * page is passed straight through, with a fixed page size of 20.
     */
    fun search(communityId: String, key: String, page: Int) {
        viewModelScope.launch(handler) {
            loadingData.value = true
            try {
                val respond = ApiServiceHolder.getService().getCommunityHouseList(communityId, key, page, 20)
                if (respond.result) {
                    mListData.value = respond.data?.rows
                } else {
                    mListData.value = arrayListOf()
                    ToastUtils2.showInfo(respond.message)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                mListData.value = arrayListOf()
                // Cancellation still empties the list but shows no toast. Any other failure shows
                // its message, or the exception text when the message is null.
                if (e !is CancellationException) ToastUtils2.showInfo(e.message ?: e.toString())
            } finally {
                // This runs on success, failure and cancellation, so loadingData is reset to false
                // after every request.
                loadingData.value = false
            }
        }
    }

    override fun getData(page: Int) {
    }

}
