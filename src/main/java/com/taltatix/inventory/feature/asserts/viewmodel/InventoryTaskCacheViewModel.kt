/*
 * Keeps a local cache of inventory stock-count save entries, keyed by task, task-stock and stock
 * ids. saveCache turns each save body into a cache row holding its JSON, inserts the rows, then
 * signals saveResult. delCache removes one row and signals deleteResult. The two lookups read on
 * the IO dispatcher and pass results back through callbacks on the Main dispatcher.
 */
package com.taltatix.inventory.feature.asserts.viewmodel

import androidx.lifecycle.MutableLiveData
import app.base.viewmodel.BaseViewModel
import com.blankj.utilcode.util.GsonUtils
import com.taltatix.inventory.db.repo.InventoryTaskStockCacheRepo
import com.taltatix.inventory.entity.InventoryTaskStockCacheBean
import com.taltatix.inventory.entity.request.InventoryTaskSaveBody
import com.taltatix.inventory.entity.response.InventoryTaskStockBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 库存盘点缓存
 *
 */
class InventoryTaskCacheViewModel(val repo: InventoryTaskStockCacheRepo) : BaseViewModel() {
    /**
     *
     * 保存成功
     */
    val saveResult = MutableLiveData<Boolean>()

    /**
     * 删除成功
     */
    val deleteResult = MutableLiveData<Boolean>()

    /**
     * delSuccessAction runs only after deleteByTaskId returns without throwing.
     */
    fun delByTaskId(taskId: String, delSuccessAction: () -> Unit) {
        launch {
            repo.deleteByTaskId(taskId)
            delSuccessAction.invoke()
        }
    }

    /**
     * 保存缓存
     *
     * @param taskId String
     * @param list List<InventoryTaskSaveBody>
     */
    fun saveCache(
        taskId: String,
        list: List<InventoryTaskSaveBody>,
        showSaveResult: Boolean = true
    ) {
        // An empty list inserts nothing and never posts saveResult, so observers get no signal.
        if (list.isEmpty()) {
            return
        }
        launch {
            val beans = list.map {
                InventoryTaskStockCacheBean.newCacheBean().also { bean ->
                    bean.taskId = taskId
                    // Missing ids become empty strings, so such rows share "" key parts, the same
                    // form delCache uses for null ids.
                    bean.stockId = it.stockId ?: ""
                    bean.taskStockId = it.taskStockId ?: ""
                    // The whole body is stored as JSON; the id fields above only serve lookup and
                    // deletion.
                    bean.taskSaveJson = GsonUtils.toJson(it)
                }
            }
            repo.insert(beans)
            // Passing false saves silently, without notifying saveResult observers.
            if (showSaveResult) {
                saveResult.value = true
            }
        }

    }

    fun delCache(bean: InventoryTaskStockBean) {
        launch {
            repo.delete(
                bean.taskId ?: "",
                bean.taskStockId ?: "",
                bean.stockId ?: ""
            )
            deleteResult.value = true
        }
    }

    fun getById(
        taskId: String,
        taskStockId: String,
        stockId: String,
        getCacheDataAction: (InventoryTaskStockCacheBean) -> Unit,
    ) {
        launch {
            withContext(Dispatchers.IO) {
                val list = repo.findByTaskStock(taskId, taskStockId, stockId)
                withContext(Dispatchers.Main) {
                    // Only the first matching row is passed on; with no match the callback is
                    // never invoked.
                    if (list.isNotEmpty()) {
                        getCacheDataAction(list[0])
                    }
                }
            }
        }
    }

    fun getCacheData(taskId: String, getCacheListAction: (List<InventoryTaskStockCacheBean>) -> Unit) {
        launch {
            withContext(Dispatchers.IO) {
                val list =  repo.getAll(taskId)
                withContext(Dispatchers.Main) {
                    // Unlike getById, the callback runs even when the list is empty.
                    getCacheListAction(list)
                }
            }
        }
    }
}
