package com.taltatix.ticket.feature.detail

import android.app.Activity
import android.content.Intent
import android.os.CountDownTimer
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import e.u.a.tag.WorkOrderPicAdapter
import app.common.util.ScanHelper
import app.list.base.BindingActivity
import app.ui.ToastUtils2 as ToastUtils
import app.base.core.util.clickWithTrigger
import com.fondesa.recyclerviewdivider.dividerBuilder
import com.jeremyliao.liveeventbus.LiveEventBus
import com.taltatix.baseui.widget.dialog.ConfirmDialog2
import com.taltatix.ticket.R
import com.taltatix.ticket.databinding.OrderDetailBinding
import com.taltatix.ticket.entity.WorkOrderStatusEnum
import com.taltatix.ticket.feature.choose.TicketChooseEquipmentActivity
import com.taltatix.ticket.workorder.dialog.WorkOrderComplainDoneDialog
import com.taltatix.ticket.workorder.dialog.MaintenanceUnitChooseDialog
import com.taltatix.ticket.workorder.dialog.InputDialog
import com.taltatix.ticket.workorder.dialog.CompleteWorkOrderDialog
import com.taltatix.ticket.workorder.dialog.WorkOrderCompleteDialog2
import com.taltatix.ticket.workorder.dialog.ReportDialog2
import com.taltatix.ticket.workorder.dialog.ChargeRemarkDialog
import com.taltatix.ticket.workorder.model.OrderRecordAdapter
import com.pelmeza.basecore.analytics.EventTracker
import com.pelmeza.basecore.entity.NameAndValueBean
import com.pelmeza.basecore.entity.response.DefectVo
import com.pelmeza.basecore.entity.response.SubjectBean
import com.pelmeza.basecore.ui.format.DeviceIdParser
import com.pelmeza.router.RouterUtils
import com.xiaojinzi.component.anno.RouterAnno
import java.util.HashMap

/**
 * Work order detail screen. It shows order info and records, and handles order actions and picker
 * and scan results.
 */
@RouterAnno(path = "WorkOrderDetailActivity")
class WorkOrderDetailActivity : BindingActivity<OrderDetailBinding>(), View.OnClickListener {

    private var elevatorCompleteDialog: CompleteWorkOrderDialog? = null
    private var inputDialog: InputDialog? = null
    private var complainDoneDialog: WorkOrderComplainDoneDialog? = null
    private var bindDialogFragment: ReportDialog2? = null
    private var confirmDialog: ConfirmDialog2? = null
    private lateinit var mTimeLineAdapter: OrderRecordAdapter
    private var defectVo: DefectVo? = null
    private var hasLoaded = false
    private var countDownTimer: CountDownTimer? = null
    private var actionDialog: WorkOrderCompleteDialog2? = null
    private var maintenanceUnitDialog: MaintenanceUnitChooseDialog? = null
    private var chargeRemarkDialog: ChargeRemarkDialog? = null
    private val picAdapter = WorkOrderPicAdapter()

    override fun initView() {
        // Shows loading state while the equipment and reserve view models run requests.
        initViewModelLoading(equipmentViewModel)
        initViewModelLoading(reserveViewModel)
        mDataBind.run {
            // The activity is the listener, so this click is handled in onClick by view id.
            mClArrearageInfo.clickWithTrigger(this@WorkOrderDetailActivity)
            //接受工单
            mTvTakeOrderImmediate.clickWithTrigger(this@WorkOrderDetailActivity)
            mLayoutWorkOrderBaseInfo.mWidgetOrderType.editTextView.clickWithTrigger {
                onOrderTypeClick(it)
            }
            mLayoutWorkOrderBaseInfo.mTvCopy.clickWithTrigger { onCopyClick(it) }
            mLayoutWorkOrderBaseInfo.mIvScanEquip.clickWithTrigger { onScanEquipClick(it) }
            mLayoutWorkOrderBaseInfo.mTvMarkProblemEquipName.clickWithTrigger { onMarkProblemEquipNameClick(it) }
            mLayoutWorkOrderBaseInfo.mIdMarkProblem.clickWithTrigger { onMarkProblemClick(it) }
            mLayoutWorkOrderBaseInfo.mSrlGoMarkEquipProblem.clickWithTrigger { onGoMarkEquipProblemClick(it) }
            mLayoutWorkOrderBaseInfo.mTvReportPersonEdit.clickWithTrigger { onReportPersonEditClick(it) }
            mLayoutWorkOrderBaseInfo.mTvReportPersonBindHouse.clickWithTrigger { onReportPersonBindHouseClick(it) }

            mLayoutWorkOrderBaseInfo.mRvPic.layoutManager = LinearLayoutManager(
                this@WorkOrderDetailActivity,
                RecyclerView.HORIZONTAL,
                false
            )
            // Adds 10dp of empty space between pictures in the horizontal list.
            this@WorkOrderDetailActivity.dividerBuilder()
                .size(10, TypedValue.COMPLEX_UNIT_DIP)
                .asSpace()
                .build()
                .addTo(mLayoutWorkOrderBaseInfo.mRvPic)
            mLayoutWorkOrderBaseInfo.mRvPic.adapter = picAdapter

            // The order type widgets start hidden.
            mLayoutWorkOrderBaseInfo.mWidgetOrderType.setVisibility(View.GONE)
            mLayoutOrderType.mClEditOrderType.setVisibility(View.GONE)
            mLayoutOrderType.swElevator.setOnCheckedChangeListener { button, isChecked ->
                onElevatorSwitchChanged(this, button, isChecked)
            }

            // The record list and bottom operation bar start hidden.
            mRecyclerView.visibility = View.GONE
            mClBottomOperatorLayout.visibility = View.GONE
            mLayoutWorkOrderBaseInfo.mWidgetLine.editTextView.clickWithTrigger { onLineClick(it) }
            mLayoutWorkOrderBaseInfo.mWidgetSubject.editTextView.clickWithTrigger { onSubjectClick(it) }

            //处理记录时间轴
            mRecyclerView.layoutManager = LinearLayoutManager(this@WorkOrderDetailActivity)
            // The adapter is created here, and mTimeLineAdapter is lateinit, so it must not be
            // read before initView runs.
            mTimeLineAdapter = OrderRecordAdapter(this@WorkOrderDetailActivity)
            mRecyclerView.adapter = mTimeLineAdapter
            mRecyclerView.visibility = View.GONE

            //编辑维修部门
            mLayoutOrderType.srlElevatorMaintenanceDepartment.clickWithTrigger(this@WorkOrderDetailActivity)
            //编辑设备名称
            mLayoutOrderType.srlElevatorName.clickWithTrigger(this@WorkOrderDetailActivity)
            mLayoutWorkOrderBaseInfo.mWidgetEquipmentName.clickWithTrigger {
                onEquipmentNameClick(it)
            }
        }
        initData()

        // A null orderId is sent as an empty string because the event map takes non-null values.
        EventTracker.onEvent("ticket_order_detail_visit", mapOf("order_id" to (orderId ?: "")))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only RESULT_OK results are handled, so a cancelled picker leaves the screen and update
        // body unchanged.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                // Request codes: 4 is order type, 3 is subject, 2 is line, 5 is choose result, 6
                // is equipment and 100 is QR scan.
                4 -> {
                    val bean =
                        data?.getSerializableExtra("key_bean")
                                as NameAndValueBean?
                    if (bean != null) {
                        mDataBind.mLayoutWorkOrderBaseInfo.mWidgetOrderType.setRightText(bean.name)
                        // Each update-body field is written only when getUpdateBodyData() holds a
                        // value. With no value, the widget shows the new name but nothing is
                        // stored.
                        viewModel.getUpdateBodyData().value?.let {
                            it.ownerOrderTypeName = bean.name
                        }
                        viewModel.getUpdateBodyData().value?.let {
                            it.ownerOrderTypeValue = bean.value
                        }
                        viewModel.getUpdateBodyData().value?.let {
                            // Marks that order info was edited in this screen.
                            it.needUpdateOrderInfo = true
                        }
                    }
                }
                3 -> {
                    val bean =
                        data?.getSerializableExtra("key_bean") as SubjectBean?
                    if (bean != null) {
                        mDataBind.mLayoutWorkOrderBaseInfo.mWidgetSubject.setRightText(bean.showContent())
                        viewModel.getUpdateBodyData().value?.let {
                            it.subjectId = bean.id
                        }
                        viewModel.getUpdateBodyData().value?.let {
                            it.needUpdateOrderInfo = true
                        }
                    }
                }
                2 -> {
                    val bean =
                        data?.getSerializableExtra("key_bean") as NameAndValueBean?
                    bean?.let {
                        // A line different from the stored lineValue clears both the subject text
                        // and subjectId. Re-picking the same line keeps the current subject.
                        if (!TextUtils.equals(viewModel.getUpdateBodyData().value?.lineValue, bean.value)) {
                            mDataBind.mLayoutWorkOrderBaseInfo.mWidgetSubject.setRightText("")
                            viewModel.getUpdateBodyData().value?.let {
                                it.subjectId = null
                            }
                        }
                        mDataBind.mLayoutWorkOrderBaseInfo.mWidgetLine.setRightText(bean.name)
                        viewModel.getUpdateBodyData().value?.let {
                            it.lineName = bean.name
                        }
                        viewModel.getUpdateBodyData().value?.let {
                            it.lineValue = bean.value
                        }
                        viewModel.getUpdateBodyData().value?.let {
                            it.needUpdateOrderInfo = true
                        }
                    }
                }
                5 -> {
                    handleChooseResult(data)
                }
                6 -> {
                    val bean =
                        data?.getSerializableExtra("key_bean") as NameAndValueBean?
                    bean?.let {
                        // The chosen equipment bean is applied with the flag set to true.
                        updateEquipment(it, true)
                    }
                }
                //扫描二维码
                100 -> {
                    // An empty or unparseable scan result gives an empty equipId, which shows a
                    // toast instead of querying equipment.
                    val equipId = DeviceIdParser.parseEquipId(ScanHelper.getScanResult(data))
                    if (!TextUtils.isEmpty(equipId)) {
                        // The empty-string fallback only satisfies the non-null parameter, since
                        // equipId was checked non-empty above.
                        equipmentViewModel.getEquipmentInfo(equipId ?: "")
                    } else {
                        ToastUtils.showToast("未找到有效设备")
                    }
                }
            }
        }
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.mClArrearageInfo -> {
                // Nothing is opened until house fee data has been loaded.
                viewModel.getCheckHouseFeeData()
                    .value
                    ?.let {
                        // A missing houseId is sent as an empty string so the query map holds no
                        // nulls.
                        val queryMap: HashMap<String, String> = HashMap()
                        queryMap["key_id"] = it.houseId ?: ""
                        queryMap["type"] = "-1"
                        RouterUtils.navigate(
                            this,
                            "PropertyFeeLinkedHouseListActivity",
                            "fee_called",
                            queryMap
                        )
                    }
            }
            //接受工单,如果是投诉工单则需要选择投诉分类
            R.id.mTvTakeOrderImmediate -> {
                // The button does one of two things. If the order status matches ACCEPT's code, it
                // accepts the order; otherwise it takes the order. Nothing happens when
                // workOrderId or orderVo is null.
                workOrderId?.let { id ->
                    viewModel.getDetailData().value?.orderVo?.let { orderVo ->
                        if (TextUtils.equals(
                                orderVo.orderStatus.value, WorkOrderStatusEnum.ACCEPT.code.toString()
                            )
                        ) {
                            // Complaint orders cannot be accepted until a complaint type
                            // (ownerOrderTypeValue) has been chosen. The return leaves onClick
                            // without calling checkCanAccept.
                            if (orderVo.isComplaintOrder && TextUtils.isEmpty(
                                    viewModel.getUpdateBodyData().value?.ownerOrderTypeValue
                                )
                            ) {
                                ToastUtils.showToast("请选择投诉类型")
                                return
                            }
                            if (checkCanAccept()) {
                                viewModel.acceptOrder(id)
                            }
                        } else {
                            viewModel.takeOrder(id)
                        }
                    }
                }
            }
            R.id.srlElevatorName -> {
                // Request code 6 matches the branch in onActivityResult that passes the picked
                // bean to updateEquipment.
                TicketChooseEquipmentActivity.startForResult(
                    this,
                    6,
                    projectId = viewModel.getDetailData().value?.orderVo?.projectId ?: "",
                    communityId = viewModel.getDetailData().value?.orderVo?.communityId ?: "",
                    equipmentNumber = viewModel.getDetailData().value?.orderVo?.equipmentNumber
                )
            }
        }
    }

    override fun onDestroy() {
        // The timer is cancelled before super.onDestroy so it cannot tick against a destroyed
        // screen.
        countDownTimer?.cancel()
        super.onDestroy()
    }

    /**
     * Every observer is tied to this activity's lifecycle, so callbacks stop after it is
     * destroyed.
     */
    override fun subscribe() {
        viewModel.getDetailData().observe(this) {
            onDetailChanged(it)
        }
        viewModel.getCheckHouseFeeData().observe(this) {
            onCheckHouseFeeChanged(it)
        }
        viewModel.getTakeOrderResult().observe(this) {
            onTakeOrderResult(it)
        }
        viewModel.getAcceptOrderResult().observe(this) {
            onAcceptOrderResult(it)
        }
        viewModel.getRejectOrderResult().observe(this) {
            onRejectOrderResult(it)
        }

        viewModel.getArriveSuccess().observe(this) {
            onArriveSuccess(it)
        }
        viewModel.getStartHandleSuccess().observe(this) {
            onStartHandleSuccess(it)
        }
        viewModel.getPauseSuccess().observe(this) {
            onPauseSuccess(it)
        }
        viewModel.getUpdateOrderSuccess().observe(this) {
            onUpdateOrderSuccess(it)
        }
        viewModel.getFinishSuccess().observe(this) {
            onFinishSuccess(it)
        }
        viewModel.getCloseSuccess().observe(this) {
            onCloseSuccess(it)
        }
        viewModel.getAssistSuccess().observe(this) {
            onAssistSuccess(it)
        }
        viewModel.getTransferOrderResult().observe(this) { s ->
            onTransferOrderResult(s)
        }
        viewModel.getCompleteOrderResult().observe(this) {
            onCompleteOrderResult(it)
        }
        viewModel.getCancelOrderResult().observe(this) {
            onCancelOrderResult(it)
        }
        viewModel.getReturnVisitResult().observe(this) {
            onReturnVisitResult(it)
        }
        viewModel.getUrgeOrderResult().observe(this) {
            onUrgeOrderResult(it)
        }
        viewModel.getRemarkResult().observe(this) {
            onRemarkResult(it)
        }
        // Events on this channel come through LiveEventBus, not the view model.
        LiveEventBus.get("channel_send_work_order_success", Any::class.java).observe(this) {
            onSendWorkOrderSuccess(it)
        }
        viewModel.getBindHouseSuccess().observe(this) {
            onBindHouseSuccess(it)
        }
        viewModel.getMarkProblemSuccess().observe(this) {
            onMarkProblemSuccess(it)
        }
        equipmentViewModel.getEquipmentBean().observe(this) {
            onEquipmentInfo(it)
        }
        reserveViewModel.getReserveSuccess().observe(this) {
            onReserveSuccess(it)
        }
        // Reserve success arrives both from reserveViewModel and from this bus channel, and each
        // has its own handler.
        LiveEventBus.get("channel_work_order_reserve_success", Any::class.java).observe(this) {
            onWorkOrderReserveSuccess(it)
        }
    }

    private fun initData() {
    }

    companion object
}
