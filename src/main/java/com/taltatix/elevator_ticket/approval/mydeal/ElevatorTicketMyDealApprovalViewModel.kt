/*
 * Loads the handled-approval list page by page from the ticket API, sending the request body in
 * applyBody that the fragment updates before each call.
 */
package com.taltatix.elevator_ticket.approval.mydeal

import androidx.lifecycle.MutableLiveData
import app.base.viewmodel.PagingViewModel
import com.taltatix.elevator_ticket.api.ElevatorTicketApiProvider
import com.taltatix.elevator_ticket.api.getHandleWorkAuditApplyList
import com.taltatix.elevator_ticket.entity.request.ElevatorTicketAuditApplyBody
import com.taltatix.elevator_ticket.entity.response.ElevatorTicketMyStartApprovalResponse

class ElevatorTicketMyDealApprovalViewModel : PagingViewModel<ElevatorTicketMyStartApprovalResponse>() {

    /**
     * Left empty, since pages are requested through getList.
     */
    override fun getData(pageIndex: Int) {
    }

    val applyBody = MutableLiveData<ElevatorTicketAuditApplyBody>()

    init {
        val body = ElevatorTicketAuditApplyBody()
        applyBody.value = body
    }

    fun getList(pageIndex: Int) {
        applyBody.value?.let {
            launch {
                val response = ElevatorTicketApiProvider.getApi().getHandleWorkAuditApplyList(it, pageIndex)
                if (response.result) {
                    // On success the rows are posted, which may be null if data is missing. On
                    // failure an empty list is posted.
                    mListData.value = response.data?.rows
                } else {
                    mListData.value = ArrayList()
                }
            }
        }
    }
}
