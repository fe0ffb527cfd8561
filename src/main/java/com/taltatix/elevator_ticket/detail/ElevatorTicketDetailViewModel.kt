/*
 * Drives the detail screen of an elevator work order. Most public actions launch a coroutine that
 * calls ElevatorTicketApi and report the outcome through MutableLiveData fields that the screen
 * observes. Actions that change an order first go through updateOrderInfo, which sends the edits
 * held in params once and stops the action if that request fails. Actions that carry pictures
 * upload body.localFile on Dispatchers.IO, turn the returned URLs into a single picture entry with
 * getPicData, store it in the body's operates or extraItemList, and then submit. Loader methods
 * fill detail, canOperator, auditItem and records, and the nested task classes run single calls
 * that write back into the view model they are given.
 */
package com.taltatix.elevator_ticket.detail

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.viewmodel.BaseViewModel
import app.common.util.AuthMenuTree
import app.ui.ToastUtils2
import app.upload.UploadBizType
import app.upload.commonUploadElevatorTicketImage
import com.blankj.utilcode.util.ActivityUtils
import com.pelmeza.basecore.entity.response.TaskUploadImageResponse
import com.pelmeza.basecore.util.DateUtils2
import com.taltatix.elevator_ticket.api.ElevatorTicketApi
import com.taltatix.elevator_ticket.api.ElevatorTicketApiProvider
import com.taltatix.elevator_ticket.entity.request.CompleteElevatorTicketBody
import com.taltatix.elevator_ticket.entity.request.ElevatorTicketApplyAddPerson
import com.taltatix.elevator_ticket.entity.request.ElevatorTicketExtraBody
import com.taltatix.elevator_ticket.entity.request.ElevatorTicketUpdateOrderBody
import com.taltatix.elevator_ticket.entity.response.ElevatorTicketAuditItemBean
import com.taltatix.elevator_ticket.entity.response.ElevatorTicketCanOperatorBean
import com.taltatix.elevator_ticket.entity.response.ElevatorTicketDetailBean
import com.taltatix.elevator_ticket.entity.response.ElevatorTicketRecordVo
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async


/**
 * Each action posts its order id or a flag to its own LiveData on success, and shows the server
 * message on most failures. Actions that change the order call updateOrderInfo first.
 *
 * Each task below sets LiveData.value, which must run on the main thread, so run() has to resume
 * on the main dispatcher.
 */
class ElevatorTicketDetailViewModel : BaseViewModel() {
    /**
     * Receives the order id after a successful cancelPending call, from either
     * WorkOrderUnPendingTask or addRejectRemark, so observers cannot tell which of the two sent
     * it.
     */
    val pendingOrderId = MutableLiveData<String>()
    /**
     * Set to true by BindUserHouseTask on success, and set to any value by setCanEdit.
     */
    val canEditFlag = MutableLiveData<Boolean>()
    /**
     * Both cancel task classes post their order id here after a successful cancelApply.
     */
    val orderIdLiveAlt = MutableLiveData<String>()
    /**
     * Written by AuditItemLoadTask and startTicket, and may hold null when the response carries no
     * data.
     */
    val auditItem = MutableLiveData<ElevatorTicketAuditItemBean?>()
    /**
     * Written by WorkOrderDetailLoadTask, startTicket, arriveAtSite and leaveSite. The bean may
     * carry canOperates copied from the operate request.
     */
    val detail = MutableLiveData<ElevatorTicketDetailBean?>()
    /**
     * Holds the operate permissions for the order, from OperateListLoadTask or startTicket.
     */
    val canOperator = MutableLiveData<ElevatorTicketCanOperatorBean?>()

    /**
     * Each task class holds the ids it needs and a reference to the view model it reports to. Its
     * run() must be called from a coroutine, because the API calls suspend.
     */
    class WorkOrderUnPendingTask(
        private val orderId: String,
        private val viewModel: ElevatorTicketDetailViewModel,
        private val remark: String,
    ) {
        // Wraps the remark in an ElevatorTicketApplyAddPerson because cancelPending takes that
        // body type. On failure it shows the server message and leaves pendingOrderId unchanged.
        suspend fun run() {
            val api: ElevatorTicketApi = ElevatorTicketApiProvider.getApi()
            val newPerson = ElevatorTicketApplyAddPerson()
            newPerson.remark = remark
            val response = api.cancelPending(orderId, newPerson)
            if (response.result) {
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
        /**
         * The four ids go to bindUserHouse in constructor order: ticket, user, house, room.
         * Success unlocks editing through canEditFlag.
         */
        suspend fun run() {
            val api: ElevatorTicketApi = ElevatorTicketApiProvider.getApi()
            val response = api.bindUserHouse(ticketId, userId, houseId, roomId)
            if (response.result) {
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
        /**
         * On success the order id goes to orderIdLiveAlt. On failure only a message is shown.
         */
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

    class CancelApplyDelayTask(
        private val orderId: String,
        private val viewModel: ElevatorTicketDetailViewModel,
    ) {
        /**
         * Makes the same cancelApply request as CancelApplyTask and reports through the same
         * orderIdLiveAlt.
         */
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
         * Turns each local path into a File, or uses an empty list when localFile is null, and
         * uploads under the ELEVATOR business type. The result is the list of uploaded image
         * responses.
         */
        suspend fun run(): List<TaskUploadImageResponse> = commonUploadElevatorTicketImage(
            body.localFile?.map { File(it) } ?: ArrayList(),
            UploadBizType.ELEVATOR.toString(),
        )
    }

    class ConfirmTicketImageUploadTask(
        private val body: CompleteElevatorTicketBody,
    ) {
        /**
         * Same upload as CompleteOrderImageUploadTask: local paths become Files and are uploaded
         * under the ELEVATOR type.
         */
        suspend fun run(): List<TaskUploadImageResponse> = commonUploadElevatorTicketImage(
            body.localFile?.map { File(it) } ?: ArrayList(),
            UploadBizType.ELEVATOR.toString(),
        )
    }

    class AuditItemLoadTask(
        private val orderId: String,
        private val viewModel: ElevatorTicketDetailViewModel,
    ) {
        /**
         * Posts the audit data only when result is true. A failure leaves auditItem as it was.
         */
        suspend fun run() {
            val api: ElevatorTicketApi = ElevatorTicketApiProvider.getApi()
            val response = api.getAuditItem(orderId)
            if (response.result) {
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
        /**
         * Replaces detail with the fetched bean on success. The bean comes without canOperates,
         * which startTicket and leaveSite attach separately.
         */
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
        /**
         * Posts the operate permissions on success, and shows the server message otherwise.
         */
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

    /**
     * Operation records of an order, filled by cancelTicket.
     */
    val records = MutableLiveData<List<ElevatorTicketRecordVo>>()
    /**
     * Starts with a default update body, so updateOrderInfo finds it non-null unless something
     * sets it to null. Its needUpdateOrderInfo flag decides whether the body is sent before an
     * action.
     */
    val params = MutableLiveData<ElevatorTicketUpdateOrderBody>(ElevatorTicketUpdateOrderBody())
    /**
     * Set to true only by submitWorkOrderApplyDelay on success.
     */
    val applyDelayedFlag = MutableLiveData<Boolean>()
    /**
     * Set to true only by submitWorkOrderApplyPending on success.
     */
    val applyPendingFlag = MutableLiveData<Boolean>()
    val applyDelayResult = MutableLiveData<Boolean>()
    val applyPendingResult = MutableLiveData<Boolean>()
    /**
     * Set by submitApplyClose on success. Failures are silent.
     */
    val closeFlag = MutableLiveData<Boolean>()
    /**
     * Set by submitApplyAddPerson on success. Failures are silent.
     */
    val applyAddPersonFlag = MutableLiveData<Boolean>()
    /**
     * Success of either branch in workOrderApplyWithFlag, redeploy or close, arrives here, so the
     * observer cannot tell which request ran.
     */
    val applyTransferFlag = MutableLiveData<Boolean>()

    /**
     * Set by acceptWorkOrder, which differs from receiveWorkOrder in running updateOrderInfo
     * first.
     */
    val acceptedOrderId = MutableLiveData<String>()
    /**
     * Posted by submitCompleteWorkOrder once the server accepts completion.
     */
    val completedOrderId = MutableLiveData<String>()
    /**
     * Posted by submitConfirmTicket on success.
     */
    val confirmedOrderId = MutableLiveData<String>()

    /**
     * Set by receiveWorkOrder, which skips updateOrderInfo.
     */
    val orderIdLive = MutableLiveData<String>()
    /**
     * Shared by addRemark, reviewTicket and approveTicket, so the observer sees only that one of
     * them succeeded.
     */
    val operatedOrderId = MutableLiveData<String>()
    /**
     * Pending edits in params are saved first. If that save fails, the accept request is never
     * sent and the update failure is the only message shown.
     */
    fun acceptWorkOrder(orderId: String) {
        launch {
            if (!updateOrderInfo(orderId)) {
                return@launch
            }
            val response = ElevatorTicketApiProvider.getApi().acceptOrder(orderId)
            if (response.result) {
                acceptedOrderId.value = orderId
            } else {
                ToastUtils2.showInfo(response.message)
            }
        }
    }

    //完成工单
    fun completeWorkOrder(orderId: String, body: CompleteElevatorTicketBody) {
        // A body without pictures is submitted at once. Otherwise the pictures are uploaded and
        // their URLs stored in operates before submitting.
        launch {
            if (!updateOrderInfo(orderId)) return@launch
            if (body.localFile.isNullOrEmpty()) {
                //无图片，直接完成工单
                submitCompleteWorkOrder(orderId, body)
            } else {
                // Awaited at once, so the surrounding coroutine suspends until the upload ends and
                // no other work overlaps with it.
                val images = viewModelScope.async(Dispatchers.IO + handler) {
                    val image = ElevatorTicketExtraBody()
                    commonUploadElevatorTicketImage(body.localFile?.map { File(it) } ?: ArrayList(), UploadBizType.ELEVATOR.toString())
                }.await()
                // An empty result counts as a failed upload. localFile is still set, so calling
                // again with the same body uploads again.
                if (images.isEmpty()) {
                    ToastUtils2.showInfo("上传图片失败，请重试")
                    return@launch
                }
                val urlList = images.map { it.url }
                val picData = ElevatorTicketExtraBody.getPicData(urlList)
                // operates is created if null, then cleared and given the one picture entry, so a
                // retry does not stack earlier picture entries. For example, with two earlier
                // entries the list ends with one.
                if (body.operates == null) {
                    body.operates = ArrayList()
                }
                body.operates?.clear()
                body.operates?.add(picData)
                submitCompleteWorkOrder(orderId, body)
            }
        }
    }

    /**
     * Clears localFile even when the request fails, so a later retry with the same body takes the
     * no-picture branch but still sends the operates already filled in.
     */
    private suspend fun submitCompleteWorkOrder(orderId: String, body: CompleteElevatorTicketBody) {
        body.localFile = null
        // Stamps the completion time at submission, in this pattern, from the device clock. Each
        // retry stamps a new time.
        body.completeAt = DateUtils2.formatNow("yyyy-MM-dd HH:mm:ss")
        val response = ElevatorTicketApiProvider.getApi().completeOrder(orderId, body)
        if (response.result) {
            completedOrderId.value = orderId
        } else {
            ToastUtils2.showInfo(response.message)
        }
    }

    /**
     * Follows the same upload and operates steps as completeWorkOrder, but submits through
     * confirmOrder and sets no completion time.
     */
    fun confirmTicket(orderId: String, body: CompleteElevatorTicketBody) {
        launch {
            //工单确认
            if (!updateOrderInfo(orderId)) return@launch
            if (body.localFile.isNullOrEmpty()) {
                //无图片，直接确认工单
                submitConfirmTicket(orderId, body)
            } else {
                val images = viewModelScope.async(Dispatchers.IO + handler) {
                    val image = ElevatorTicketExtraBody()
                    commonUploadElevatorTicketImage(body.localFile?.map { File(it) } ?: ArrayList(), UploadBizType.ELEVATOR.toString())
                }.await()
                if (images.isEmpty()) {
                    ToastUtils2.showInfo("上传图片失败，请重试")
                    return@launch
                }
                val urlList = images.map { it.url }
                val picData = ElevatorTicketExtraBody.getPicData(urlList)
                if (body.operates == null) {
                    body.operates = ArrayList()
                }
                body.operates?.clear()
                body.operates?.add(picData)
                submitConfirmTicket(orderId, body)
            }
        }
    }

    /**
     * Clears localFile before the request, whatever the outcome, so the same body is not uploaded
     * again on retry. Success posts to confirmedOrderId.
     */
    private suspend fun submitConfirmTicket(
        orderId: String,
        body: CompleteElevatorTicketBody
    ) {
        body.localFile = null
        val response = ElevatorTicketApiProvider.getApi().confirmOrder(orderId, body)
        if (response.result) {
            confirmedOrderId.value = orderId
        } else {
            ToastUtils2.showInfo(response.message)
        }
    }


    /**
     * Picture entries go into extraItemList rather than operates, because this body type is
     * ElevatorTicketApplyAddPerson.
     */
    fun workOrderApplyAddPeople(orderId: String, body: ElevatorTicketApplyAddPerson) {
        launch {
            if (!updateOrderInfo(orderId)) return@launch
            if (body.localFile.isNullOrEmpty()) {
                submitApplyAddPerson(orderId, body)
            } else {
                val images = viewModelScope.async(Dispatchers.IO + handler) {
                    //图片上传
                    val image = ElevatorTicketExtraBody()
                    commonUploadElevatorTicketImage(body.localFile?.map { File(it) } ?: ArrayList(), UploadBizType.ELEVATOR.toString())
                }.await()
                if (images.isEmpty()) {
                    ToastUtils2.showInfo("上传图片失败，请重试")
                    return@launch
                }
                val urlList = images.map { it.url }
                val picData = ElevatorTicketExtraBody.getPicData(urlList)
                // The picture entry replaces any from an earlier attempt, so a retry with the same
                // body does not send the pictures twice.
                body.extraItemList = arrayListOf(picData)
                submitApplyAddPerson(orderId, body)
            }
        }
    }

    private suspend fun submitApplyAddPerson(
        orderId: String,
        body: ElevatorTicketApplyAddPerson
    ) {
        // The request runs in a separately launched coroutine, so this function returns before the
        // response arrives. applyAddPersonFlag is set only on success, and no message is shown otherwise.
        launch {
            body.localFile = null
            val response = ElevatorTicketApiProvider.getApi().addPeople(orderId, body)
            if (response.result) {
                applyAddPersonFlag.value = true
            }
        }
    }

    /**
     * Same upload steps as workOrderApplyAddPeople, but the request goes to closeOrder.
     */
    fun workOrderApplyClose(orderId: String, body: ElevatorTicketApplyAddPerson) {
        launch {
            //申请取消
            if (!updateOrderInfo(orderId)) return@launch
            if (body.localFile.isNullOrEmpty()) {
                submitApplyClose(orderId, body)
            } else {
                val images = viewModelScope.async(Dispatchers.IO + handler) {
                    //图片上传
                    val image = ElevatorTicketExtraBody()
                    commonUploadElevatorTicketImage(body.localFile?.map { File(it) } ?: ArrayList(), UploadBizType.ELEVATOR.toString())
                }.await()
                if (images.isEmpty()) {
                    ToastUtils2.showInfo("上传图片失败，请重试")
                    return@launch
                }
                val urlList = images.map { it.url }
                val picData = ElevatorTicketExtraBody.getPicData(urlList)
                body.extraItemList = arrayListOf(picData)
                submitApplyClose(orderId, body)
            }
        }
    }

    /**
     * The close request runs in its own launched coroutine, so this function returns before the
     * response arrives. Only success is reported, through closeFlag.
     */
    private suspend fun submitApplyClose(orderId: String, body: ElevatorTicketApplyAddPerson) {
        launch {
            body.localFile = null
            val response = ElevatorTicketApiProvider.getApi().closeOrder(orderId, body)
            if (response.result) {
                closeFlag.value = true
            }
        }
    }

    /**
     * Runs the update, then the optional upload, then the delay request. Each step stops the chain
     * on failure.
     */
    fun workOrderApplyDelay(orderId: String, body: ElevatorTicketApplyAddPerson) {
        launch {
            //申请延时
            if (!updateOrderInfo(orderId)) return@launch
            if (body.localFile.isNullOrEmpty()) {
                submitWorkOrderApplyDelay(orderId, body)
            } else {
                val images = viewModelScope.async(Dispatchers.IO + handler) {
                    //图片上传
                    val image = ElevatorTicketExtraBody()
                    commonUploadElevatorTicketImage(body.localFile?.map { File(it) } ?: ArrayList(), UploadBizType.ELEVATOR.toString())
                }.await()
                if (images.isEmpty()) {
                    ToastUtils2.showInfo("上传图片失败，请重试")
                    return@launch
                }
                val urlList = images.map { it.url }
                val picData = ElevatorTicketExtraBody.getPicData(urlList)
                body.extraItemList = arrayListOf(picData)
                submitWorkOrderApplyDelay(orderId, body)
            }
        }
    }

    private suspend fun submitWorkOrderApplyDelay(
        orderId: String,
        body: ElevatorTicketApplyAddPerson
    ) {
        // The delay request sets applyDelayedFlag on success. Other results show the server
        // message.
        body.localFile = null
        val response = ElevatorTicketApiProvider.getApi().delayOrder(orderId, body)
        if (response.result) {
            applyDelayedFlag.value = true
        } else {
            ToastUtils2.showInfo(response.message)
        }
    }

    /**
     * Same chain as workOrderApplyDelay, but the request goes to pendOrder and success sets
     * applyPendingFlag.
     */
    fun workOrderApplyPending(orderId: String, body: ElevatorTicketApplyAddPerson) {
        launch {

            if (!updateOrderInfo(orderId)) return@launch
            if (body.localFile.isNullOrEmpty()) {
                submitWorkOrderApplyPending(orderId, body)
            } else {
                val images = viewModelScope.async(Dispatchers.IO + handler) {

                    val image = ElevatorTicketExtraBody()
                    commonUploadElevatorTicketImage(body.localFile?.map { File(it) } ?: ArrayList(), UploadBizType.ELEVATOR.toString())
                }.await()
                if (images.isEmpty()) {
                    ToastUtils2.showInfo("上传图片失败，请重试")
                    return@launch
                }
                val urlList = images.map { it.url }
                val picData = ElevatorTicketExtraBody.getPicData(urlList)
                body.extraItemList = arrayListOf(picData)
                submitWorkOrderApplyPending(orderId, body)
            }
        }
    }

    /**
     * Clears localFile before sending, so a retry after a server failure does not upload again but
     * keeps extraItemList.
     */
    private suspend fun submitWorkOrderApplyPending(
        orderId: String,
        body: ElevatorTicketApplyAddPerson
    ) {
        body.localFile = null
        val response = ElevatorTicketApiProvider.getApi().pendOrder(orderId, body)
        if (response.result) {
            applyPendingFlag.value = true
        } else {
            ToastUtils2.showInfo(response.message)
        }
    }

    /**
     * redeployFlag picks the request: true sends redeployOrder, and false sends closeOrder. Both
     * branches share the same handling of the result.
     */
    fun workOrderApplyWithFlag(
        orderId: String,
        body: ElevatorTicketApplyAddPerson,
        redeployFlag: Boolean
    ) {
        launch {
            if (!updateOrderInfo(orderId)) return@launch
            // The body goes out with localFile as given, since this method does not clear it on
            // either branch.
            if (body.localFile.isNullOrEmpty()) {
                val response =
                    if (redeployFlag) {
                        ElevatorTicketApiProvider.getApi().redeployOrder(orderId, body)
                    } else {
                        ElevatorTicketApiProvider.getApi().closeOrder(orderId, body)
                    }
                // Success is reported through applyTransferFlag.
                if (response.result) {
                    applyTransferFlag.value = true
                } else {
                    ToastUtils2.showInfo(response.message)
                }
            } else {
                // Uploaded pictures replace extraItems' picture entry before the chosen request is sent.
                val images = viewModelScope.async(Dispatchers.IO + handler) {
                    //图片上传
                    val image = ElevatorTicketExtraBody()
                    commonUploadElevatorTicketImage(body.localFile?.map { File(it) } ?: ArrayList(), UploadBizType.ELEVATOR.toString())
                }.await()
                if (images.isEmpty()) {
                    ToastUtils2.showInfo("上传图片失败，请重试")
                    return@launch
                }
                val urlList = images.map { it.url }
                val picData = ElevatorTicketExtraBody.getPicData(urlList)
                body.extraItemList = arrayListOf(picData)
                val response =
                    if (redeployFlag) {
                        ElevatorTicketApiProvider.getApi().redeployOrder(orderId, body)
                    } else {
                        ElevatorTicketApiProvider.getApi().closeOrder(orderId, body)
                    }
                if (response.result) {
                    applyTransferFlag.value = true
                } else {
                    ToastUtils2.showInfo(response.message)
                }
            }
        }
    }

    /**
     * Sends the remark inside an ElevatorTicketApplyAddPerson through cancelDelay. Only success is
     * reported, through operatedOrderId, and updateOrderInfo is not run.
     */
    fun addRemark(orderId: String, remark: String) {
        launch {
            //备注

            val remarksMap = HashMap<String, String>()
            remarksMap["remarks"] = remark
            val response = ElevatorTicketApiProvider.getApi().cancelDelay(orderId, ElevatorTicketApplyAddPerson().apply { this.remark = remark })
            if (response.result) {
                operatedOrderId.value = orderId
            }
        }
    }

    /**
     * Sends the remark through cancelPending, as WorkOrderUnPendingTask does, and posts to
     * pendingOrderId on success. A failure shows no message.
     */
    fun addRejectRemark(orderId: String, remark: String) {
        launch {
            //驳回原因
            val remarksMap = HashMap<String, String>()
            remarksMap["remarks"] = remark
            val response = ElevatorTicketApiProvider.getApi().cancelPending(orderId, ElevatorTicketApplyAddPerson().apply { this.remark = remark })
            if (response.result) {
                pendingOrderId.value = orderId
            }
        }
    }

    /**
     * Arguments go to bindUserHouse in the order phone, houseId, name, relationType. Success posts
     * nothing, so the caller gets no signal that the contact was added.
     */
    fun addHousePerson(
        houseId: String,
        phone: String,
        name: String,
        relationType: String
    ) {
        launch {
            //添加联系人
            val response = ElevatorTicketApiProvider.getApi().bindUserHouse(phone, houseId, name, relationType)
            if (!response.result) {
                ToastUtils2.showInfo(response.message)
            }
        }
    }

    /**
     * Confirms with an empty CompleteElevatorTicketBody, so no pictures or operates are sent and
     * params is not saved first.
     */
    fun reviewTicket(orderId: String) {
        launch {

            val response = ElevatorTicketApiProvider.getApi().confirmOrder(orderId, CompleteElevatorTicketBody())
            if (response.result) {
                operatedOrderId.value = orderId
            }
        }
    }

    /**
     * Passes the audit with a default adjust-hour body. Success posts to operatedOrderId, and
     * failure is silent.
     */
    fun approveTicket(orderId: String) {
        launch {
            val remarksMap = HashMap<String, String>()
            val response = ElevatorTicketApiProvider.getApi().passAudit(orderId, com.taltatix.elevator_ticket.entity.request.ElevatorTicketAdjustHourBody())
            if (response.result) {
                operatedOrderId.value = orderId
            }
        }
    }

    /**
     * Three requests run one after another: detail, operate permissions, then audit item. None of
     * them checks response.result, so whatever data comes back, null included, is posted.
     */
    fun startTicket(orderId: String) {
        launch {
            //工单详情信息
            val detailResponse = ElevatorTicketApiProvider.getApi().getOrderDetail(orderId)
            detail.value = detailResponse.data
            val canOperatorResponse = ElevatorTicketApiProvider.getApi().getOrderOperate(orderId)
            val canOperatorData = canOperatorResponse.data
            // detail was already posted one line up, so observers got the bean before canOperates
            // was set. Changing the bean does not notify LiveData observers again.
            detail.value?.canOperates = canOperatorData
            canOperator.value = canOperatorData
            //工单审核信息
            val auditItemResponse = ElevatorTicketApiProvider.getApi().getAuditItem(orderId)
            val auditItemData = auditItemResponse.data
            auditItem.value = auditItemData
        }
    }

    // 到达现场
    fun arriveAtSite(orderId: String) {
        // Only refreshes detail, posting the fetched data without checking result.
        launch {
            //工单详情信息
            val detailResponse = ElevatorTicketApiProvider.getApi().getOrderDetail(orderId)
            detail.value = detailResponse.data
        }
    }


    //离开现场
    fun leaveSite(orderId: String) {
        // Fetches the permissions first and attaches them to the detail bean before posting it, so
        // observers receive the bean with canOperates in a single notification. If the bean is
        // null, detail becomes null.
        launch {
            val responseBody = ElevatorTicketApiProvider.getApi().getOrderOperate(orderId)
            val detailResponse = ElevatorTicketApiProvider.getApi().getOrderDetail(orderId)
            val bean: ElevatorTicketDetailBean? = detailResponse.data
            bean?.canOperates = responseBody.data
            detail.value = bean
        }
    }


    /**
     * Returns true without a request when params is null or has no pending edits. Otherwise it
     * saves on the IO dispatcher and clears needUpdateOrderInfo only on success. For example,
     * acceptWorkOrder followed by completeWorkOrder sends the update once, and the second call
     * skips it.
     */
    private suspend fun updateOrderInfo(orderId: String): Boolean {
        val updateBody = params.value ?: return true
        if (!updateBody.needUpdateOrderInfo) return true
        val response = viewModelScope.async(Dispatchers.IO + handler) {
            updateWorkOrder(orderId)
        }.await()
        // A false result stops the calling action. The flag stays set, so the next action tries
        // the update again.
        if (!response) return false
        params.value?.needUpdateOrderInfo = false
        return true
    }

    /**
     * updateOrderInfo only calls this after reading a non-null params.value. The whole current
     * body is sent as the update.
     */
    private suspend fun updateWorkOrder(id: String): Boolean {
        val response = ElevatorTicketApiProvider.getApi().updateOrder(id, params.value!!)
        if (!response.result) {
            // This runs on the IO dispatcher, so the message is posted to the top activity's UI
            // thread. No message is shown when there is no top activity.
            ActivityUtils.getTopActivity()?.runOnUiThread {
                ToastUtils2.showInfo(response.message)
            }
            return false
        }
        return true
    }


    /**
     * Unlike acceptWorkOrder, this skips updateOrderInfo and posts to orderIdLive. A failure shows
     * no message.
     */
    fun receiveWorkOrder(orderId: String) {
        launch {
            val response = ElevatorTicketApiProvider.getApi().acceptOrder(orderId)
            if (response.result) {
                orderIdLive.value = orderId
            }
        }
    }

    fun cancelTicket(orderId: String) {
        // Loads the record list of the order into records, without checking result.
        launch {
            val layout = ElevatorTicketApiProvider.getApi().listOrderRecords(orderId)
            records.value = layout.data
        }
    }

    /**
     * 权限判断
     *
     * @param id 权限编码
     */
    // Names the compress tasks of the detail screen submit through.
    fun completeElevatorTicket(orderId: String, body: CompleteElevatorTicketBody) = confirmTicket(orderId, body)
    /**
     * Routes to workOrderApplyAddPeople, so it runs updateOrderInfo and uploads pictures first.
     */
    fun applyAddPerson(orderId: String, body: ElevatorTicketApplyAddPerson) = workOrderApplyAddPeople(orderId, body)
    /**
     * Another entry point to workOrderApplyAddPeople, with the same order of steps and the same
     * applyAddPersonFlag on success.
     */
    fun uploadPersonFiles(orderId: String, body: ElevatorTicketApplyAddPerson) = workOrderApplyAddPeople(orderId, body)

    /**
     * Lets the screen set edit state directly, alongside BindUserHouseTask's success path.
     */
    fun setCanEdit(flag: Boolean) {
        canEditFlag.value = flag
    }

    /**
     * Returns false for an empty id or when AuthMenuTree has no instance. Otherwise it returns the
     * tree's hasAuthCode answer. For example, an empty string returns false before the tree is
     * consulted.
     */
    fun isOperable(id: String): Boolean {
        if (TextUtils.isEmpty(id)) return false
        val tree = AuthMenuTree.getInstance()
        if (tree != null) {
            return tree.hasAuthCode(id)
        }
        return false
    }
}
