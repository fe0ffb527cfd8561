package com.taltatix.ticket.feature.detail

import com.taltatix.ticket.api.WorkOrderApiHolder
import app.ui.ToastUtils2 as ToastUtils

suspend fun WorkOrderDetailViewModel.getWorkOrderOperateListCoroutine(orderId: String) {
    val res = WorkOrderApiHolder.api.getOperableActions(orderId)
    // canOperator changes only on success; a failure just toasts the server message.
    if (res.result) {
        canOperator.value = res.data
    } else {
        ToastUtils.showInfo(res.message)
    }
}
