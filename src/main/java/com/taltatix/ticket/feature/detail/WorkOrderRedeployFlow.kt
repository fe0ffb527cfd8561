/*
 * Submits a redeploy request for a work order, optionally refreshing order info first and stopping
 * if that refresh fails.
 */
package com.taltatix.ticket.feature.detail

import app.ui.ToastUtils2
import com.taltatix.ticket.api.WorkOrderApiHolder
import com.taltatix.ticket.entity.request.WorkOrderApplyAddPerson

/** [工单重新指派] 按需更新工单信息，再提交重新指派申请 */
class WorkOrderRedeployFlow(
    private val needUpdateOrderInfo: Boolean,
    private val viewModel: WorkOrderDetailViewModel,
    private val orderId: String,
    private val person: WorkOrderApplyAddPerson,
) {
    suspend operator fun invoke() {
        if (needUpdateOrderInfo && !viewModel.updateOrderInfo(orderId)) return
        val response = WorkOrderApiHolder.api.redeployWorkOrder(orderId, person)
        // Success signals completion through acceptDone; failure shows the server's message
        // instead.
        if (response.result) {
            viewModel.acceptDone.value = true
        } else {
            ToastUtils2.showInfo(response.message)
        }
    }
}
