/*
 * Loads the warehouse tree from the inventory API in a coroutine started by the base view model
 * and stores it in centreTreeData for the warehouse picker.
 */
package com.taltatix.inventory.feature.choose.warehouse

import androidx.lifecycle.MutableLiveData
import app.base.viewmodel.BaseViewModel
import app.ui.ToastUtils2
import com.taltatix.inventory.api.InventoryApiProvider
import com.taltatix.inventory.entity.response.WarehouseTreeBean

class WarehouseTreeViewModel : BaseViewModel() {

    val centreTreeData = MutableLiveData<List<WarehouseTreeBean>>()

    fun loadWarehouseTree(){
        launch {
            val centreResponse = InventoryApiProvider.getApi().getWarehouseTree()
            // A failed response leaves the LiveData unchanged and only shows the server message.
            if (centreResponse.result) {
                centreTreeData.value = centreResponse.data?.toMutableList()
            } else {
                ToastUtils2.showInfo(centreResponse.message)
            }
        }
    }
}
