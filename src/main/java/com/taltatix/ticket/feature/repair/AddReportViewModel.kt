/*
 * Builds and submits a repair work order, uploading any chosen image files first, and loads house
 * owner and member data. The form lives in workOrder. addWorkOrder sets its files from the upload
 * result and then calls submitWorkOrder, which posts true to submitSuccess or toasts the server
 * message. Owner info is published through houseMember, while the member list goes straight to a
 * caller callback.
 */
package com.taltatix.ticket.feature.repair

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.viewmodel.BaseViewModel
import app.upload.ApiServiceHolder
import app.upload.UploadBizType
import app.upload.uploadWorkOrderImage
import app.ui.ToastUtils2
import com.taltatix.ticket.api.WorkOrderApiHolder
import com.taltatix.ticket.entity.request.AddWorkOrderBody
import com.taltatix.ticket.entity.request.WorkOrderFile
import com.taltatix.ticket.entity.response.HouseMemberUserBean
import com.pelmeza.basecore.entity.response.User
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import java.io.File

class AddReportViewModel : BaseViewModel() {

    private val submitSuccess = MutableLiveData<Boolean>()
    private val houseMember = MutableLiveData<HouseMemberUserBean>()

    private suspend fun submitWorkOrder() {
        // If workOrder holds null, nothing is sent and no toast or result is posted.
        val response = WorkOrderApiHolder.api.addWorkOrder(workOrder.value ?: return)
        if (response.result) {
            submitSuccess.value = true
        } else {
            ToastUtils2.showInfo(response.message)
        }
    }

    fun addWorkOrder(filePaths: List<File>? = null) {
        launch {
            if (filePaths.isNullOrEmpty()) {
                // Clearing files stops URLs from an earlier upload being sent with a no-image
                // submission.
                workOrder.value?.files = null
                submitWorkOrder()
            } else {
                try {
                    // The upload runs on the IO dispatcher and is awaited, so submission waits for
                    // it. Its exceptions reach the catch below.
                    val imageUrls = viewModelScope.async(Dispatchers.IO + handler) {
                        uploadWorkOrderImage(filePaths, UploadBizType.TICKET_ORDER.toString())
                    }.await()

                    // An empty URL list counts as failure: return@launch skips submission.
                    if (imageUrls.isEmpty()) {
                        ToastUtils2.showInfo("上传图片失败，请重试")
                        return@launch
                    }

                    // Indexes come from upload order, e.g. two URLs become WorkOrderFile(0, first)
                    // and WorkOrderFile(1, second).
                    workOrder.value?.files =
                        imageUrls.mapIndexed { index, file -> WorkOrderFile(index, file) }.toMutableList()
                    submitWorkOrder()
                } catch (e: Exception) {
                    ToastUtils2.showInfo("上传图片失败，请重试")
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * 添加工单对象
     */
    val workOrder = MutableLiveData<AddWorkOrderBody>().apply { value = AddWorkOrderBody() }

    fun getSubmitSuccess(): MutableLiveData<Boolean> {
        return submitSuccess
    }

    fun getHouseMember(): MutableLiveData<HouseMemberUserBean> {
        return houseMember
    }

    fun getHouseOwnerInfo(houseId: String) {
        launch {
            val response =
                WorkOrderApiHolder.api.getHouseOwner(houseId)
            if (response.result) {
                houseMember.value = response.data
            }
        }
    }

    /**
     * Unlike getHouseOwnerInfo, this delivers the result through the callback, which is never
     * called when result is false.
     */
    fun getHouseUserListV2(houseId: String, onGetHouseMemberList: (members: List<User>) -> Unit) {
        launch {
            val response =
                ApiServiceHolder.getService().getHouseUsers(houseId)
            if (response.result) {
                onGetHouseMemberList(response.data)
            }
        }
    }

}
