/*
 * Holds the shared house-list request and fetches pages of houses that owe charges into the paging
 * list data.
 */
package com.taltatix.charge.house

import androidx.lifecycle.MutableLiveData
import app.base.viewmodel.PagingViewModel
import app.ui.ToastUtils2
import charge.api.ChargeApiHolder
import com.taltatix.charge.entity.request.ChargeHouseListRequest
import com.taltatix.charge.entity.response.ChargeHouseListBean

class ChargeHouseListViewModel: PagingViewModel<ChargeHouseListBean>() {

    /**
     * Created non-null in init, so fragments only see null here if something sets it to null.
     */
    val requestData: MutableLiveData<ChargeHouseListRequest?> = MutableLiveData()

    fun getChargeOweHousePage(body: ChargeHouseListRequest, pageIndex: Int, pageSize: Int) {
        launch {
            val response = ChargeApiHolder.api.getChargeOweHousePage(body, pageIndex, pageSize)
            if (response.result) {
                // The rows may be null if the response has no data.
                mListData.value = response.data?.rows
            } else {
                ToastUtils2.showInfo(response.message)
                // On failure the error message is shown as a toast and the list is set to an empty
                // one, which clears any stale rows.
                mListData.value = mutableListOf()
            }
        }
    }

    override fun getData(page: Int) {

    }

    init {
        requestData.value = ChargeHouseListRequest()
    }
}
