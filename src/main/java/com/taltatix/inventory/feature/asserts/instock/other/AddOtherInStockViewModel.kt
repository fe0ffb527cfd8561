/*
 * Saves an other in-stock order through the inventory API, either as a new order or as an update
 * of an existing one. Both entry points first run uploadImage to fill in image lists from
 * localPicList, and call the API only if that step returns true. On success, the response data is
 * posted to saveResult or updateResult; otherwise the server message is shown.
 */
package com.taltatix.inventory.feature.asserts.instock.other

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.ui.ToastUtils2
import app.upload.UploadBizType
import app.upload.uploadWorkOrderImage
import com.taltatix.inventory.api.InventoryApiProvider
import com.taltatix.inventory.entity.request.AddInStockParam
import com.taltatix.inventory.feature.asserts.instock.tabs.InStockTabViewModel
import com.pelmeza.basecore.util.FileUtils
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

class AddOtherInStockViewModel : InStockTabViewModel() {
    /**
     * Starts from an empty AddInStockParam so the form has a non-null value to edit.
     */
    val inStockParam = MutableLiveData<AddInStockParam>().apply {
        value = AddInStockParam()
    }

    val saveResult = MutableLiveData<Boolean>()

    val updateResult = MutableLiveData<Boolean>()

    // Uploads the pending pictures of the order and of each material; false if an upload fails
    private suspend fun uploadImage(body: AddInStockParam): Boolean {
        // Entries that FileUtils.isUrl rejects are kept as they are, and the accepted ones are
        // uploaded. For example, [a, u1, u2] with u1 and u2 accepted becomes fileUrls [a, r1, r2],
        // where r1 and r2 are the upload results.
        var originFileUrl = body.localPicList?.filterNot { FileUtils.isUrl(it) } ?: emptyList()
        val uploadFileUrl = body.localPicList?.filter { FileUtils.isUrl(it) }

        val imageList = arrayListOf<String>().apply {
            addAll(originFileUrl)
        }
        if (uploadFileUrl?.isNotEmpty() == true) {
            val result = viewModelScope.async(Dispatchers.IO + handler) {
                uploadWorkOrderImage(uploadFileUrl.map { File(it) }, UploadBizType.TICKET_ORDER.toString())
            }.await()

            // An empty upload result counts as failure, so body.fileUrls is left unchanged.
            if (result.isNotEmpty()) {
                imageList.addAll(result)
            } else {
                ToastUtils2.showInfo("上传图片失败，请重试")
                return false
            }
        }
        body.fileUrls = imageList
        body.materials?.forEach {
            // Each material gets the same split, and a null localPicList gives an empty
            // imgUrlList.
            originFileUrl = it.localPicList?.filterNot { FileUtils.isUrl(it) } ?: emptyList()
            val uploadUrl = it.localPicList?.filter { FileUtils.isUrl(it) } ?: emptyList()

            val imageList2 = arrayListOf<String>().apply {
                addAll(originFileUrl)
            }

            if (it.localPicList?.isNotEmpty() == true && uploadUrl.isNotEmpty()) {
                val result = viewModelScope.async(Dispatchers.IO + handler) {
                    uploadWorkOrderImage(uploadUrl.map { File(it) }, UploadBizType.TICKET_ORDER.toString())
                }.await()
                // Failing here stops at once, so body.fileUrls and the imgUrlList of earlier
                // materials are already replaced.
                if (result.isNotEmpty()) {
                    imageList2.addAll(result)
                } else {
                    ToastUtils2.showInfo("上传图片失败，请重试")
                    return false
                }
            }

            it.imgUrlList = imageList2
        }
        return true
    }

    fun saveOtherInStock(body: AddInStockParam) {
        launch {
            if (!uploadImage(body)) {
                return@launch
            }

            val response = InventoryApiProvider.getApi().saveOtherInStock(body)
            // saveResult changes only on success.
            if (response.result) {
                saveResult.value = response.data
            } else {
                ToastUtils2.showInfo(response.message)
            }
        }
    }

    fun updateOtherInStock(instockId: String, body: AddInStockParam) {
        launch {
            if (!uploadImage(body)) {
                return@launch
            }
            // Follows the same flow as saving, but passes instockId along with the body.
            val response = InventoryApiProvider.getApi().updateOtherInStock(instockId, body)
            if (response.result) {
                updateResult.value = response.data
            } else {
                ToastUtils2.showInfo(response.message)
            }
        }
    }



}
