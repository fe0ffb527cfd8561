/*
 * Loads one page of a house's work orders into the paging list. The request runs on the IO
 * dispatcher with an optional keyword filter. Results go out through postValue, because LiveData's
 * value setter may only be used on the main thread.
 */
package com.taltatix.ticket.feature.viewmodel

import app.base.viewmodel.PagingViewModel
import app.ui.ToastUtils2
import com.taltatix.ticket.api.WorkOrderApiHolder
import com.taltatix.ticket.entity.response.WorkOrderRecordBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class HouseWorkOrderViewModel : PagingViewModel<WorkOrderRecordBean>() {


    override fun getData(page: Int) {
    }

    fun getList(page: Int, houseId: String,keyword: String?=null) {
        launch {
            withContext(Dispatchers.IO) {
                // the page size is left at its default
                val response = WorkOrderApiHolder.api.getHouseWorkOrders(
                    houseId,
                    page,
                    10,
                    keyword
                )

                if (response.result) {
                    // A null data or rows field becomes an empty list, so observers always receive
                    // a non-null list.
                    mListData.postValue(response.data?.rows ?: emptyList())
                } else {
                    // On failure the list is cleared before the server message is shown, so stale
                    // rows from an earlier page are not left in view.
                    mListData.postValue(ArrayList())
                    ToastUtils2.showInfo(response.message)
                }

            }

        }
    }
}
