/*
 * ViewModel for an inventory task's asset list. It fetches the task's stock items from the
 * inventory API and attaches locally cached entries from the repository, matched by taskStockId.
 * It then filters the items by status, material name and category on the client and publishes the
 * result to mListData. stockListData keeps the full unfiltered list, which refreshCacheData later
 * re-merges against the cache, so a refresh only has effect after loadStockList has filled it.
 * Task detail and category tree loads are independent and publish to their own LiveData.
 */
package com.taltatix.inventory.feature.asserts.list

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.viewmodel.PagingViewModel
import app.ui.ToastUtils2
import com.taltatix.inventory.api.InventoryApiProvider
import com.taltatix.inventory.db.repo.InventoryTaskStockCacheRepo
import com.taltatix.inventory.entity.InventoryTaskStockCacheBean
import com.taltatix.inventory.entity.request.AssertListRequest
import com.taltatix.inventory.entity.response.InventoryTaskBean
import com.taltatix.inventory.entity.response.InventoryTaskStockBean
import com.pelmeza.basecore.entity.response.StockCategoryTreeBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class AssertListViewModel(val repository: InventoryTaskStockCacheRepo) :
    PagingViewModel<InventoryTaskStockBean>() {
    var loading: Boolean = false

    val requestData: MutableLiveData<AssertListRequest> = MutableLiveData(AssertListRequest())

    /**
     * Holds every remote item after the cache merge, before any local filter is applied.
     */
    val stockListData: MutableLiveData<List<InventoryTaskStockBean>> =
        MutableLiveData<List<InventoryTaskStockBean>>()

    val categoryTreeData: MutableLiveData<List<StockCategoryTreeBean>> = MutableLiveData()

    //任务
    val taskDetailData: MutableLiveData<InventoryTaskBean> = MutableLiveData()


    override fun getData(page: Int) {

    }

    //将原始的list和本地的缓存信息list,重新组合
    private fun mergeLocalCacheData(
        remoteList: List<InventoryTaskStockBean>?,
        localList: List<InventoryTaskStockCacheBean>
    ) {
        // Null or empty input leaves everything untouched.
        if (remoteList.isNullOrEmpty()) return
        val cacheTagStockIdList = localList.map { it.taskStockId }
        // Only beans in remoteList whose taskStockId appears in the cache are updated.
        val needMergeStockList =
            remoteList.filter { cacheTagStockIdList.contains(it.taskStockId) }

        //merge缓存信息到stockBean.localCacheData-----------------------
        needMergeStockList.forEach { stockBean ->
            localList.forEach { cache ->
                if (TextUtils.equals(stockBean.taskStockId, cache.taskStockId)) {
                    // Mutates the remote bean in place, so every list holding this bean sees the
                    // cache data. If several cache rows share one id, the last row in localList
                    // wins.
                    stockBean.localCacheData = cache.toJsonDataBean()
                }
            }
        }

    }

    //获取盘点任务的详情
    fun loadTaskDetail(taskId: String) {
        launch {
            val resp = InventoryApiProvider.getInventoryService().getInventoryTaskDetail(taskId)
            if (resp.result) {
                taskDetailData.value = resp.data
            }
        }
    }


    // 加载列表
    fun loadStockList(requestBody: AssertListRequest) {
        launch {
            val resp = InventoryApiProvider.getInventoryService().getInventoryTaskStocks(requestBody)
            if (!resp.result) {
                // On a failed response both lists are cleared, so observers drop stale rows, and
                // the server message is shown.
                mListData.value = ArrayList()
                stockListData.value = ArrayList()
                ToastUtils2.showInfo(resp.message)
                return@launch
            }
            val remoteList = resp.data ?: ArrayList()
            // The cache read runs on the IO dispatcher and is awaited, so the merge finishes
            // before any LiveData is set.
            val localCacheList = viewModelScope.async(Dispatchers.IO + handler) {
                repository.getAll(requestBody.taskId ?: "")
            }.await()

            //先merge本地的缓存信息
            if (localCacheList.isNotEmpty() && remoteList.isNotEmpty()) {
                mergeLocalCacheData(remoteList, localCacheList)
            }
            //----merge完毕


            if (remoteList.isEmpty()) {
                mListData.value = ArrayList()
                stockListData.value = ArrayList()
            } else {
                // Set before filtering so refreshCacheData can merge against the full list.
                stockListData.value = remoteList
                // An empty status keeps all items, "0" keeps items without inventory, and any
                // other value (e.g. "1") keeps items with inventory.
                val filterStatusList = when {
                    requestBody.status.isNullOrEmpty() -> {
                        remoteList.toList()
                    }
                    TextUtils.equals(requestBody.status, "0") -> {
                        remoteList.filter { !it.hasInventory() }.toList()
                    }
                    else -> {
                        remoteList.filter { it.hasInventory() }.toList()
                    }
                }

                //添加本地的关键字过滤
                val filterMaterialNameList = if (requestBody.localMaterialName.isNullOrEmpty()) {
                    filterStatusList
                } else {
                    filterStatusList.filter {
                        // This is a case-sensitive substring match, and items with a null
                        // materialName are dropped.
                        it.materialName?.contains(requestBody?.localMaterialName ?: "") == true
                    }
                }
                //添加本地的分类过滤
                val filterCategoryIdList = if (
                    requestBody.localCategoryIds.isNullOrEmpty()
                ) {
                    filterMaterialNameList
                } else {
                    // Keeps items whose categoryId appears in the selected ids. The filters are
                    // chained, so an item must pass all three checks.
                    filterMaterialNameList.filter { requestBody.localCategoryIds!!.contains(it.categoryId) }
                }

                mListData.value = filterCategoryIdList
            }
        }
    }

    fun refreshCacheData(taskId: String, refreshSuccessAction: () -> Unit) {
        viewModelScope.launch(handler) {
            val localCacheList = viewModelScope.async(Dispatchers.IO + handler) {
                repository.getAll(taskId)
            }.await()
            // The callback runs only when both the cache and the stock list are non-empty. The
            // merge mutates beans that mListData also references, so no new value is posted and
            // the caller must redraw in the callback.
            if (localCacheList.isNotEmpty() && !stockListData.value.isNullOrEmpty()) {
                mergeLocalCacheData(stockListData.value, localCacheList)
                refreshSuccessAction.invoke()
            }
        }
    }

    //加载分类
    fun loadStockCategoryTree() {
        launch {
            val resp = InventoryApiProvider.getInventoryService().getStockCategoryTree()
            if (resp.result) {
                categoryTreeData.value = resp.data
            } else {
                // On failure an empty list is posted so observers still receive a value.
                categoryTreeData.value = ArrayList()
                ToastUtils2.showInfo(resp.message)
            }
        }
    }


}
