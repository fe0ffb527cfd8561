/*
 * Loads pages of home messages from the saver's API inside launch coroutines and posts each page's
 * rows to mListData for the paging base class. Both filtered overloads set total only when page is
 * 1, so the header count stays fixed while later pages load. Failures show the server message as a
 * toast.
 */
package com.pelmeza.housekeeper.main.home.message

import androidx.lifecycle.MutableLiveData
import app.base.viewmodel.PagingViewModel
import app.ui.ToastUtils2
import com.pelmeza.housekeeper.api.SaverProvider
import com.pelmeza.housekeeper.entity.request.MessageListRequest
import com.pelmeza.housekeeper.entity.response.HomeMessageResponse

class MessageListViewModel : PagingViewModel<HomeMessageResponse>() {

    var listRequest:MutableLiveData<MessageListRequest> = MutableLiveData()

    val total: MutableLiveData<Int> = MutableLiveData()//列表头：统计消息数

    init {
        // Starts with a default request so listRequest holds a value before any filter is chosen.
        listRequest.value = MessageListRequest()
    }

    fun getPageList(page: Int, body: MessageListRequest) {
        launch {
            val res = SaverProvider.instance.getSaver().homeMessageListV2(body, page)
            if (res.result) {
                if (page == 1) {
                    // A missing data body sets the count to 0 rather than keeping the previous
                    // total.
                    total.value = res.data?.total ?: 0
                }
                mListData.value = res.data?.rows
            } else {
                ToastUtils2.showInfo(res.message)
            }
        }
    }

    fun getPageList(page: Int, siteMessageType:String,extra1:String?,extra2:String?) {
        launch {
            val res = SaverProvider.instance.getSaver().homeMessageV2(siteMessageType,extra1,extra2,page)
            if (res.result) {
                if (page == 1) {
                    total.value = res.data?.total ?: 0
                }
                mListData.value = res.data?.rows
            } else {
                ToastUtils2.showInfo(res.message)
                // Only this loader posts an empty list on failure, which clears the shown rows.
                mListData.value = arrayListOf()
            }
        }
    }

    /**
     * Unfiltered load used by the paging base; it never touches total.
     */
    override fun getData(page: Int) {
        launch {
            val res = SaverProvider.instance.getSaver().homeMessage(page)
            if (res.result) {
                mListData.value = res.data?.rows
            } else {
                ToastUtils2.showInfo(res.message)
            }
        }
    }
}
