/*
 * Uploads optional image files, attaches their URLs to the shared ticket body, then submits the
 * ticket as a work order and sets a success flag for observers. addWorkOrder fills the ticket's
 * files and then calls submitWorkOrder, which reads the same ticket value. getHouseUserListV2
 * fetches a house's users and passes them to a callback.
 */
package com.taltatix.elevator_ticket.add

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.viewmodel.BaseViewModel
import app.ui.ToastUtils2
import app.upload.ApiServiceHolder
import app.upload.UploadBizType
import app.upload.commonUploadElevatorTicketImage
import com.taltatix.elevator_ticket.api.ElevatorTicketApiProvider
import com.taltatix.elevator_ticket.entity.request.ElevatorAddTicketBody
import com.taltatix.elevator_ticket.entity.request.WorkOrderFile
import com.pelmeza.basecore.entity.response.User
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import java.io.File

class ElevatorTicketAddViewModel : BaseViewModel() {

    /**
     * Holds the form body; submitWorkOrder sends whatever it contains at the time of the call.
     */
    val ticket = MutableLiveData(ElevatorAddTicketBody())
    /**
     * Only ever set to true, and only after a successful create call.
     */
    val submitSuccess = MutableLiveData<Boolean>()

    fun addWorkOrder(files: List<File>? = null) {
        launch {
            // Files left over from an earlier attempt are cleared so they are not resubmitted.
            if (files.isNullOrEmpty()) {
                ticket.value?.files = null
                submitWorkOrder()
                return@launch
            }
            val filesPath: List<String>

            try {
                filesPath = viewModelScope.async(Dispatchers.Main + handler) {
                    commonUploadElevatorTicketImage(files, UploadBizType.ELEVATOR.toString())
                        .map { it.url }
                }.await()

                // An empty URL list is treated as a failed upload, and no order is submitted.
                if (filesPath.isEmpty()) {
                    ToastUtils2.showInfo("上传图片失败，请重试")
                    return@launch
                }
                // The index is the position in the upload result. For example, two URLs become
                // entries 0 and 1.
                ticket.value?.files = filesPath.mapIndexed { index, s -> WorkOrderFile(index, s) }
                submitWorkOrder()
            } catch (e: Exception) {
                ToastUtils2.showInfo("上传图片失败，请重试")
                e.printStackTrace()
            }
        }
    }

    /**
     * @param houseId 房间id
     */
    fun getHouseUserListV2(houseId: String, onGetHouseMemberList: (List<User>) -> Unit) {
        launch {
            val response = ApiServiceHolder.getService().getHouseUsers(houseId)
            // If the result is a failure, the callback is never called.
            if (response.result) {
                onGetHouseMemberList(response.data)
            }
        }
    }

    /**
     * 提交工单
     */
    private suspend fun submitWorkOrder() {
        // If the ticket is null, nothing is sent.
        val ticket = ticket.value ?: return

        val response = ElevatorTicketApiProvider.getApi().createOrder(ticket)

        if (response.result) {
            submitSuccess.value = true
        } else {
            ToastUtils2.showInfo(response.message)
        }

    }
}
