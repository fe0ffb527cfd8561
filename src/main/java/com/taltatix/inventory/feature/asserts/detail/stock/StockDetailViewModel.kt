/*
 * Holds the state for a stock detail screen: it loads one stock's base info into stockBaseInfo and
 * batch-saves inventory task entries. Before saving, it uploads each entry's local images and
 * writes the returned URLs back onto that entry. getData is empty, so nothing here fills the
 * inherited paging list.
 */
package com.taltatix.inventory.feature.asserts.detail.stock

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.viewmodel.PagingViewModel
import app.ui.ToastUtils2
import app.upload.UploadBizType
import app.upload.uploadWorkOrderImage
import com.taltatix.inventory.api.InventoryApiProvider
import com.taltatix.inventory.entity.request.InventoryTaskSaveBody
import com.taltatix.inventory.entity.response.InventoryStockBaseInfoBean
import com.taltatix.inventory.entity.response.StockChangeRecordBean
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

/**
 * 描述:库存详情 viewModel
 */
class StockDetailViewModel : PagingViewModel<StockChangeRecordBean>() {
    /* 库存详情 */
    val stockBaseInfo: MutableLiveData<InventoryStockBaseInfoBean> = MutableLiveData()

    /**
     * Starts with an empty InventoryTaskSaveBody, so observers get a non-null value before any
     * field is edited.
     */
    var taskSaveBody: MutableLiveData<InventoryTaskSaveBody> = MutableLiveData<InventoryTaskSaveBody>().apply {
        value = InventoryTaskSaveBody()
    }

    /**
     * 保存盘点
     */
    fun saveInventoryTasks(taskId: String, list: List<InventoryTaskSaveBody>, submitSuccessAction: () -> Unit) {
        if (list.isEmpty()) {
            ToastUtils2.showInfo("参数错误")
            return
        }

        launch {
            list.forEach {
                if (!it.localImgs.isNullOrEmpty()) {
                    // Each entry's upload is awaited inside the loop, so entries upload one after
                    // another, and every entry's imageUrls is set before the save request runs.
                    val upLoadList = viewModelScope.async(Dispatchers.IO + handler) {
                        val files = it.localImgs?.map { path -> File(path) }
                        uploadWorkOrderImage(
                            files ?: arrayListOf(),
                            UploadBizType.TICKET_ORDER.toString()
                        )
                    }.await()
                    // An empty upload result for any entry ends the whole launch before the save
                    // call, so no entry is saved, including ones whose images already uploaded.
                    if (upLoadList.isEmpty()) {
                        ToastUtils2.showInfo("上传图片失败，请重试")
                        return@launch
                    } else {
                        it.imageUrls = ArrayList(upLoadList)
                    }
                }
            }

            // The entries were changed in place above, so the request carries the uploaded image
            // URLs.
            val response = InventoryApiProvider.getApi().saveInventoryTaskBatch(taskId, list.toMutableList())
            if (response.result) {
                submitSuccessAction.invoke()
            } else {
                ToastUtils2.showInfo(response.message)
            }
        }
    }

    /**
     * 库存详情
     */
    fun loadStockBaseDetail(stockId: String) {
        launch {
            val response = InventoryApiProvider.getApi().getStockBaseDetail(stockId = stockId)
            if (response.result) {
                stockBaseInfo.value = response.data
            } else {
                ToastUtils2.showInfo(response.message)
            }
        }
    }

    override fun getData(page: Int) {

    }
}
