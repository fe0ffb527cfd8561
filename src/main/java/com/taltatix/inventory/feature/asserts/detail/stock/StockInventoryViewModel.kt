/*
 * Loads the stock age records for one stock in a single request into the inherited list; getData
 * is empty, so the list fills only through loadStockInventory.
 */
package com.taltatix.inventory.feature.asserts.detail.stock

import app.base.viewmodel.PagingViewModel
import app.ui.ToastUtils2
import com.taltatix.inventory.api.InventoryApiProvider
import com.taltatix.inventory.entity.response.StockInventoryRecordBean

/**
 * 描述:库龄
 */
class StockInventoryViewModel : PagingViewModel<StockInventoryRecordBean>() {

    /**
     * 库龄
     */
    fun loadStockInventory(stockId: String) {
        launch {
            val response = InventoryApiProvider.getApi().getStockInventoryRecords(stockId = stockId)
            if (response.result) {
                mListData.value = response.data
            } else {
                // On failure the list is set to empty, which clears records shown for an earlier
                // load.
                mListData.value = ArrayList()
                ToastUtils2.showInfo(response.message)
            }
        }
    }

    override fun getData(page: Int) {

    }
}
