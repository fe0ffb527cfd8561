/*
 * Holds the work-order query and the paged results, and sends single and batch man-hour
 * confirmations. The request body starts with showConfirmOrder set, and the fragment edits its
 * other fields before each fetch. Each successful confirmation emits true on confirmed. A failed
 * response shows the server message as a toast.
 */
package com.taltatix.ticket.feature.mainhour

import androidx.lifecycle.MutableLiveData
import app.base.viewmodel.PagingViewModel
import app.ui.ToastUtils2
import com.taltatix.ticket.api.WorkOrderApiHolder
import com.taltatix.ticket.api.getAllWorkOrderList
import com.taltatix.ticket.entity.request.AllWorkOrderRequestBody
import com.taltatix.ticket.entity.request.TicketManHourConfirmBody
import com.taltatix.ticket.entity.response.WorkOrderRecordBean

class WorkOrderManHourConfirmViewModel: PagingViewModel<WorkOrderRecordBean>() {



    val requestBody = MutableLiveData<AllWorkOrderRequestBody>()
    /**
     * Only ever set to true, once per successful single or batch confirmation.
     */
    val confirmed = MutableLiveData<Boolean>()
    init {
        requestBody.value = AllWorkOrderRequestBody().apply {
            showConfirmOrder = true
        }
    }

    fun confirmTicketManHour(orderId:String, body: TicketManHourConfirmBody) {
        launch {
            val response =
                WorkOrderApiHolder.api.confirmManHours(orderId, body)
            if (response.result) {
                confirmed.value = true
            } else {
                ToastUtils2.showInfo(response.message)
            }
        }
    }
    fun confirmTicketManHourMut( body: TicketManHourConfirmBody) {
        launch {
            val response =
                WorkOrderApiHolder.api.batchConfirmManHours(body)
            if (response.result) {
                confirmed.value = true
            } else {
                ToastUtils2.showInfo(response.message)
            }
        }
    }


    override fun getData(pageIndex: Int) {
        launch {
            // Without a request body, the coroutine ends without emitting any list.
            val request = requestBody.value?:return@launch
            val response =
               WorkOrderApiHolder.api.getAllWorkOrderList(request,pageIndex)
            if (response.result) {
                response.data.let {
                    // A successful response whose data is null posts null rows.
                    mListData.value = it?.rows
                }
            } else {
                // A failed page load posts an empty list, so the screen does not keep showing
                // stale rows.
                mListData.value = ArrayList()
                ToastUtils2.showInfo(response.message)
            }
        }
    }
}
