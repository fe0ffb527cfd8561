/*
 * Holds the subsidy screen's request, detail and count as LiveData, and fetches the detail and
 * list pages through WorkOrderApiHolder.api. Successful responses go to detailData, countData and
 * mListData. Failed responses show the server message in a toast.
 */
package com.taltatix.ticket.feature.subsidy

import androidx.lifecycle.MutableLiveData
import app.base.viewmodel.PagingViewModel
import app.ui.ToastUtils2
import com.taltatix.ticket.api.WorkOrderApiHolder
import com.taltatix.ticket.api.ticketOrderSubsidyList
import com.taltatix.ticket.entity.request.TicketOrderSubsidyRequest
import com.taltatix.ticket.entity.response.TicketOrderSubsidyDetailBean
import com.taltatix.ticket.entity.response.TicketOrderSubsidyListBean

class TicketSubsidyViewModel : PagingViewModel<TicketOrderSubsidyListBean>() {
    val detailData = MutableLiveData<TicketOrderSubsidyDetailBean?>()
    val requestData = MutableLiveData<TicketOrderSubsidyRequest>()
    val countData = MutableLiveData<Int>()

    init {
        // Starts with an empty request, so callers can set fields on requestData.value right away.
        requestData.value = TicketOrderSubsidyRequest()
    }

    fun loadDetail(request: TicketOrderSubsidyRequest) {
        launch {
            val response = WorkOrderApiHolder.api.getSubsidyDetail(request)
            if (response.result) {
                detailData.value = response.data
            } else {
                // On failure detailData keeps its previous value, so its observers are not called.
                ToastUtils2.showInfo(response.message)
            }
        }
    }

    fun loadList(request: TicketOrderSubsidyRequest, page: Int) {
        launch {
            val response = WorkOrderApiHolder.api.ticketOrderSubsidyList(request, page)
            if (response.result) {
                // Only the first page sets the total, so later pages leave the count unchanged.
                if (page == 1) {
                    countData.value = response.data?.total ?: 0
                }
                mListData.value = response.data?.rows
            } else {
                ToastUtils2.showInfo(response.message)
                // A failure posts an empty list, while a success with no data posts null rows.
                mListData.value = arrayListOf()
            }
        }
    }

    override fun getData(page: Int) {

    }
}
