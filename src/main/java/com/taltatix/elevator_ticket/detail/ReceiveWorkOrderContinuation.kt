/*
 * Asks the server to accept an order; success publishes the id to the view model's
 * acceptedOrderId, failure shows the server message as a toast.
 */
package com.taltatix.elevator_ticket.detail

import com.taltatix.elevator_ticket.api.ElevatorTicketApiProvider
import app.ui.ToastUtils2 as ToastUtils

private suspend fun receiveWorkOrder(
    orderId: String,
    vm: ElevatorTicketDetailViewModel
) {
    val response = ElevatorTicketApiProvider.getApi().acceptOrder(orderId)
    if (response.result) {
        vm.acceptedOrderId.value = orderId
    } else {
        ToastUtils.showInfo(response.message)
    }
}
