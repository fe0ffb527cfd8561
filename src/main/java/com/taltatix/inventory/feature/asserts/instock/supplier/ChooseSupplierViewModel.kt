/*
 * Fetches one page of suppliers from the inventory API for a keyword and publishes them to
 * mListData as name/id pairs. A null keyword is sent as an empty string.
 */
package com.taltatix.inventory.feature.asserts.instock.supplier

import app.base.viewmodel.PagingViewModel
import app.ui.ToastUtils2
import com.taltatix.inventory.api.InventoryApiProvider
import com.pelmeza.basecore.entity.NameAndValueBean

class ChooseSupplierViewModel : PagingViewModel<NameAndValueBean>() {


    fun fetchSuppliers(keyword: String? = null, pageIndex: Int) {
        launch {
            val api = InventoryApiProvider.getApi()
            val mKeyword = keyword ?: ""
            val response =
                api.getInStockSupplierNotInStockList(mKeyword, pageIndex)
            if (response.result) {
                // A missing supplierId becomes "". If data or rows are null, the published list
                // value itself is null. On failure the message is toasted and an empty list is
                // published.
                mListData.value = response.data?.rows?.map { data ->
                    NameAndValueBean(data.supplierName, data.supplierId ?: "")
                }
            } else {
                ToastUtils2.showInfo(response.message)
                mListData.value = ArrayList()
            }

        }
    }

    override fun getData(page: Int) {

    }
}
