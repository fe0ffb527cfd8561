/*
 * Fetches the stock category tree from the inventory API inside the base view model's launch and
 * publishes it through centreTreeData, which the category picker hands to its tree screen.
 */
package com.taltatix.inventory.feature.choose.category

import androidx.lifecycle.MutableLiveData
import app.base.viewmodel.BaseViewModel
import app.ui.ToastUtils2
import com.taltatix.inventory.api.InventoryApiProvider
import com.pelmeza.basecore.entity.response.StockCategoryTreeBean

class InventoryCategoryTreeViewModel : BaseViewModel() {

    val centreTreeData = MutableLiveData<List<StockCategoryTreeBean>>()

    fun loadStockCategoryTree(){
       launch {
           val centreResponse = InventoryApiProvider.getApi().getStockCategoryTree()
           // On failure the LiveData keeps its previous value and only the server message is
           // shown.
           if (centreResponse.result) {
               // Null data sets the value to null, not an empty list.
               centreTreeData.value = centreResponse.data?.toMutableList()
           } else {
               ToastUtils2.showInfo(centreResponse.message)
           }
       }
    }

}
