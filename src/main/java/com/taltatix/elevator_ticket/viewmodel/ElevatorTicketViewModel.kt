/*
 * Fetches ticket label reasons and keeps the last result in LiveData, so later requests reuse it.
 * Callers get the list through the callback and can also observe the same LiveData.
 */
package com.taltatix.elevator_ticket.viewmodel

import androidx.lifecycle.MutableLiveData
import app.base.viewmodel.BaseViewModel
import app.ui.ToastUtils2
import com.taltatix.elevator_ticket.api.ElevatorTicketApiProvider
import com.taltatix.elevator_ticket.entity.request.ElevatorTicketLabelReasonRequest
import com.taltatix.elevator_ticket.entity.response.ElevatorTicketLabelReasonBean

class ElevatorTicketViewModel : BaseViewModel() {
    private val ticketLabelReasons = MutableLiveData<List<ElevatorTicketLabelReasonBean>?>()
    fun getTicketLabelReasons(): MutableLiveData<List<ElevatorTicketLabelReasonBean>?> {
        return ticketLabelReasons
    }

    fun loadLabelReasons(
        body: ElevatorTicketLabelReasonRequest,
        onGetLabelAction: (labelReasons: List<ElevatorTicketLabelReasonBean>?) -> Unit
    ) {
        // A null or empty cache triggers a network call. So a failed load, or a successful one
        // that returned null or nothing, is retried on the next request.
        if (ticketLabelReasons.value.isNullOrEmpty()) {
            launch {
                val response =
                    ElevatorTicketApiProvider.getApi().listLabelReasons(body)
                if (response.result) {
                    ticketLabelReasons.value = response.data
                    onGetLabelAction.invoke(response.data)
                } else {
                    ToastUtils2.showInfo(response.message)
                    // On failure the message is shown and the cache and callback both get an empty
                    // list, never null.
                    ticketLabelReasons.value = ArrayList()
                    onGetLabelAction.invoke(ArrayList())
                }
            }
        } else {
            onGetLabelAction.invoke(ticketLabelReasons.value)
        }
    }

}
