/*
 * Fetches pages of elevator work orders from the ticket API, filtered by keyword and by a
 * comma-separated status string. Both request methods build the same parameter object and differ
 * only in the endpoint they call. On success the rows replace mListData; otherwise the server's
 * message is shown as a toast.
 */
package com.taltatix.elevator_ticket.list.mydeal

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import app.base.viewmodel.PagingViewModel
import app.ui.ToastUtils2
import com.taltatix.elevator_ticket.api.ElevatorTicketApiProvider
import com.taltatix.elevator_ticket.api.getDealWorkOrderListV2
import com.taltatix.elevator_ticket.api.getWorkOrderListV2
import com.taltatix.elevator_ticket.entity.request.ElevatorTicketOrderListParam
import com.taltatix.elevator_ticket.entity.response.ElevatorTicketRecordBean

class ElevatorMyDealTicketListViewModel : PagingViewModel<ElevatorTicketRecordBean>() {

    // 存储列表当前显示的工单状态
    val statusLiveData = MutableLiveData<String>()

    fun getDealWorkOrderListV2(keyWords: String, status: String, page: Int = 1) {
        launch {
            val response = ElevatorTicketApiProvider.getApi().getDealWorkOrderListV2(
                ElevatorTicketOrderListParam().apply {
                    this.keyWords = keyWords
                    // A status of "2,5" becomes the list ["2", "5"]. An empty status leaves the
                    // parameter's status field at its default.
                    if (!TextUtils.isEmpty(status)) {
                        this.status = status.split(",")
                    }
                }, page)
            if (response.result) {
                // Rows are null when the response carries no data. Each call replaces the whole
                // list value instead of appending to it, whatever the page.
                mListData.value = response.data?.rows
            } else {
                ToastUtils2.showInfo(response.message)
            }
        }
    }

    fun getWorkOrderListV2(keyWords: String, status: String, page: Int = 1) {
        launch {
            val response = ElevatorTicketApiProvider.getApi().getWorkOrderListV2(
                ElevatorTicketOrderListParam().apply {
                    this.keyWords = keyWords
                    if (!TextUtils.isEmpty(status)) {
                        this.status = status.split(",")
                    }
                }, page)
            if (response.result) {
                mListData.value = response.data?.rows
            } else {
                ToastUtils2.showInfo(response.message)
            }
        }
    }

    override fun getData(index: Int) {
    }
}
