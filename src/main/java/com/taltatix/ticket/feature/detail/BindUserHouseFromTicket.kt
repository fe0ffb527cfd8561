/*
 * Binds a user to a parking unit through the work-order API. On success it flags the detail view
 * model so observers reload the order; otherwise it shows the server message.
 */
package com.taltatix.ticket.feature.detail

import app.ui.ToastUtils2
import com.taltatix.ticket.api.WorkOrderApiHolder

class BindUserHouseFromTicket(val uid: String, val extParkingId: String, val parkingUnit: String, val mailNumber: String, val viewModel: WorkOrderDetailViewModel) {

    suspend operator fun invoke() {
        val response = WorkOrderApiHolder.api.bindUserHouse(uid, extParkingId, parkingUnit, mailNumber)
        // Setting workOrderUpdated to true is the only success signal this class emits.
        if (response.result) {
            viewModel.workOrderUpdated.value = true
        } else {
            ToastUtils2.showInfo(response.message)
        }
    }
}
