/*
 * Cancels an application by order id and, on success, publishes that id through remarkedOrderId;
 * on failure it toasts the server message.
 */
package com.taltatix.ticket.feature.detail

import app.ui.ToastUtils2
import com.taltatix.ticket.api.WorkOrderApiHolder

class CancelApply(val id: String, val viewModel: WorkOrderDetailViewModel) {

    suspend operator fun invoke() {
        val response = WorkOrderApiHolder.api.cancelApply(id)
        if (response.result) {
            // Observers of remarkedOrderId learn which order changed.
            viewModel.remarkedOrderId.value = id
        } else {
            ToastUtils2.showInfo(response.message)
        }
    }
}
