/*
 * Backs an in-stock order list screen. getPageList loads a page into mListData using the filters
 * held in pageRequest. The other methods each act on one order (cancel, delete, confirm receipt,
 * load detail) or fetch copy details. Each publishes its outcome to its own LiveData, and most
 * show a toast with the server message when the call fails.
 */
package com.taltatix.inventory.feature.asserts.instock

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.viewmodel.PagingViewModel
import app.ui.ToastUtils2
import app.upload.UploadBizType
import app.upload.uploadWorkOrderImage
import com.taltatix.inventory.api.InventoryApiProvider
import com.taltatix.inventory.entity.request.InStockCancelRequest
import com.taltatix.inventory.entity.request.InStockPageRequest
import com.taltatix.inventory.entity.response.InStockListBean
import com.taltatix.inventory.entity.response.InStockOrderDetailForCopyBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import java.io.File

class InStockListViewModel : PagingViewModel<InStockListBean>() {

    /**
     * Starts with a default request so getPageList can load at once; if the value is ever set to
     * null, getPageList returns without loading anything.
     */
    val pageRequest = MutableLiveData<InStockPageRequest>().apply { value = InStockPageRequest() }

    val inStockDetail = MutableLiveData<InStockListBean>()

    //删除成功
    val delResult = MutableLiveData<String>()

    //撤回成功 info.instockId
    val cancelResult = MutableLiveData<String>()

    //商品确认收货
    val statusResult = MutableLiveData<String>()

    val copyDetailList = MutableLiveData<List<InStockOrderDetailForCopyBean>>()

    /*入库单取消*/
    fun cancelInStock(body: InStockCancelRequest) {
        launch {

            // 有本地图片时先上传，失败只提示，仍继续取消
            val base64Img = body.localPicPath
            if (!base64Img.isNullOrEmpty()) {
                // await suspends until the upload finishes, so the cancel request below is only
                // sent after the image URL is known. The path value is wrapped in a File and
                // uploaded as a single file.
                val urlAsync = viewModelScope.async(Dispatchers.Main + handler) {
                    val urls = uploadWorkOrderImage(
                        files = listOf(File(base64Img)),
                        bizType = UploadBizType.TICKET_ORDER.toString()
                    )
                    urls
                }.await()
                // An empty URL list shows a toast, but cancellation still proceeds without
                // cancelImgUrl set.
                if (urlAsync.isNotEmpty()) {
                    // Only one file is uploaded, so only the first URL is used.
                    body.cancelImgUrl = urlAsync.first()
                } else {
                    ToastUtils2.showInfo("上传图片失败，请重试")
                }
            }

            val resp = InventoryApiProvider.getApi().cancelInStock(body)
            if (resp.result) {
                // Observers get the cancelled id; a null instockId is emitted as an empty string.
                cancelResult.value = body.instockId ?: ""
            } else {
                ToastUtils2.showInfo(resp.message)
            }
        }
    }

    /*删除入库单*/
    fun delInStock(instockId: String) {
        launch {
            //调用接口删除数据
            val response = InventoryApiProvider.getApi().deleteInStock(instockId)
            if (response.result) {
                // Emits the deleted id so observers can tell which order was removed.
                delResult.value = instockId
            } else {
                ToastUtils2.showInfo(response.message)
            }
        }
    }

    /*商品确认收货*/
    fun inStockStatusAudit(instockId: String) {
        launch {
            val response = InventoryApiProvider.getApi().auditInStock(instockId)
            if (response.result) {
                // Emits the id of the order whose receipt was confirmed.
                statusResult.value = instockId
            } else {
                ToastUtils2.showInfo(response.message)
            }
        }
    }

    /*详情*/
    fun getInStockDetail(instockId: String) {
        launch {
            val response = InventoryApiProvider.getApi().getInStockDetail(instockId)
            if (response.result) {
                inStockDetail.value = response.data
            } else {
                ToastUtils2.showInfo(response.message)
            }
        }
    }

    /*查询订单*/
    fun getInStockQueryOrderBaseDetail(ids: List<String>) {
        // With no ids, no request is made and copyDetailList keeps its previous value.
        if (ids.isEmpty()) return
        viewModelScope.launch(handler) {
            try {
                val resp = InventoryApiProvider.getApi().getInStockOrderDetails(ids.toMutableList())
                // Both this query and the delivery query write to copyDetailList. A failed result
                // leaves it unchanged and shows no toast; exceptions are only printed.
                if (resp.result) copyDetailList.value = resp.data
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /*查询送货单*/
    fun getInStockQueryDeliveryBaseDetail(ids: List<String>) {
        if (ids.isEmpty()) return
        viewModelScope.launch(handler) {
            try {
                val resp = InventoryApiProvider.getApi().getInStockDeliveryDetails(ids.toMutableList())
                if (resp.result) copyDetailList.value = resp.data
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun getPageList(page: Int) {
        launch {
            val request = pageRequest.value ?: return@launch
            val response = InventoryApiProvider.getApi().getInStockPage(request, page)
            if (response.result) {
                // A successful response with null data sets the list value to null rather than to
                // an empty list.
                mListData.value = response.data?.rows
            } else {
                // On failure the list is cleared, so stale rows do not stay on screen.
                mListData.value  = arrayListOf()
                ToastUtils2.showInfo(response.message)
            }
        }
    }

    /**
     * This override is empty, so loading data only happens through getPageList.
     */
    override fun getData(page: Int) {}
}
