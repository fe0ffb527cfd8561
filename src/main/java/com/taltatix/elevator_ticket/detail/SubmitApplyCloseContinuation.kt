/*
 * Sends a close request for an order after nulling params.localFile, which the image upload
 * helpers read, so uploads must run first; success sets closeFlag, failure toasts the server
 * message.
 */
package com.taltatix.elevator_ticket.detail

import com.taltatix.elevator_ticket.api.ElevatorTicketApiProvider
import com.taltatix.elevator_ticket.entity.request.ElevatorTicketApplyAddPerson
import app.ui.ToastUtils2 as ToastUtils

private suspend fun submitApplyClose(
    params: ElevatorTicketApplyAddPerson,
    orderId: String,
    vm: ElevatorTicketDetailViewModel
) {
    // Local paths are not sent to the server
    params.localFile = null
    val response = ElevatorTicketApiProvider.getApi().closeOrder(orderId, params)
    if (response.result) {
        vm.closeFlag.value = true
    } else {
        ToastUtils.showInfo(response.message)
    }
}
