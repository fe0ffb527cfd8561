/*
 * Runs the reservation screen's server calls and exposes their results as LiveData that the
 * activity observes. Each method starts a coroutine with launch and calls WorkOrderApiHolder.api.
 * A successful result posts the data. A failed result instead shows the server message as a toast
 * and leaves the LiveData untouched.
 */
package com.taltatix.ticket.feature.reserve

import androidx.lifecycle.MutableLiveData
import app.base.viewmodel.BaseViewModel
import app.ui.ToastUtils2
import com.taltatix.ticket.api.WorkOrderApiHolder
import com.taltatix.ticket.entity.request.TicketReserveParam
import com.taltatix.ticket.entity.request.WorkOrderReserveSmsTemplateRequest
import com.taltatix.ticket.entity.response.TicketReserveDetailBean
import com.taltatix.ticket.entity.response.WorkOrderReserveSmsTemplateBean

class TicketReserveArriveViewModel : BaseViewModel() {

    /**
     * Only ever set to true, so observers can treat any emission as success.
     */
    val reserveResult = MutableLiveData<Boolean?>()
    val detailData = MutableLiveData<TicketReserveDetailBean?>()
    /**
     * The activity also sets this to null when the slot changes, which serves as a cache reset.
     */
    val smsTemplateData = MutableLiveData<WorkOrderReserveSmsTemplateBean?>()

    /**
     * 获取短信模板
     */
    fun requestSmsTemplate(orderId: String, body: WorkOrderReserveSmsTemplateRequest) {
        launch {
            val rsp = WorkOrderApiHolder.api.getReserveSmsTemplate(orderId, body)
            if (rsp.result) {
                // This posts null if the response carries no data, and the activity's dialog then
                // does nothing.
                smsTemplateData.value = rsp.data
            } else {
                ToastUtils2.showInfo(rsp.message)
            }
        }
    }

    /**
     * 预约工单
     */
    fun reserveTicket(orderId: String, param: TicketReserveParam) {
        launch {
            val rsp = WorkOrderApiHolder.api.reserveWorkOrder(orderId, param)
            if (rsp.result) {
                // result says the call went through, while data says whether the server accepted
                // the reservation or skip.
                if (rsp.data) {
                    // 预约成功
                    reserveResult.value = true
                } else {
                    // A null reserve flag gets the skip message.
                    if (param.reserve == true) {
                        ToastUtils2.showInfo("预约失败，请重试")
                    } else {
                        ToastUtils2.showInfo("跳过预约失败，请重试")
                    }
                }
            } else {
                ToastUtils2.showInfo(rsp.message)
            }
        }
    }

    /**
     * 获取预约详情
     */
    fun loadReserveDetail(orderId: String) {
        launch {
            val rsp = WorkOrderApiHolder.api.getReserveDetail(orderId)
            if (rsp.result) {
                detailData.value = rsp.data
            } else {
                ToastUtils2.showInfo(rsp.message)
            }
        }
    }
}
