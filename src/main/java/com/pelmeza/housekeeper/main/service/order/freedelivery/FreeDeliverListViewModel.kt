/*
 * Loads free-delivery orders for a type, an optional keyword, a status code and a page from the
 * saver API inside launch. It publishes the rows through the inherited mListData. A failed result
 * publishes an empty list and shows the server message as a toast. getData has an empty body, so
 * loading goes through loadData.
 */
package com.pelmeza.housekeeper.main.service.order.freedelivery

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.base.viewmodel.PagingViewModel
import app.ui.ToastUtils2
import com.pelmeza.housekeeper.api.SaverProvider
import com.pelmeza.housekeeper.entity.response.FreeDeliveryResponse

/**
 * 无忧购订单列表
 *
 */
class FreeDeliverListViewModel(var currentType: Int = 1) : PagingViewModel<FreeDeliveryResponse>() {

    fun loadData(type: Int, keyword: String?, code: String?, page: Int = 1) {

        launch {
            val data = SaverProvider.getSaver()
                .orderListV2(type.toString(), keyword, code, page)
            if (data.result) {
                // If the response has no data, this sets a null value rather than an empty list.
                mListData.value = data.data?.rows
            } else {
                mListData.value = emptyList()
                ToastUtils2.showInfo(data.message)
            }
        }
    }


    override fun getData(page: Int) {

    }

    class Factory(var currentType: Int = 1) : ViewModelProvider.Factory {

        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // The requested modelClass is ignored, and this view model is returned for any class.
            return FreeDeliverListViewModel(currentType) as T
        }
    }

}
