/*
 * Loads one page of fee item bills for a house from the charge API and publishes it in mListData,
 * the list held by PagingViewModel.
 */
package com.taltatix.charge.house.bill

import app.base.viewmodel.PagingViewModel
import charge.api.ChargeApiHolder
import app.ui.ToastUtils2
import com.taltatix.charge.entity.response.ChargeFeeItemBillListBean

class ChargeFeeItemHistoryListViewModel : PagingViewModel<ChargeFeeItemBillListBean>() {

    override fun getData(page: Int) {

    }

    fun getChargeHouseBillFeeItemDetail(houseId: String, feeItemId: String, page: Int) {
        launch {
            val response = ChargeApiHolder.api.getChargeHouseFeeItemBillPage(houseId, feeItemId, page = page)
            // If the call fails, the message is shown as a toast and an empty list is still
            // posted, so observers get an update either way. A successful response without data
            // also yields an empty list.
            if (response.result) {
                mListData.value = response.data?.rows ?: arrayListOf()
            } else {
                ToastUtils2.showInfo(response.message)
                mListData.value = arrayListOf()
            }
        }
    }

}
