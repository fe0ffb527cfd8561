/*
 * Cancels an order's pending state with a remark. Success publishes the same order id to
 * pendingOrderId, and failure toasts the server message.
 */
package com.taltatix.ticket.feature.detail

import com.taltatix.ticket.api.WorkOrderApiHolder
import com.taltatix.ticket.entity.request.WorkOrderApplyAddPerson
import app.ui.ToastUtils2 as ToastUtils

suspend fun WorkOrderDetailViewModel.workOrderUnPendingCoroutine(orderId: String, remark: String) {
    // The remark is sent inside a WorkOrderApplyAddPerson body, and only its remark field is set
    // here.
    val body = WorkOrderApplyAddPerson()
    body.remark = remark
    val res = WorkOrderApiHolder.api.cancelPending(orderId, body)
    if (res.result) {
        pendingOrderId.value = orderId
    } else {
        ToastUtils.showInfo(res.message)
    }
}
