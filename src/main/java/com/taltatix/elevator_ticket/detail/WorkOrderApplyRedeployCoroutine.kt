/*
 * Requests that a ticket be redeployed to the given person, setting closeFlag on success and
 * showing the server message on failure.
 */
package com.taltatix.elevator_ticket.detail

import com.taltatix.elevator_ticket.api.ElevatorTicketApiProvider
import com.taltatix.elevator_ticket.entity.request.ElevatorTicketApplyAddPerson
import app.ui.ToastUtils2

suspend fun ElevatorTicketDetailViewModel.workOrderApplyRedeploy(
    needCheck: Boolean,
    orderId: String,
    person: ElevatorTicketApplyAddPerson
) {
    // 检测工单能否转派
    if (needCheck) {
        // A failed check ends the call before any redeploy request is sent.
        if (!checkCanApplyRedeploy(orderId)) {
            return
        }
    }
    val response =
        ElevatorTicketApiProvider.getApi().redeployOrder(orderId, person)
    if (response.result) {
        closeFlag.value = true
    } else {
        ToastUtils2.showInfo(response.message)
    }
}
