/*
 * Cancels a ticket's delay by sending the remark inside a fresh person object; success publishes
 * the ticket id through operatedOrderId, and failure shows the server message.
 */
package com.taltatix.elevator_ticket.detail

import com.taltatix.elevator_ticket.api.ElevatorTicketApiProvider
import com.taltatix.elevator_ticket.entity.request.ElevatorTicketApplyAddPerson
import app.ui.ToastUtils2

/**
 * 取消延期
 */
suspend fun ElevatorTicketDetailViewModel.workOrderUnDelay(orderId: String, remark:String) {
    val person = ElevatorTicketApplyAddPerson()
    person.remark = remark
    val response =
        ElevatorTicketApiProvider.getApi().cancelDelay(orderId, person)
    if (response.result) {
        operatedOrderId.value = orderId
    } else {
        ToastUtils2.showInfo(response.message)
    }
}
