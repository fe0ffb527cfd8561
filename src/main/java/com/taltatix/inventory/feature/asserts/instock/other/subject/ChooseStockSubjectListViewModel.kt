/*
 * Keeps the stock subject tree in one LiveData that both loaders write to and that getTreeData
 * hands out. Each loader runs its request through launch. On success it posts the response data.
 * On failure it posts an empty list, so observers still get a value, and shows the server message
 * as a toast.
 */
package com.taltatix.inventory.feature.asserts.instock.other.subject

import androidx.lifecycle.MutableLiveData
import app.base.viewmodel.BaseViewModel
import app.ui.ToastUtils2
import com.taltatix.inventory.api.InventoryApiProvider
import com.taltatix.inventory.entity.response.StockSubjectTreeBean

/**
 * 资产库存分类查询
 */
class ChooseStockSubjectListViewModel: BaseViewModel() {
    private val subjectTreeLiveData: MutableLiveData<List<StockSubjectTreeBean>> = MutableLiveData()

    fun loadLqStockSubjectTree() {
        launch(
            block = {
                val response = InventoryApiProvider.getApi().getLqSubjectTree {}
                if (response.result) {
                    subjectTreeLiveData.value = response.data
                } else {
                    subjectTreeLiveData.value = arrayListOf()
                    ToastUtils2.showInfo(response.message)
                }
            }
        )
    }

    /**
     * Returns the mutable holder itself, so callers can both observe it and write to it.
     */
    fun getTreeData(): MutableLiveData<List<StockSubjectTreeBean>> {
        return subjectTreeLiveData;
    }

    /**
     * 加载资产库存分类树结构
     */
    fun loadStockSubjectTree() {
       launch(
           block = {
               val response =  InventoryApiProvider.getApi().getStockSubjectTree()
               if (response.result) {
                   subjectTreeLiveData.value = response.data
               } else {
                   subjectTreeLiveData.value = arrayListOf()
                   ToastUtils2.showInfo(response.message)
               }
           }
       )
    }
}
