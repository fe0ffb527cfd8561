/*
 * Loads a stock's change history in one request instead of page by page. On success it publishes
 * the returned records through mListData; on failure it publishes an empty list and shows the
 * server's message as a toast.
 */
package com.taltatix.inventory.feature.asserts.detail.stock

import com.taltatix.inventory.api.InventoryApiProvider
import com.taltatix.inventory.entity.response.StockChangeRecordBean

import app.base.viewmodel.PagingViewModel
import app.ui.ToastUtils2

import java.util.ArrayList

class AssertChangeInfoViewModel : PagingViewModel<StockChangeRecordBean>() {
    
    override fun getData(page: Int) {
        // 库存变更历史由 stockChangeHistoryList 加载
    }
    
    fun stockChangeHistoryList(stockId: String) {
        launch {
            val response = InventoryApiProvider.getApi().getStockChangeRecords(stockId)
            if (response.result) {
                mListData.value = response.data
            } else {
                // Setting an empty list replaces any records shown earlier, so a failed reload
                // does not leave stale entries on screen.
                mListData.value = ArrayList()
                ToastUtils2.showInfo(response.message)
            }
        }
    }
}
