package com.taltatix.elevator_ticket.detail

import androidx.lifecycle.MutableLiveData
import app.ui.ToastUtils2
import app.upload.UploadBizType
import app.upload.commonUploadElevatorTicketImage
import com.taltatix.elevator_ticket.api.ElevatorTicketApi
import com.taltatix.elevator_ticket.api.ElevatorTicketApiProvider
import com.taltatix.elevator_ticket.entity.request.CompleteElevatorTicketBody
import com.taltatix.elevator_ticket.entity.request.ElevatorTicketApplyAddPerson
import com.taltatix.elevator_ticket.entity.response.ElevatorTicketAuditItemBean
import com.taltatix.elevator_ticket.entity.response.ElevatorTicketCanOperatorBean
import com.taltatix.elevator_ticket.entity.response.ElevatorTicketDetailBean
import com.pelmeza.basecore.entity.response.TaskUploadImageResponse
import java.io.File

/**
 * Each task below sets LiveData.value, which must run on the main thread, so run() has to resume
 * on the main dispatcher.
 */
class ElevatorTicketDetailViewModel {
    val pendingOrderId = MutableLiveData<String>()
    val canEditFlag = MutableLiveData<Boolean>()
    val orderIdLiveAlt = MutableLiveData<String>()
    val auditItem = MutableLiveData<ElevatorTicketAuditItemBean?>()
    val detail = MutableLiveData<ElevatorTicketDetailBean?>()
    val canOperator = MutableLiveData<ElevatorTicketCanOperatorBean?>()

    class WorkOrderUnPendingTask(
        private val orderId: String,
        private val viewModel: ElevatorTicketDetailViewModel,
        private val remark: String,
    ) {
        // On failure only a toast is shown and pendingOrderId keeps its old value, so observers
        // fire only on success. The other tasks below follow the same rule.
        suspend fun run() {
            val api: ElevatorTicketApi = ElevatorTicketApiProvider.getApi()
            // The cancel-pending endpoint takes the remark inside an ElevatorTicketApplyAddPerson
            // body; only remark is filled in.
            val newPerson = ElevatorTicketApplyAddPerson()
            newPerson.remark = remark
            val response = api.cancelPending(orderId, newPerson)
            if (response.result) {
                // The order id is set as a success signal rather than data from the response.
                viewModel.pendingOrderId.value = orderId
            } else {
                ToastUtils2.showInfo(response.message)
            }
        }
    }

    class BindUserHouseTask(
        private val ticketId: String,
        private val userId: String,
        private val houseId: String,
        private val roomId: String,
        private val viewModel: ElevatorTicketDetailViewModel,
    ) {
        suspend fun run() {
            val api: ElevatorTicketApi = ElevatorTicketApiProvider.getApi()
            val response = api.bindUserHouse(ticketId, userId, houseId, roomId)
            if (response.result) {
                // This is only ever set to true here, so it never flips back to false after a
                // later failed bind.
                viewModel.canEditFlag.value = true
            } else {
                ToastUtils2.showInfo(response.message)
            }
        }
    }

    class CancelApplyTask(
        private val orderId: String,
        private val viewModel: ElevatorTicketDetailViewModel,
    ) {
        suspend fun run() {
            val api: ElevatorTicketApi = ElevatorTicketApiProvider.getApi()
            val response = api.cancelApply(orderId)
            if (response.result) {
                viewModel.orderIdLiveAlt.value = orderId
            } else {
                ToastUtils2.showInfo(response.message)
            }
        }
    }

    /**
     * This calls the same cancelApply endpoint and sets the same LiveData as CancelApplyTask, so
     * an observer of orderIdLiveAlt cannot tell which of the two ran.
     */
    class CancelApplyDelayTask(
        private val orderId: String,
        private val viewModel: ElevatorTicketDetailViewModel,
    ) {
        suspend fun run() {
            val api: ElevatorTicketApi = ElevatorTicketApiProvider.getApi()
            val response = api.cancelApply(orderId)
            if (response.result) {
                viewModel.orderIdLiveAlt.value = orderId
            } else {
                ToastUtils2.showInfo(response.message)
            }
        }
    }

    class CompleteOrderImageUploadTask(
        private val body: CompleteElevatorTicketBody,
    ) {
        /**
         * A null localFile list becomes an empty list, so the upload helper is still called and
         * gets no files.
         */
        suspend fun run(): List<TaskUploadImageResponse> = commonUploadElevatorTicketImage(
            body.localFile?.map { File(it) } ?: ArrayList(),
            UploadBizType.ELEVATOR.toString(),
        )
    }

    class ConfirmTicketImageUploadTask(
        private val body: CompleteElevatorTicketBody,
    ) {
        suspend fun run(): List<TaskUploadImageResponse> = commonUploadElevatorTicketImage(
            body.localFile?.map { File(it) } ?: ArrayList(),
            UploadBizType.ELEVATOR.toString(),
        )
    }

    class AuditItemLoadTask(
        private val orderId: String,
        private val viewModel: ElevatorTicketDetailViewModel,
    ) {
        suspend fun run() {
            val api: ElevatorTicketApi = ElevatorTicketApiProvider.getApi()
            val response = api.getAuditItem(orderId)
            if (response.result) {
                // response.data may be null even when result is true, and that null is passed on
                // to observers.
                viewModel.auditItem.value = response.data
            } else {
                ToastUtils2.showInfo(response.message)
            }
        }
    }

    class WorkOrderDetailLoadTask(
        private val orderId: String,
        private val viewModel: ElevatorTicketDetailViewModel,
    ) {
        suspend fun run() {
            val api: ElevatorTicketApi = ElevatorTicketApiProvider.getApi()
            val response = api.getOrderDetail(orderId)
            if (response.result) {
                viewModel.detail.value = response.data
            } else {
                ToastUtils2.showInfo(response.message)
            }
        }
    }

    class OperateListLoadTask(
        private val orderId: String,
        private val viewModel: ElevatorTicketDetailViewModel,
    ) {
        suspend fun run() {
            val api: ElevatorTicketApi = ElevatorTicketApiProvider.getApi()
            val response = api.getOrderOperate(orderId)
            if (response.result) {
                viewModel.canOperator.value = response.data
            } else {
                ToastUtils2.showInfo(response.message)
            }
        }
    }
}
