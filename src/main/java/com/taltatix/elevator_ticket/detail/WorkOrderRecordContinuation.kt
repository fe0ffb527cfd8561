/*
 * Fetches an order's work records and stores them in the view model's records; a failed response
 * shows the server message as a toast instead.
 */
package com.taltatix.elevator_ticket.detail

import com.taltatix.elevator_ticket.api.ElevatorTicketApiProvider
import app.ui.ToastUtils2 as ToastUtils

private suspend fun loadWorkOrderRecord(
    orderId: String,
    vm: ElevatorTicketDetailViewModel
) {
    val response = ElevatorTicketApiProvider.getApi().listOrderRecords(orderId)
    if (response.result) {
        vm.records.value = response.data
    } else {
        ToastUtils.showInfo(response.message)
    }
}
