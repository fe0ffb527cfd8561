/*
 * Creates or updates a purchase in-stock record through the inventory API, first uploading any
 * attached pictures. Both save and update map picture paths to Files and upload them on
 * Dispatchers.IO with the TICKET_ORDER biz type. They wait for the returned URLs, put them into
 * the request body, and only then call the API. A successful response's data goes to saveResult or
 * updateResult; a failed one shows the server message as a toast.
 */
package com.taltatix.inventory.feature.asserts.instock.purchase

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.ui.ToastUtils2
import app.upload.UploadBizType
import app.upload.uploadWorkOrderImage
import com.taltatix.inventory.api.InventoryApiProvider
import com.taltatix.inventory.entity.request.AddInStockParam
import com.taltatix.inventory.feature.asserts.instock.tabs.InStockTabViewModel
import com.pelmeza.basecore.response.BaseResponse
import com.pelmeza.basecore.util.FileUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import java.io.File

class AddPurchaseInStockViewModel : InStockTabViewModel() {

    /**
     * Seeded with an empty AddInStockParam so observers get a non-null form object before any
     * edit.
     */
    val inStockParam = MutableLiveData<AddInStockParam>().also {
        it.value = AddInStockParam()
    }

    val saveResult = MutableLiveData<Boolean>()
    val updateResult = MutableLiveData<Boolean>()

    fun saveInStock(body: AddInStockParam) {
        launch {
            // When localPicList is null or empty, no upload happens and the body is sent with
            // whatever fileUrls it already holds.
            body.localPicList?.let { localPicList ->
                if (localPicList.isNotEmpty()) {
                    // The await suspends this launch block until the upload finishes, so the save
                    // below always sees the uploaded URLs.
                    val fileUrls = viewModelScope.async(Dispatchers.IO + handler) {
                        val fileArrays = localPicList.map {
                            File(it)
                        }
                        uploadWorkOrderImage(
                            fileArrays,
                            UploadBizType.TICKET_ORDER.toString()
                        )
                    }.await()

                    // An empty URL list shows a toast and the save below is skipped.
                    if (fileUrls.isNotEmpty()) {
                        body.fileUrls = fileUrls
                    } else {
                        ToastUtils2.showInfo("上传图片失败，请重试")
                        return@launch
                    }
                }
            }

            val response = InventoryApiProvider.getApi().saveInStock(body)
            if (response.result) {
                saveResult.value = response.data
            } else {
                ToastUtils2.showInfo(response.message)
            }
        }
    }

    fun updateInStock(instockId: String, body: AddInStockParam) {
        launch {
            // Pictures that are already remote are kept; only local files get uploaded
            val resultPicUrl: MutableList<String> = ArrayList()
            val needUploadPicArray: List<String>?
            val originLocalPicArray = body.localPicList?.filter {
                !FileUtils.isLocalPath(it)
            }
            needUploadPicArray = body.localPicList?.filter {
                FileUtils.isLocalPath(it)
            }

            // A null localPicList contributes nothing here.
            resultPicUrl.addAll(originLocalPicArray ?: ArrayList())

            if (!needUploadPicArray.isNullOrEmpty()) {
                val fileUrls = viewModelScope.async(Dispatchers.IO + handler) {
                    val fileArrays = needUploadPicArray.map {
                        File(it)
                    }
                    fileArrays.let {
                        uploadWorkOrderImage(
                            it,
                            UploadBizType.TICKET_ORDER.toString()
                        )
                    }
                }.await()
                // An empty upload result shows a toast and the update below is skipped.
                if (fileUrls.isNotEmpty()) {
                    resultPicUrl.addAll(fileUrls)
                } else {
                    ToastUtils2.showInfo("上传图片失败，请重试")
                    return@launch
                }
            }

            // This replaces fileUrls outright, so a null or empty localPicList sends an empty URL
            // list.
            body.fileUrls = resultPicUrl
            val response = InventoryApiProvider.getApi().updateInStock(instockId, body)
            if (response.result) {
                updateResult.value = response.data
            } else {
                ToastUtils2.showInfo(response.message)
            }
        }
    }
}
