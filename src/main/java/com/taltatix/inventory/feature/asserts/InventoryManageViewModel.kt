/*
 * Backs an inventory-task screen. Each method launches a coroutine that calls
 * InventoryApiProvider's API and then reacts to the outcome. On success it fills a LiveData, runs
 * the caller's callback, or both. On failure every call except the statistic one shows the server
 * message as a toast. Task pages are loaded through inventoryTaskPageList into the inherited
 * mListData, and the screen shares state only through these LiveData fields.
 */
package com.taltatix.inventory.feature.asserts

import androidx.lifecycle.MutableLiveData
import app.base.viewmodel.PagingViewModel
import app.ui.ToastUtils2
import com.taltatix.inventory.api.InventoryApiProvider
import com.taltatix.inventory.entity.request.InventoryTaskRequest
import com.taltatix.inventory.entity.response.InventoryTaskBean
import com.taltatix.inventory.entity.response.InventoryTaskStatisticBean
import com.taltatix.inventory.entity.response.InventoryTaskStockBean
import com.taltatix.inventory.entity.response.WarehouseTreeBean
import com.pelmeza.basecore.config.Settings

class InventoryManageViewModel : PagingViewModel<InventoryTaskBean>() {
    /**
     * Starts with a default request, so anything reading it gets a non-null value before any
     * filter is set.
     */
    val taskRequest: MutableLiveData<InventoryTaskRequest> = MutableLiveData<InventoryTaskRequest>().apply {
        value = InventoryTaskRequest()
    }
    val statisticData: MutableLiveData<InventoryTaskStatisticBean?> = MutableLiveData()
    val cancelledTaskId: MutableLiveData<String?> = MutableLiveData()
    /**
     * Set by both finishInventoryTask and unLockInventoryTask.
     */
    val finishedTaskId: MutableLiveData<String?> = MutableLiveData()
    val stockList: MutableLiveData<List<InventoryTaskStockBean>?> = MutableLiveData()
    val warehouseTree: MutableLiveData<List<WarehouseTreeBean>?> = MutableLiveData()

    fun cancelInventoryTask(taskId: String, cancelSuccessAction: () -> Unit) {
        launch {
            val result = InventoryApiProvider.getApi().cancelInventoryTask(taskId, Settings.Account.staffId)
            if (result.result) {
                // The id is published before the callback runs, so the callback can already read
                // the updated cancelledTaskId.
                cancelledTaskId.value = taskId
                cancelSuccessAction.invoke()
            } else {
                ToastUtils2.showInfo(result.message)
            }
        }
    }

    fun finishInventoryTask(taskId: String, finishSuccessAction: () -> Unit) {
        launch {
            val result = InventoryApiProvider.getApi().finishInventoryTask(taskId)
            if (result.result) {
                finishedTaskId.value = taskId
                finishSuccessAction.invoke()
            } else {
                ToastUtils2.showInfo(result.message)
            }
        }
    }

    /**
     * 盘点已有任务、开始盘点
     */
    fun inventoryTaskExecute(taskId: String, departmentId: String, isStart: Boolean, resultAction: (taskId: String?) -> Unit) {
        launch {
            // When isStart is true the server is sent "start"; when it is false it is sent
            // "continue".
            val action = if (isStart) "start" else "continue"
            val result = InventoryApiProvider.getApi().executeInventoryTask(taskId, departmentId, action)
            if (result.result) {
                // The callback may get null even on success if the response carries no data, and
                // stockList is then null too.
                resultAction.invoke(result.data?.taskId)
                stockList.value = result.data?.stocks
            } else {
                // On failure the callback gets null and stockList becomes an empty list, so
                // observers can clear the stock view.
                resultAction.invoke(null)
                stockList.value = arrayListOf()
                ToastUtils2.showInfo(result.message)
            }
        }
    }

    override fun getData(page: Int) {

    }

    fun inventoryTaskPageList(param: InventoryTaskRequest, page: Int) {
        launch {
            val result = InventoryApiProvider.getApi().inventoryTaskPageList(param, page)
            if (result.result) {
                // If the response has no rows, the page is treated as empty and assigned as an
                // empty list instead of null.
                mListData.value = result.data?.rows ?: arrayListOf()
            } else {
                mListData.value = arrayListOf()
                ToastUtils2.showInfo(result.message)
            }
        }
    }

    fun inventoryTaskStatistic(param: InventoryTaskRequest) {
        launch {
            val result = InventoryApiProvider.getApi().getInventoryTaskStatistic(param)
            if (result.result) {
                statisticData.value = result.data
            } else {
                // A failed statistic call clears the value to null and shows no toast.
                statisticData.value = null
            }
        }
    }

    fun unLockInventoryTask(taskId: String, cancelSuccessAction: () -> Unit) {
        launch {
            val result = InventoryApiProvider.getApi().unlockInventoryTask(taskId)
            if (result.result) {
                // A successful unlock is reported through finishedTaskId, the same field a finish
                // uses, so its observers cannot tell the two apart.
                finishedTaskId.value = taskId
                cancelSuccessAction.invoke()
            } else {
                ToastUtils2.showInfo(result.message)
            }
        }
    }

}
