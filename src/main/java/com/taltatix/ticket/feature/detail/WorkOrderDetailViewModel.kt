/*
 * Backs a work-order detail view: the load methods fetch the order's detail, operable actions,
 * records and audit item, and each puts a non-null result into its LiveData. The action methods
 * (accept, arrive, complete, report, pending, delay, close, add people, redeploy, notify) follow
 * one order. First, updateOrderInfo sends any pending edits held in params. Next, if the body has
 * local files, their image upload is awaited and the returned pictures are put into the body.
 * Last, the API call is made. On success the action sets a Boolean flag or an order-id LiveData;
 * on failure it shows the server's message as a toast. The one state shared across actions is the
 * needUpdateOrderInfo flag on params, which is cleared after a successful update so later actions
 * skip that step.
 */
package com.taltatix.ticket.feature.detail

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.viewmodel.BaseViewModel
import app.common.util.AuthMenuTree
import app.ui.ToastUtils2
import com.blankj.utilcode.util.ActivityUtils
import com.taltatix.ticket.api.WorkOrderApiHolder
import com.taltatix.ticket.entity.request.CompleteWorkOrderBody
import com.taltatix.ticket.entity.request.NotifyMaintenanceUnitBody
import com.taltatix.ticket.entity.request.TicketOrderFunctionalRedeployRequest
import com.taltatix.ticket.entity.request.UpdateWorkOrderBody
import com.taltatix.ticket.entity.request.WorkOrderApplyAddPerson
import com.taltatix.ticket.entity.request.WorkOrderComplainApplyTurnOtherBody
import com.taltatix.ticket.entity.request.WorkOrderComplainDoneFeedBackBody
import com.taltatix.ticket.entity.request.WorkOrderExtraBody
import com.taltatix.ticket.entity.request.WorkOrderReportBody
import com.taltatix.ticket.entity.response.OrderRecordVo
import com.taltatix.ticket.entity.response.WorkOrderAuditItemBean
import com.taltatix.ticket.entity.response.WorkOrderCanOperatorBean
import com.taltatix.ticket.entity.response.WorkOrderCheckHouseFeeResponseV1
import com.taltatix.ticket.entity.response.WorkOrderDetailBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

/**
 * Results go out through LiveData only. The ...Done fields are Booleans for the apply flows, and
 * the ...OrderId fields carry the order id of the state change, so an observer knows which order
 * changed.
 */
class WorkOrderDetailViewModel : BaseViewModel() {
    /**
     * Starts with an empty UpdateWorkOrderBody, so params.value is non-null from the start. Its
     * needUpdateOrderInfo flag decides whether an action sends these edits before its own request.
     */
    val params = MutableLiveData<UpdateWorkOrderBody>().apply { value = UpdateWorkOrderBody() }

    /**
     * 详情
     */
    val workOrderDetail = MutableLiveData<WorkOrderDetailBean?>()

    /**
     * Filled by loadCanOperator.
     */
    val canOperator = MutableLiveData<WorkOrderCanOperatorBean?>()

    /**
     * 记录
     */
    val orderRecords = MutableLiveData<List<OrderRecordVo>?>()

    /**
     * Only a non-null data replaces the value, so a response without data keeps whatever
     * canOperator held before.
     */
    fun loadCanOperator(orderId: String) {
        launch {
            val response = WorkOrderApiHolder.api.getOperableActions(orderId)
            if (response.data != null) canOperator.value = response.data
        }
    }

    /**
     * Same rule as loadCanOperator: a response with null data leaves the earlier record list in
     * place.
     */
    fun loadOrderRecords(orderId: String) {
        launch {
            val response = WorkOrderApiHolder.api.getOrderRecords(orderId)
            if (response.data != null) orderRecords.value = response.data
        }
    }

    /**
     * A null detail in the response leaves the earlier workOrderDetail value in place.
     */
    fun loadWorkOrderDetail(orderId: String) {
        launch {
            val detail = WorkOrderApiHolder.api.getWorkOrderDetail(orderId)
            if (detail.data != null) workOrderDetail.value = detail.data
        }
    }

    /**
     * 审核入口
     */
    val auditItem = MutableLiveData<WorkOrderAuditItemBean?>()

    /**
     * Where this class sets these flags it sets only true, so each success posts true again rather
     * than toggling.
     */
    val applyPendingDone = MutableLiveData<Boolean>()
    val applyDelayDone = MutableLiveData<Boolean>()
    val applyCloseDone = MutableLiveData<Boolean>()
    val applyAddPersonDone = MutableLiveData<Boolean>()
    val applyComplainDone = MutableLiveData<Boolean>()
    val updateOrderInfoDone = MutableLiveData<Boolean>()
    val notifyDone = MutableLiveData<Boolean>()
    val acceptDone = MutableLiveData<Boolean>()
    val complainDoneFeedbackDone = MutableLiveData<Boolean>()

    /**
     * Clears localFile before sending, so the body sent with setPending carries no local file
     * list; the uploaded pictures travel in extraItemList instead. The request itself runs inside
     * its own launch block.
     */
    private suspend fun launchApplyRequest(orderId: String, person: WorkOrderApplyAddPerson) {
        person.localFile = null
        launch {
            val response = WorkOrderApiHolder.api.setPending(orderId, person)
            if (response.result) {
                applyPendingDone.value = true
            } else {
                ToastUtils2.showInfo(response.message)
            }
        }
    }

    /**
     * Order of steps: flush pending edits, then upload pictures only when localFile is non-empty,
     * then send. If the update fails, nothing is uploaded or sent. If localFile is null or empty,
     * the upload is skipped and the body goes out as is.
     */
    fun workOrderApplyPending(orderId: String, person: WorkOrderApplyAddPerson) {
        launch {
            val success = updateOrderInfo(orderId)
            if (!success) return@launch

            if (!person.localFile.isNullOrEmpty()) {
                //处理图片  上传deferred
                val uploadRet = viewModelScope.async(Dispatchers.Main + handler) {
                    WorkOrderApplyPendingImageUpload(person)()
                }.await()
                // An empty upload result counts as failure: the toast is shown and no request is
                // sent. localFile is left set, so the user can retry with the same body.
                if (uploadRet.isEmpty()) {
                    ToastUtils2.showInfo("上传图片失败，请重试")
                } else {
                    // The upload's picture entry replaces any from an earlier attempt, so a retry
                    // with the same body does not send the pictures twice.
                    person.extraItemList = arrayListOf(WorkOrderExtraBody.getPicData(uploadRet))
                    launchApplyRequest(orderId, person)
                }
            } else {
                launchApplyRequest(orderId, person)
            }
        }
    }

        /**
         * Same flow as workOrderApplyPending, but the delay request is sent directly in this
         * coroutine through submitWorkOrderApplyDelay rather than inside a further launch.
         */
        fun workOrderApplyDelay(orderId: String, person: WorkOrderApplyAddPerson) {
            launch {
                val success = updateOrderInfo(orderId)
                if (!success) return@launch
                if (!person.localFile.isNullOrEmpty()) {
                    //处理图片  上传deferred
                    val uploadRet = viewModelScope.async(Dispatchers.Main + handler) {
                        WorkOrderApplyDelayImageUpload(
                            person
                        )()
                    }.await()
                    if (uploadRet.isEmpty()) {
                        ToastUtils2.showInfo("上传图片失败，请重试")
                    } else {
                        person.extraItemList = arrayListOf(WorkOrderExtraBody.getPicData(uploadRet))
                        submitWorkOrderApplyDelay(orderId, person)
                    }
                } else {
                    submitWorkOrderApplyDelay(orderId, person)
                }
            }
        }

        /**
         * localFile is nulled only right before sending. If the server then rejects the request
         * and the same body is submitted again, localFile is already null, so no upload runs and
         * the extraItemList from the first upload is sent as it stands.
         */
        private suspend fun submitWorkOrderApplyDelay(orderId:String, data:WorkOrderApplyAddPerson){
            data.localFile = null

            val response = WorkOrderApiHolder.api.applyDelay(orderId, data)
            if (response.result) {
                applyDelayDone.setValue(true)
            } else {
                ToastUtils2.showInfo(response.message)
            }
        }

        fun workOrderApplyPersonAssign(orderId: String, body: WorkOrderApplyAddPerson) {
            launch {
                launchApplyComplain(orderId, body)
            }
        }

        /**
         * On success it sets applyCloseDone; on failure it shows the server message. Like
         * launchApplyRequest, the request runs inside its own launch block.
         */
        private suspend fun launchApplyClose(orderId:String,person: WorkOrderApplyAddPerson){
            launch {
                val response = WorkOrderApiHolder.api.closeWorkOrder(orderId, person)
                if (response.result) applyCloseDone.value = true else ToastUtils2.showInfo(response.message)
            }
        }

        /**
         * On success it sets applyAddPersonDone; on failure it shows the server message.
         */
        private suspend fun launchApplyAddPerson(orderId:String,person: WorkOrderApplyAddPerson){
            launch {
                val response = WorkOrderApiHolder.api.addPeople(orderId, person)
                if (response.result) applyAddPersonDone.value = true else ToastUtils2.showInfo(response.message)
            }
        }

        // 更新工单信息
        internal suspend fun updateOrderInfo(orderId: String): Boolean {
            // Returns true without any request when params is null or its flag is false. Example:
            // after the user edits fields, the flag is true; the first action sends the update and
            // clears the flag, and a second action in the same view model returns true at once.
            val updateBody = params.value
            if (updateBody == null || !updateBody.needUpdateOrderInfo) {
                return true
            }
            // Awaited straight away, so the calling action suspends until the update finishes, and
            // its Boolean decides whether the action goes on.
            val ret = viewModelScope.async(Dispatchers.Main + handler) {
                updateWorkOrder(orderId)
            }.await()
            if (!ret) {
                return false
            }
            // The flag is cleared only after success. A failed update leaves it true, so the next
            // action tries the update again.
            params.value?.needUpdateOrderInfo = false
            return true
        }


        private suspend fun updateWorkOrder(orderId: String): Boolean {
            // Reached only through updateOrderInfo, which has already returned when params.value
            // is null, so the !! holds on that path.
            val body = params.value!!
            val response = WorkOrderApiHolder.api.updateWorkOrder(orderId, body)
            if (response.result) {
                return true
            } else {
                // The error toast is posted through the top activity's runOnUiThread. With no top
                // activity no toast is shown, but false is still returned and the action stops.
                val activity = ActivityUtils.getTopActivity()
                activity?.runOnUiThread { ToastUtils2.showInfo(response.message) }
                return false
            }
        }

        /**
         * Follows the same update, upload, then submit order, but the pictures go into operates
         * rather than extraItemList.
         */
        fun workOrderComplainDoneFeedback(
            orderId: String, data: WorkOrderComplainDoneFeedBackBody
        ) {
            launch {
                val success = updateOrderInfo(orderId)
                if (!success) return@launch
                if (!data.localFile.isNullOrEmpty()) {
                    //处理图片  上传deferred
                    val uploadRet = viewModelScope.async(Dispatchers.Main + handler) {
                        uploadComplainDoneImages(data)
                    }.await()
                    if (uploadRet.isEmpty()) {
                        ToastUtils2.showInfo("上传图片失败，请重试")
                    } else {
                        val picData = WorkOrderExtraBody.getPicData(ArrayList(uploadRet))
                        // After the assignment below, operates holds only the new picture entry,
                        // whatever it held before.
                        if (data.operates == null) {
                            data.operates = ArrayList()
                        }
                        data.operates = arrayListOf(picData)
                        submitWorkOrderComplainDoneFeedback(orderId, data)
                    }
                } else {
                    submitWorkOrderComplainDoneFeedback(orderId, data)
                }
            }
        }

        private suspend fun submitWorkOrderComplainDoneFeedback(orderId:String, data: WorkOrderComplainDoneFeedBackBody){
            val response = WorkOrderApiHolder.api.submitFeedback(orderId,data)
            if (response.result) {
                complainDoneFeedbackDone.value = true
            } else {
                ToastUtils2.showInfo(response.message)
            }
        }

        /**
         * 复杂申请转派单
         */
        fun workOrderReassign(
            orderId: String,
            data: WorkOrderApplyAddPerson,
            reassign: Boolean
        ) {
            // The reassign flag decides whether pending edits are sent first. When it is false,
            // the redeploy goes out even if params still has unsent edits.
            launch {
                if (reassign && !updateOrderInfo(orderId)) return@launch
                val response = WorkOrderApiHolder.api.redeployWorkOrder(orderId, data)
                if (response.result) acceptDone.value = true else ToastUtils2.showInfo(response.message)
            }
        }

        fun workOrderTurnOther(
            orderId: String,
            data: WorkOrderComplainApplyTurnOtherBody,
            isReport: Boolean
        ) {
            launch {
                // isReport plays the same role: only when it is true are pending edits sent before
                // redeployComplaint.
                if (isReport && !updateOrderInfo(orderId)) return@launch
                val response = WorkOrderApiHolder.api.redeployComplaint(orderId, data)
                if (response.result) acceptDone.value = true else ToastUtils2.showInfo(response.message)
            }
        }

        /**
         * 功能重部署
         */
        fun workOrderFunctionalRedeploy(
            orderId: String,
            data: TicketOrderFunctionalRedeployRequest,
            show: Boolean
        ) {
            launch {
                // When show is true, pending edits are sent first. Success posts the order id to
                // redeployedOrderId.
                if (show && !updateOrderInfo(orderId)) return@launch
                val response = WorkOrderApiHolder.api.redeployFunctional(orderId, data)
                if (response.result) redeployedOrderId.value = orderId else ToastUtils2.showInfo(response.message)
            }
        }

        /**
         * 上报
         */
        fun workOrderReport(orderId: String, data: WorkOrderReportBody) {
            // Same update, upload, then submit order; the pictures replace anything in operates.
            launch {
                val success = updateOrderInfo(orderId)
                if (!success) return@launch

                if (!data.localFile.isNullOrEmpty()) {
                    //处理图片  上传deferred
                    val uploadRet = viewModelScope.async(Dispatchers.Main + handler) {
                        uploadReportImages(
                            data
                        )
                    }.await()
                    if (uploadRet.isEmpty()) {
                        ToastUtils2.showInfo("上传图片失败，请重试")
                    } else {
                        val picData = WorkOrderExtraBody.getPicData(ArrayList(uploadRet))
                        if (data.operates == null) {
                            data.operates = ArrayList()
                        }
                        data.operates = arrayListOf(picData)
                        submitWorkOrderReport(orderId, data)
                    }
                } else {
                    submitWorkOrderReport(orderId, data)
                }
            }
        }

        fun cancelApply(orderId: String) {
            // Builds CancelApply with this view model and invokes it in a coroutine; its result
            // handling is not in this class.
            launch { CancelApply(orderId, this@WorkOrderDetailViewModel)() }
        }

        /**
         * Same flow as the pending apply; success ends in applyAddPersonDone through
         * launchApplyAddPerson.
         */
        fun workOrderApplyAddPeople(
            orderId: String,
            data: WorkOrderApplyAddPerson
        ) {
            launch {
                val success = updateOrderInfo(orderId)
                if (!success) return@launch
                if (!data.localFile.isNullOrEmpty()) {
                    //处理图片  上传deferred
                    val uploadRet = viewModelScope.async(Dispatchers.Main + handler) {
                        WorkOrderApplyAddPersonImageUpload(
                            data
                        )()
                    }.await()
                    if (uploadRet.isEmpty()) {
                        ToastUtils2.showInfo("上传图片失败，请重试")
                    } else {
                        data.extraItemList = arrayListOf(WorkOrderExtraBody.getPicData(uploadRet))
                        launchApplyAddPerson(orderId, data)
                    }
                } else {
                    launchApplyAddPerson(orderId, data)
                }
            }
        }

        /**
         * Same flow as the pending apply; success ends in applyCloseDone through launchApplyClose.
         */
        fun workOrderApplyClose(orderId: String, data: WorkOrderApplyAddPerson){
            launch {
                val success = updateOrderInfo(orderId)
                if (!success) return@launch
                if (!data.localFile.isNullOrEmpty()) {
                    //处理图片  上传deferred
                    val uploadRet = viewModelScope.async(Dispatchers.Main + handler) {
                        WorkOrderApplyCloseImageUpload(
                            data
                        )()
                    }.await()
                    if (uploadRet.isEmpty()) {
                        ToastUtils2.showInfo("上传图片失败，请重试")
                    } else {
                        data.extraItemList = arrayListOf(WorkOrderExtraBody.getPicData(uploadRet))
                        launchApplyClose(orderId, data)
                    }
                } else {
                    launchApplyClose(orderId, data)
                }
            }
        }


    fun cancelApplyDelay(orderId: String) {
        // Runs CancelApplyDelay with this view model; its result handling is not in this class.
        launch { cancelApplyDelayRequest(orderId) }
    }

    private suspend fun cancelApplyDelayRequest(orderId: String) = CancelApplyDelay(orderId, this)()

    val reportDone = MutableLiveData<Boolean>()
    /**
     * Clears localFile first. It then calls updateOrderInfo again, which is normally a no-op
     * because workOrderReport has already cleared the flag; it matters only when this method is
     * entered with edits still pending.
     */
    private suspend fun submitWorkOrderReport(orderId:String, data: WorkOrderReportBody){
        data.localFile = null
        // Example: workOrderReport's update succeeds and clears needUpdateOrderInfo, so this call
        // returns true without a request.
        val updateSuccess = updateOrderInfo(orderId)
        if (!updateSuccess) return

        val response = WorkOrderApiHolder.api.reportWorkOrder(orderId, data)
        if (response.result) {
            reportDone.value = true
        } else {
            ToastUtils2.showInfo(response.message)
        }
    }

    /**
     * Each field gets the order id of a successful state change, so one observer can match the
     * event to its order.
     */
    val acceptedOrderId = MutableLiveData<String>()
    val arrivedOrderId = MutableLiveData<String>()
    val completedOrderId = MutableLiveData<String>()
    val reportedOrderId = MutableLiveData<String>()
    val elevatorArrivedOrderId = MutableLiveData<String>()
    val remarkedOrderId = MutableLiveData<String>()
    val redeployedOrderId = MutableLiveData<String>()
    val pendingOrderId = MutableLiveData<String>()
    val notifiedOrderId = MutableLiveData<String>()
    /**
     * Sends pending edits first; receiveWorkOrder takes only the order id, and success posts it to
     * acceptedOrderId.
     */
    fun acceptWorkOrder(orderId: String) {
        launch {
            val updateSuccess = updateOrderInfo(orderId)
            if (!updateSuccess) return@launch
            val response = WorkOrderApiHolder.api.receiveWorkOrder(orderId)
            if (response.result) {
                acceptedOrderId.value = orderId
            } else {
                ToastUtils2.showInfo(response.message)
            }
        }
    }

    /**
     * With hasPic set, the full completeWorkOrder path runs, with its upload step. Without it,
     * pending edits are sent and the body is submitted with no upload, even if localFile is set,
     * since submitCompleteWorkOrder clears localFile before sending.
     */
    fun completeWorkOrderSafe(orderId: String, data: CompleteWorkOrderBody, hasPic: Boolean = false) {
        if (hasPic) {
            completeWorkOrder(orderId, data)
        } else {
            launch { if (updateOrderInfo(orderId)) submitCompleteWorkOrder(orderId, data) }
        }
    }

    /**
     * Flushes edits, uploads pictures when localFile is non-empty, merges them into operates, then
     * submits. An empty upload result only shows the toast.
     */
    fun arriveWorkOrder(orderId: String, data: CompleteWorkOrderBody) {
        launch {
            val uploadSucess = updateOrderInfo(orderId)
            if (!uploadSucess) return@launch

            if (!data.localFile.isNullOrEmpty()) {
                //处理图片  上传deferred
                val uploadRet =
                    viewModelScope.async(Dispatchers.Main + handler) { ArriveWorkOrderImageUpload(data)() }
                        .await()
                if (uploadRet.isEmpty()) {
                    ToastUtils2.showInfo("上传图片失败，请重试")
                } else {
                    val picData: WorkOrderExtraBody = WorkOrderExtraBody.getPicData(uploadRet)
                    if (data.operates == null) {
                        data.operates = ArrayList()
                    }
                    // Unlike complete and report, this keeps the other entries in operates (the
                    // location); only a picture entry from an earlier attempt is replaced.
                    data.operates = (data.operates ?: emptyList()).filter { it.operateType != 6 } + picData
                    submitArriveWorkOrder(orderId, data)
                }
            } else {
                submitArriveWorkOrder(orderId, data)
            }
        }
    }

    /**
     * Runs updateOrderInfo again; once arriveWorkOrder has cleared the flag this returns true at
     * once. It then clears localFile before sending.
     */
    private suspend fun submitArriveWorkOrder(
        orderId: String,
        data: CompleteWorkOrderBody
    ) {
        val updateSuccess = updateOrderInfo(orderId)
        if (!updateSuccess) return
        data.localFile = null

        val response = WorkOrderApiHolder.api.arriveWorkOrder(orderId, data)
        if (response.result) {
            arrivedOrderId.value = orderId
        } else {
            ToastUtils2.showInfo(response.message)
        }
    }

    /**
     * Same order as arriveWorkOrder, but operates is replaced by a list holding only the picture
     * entry.
     */
    fun completeWorkOrder(orderId: String, data: CompleteWorkOrderBody) {
        launch {
            val uploadSucess = updateOrderInfo(orderId)
            if (!uploadSucess) return@launch

            if (!data.localFile.isNullOrEmpty()) {
                //处理图片  上传deferred
                val uploadRet =
                    viewModelScope.async(Dispatchers.Main + handler) { CompleteWorkOrderImageUpload(data)() }
                        .await()
                if (uploadRet.isEmpty()) {
                    ToastUtils2.showInfo("上传图片失败，请重试")
                } else {
                    val picData: WorkOrderExtraBody = WorkOrderExtraBody.getPicData(ArrayList(uploadRet))
                    if (data.operates == null) {
                        data.operates = ArrayList()
                    }
                    data.operates = arrayListOf(picData)
                    submitCompleteWorkOrder(orderId, data)
                }
            } else {
                submitCompleteWorkOrder(orderId, data)
            }
        }
    }

    /**
     * Shared by completeWorkOrder and completeWorkOrderSafe; it clears localFile before sending.
     */
    private suspend fun submitCompleteWorkOrder(
        orderId: String,
        data: CompleteWorkOrderBody
    ) {
        data.localFile = null

        val response = WorkOrderApiHolder.api.completeWorkOrder(orderId, data)
        if (response.result) {
            completedOrderId.value = orderId
        } else {
            ToastUtils2.showInfo(response.message)
        }
    }

    /**
     * Sends addComplaint inside its own launch block; success sets applyComplainDone.
     */
    private suspend fun launchApplyComplain(orderId:String,person: WorkOrderApplyAddPerson){
        launch {
            val response = WorkOrderApiHolder.api.addComplaint(orderId, person)
            if (response.result) applyComplainDone.value = true else ToastUtils2.showInfo(response.message)
        }
    }

    /**
     * Callable from outside this class within the module. It sends pending edits itself, clears
     * localFile, and on success posts the order id to elevatorArrivedOrderId.
     */
    internal suspend fun submitElevatorWorkOrderArrive(
        orderId: String,
        data: CompleteWorkOrderBody
    ) {
        val updateSuccess = updateOrderInfo(orderId)
        if (!updateSuccess) return
        data.localFile = null
        val response = WorkOrderApiHolder.api.arriveElevator(orderId, data)
        if (response.result) {
            elevatorArrivedOrderId.value = orderId
        } else {
            ToastUtils2.showInfo(response.message)
        }
    }

    val houseFeeCheck = MutableLiveData<WorkOrderCheckHouseFeeResponseV1?>()
    /**
     * Runs HouseOweFeeQuery with the order id and this view model; loadHouseInfo below runs the
     * same query with a house code instead.
     */
    fun loadCheckHouseFee(orderId: String) {
        launch {
            HouseOweFeeQuery(orderId, this@WorkOrderDetailViewModel)()
        }
    }    val workOrderUpdated = MutableLiveData<Boolean>()

    /**
     * A null data leaves the earlier auditItem value unchanged.
     */
    fun loadAuditItem(orderId: String) {
        launch {
            val auditItemBaseResponse = WorkOrderApiHolder.api.getAuditItem(orderId)
            if (auditItemBaseResponse.data != null) auditItem.value = auditItemBaseResponse.data
        }
    }

    // Every caller opens it from a cancel-delay note, and the lists read its success as
    // redeployedOrderId ("已取消延期"): the note goes with the un-delay request.
    fun addRemark(orderId: String, remark: String) {
        launch { addRemarkRequest(orderId, remark) }
    }

    /**
     * Passes the remark to workOrderUnDelayCoroutine.
     */
    private suspend fun addRemarkRequest(orderId: String, remark: String) = workOrderUnDelayCoroutine(orderId, remark)

    // Every caller opens it from an un-pending note, and the lists read its success as
    // pendingOrderId ("已解挂"): the note goes with the un-pending request.
    fun updateRemark(orderId: String, remark: String) {
        launch { updateRemarkRequest(orderId,remark) }
    }

    /**
     * Passes the remark to workOrderUnPendingCoroutine.
     */
    private suspend fun updateRemarkRequest(orderId: String, remark: String) = workOrderUnPendingCoroutine(orderId, remark)

    /**
     * 是否有该权限
     */
    fun isIdAllowed(id: String): Boolean {
        // An empty id is refused before the auth tree is consulted; when
        // AuthMenuTree.getInstance() returns null, the answer is also false.
        if (TextUtils.isEmpty(id)) {
            return false
        }
        val allowed: Boolean
        val instance = AuthMenuTree.getInstance()
        allowed = instance?.hasAuthCode(id) ?: false
        return allowed
    }

    /**
     * Flushes pending edits first; success posts the order id to notifiedOrderId, and failure
     * shows the server message.
     */
    fun notifyMaintenanceUnit(orderId: String, body: NotifyMaintenanceUnitBody) {
        launch {
            val updateOk = updateOrderInfo(orderId)
            if (!updateOk) return@launch
            val response =
                WorkOrderApiHolder.api.notifyMaintenanceUnit(orderId, body)
            if (response.result) {
                notifiedOrderId.value = orderId
            } else {
                ToastUtils2.showInfo(response.message)
            }
        }
    }

    fun applyAddHouseRelation(
        houseId: String,
        phone: String,
        name: String,
        relationType: String
    ) {
        // Passes the four values and this view model to BindUserHouseFromTicket; this class posts
        // no result for it.
        launch {
            BindUserHouseFromTicket(houseId, phone, name, relationType, this@WorkOrderDetailViewModel)()
        }

    }

    fun loadHouseInfo(houseCode: String) {
        launch {
            HouseOweFeeQuery(houseCode, this@WorkOrderDetailViewModel)()
        }
    }
}
