/*
 * Keeps two LiveData lists for a work-ticket screen, label reasons and one page of order records,
 * and fills them from coroutines started with launch that call WorkOrderApiHolder.api. Label
 * reasons are fetched once, then served from the LiveData, and each result also goes to a
 * callback. Both list methods build a TicketOrderListParam, request 10 rows per page and overwrite
 * orderRecords, so observers see only the latest page. On failure they show a toast and leave the
 * records as they were.
 */
package com.taltatix.ticket.feature.viewmodel

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import app.base.viewmodel.BaseViewModel
import app.ui.ToastUtils2 as ToastUtils
import com.taltatix.ticket.api.WorkOrderApiHolder
import com.taltatix.ticket.entity.request.TicketOrderListParam
import com.taltatix.ticket.entity.request.WorkTicketLabelReasonRequest
import com.taltatix.ticket.entity.response.WorkOrderRecordBean
import com.taltatix.ticket.entity.response.WorkTicketLabelReasonBean

class WorkTicketViewModel : BaseViewModel() {

    /**
     * Declared var so setOrderRecords can swap in another LiveData; observers of the replaced
     * instance stop getting updates.
     */
    private var orderRecords = MutableLiveData<List<WorkOrderRecordBean>>()

    private val labelReasons =
        MutableLiveData<List<WorkTicketLabelReasonBean>>()

    fun getLabelReasons(): MutableLiveData<List<WorkTicketLabelReasonBean>> {
        return labelReasons
    }

    /**
     * A non-empty stored list goes straight to the callback with no request, while null or empty
     * triggers a fetch. A failed fetch stores an empty list, so the next call fetches again.
     */
    fun getTicketLabelReasonList(body: WorkTicketLabelReasonRequest, onGetLabelAction: (List<WorkTicketLabelReasonBean>) -> Unit) {
        val value = getLabelReasons().value
        if (!value.isNullOrEmpty()) {
            onGetLabelAction(value)
            return
        }
        launch {
            val response = WorkOrderApiHolder.api.getWorkTicketLabelReasons(body)
            if (response.result) {
                labelReasons.value = response.data
                onGetLabelAction(response.data)
            } else {
                ToastUtils.showInfo(response.message)
                labelReasons.value = arrayListOf()
                onGetLabelAction(arrayListOf())
            }
        }
    }

    fun getOrderRecords(): MutableLiveData<List<WorkOrderRecordBean>> {
        return orderRecords
    }

    fun setOrderRecords(records: MutableLiveData<List<WorkOrderRecordBean>>) {
        orderRecords = records
    }

    /**
     * 全部
     */
    fun getWorkOrderListV2(orderTypeValue: String, keyWords: String, page: Int = 1) {
        launch {
            val param = TicketOrderListParam().apply {
                this.keyWords = keyWords
                // Only "1" is sent as given; any other value, even empty, becomes the fixed pair
                // "2" and "3".
                if (TextUtils.equals(orderTypeValue, "1")) {
                    this.orderTypeValues = listOf(orderTypeValue)
                } else {
                    //2处理中、3已审核
                    this.orderTypeValues = listOf("2", "3")
                }
            }
            val response = WorkOrderApiHolder.api.getWorkOrders(param, page, 10)
            if (response.result) {
                orderRecords.value = response.data?.rows
            } else {
                ToastUtils.showInfo(response.message)
            }
        }
    }

    /**
     * 待处理
     */
    fun getDealWorkOrderListV2(orderTypeValue: String, state: String, keyWords: String, page: Int = 1) {
        launch {
            val param = TicketOrderListParam().apply {
                this.keyWords = keyWords
                // A state of "4,5" becomes ["4", "5"]; an empty state leaves status unset.
                if (!TextUtils.isEmpty(state)) {
                    this.status = state.split(",")
                }
                if (TextUtils.equals(orderTypeValue, "1")) {
                    this.orderTypeValues = listOf(orderTypeValue)
                } else {
                    //2处理中、3已审核
                    this.orderTypeValues = listOf("2", "3")
                }
            }
            val response = WorkOrderApiHolder.api.getHandledWorkOrders(param, page, 10)
            if (response.result) {
                orderRecords.value = response.data?.rows
            } else {
                ToastUtils.showInfo(response.message)
            }
        }
    }

}
