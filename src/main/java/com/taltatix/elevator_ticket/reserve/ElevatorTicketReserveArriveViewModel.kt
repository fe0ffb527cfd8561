/*
 * Fetches and submits an order's arrival reservation data for a screen that observes three
 * LiveData fields. Each method makes one API call from ElevatorTicketApiProvider inside the base
 * class's launch block. When the response's result flag is true, it writes the payload to its
 * LiveData; otherwise it shows the server message as a toast. The methods share no state, so they
 * can be called in any order.
 */
package com.taltatix.elevator_ticket.reserve

import androidx.lifecycle.MutableLiveData
import app.base.viewmodel.BaseViewModel
import app.ui.ToastUtils2
import com.taltatix.elevator_ticket.api.ElevatorTicketApiProvider
import com.taltatix.elevator_ticket.entity.request.ElevatorTicketReserveParam
import com.taltatix.elevator_ticket.entity.request.ElevatorTicketReserveSmsTemplateRequest
import com.taltatix.elevator_ticket.entity.response.ElevatorTicketReserveDetailBean
import com.taltatix.elevator_ticket.entity.response.ElevatorTicketReserveSmsTemplateBean

class ElevatorTicketReserveArriveViewModel : BaseViewModel() {

    /**
     * Only ever set to true; a refused or failed reservation shows a toast instead of posting
     * false.
     */
    val reserveResult = MutableLiveData<Boolean>()

    val detail = MutableLiveData<ElevatorTicketReserveDetailBean?>()

    val smsTemplate = MutableLiveData<ElevatorTicketReserveSmsTemplateBean?>()


    fun getTicketReserveSmsTemplate(orderId: String, body: ElevatorTicketReserveSmsTemplateRequest) {
        launch {
            ElevatorTicketApiProvider.getApi().submitReserveTemplate(orderId, body).let {
                if (it.result) {
                    smsTemplate.value = it.data
                } else {
                    ToastUtils2.showInfo(it.message)
                }
            }
        }
    }

    fun ticketReserve(orderId: String, param: ElevatorTicketReserveParam) {
        launch {
            ElevatorTicketApiProvider.getApi().reserveOrder(orderId, param).let {
                if (it.result) {
                    // A successful call can still carry data false, meaning the server did not
                    // accept the change. The toast then names the action: reserve true gives the
                    // reservation failure text, and false or null gives the skip failure text.
                    if (it.data) {
                        reserveResult.value = true
                    } else {
                        if (param.reserve == true) {
                            ToastUtils2.showInfo("预约失败，请重试")
                        } else {
                            ToastUtils2.showInfo("跳过预约失败，请重试")
                        }
                    }
                } else {
                    ToastUtils2.showInfo(it.message)
                }
            }
        }
    }

    fun ticketReserveDetail(orderId: String) {
        launch {
            ElevatorTicketApiProvider.getApi().getOrderReserve(orderId).let {
                if (it.result) {
                    detail.value = it.data
                } else {
                    ToastUtils2.showInfo(it.message)
                }
            }
        }
    }

}
