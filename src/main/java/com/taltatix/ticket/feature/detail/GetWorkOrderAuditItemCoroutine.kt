/*
 * Fetches an order's audit item into auditItem when the response succeeds; on failure it toasts
 * the server message and leaves auditItem unchanged.
 */
package com.taltatix.ticket.feature.detail

import com.taltatix.ticket.api.WorkOrderApiHolder
import app.ui.ToastUtils2 as ToastUtils

suspend fun WorkOrderDetailViewModel.getWorkOrderAuditItemCoroutine(orderId: String) {
    val res = WorkOrderApiHolder.api.getAuditItem(orderId)
    if (res.result) {
        auditItem.value = res.data
    } else {
        ToastUtils.showInfo(res.message)
    }
}
