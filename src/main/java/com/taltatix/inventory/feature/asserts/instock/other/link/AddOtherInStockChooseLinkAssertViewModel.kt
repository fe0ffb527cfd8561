/*
 * Keeps the current search keyword and loads one page of in-stock materials from the inventory API
 * into mListData. On failure it posts an empty list and shows the server message.
 */
package com.taltatix.inventory.feature.asserts.instock.other.link

import app.base.viewmodel.PagingViewModel
import app.ui.ToastUtils2
import com.taltatix.inventory.api.InventoryApiProvider
import com.taltatix.inventory.entity.request.InStockMaterialListRequest
import com.taltatix.inventory.entity.response.InStockAssertBean

class AddOtherInStockChooseLinkAssertViewModel : PagingViewModel<InStockAssertBean>() {
    var keyword: String? = null

    fun loadMaterialPage(page: Int, keyword: String? = null) {
        launch {
            val request = InStockMaterialListRequest()
            request.keyword = keyword
            val response = InventoryApiProvider.api.getInStockMaterialPage(request, page)
            if (response.result) {
                // Publishes whatever rows came back; if data or rows is null, null is posted.
                mListData.value = response.data?.rows
            } else {
                mListData.value = mutableListOf()
                ToastUtils2.showInfo(response.message)
            }
        }
    }

    override fun getData(page: Int) {
    }
}
