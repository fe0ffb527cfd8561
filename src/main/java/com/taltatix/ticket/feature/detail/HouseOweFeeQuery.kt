/*
 * Fetches the owed-fee check result for a house and publishes it to the view model's
 * houseFeeCheck.
 */
package com.taltatix.ticket.feature.detail

import com.taltatix.ticket.api.WorkOrderApiHolder

/** [房屋欠费检查] 查询欠费结果，成功时写入 houseFeeCheck */
class HouseOweFeeQuery(
    private val houseId: String,
    private val viewModel: WorkOrderDetailViewModel,
) {
    suspend operator fun invoke() {
        val response = WorkOrderApiHolder.api.getHouseOwedFee(houseId)
        // On a failed response the previous value is left unchanged.
        if (response.result) viewModel.houseFeeCheck.value = response.data
    }
}
