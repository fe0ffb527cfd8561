/*
 * Asks the server to redeploy a complaint, optionally after updating the order info first. Success
 * sets acceptDone to true, and failure toasts the server message.
 */
package com.taltatix.ticket.feature.detail

import com.taltatix.ticket.api.WorkOrderApiHolder
import com.taltatix.ticket.entity.request.WorkOrderComplainApplyTurnOtherBody
import app.ui.ToastUtils2 as ToastUtils

suspend fun WorkOrderDetailViewModel.workOrderComplainApplyRedeployCoroutine(
    needUpdateOrderInfo: Boolean,
    orderId: String,
    body: WorkOrderComplainApplyTurnOtherBody
) {
    if (needUpdateOrderInfo) {
        val isUpdateInfoSuccess = updateOrderInfo(orderId)
        // If the update fails, the function returns before the redeploy call, so acceptDone stays
        // unset.
        if (!isUpdateInfoSuccess) {
            return
        }
    }
    val res = WorkOrderApiHolder.api.redeployComplaint(orderId, body)
    if (res.result) {
        acceptDone.value = true
    } else {
        ToastUtils.showInfo(res.message)
    }
}
