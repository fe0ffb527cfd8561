/*
 * Holds one mutable request body and fetches pages of started approval applications with it,
 * publishing the rows through mListData.
 */
package com.taltatix.elevator_ticket.approval.mystart

import androidx.lifecycle.MutableLiveData
import app.base.viewmodel.PagingViewModel
import com.taltatix.elevator_ticket.api.ElevatorTicketApiProvider
import com.taltatix.elevator_ticket.api.getStartWorkAuditApplyList
import com.taltatix.elevator_ticket.entity.request.ElevatorTicketAuditApplyBody
import com.taltatix.elevator_ticket.entity.response.ElevatorTicketMyStartApprovalResponse
import com.pelmeza.basecore.entity.response.BaseListMoreResponse

class ElevatorTicketMyStartApprovalViewModel : PagingViewModel<ElevatorTicketMyStartApprovalResponse>() {

    override fun getData(pageIndex: Int) {}

    /**
     * The fragment changes fields on this single body object rather than posting a new one, so
     * those changes do not notify bodyLiveData observers.
     */
    val bodyLiveData: MutableLiveData<ElevatorTicketAuditApplyBody> =
        MutableLiveData(ElevatorTicketAuditApplyBody())

    fun getList(pageIndex: Int) {
        // Nothing is requested while the body is null; run makes the body the receiver that
        // this@run passes to the API.
        bodyLiveData.value?.run {
            launch {
                val result: BaseListMoreResponse<ElevatorTicketMyStartApprovalResponse> =
                    ElevatorTicketApiProvider.getApi().getStartWorkAuditApplyList(
                        this@run,
                        pageIndex
                    )
                // A failed result publishes an empty list, while a successful result with null
                // data publishes null.
                if (result.result) {
                    mListData.value = result.data?.rows
                } else {
                    mListData.value = arrayListOf()
                }
            }
        }


    }
}
