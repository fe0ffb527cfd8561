package com.taltatix.ticket.feature.detail

import android.app.Activity
import android.os.CountDownTimer
import android.text.TextUtils
import android.view.View
import com.jeremyliao.liveeventbus.LiveEventBus
import com.taltatix.baseui.comm.chooseitem.KQCommonChooseActivity
import com.taltatix.baseui.widget.dialog.ConfirmDialog2
import com.taltatix.ticket.R
import com.taltatix.ticket.databinding.OrderDetailBinding
import com.taltatix.ticket.workorder.dialog.MaintenanceUnitChooseDialog
import com.taltatix.ticket.workorder.dialog.TicketRedeployDialog
import com.taltatix.ticket.workorder.dialog.WorkOrderCompleteDialog2
import com.taltatix.ticket.workorder.model.OrderRecordAdapter
import com.pelmeza.basecore.entity.response.DefectVo
import com.pelmeza.basecore.entity.response.WorkOrderPicVideoData
import com.pelmeza.basecore.util.FileUtil
import com.pelmeza.router.RouterUtils
import com.suke.widget.SwitchButton
import com.xiaojinzi.component.anno.RouterAnno
import e.u.a.tag.WorkOrderPicAdapter
import app.list.base.BindingActivity
import app.eventbus.LiveEventBusUtils

@RouterAnno(path = "WorkOrderDetailActivity")
class WorkOrderDetailActivity : BindingActivity<OrderDetailBinding>(), View.OnClickListener {

    private var confirmDialog: ConfirmDialog2? = null

    private lateinit var mTimeLineAdapter: OrderRecordAdapter

    private var defectVo: DefectVo? = null
    private var checking = false
    private var countDownTimer: CountDownTimer? = null
    private var redeployDialog: TicketRedeployDialog? = null
    private var completeDialog: WorkOrderCompleteDialog2? = null
    private var maintenanceUnitDialog: MaintenanceUnitChooseDialog? = null
    private val adapter = WorkOrderPicAdapter()

    companion object

    private fun openMarkEquipmentProblem() {
        // Nothing opens until the detail and its order are loaded.
        val order =
            workOrderViewModel.workOrderDetail.value?.orderVo ?: return
        val orderSource = order.markOrderType

        val param: HashMap<String, Any?> = HashMap()
        param["key_id"] = order.equipmentNumber ?: ""
        param["equipmentName"] = order.equipmentName ?: ""
        param["equipmentAddress"] = order.equipmentAddress ?: ""
        // Name and phone are joined by one space, and missing parts become empty; a name "Li" with
        // no phone gives "Li ".
        param["dealUser"] = "${order.informant ?: ""} ${order.phone ?: ""}"
        param["orderSource"] = orderSource
        param["orderId"] = orderId ?: ""
        // The key is added only when a defect is bound, so the target sees no key rather than a
        // null value.
        if (defectVo != null) {
            param["hasBindProblemBean"] = defectVo
        }
        param["canEdit"] = order.canEditProblem()
        // The result of request 5 is passed to dispatchDefectIntent.
        RouterUtils.navigateForResult(this,
            5,
            "MarkEquipmentProblemActivity",
            "engineering",
            param) {
            dispatchDefectIntent(it)
        }
    }

    /**
     * 判断是否有权限访问该页面和操作某些按钮
     */
    private fun hasPermission(code : String) : Boolean{
        return workOrderViewModel.isIdAllowed(code)
    }


    private fun bindOrderDetail() {
        hideUnusedViews()
        // A rebind must stop the previous timer first, or an old and a new timer would both keep
        // refreshing the overtime views.
        countDownTimer?.cancel()
        val order =
            workOrderViewModel.workOrderDetail.value?.orderVo
        order?.let {
            // A null elevator flag is stored as false.
            workOrderViewModel.params.value?.elevator = it.elevator ?: false
            // 基本信息
            mDataBind.mLayoutWorkOrderBaseInfo.run {
                // 工单编号
                tvOrderCode.text = it.orderNo
                //所属项目
                srlProject.setSecondText(it.projectName)
                srlProjectFullName.setSecondText(it.projectFullName)
                srlCommunity.setSecondText(it.communityName)
                tvReportAddress.text = it.address
                it.owner?.let { owner ->
                    srlReportSubject.setSecondText(if (owner) "顾客" else "员工")
                }
                tvOriDoneTime.text = it.planCompleteAt
                bindReporterInfo(
                    reportUser = mTvReportUser,
                    reportUserTel = mTvReportUserTel,
                    name = it.informant,
                    phone = it.phone
                )
                tvReportContent.text = it.remark
                // Complaint orders always show the type widget, with editing decided by the order.
                // Other orders keep it read-only and hide it when the type name is empty.
                if (it.isComplaintOrder()) {
                    mWidgetOrderType.visibility = View.VISIBLE
                    mWidgetOrderType.setEditable(it.showEditOrderType())
                } else {
                    mWidgetOrderType.setEditable(false)
                    mWidgetOrderType.visibility =
                        if (TextUtils.isEmpty(it.ownerOrderTypeName)) View.GONE else View.VISIBLE
                }
                mWidgetOrderType.setRightText(it.ownerOrderTypeName)
                mGroupPic.visibility = if (it.files.isNullOrEmpty()) View.GONE else View.VISIBLE
                mTvReportPersonEdit.visibility =
                    if (it.showEditOrderTypeInfo()) View.VISIBLE else View.GONE
                // A null hasBindHouse hides the link. Otherwise it shows only when editing is
                // allowed, no house is bound yet, and TICKET_BIND_HOUSE is granted.
                it.hasBindHouse?.let {bindHouse ->
                    val hasPermission = workOrderViewModel.isIdAllowed("TICKET_BIND_HOUSE")
                    mTvReportPersonBindHouse.visibility = if (it.showEditOrderTypeInfo() && !bindHouse && hasPermission) View.VISIBLE else View.GONE
                }?: kotlin.run {
                    mTvReportPersonBindHouse.visibility = View.GONE
                }
                val lineName = it.lineName
                widgetProfessionLine.setRightText(lineName)
                val subjectNameName = it.subjectNameShow()
                mWidgetProfessionSubject.setRightText(subjectNameName)
                // Server values are copied into params so later edits start from them; if params
                // holds no value, these writes are skipped.
                workOrderViewModel.params.value?.lineName = lineName
                workOrderViewModel.params.value?.lineValue = it.lineValue
                workOrderViewModel.params.value?.subjectId = it.subjectId
                mDataBind.mLayoutOrderType.run {
                    mLLElevatorDepInfo.visibility =
                        if (it.showElevatorInfo() || it.elevator == true) View.VISIBLE else View.GONE
                    tvMaintainUnit.setIconShow(it.showEditOrderTypeInfo())
                    tvEquipmentName.setIconShow(it.showEditOrderTypeInfo())
                    mSbEvaluator.visibility =
                        if (it.showEditOrderTypeInfo()) View.VISIBLE else View.GONE
                    // The switch is shown when order-type info is editable, but only the current
                    // handler can toggle it.
                    mSbEvaluator.isEnabled = it.isCurrentUserHandlePerson()
                    mTvIsElevator.visibility =
                        if (it.showEditOrderTypeInfo()) View.GONE else View.VISIBLE
                    mTvIsElevator.text = if (it.elevator == true) "是" else "否"
                    if (it.showEditOrderLineInfo()) {
                        mClEditOrderType.visibility = View.VISIBLE
                        widgetProfessionLine.setEditable(true)
                        mWidgetProfessionSubject.setEditable(true)
                    } else {
                        mClEditOrderType.visibility =
                            if (it.elevator == true) View.VISIBLE else View.GONE
                        widgetProfessionLine.setEditable(false)
                        mWidgetProfessionSubject.setEditable(false)
                    }
                    // With no files, setList is not called, so the adapter keeps whatever list it
                    // already had.
                    if (!it.files.isNullOrEmpty()) {
                        val list =
                            it.files.map { file ->
                                WorkOrderPicVideoData(file.url ?: "",
                                    isVideo = FileUtil.isVideoUrl(file.url))
                            }
                        adapter.setList(list)
                    }
                    mSbEvaluator.setChecked(it.elevator ?: false)
                    // orderStatus is converted to Int to choose which operation buttons are shown.
                    refreshOperatorLayout(it.orderStatus.value.toInt())
                    // 更新参数
                    workOrderViewModel.params.value?.maintenanceUnitId = it.maintenanceUnitId
                    workOrderViewModel.params.value?.maintenanceUnitName = it.maintenanceUnitName
                    // 更新参数
                    workOrderViewModel.params.value?.ownerOrderTypeName = it.ownerOrderTypeName
                    workOrderViewModel.params.value?.ownerOrderTypeValue = it.ownerOrderTypeValue
                    workOrderViewModel.params.value?.equipmentAddress = it.equipmentAddress
                    workOrderViewModel.params.value?.equipmentName = it.equipmentName
                    workOrderViewModel.params.value?.equipmentNumber = it.equipmentId
                    workOrderViewModel.params.value?.elevatorEquipment = it.elevatorEquipment
                    // The equipment name is written only in this case; otherwise the view keeps
                    // its earlier text.
                    if (it.elevatorEquipmentValue()) {
                        tvEquipmentName.setSecondText(it.equipmentName)
                    }
                    tvMaintainUnit.setSecondText(it.maintenanceUnitName)
                    tvMaintainPerson.setSecondText(it.maintenanceStaffName)
                    tvMaintainPersonPhone.setSecondText(it.maintenanceStaffPhone)
                    tvOutOfHour.setSecondText(it.noticeMaintenanceUnitResult())
                    if (it.showWorkOrderFlowInfo()) {
                        mDataBind.mRecyclerView.visibility =
                            if (it.showWorkOrderFlowInfo()) View.VISIBLE else View.GONE
                    }
                }
            }
            refreshOvertimeInfo()
            // The ticking refresh runs only for the current handler, and only while overtime info
            // is shown.
            if (it.isCurrentUserHandlePerson() && it.overtimeShowInfo.isShow()) {
                // Long.MAX_VALUE as the total means the timer effectively never finishes; it ticks
                // every 30000 ms (30 s) to refresh the overtime display until the next bind or
                // cancel.
                countDownTimer = object : CountDownTimer(Long.MAX_VALUE, 30000) {
                    override fun onTick(millisUntilFinished: Long) {
                        this@WorkOrderDetailActivity.refreshOvertimeStatic()
                    }

                    override fun onFinish() {

                    }
                }
                countDownTimer?.start()
            }

            refreshEquipmentViews()
        }
        // 操作时间轴
        workOrderViewModel.workOrderDetail.value?.let {
            // The timeline adapter is replaced only when records exist; an empty or null list
            // leaves the current adapter in place.
            if (!it.orderRecordVo.isNullOrEmpty()) {
                val recordList = workOrderViewModel.workOrderDetail.value?.orderRecordVo
                // toList passes a new list, so later changes to the detail's record list are not
                // seen by the adapter.
                mTimeLineAdapter = OrderRecordAdapter(this, recordList?.toList())
                mDataBind.mRecyclerView.adapter = mTimeLineAdapter
            }
        }
    }

    private fun setTitleByType(type: String) {
        val dataWorkOrder = mDataBind.mLayoutWorkOrderBaseInfo
        // "1" sets complaint labels, "2" and "3" share the repair labels, and any other type
        // leaves the labels as they are.
        when(type){
            "1" -> {
                dataWorkOrder.idReportAddress.text = "投诉地点"
                dataWorkOrder.idReportPerson.text = "投诉人"
                dataWorkOrder.mWidgetOrderType.setLeftText("投诉类型")
                dataWorkOrder.idReportContent.text = "投诉内容"
                mDataBind.commTitleLayout.setTitle("投诉详情")
            }
            "2", "3" -> {
                dataWorkOrder.idReportAddress.text = this.getString(R.string.S8)
                dataWorkOrder.idReportPerson.text = "报事报修人"
                dataWorkOrder.mWidgetOrderType.setLeftText("类型")
                dataWorkOrder.idReportContent.text = "内容"
                mDataBind.commTitleLayout.setTitle("报事报修详情")
            }
            else -> {
            }
        }
    }

    private fun hideUnusedViews() {
        // For order type three, the subject, equipment name and mark-problem views are always
        // hidden, before anything else is bound.
        if (this.isOrderTypeThree()) {
            mDataBind.mLayoutWorkOrderBaseInfo.mWidgetProfessionSubject.visibility = View.GONE
            mDataBind.mLayoutWorkOrderBaseInfo.mWidgetEquipmentName.visibility = View.GONE
            mDataBind.mLayoutWorkOrderBaseInfo.mGroupMarkProblem.visibility = View.GONE
        }
    }

    private fun onComplaintTypeClick(activity: Activity, view: View) {
        val order = workOrderViewModel.workOrderDetail.value?.orderVo
        order?.let {
            // Only the current handler may change the complaint type; other users' taps do
            // nothing.
            if (!it.isCurrentUserHandlePerson()) {
                return
            }
            if (it.isComplaintOrder()) {
                KQCommonChooseActivity.startPage(activity,
                    2,
                    4,
                   workOrderViewModel.params.value?.ownerOrderTypeValue,
                    sourcePageType = true)
            }
        }

    }

    private fun onElevatorChecked(
        activity: Activity,
        dataBind: OrderDetailBinding,
        button: SwitchButton,
        isChecked: Boolean,
    ) {
        workOrderViewModel.workOrderDetail.value?.orderVo?.let {
            // The loaded order is changed in place so refreshOperatorLayout reads the new elevator
            // flag before the views are re-shown.
            it.elevator = isChecked
            refreshOperatorLayout(it.orderStatus.value.toInt())
            dataBind.mLayoutOrderType.run {
                mLLElevatorDepInfo.visibility = if (isChecked) View.VISIBLE else View.GONE
            }
        }
    }

    private fun onLineClick(activity: Activity, view: View) {
        val order = workOrderViewModel.workOrderDetail.value?.orderVo
        order?.let {
            // Only the current handler may change the line; other users' taps do nothing.
            if (!it.isCurrentUserHandlePerson()) {
                return
            }
            KQCommonChooseActivity.startPage(activity,
                1,
                2,
                workOrderViewModel.params.value?.lineValue, sourcePageType = true)
        }
    }

    private fun postStateChange() {
        // The event is posted only when an order id exists, and listeners receive that id.
        this.currentOrderId?.let {
            LiveEventBus.get(LiveEventBusUtils.WORK_ORDER_STATE_CHANGE, String::class.java)
                .post(it)
        }
    }

    private fun onHandleClick(activity: Activity, view: View) {
        val order = workOrderViewModel.workOrderDetail.value?.orderVo
        order?.let {
            // Only the current handler may open project selection.
            if (!it.isCurrentUserHandlePerson()) {
                return
            }
            openChooseProject()
        }
    }

}
