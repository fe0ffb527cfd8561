/*
 * Holds inventory query state: a page parameter LiveData that starts with a default
 * InventoryStockPageParam, and a LiveData for one stock item's base details. Each loader launches
 * a coroutine that calls InventoryApiProvider.api, publishes the result to LiveData and shows the
 * server message as a toast on failure.
 */
package com.taltatix.inventory.feature.inventory_query

import androidx.lifecycle.MutableLiveData
import app.base.viewmodel.PagingViewModel
import app.ui.ToastUtils2
import com.taltatix.inventory.api.InventoryApiProvider
import com.taltatix.inventory.entity.request.InventoryStockPageParam
import com.taltatix.inventory.entity.response.InventoryStockBaseInfoBean
import com.taltatix.inventory.entity.response.InventoryStockListBean

class InventoryQueryViewModel : PagingViewModel<InventoryStockListBean>() {

    /**
     * 维护一个 pageParam
     */
    val pageParamLiveData =
        MutableLiveData<InventoryStockPageParam>().apply { value = InventoryStockPageParam() }

    //库存详情信息
    val stockBaseInfoLiveData = MutableLiveData<InventoryStockBaseInfoBean>()

    /**
     * On success mListData gets the response rows, which stay null when data is absent. On failure
     * it gets an empty list, so observers still receive a value.
     */
    fun getPageData(param: InventoryStockPageParam, page: Int) {
        launch {
            val result = InventoryApiProvider.api.getStockPage(param, page)
            if (result.result) {
                mListData.value = result.data?.rows
            } else {
                mListData.value = arrayListOf()
                ToastUtils2.showInfo(result.message)
            }
        }
    }
    var stockId: String? = null

    //搜索关键字
    var keyword: String? = null
    /**
     * On failure stockBaseInfoLiveData keeps its previous value and only a toast is shown.
     */
    fun stockBaseDetail(stockId:String){
        launch {
            val result = InventoryApiProvider.api.getStockBaseDetail(stockId)
            if(result.result){
                stockBaseInfoLiveData.value = result.data
            }else{
                ToastUtils2.showInfo(result.message)
            }
        }
    }

    override fun getData(page: Int) {
    }

}
