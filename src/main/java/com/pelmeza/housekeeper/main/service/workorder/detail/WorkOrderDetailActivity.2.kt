/*
 * Shows one work order's details. bindOrderDetail reads the order from the view model's
 * workOrderDetail, fills the base-info, order-type and comment sections, and copies the editable
 * fields into the view model's updateBody so that later edits start from the loaded values. The
 * line, complaint-type and action handlers each return early unless
 * orderVo.isCurrentUserHandlePerson() is true; the two pickers open ChooseWorkOrderLineActivity
 * with their own request code. The elevator switch writes straight into the loaded orderVo and
 * reruns refreshOperatorLayout. A repeating timer made during binding is cancelled at the start of
 * every rebind, so no old timer is left running beside a new one.
 */
package com.pelmeza.housekeeper.main.service.workorder.detail

import android.content.Context
import android.content.Intent
import android.os.CountDownTimer
import android.view.View
import com.jeremyliao.liveeventbus.LiveEventBus
import com.taltatix.guanjia.R
import com.pelmeza.housekeeper.base.ui.BaseVmActivity
import com.pelmeza.housekeeper.databinding.WorkOrderDetailBinding
import com.pelmeza.housekeeper.entity.datasource.WorkOrderPicVideoData
import com.pelmeza.housekeeper.entity.response.InspectionTaskRecordDetailBean
import com.pelmeza.housekeeper.main.service.adapter.PicAdapter
import com.pelmeza.housekeeper.main.service.order.adapter.WorkOrderTimeLineAdapter
import com.pelmeza.housekeeper.main.service.order.dialog.ArrearageDialog
import com.pelmeza.housekeeper.main.service.order.dialog.BindDialog
import com.pelmeza.housekeeper.main.service.order.dialog.CompleteWorkOrderDialog
import com.pelmeza.housekeeper.main.service.order.dialog.DoneFeedbackDialog
import com.pelmeza.housekeeper.main.service.workorder.line.ChooseWorkOrderLineActivity
import com.pelmeza.housekeeper.widget.dialog.BottomDialog
import com.pelmeza.im_uikit.util.ImageUtils
import com.suke.widget.SwitchButton
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Detail screen that binds WorkOrderDetailBinding through BaseVmActivity and handles view clicks
 * as a View.OnClickListener.
 */
class WorkOrderDetailActivity :
    BaseVmActivity<WorkOrderDetailBinding>(),
    View.OnClickListener {

    companion object {
        /**
         * Request codes for ChooseWorkOrderLineActivity: onOrderLineClick uses REQUEST_CODE_LINE
         * (2) and onComplaintLineClick uses REQUEST_CODE_ORDER_TYPE (4).
         */
        const val REQUEST_CODE_LINE = 2
        const val REQUEST_CODE_ORDER_TYPE = 4

        /**
         * Puts the order id under "key_id" and the flag under "type" in the extras; when the
         * caller omits type, false is sent.
         */
        fun start4(context: Context, orderId: String, type: Boolean = false) {
            val intent = Intent(context, WorkOrderDetailActivity::class.java)
            intent.putExtra("key_id", orderId)
            intent.putExtra("type", type)
            context.startActivity(intent)
        }
    }

    private var completeWorkOrderDialog: CompleteWorkOrderDialog? = null
    private var bindDialog: BindDialog? = null
    private var arrearageDialog: ArrearageDialog? = null
    private var bottomDialog: BottomDialog? = null
    /**
     * Set only in bindOrderDetail, and only when the order has records; reading it before then
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var mTimeLineAdapter: WorkOrderTimeLineAdapter
    private var defectVo: InspectionTaskRecordDetailBean.DefectVo? = null
    private var typeFlag = false
    private var countDownTimer: CountDownTimer? = null
    private var doneFeedbackDialog: DoneFeedbackDialog? = null
    private val detailViewModel: WorkOrderDetailViewModel by viewModel()
    /**
     * Receives the order's files through t1, each one turned into a WorkOrderPicVideoData.
     */
    private var picAdapter = PicAdapter()

    /**
     * Only the parts inside the orderVo null check need a loaded order; with no order, the method
     * only cancels the timer, runs hideOptionalViews and then builds the timeline.
     */
    private fun bindOrderDetail() {
        hideOptionalViews()
        // Cancelled first because this method may build a new timer below; without this, each
        // rebind would leave one more timer calling refreshOvertime.
        countDownTimer?.cancel()
        val orderVo = detailViewModel.workOrderDetail.value?.orderVo
        if (orderVo != null) {
            // A null elevator flag is stored in updateBody as false; if updateBody holds no value,
            // the write is skipped.
            detailViewModel.updateBody.value?.let {
                it.elevator = orderVo.elevator ?: false
            }

            mDataBind.mLayoutWorkOrderBaseInfo.apply {
                tvOrderNo.text = orderVo.orderNo
                tviProject.setSecondText(orderVo.projectName)
                tviProjectFullName.setSecondText(orderVo.projectFullName)
                tviCommunity.setSecondText(orderVo.communityName)
                tvAddressValue.text = orderVo.address

                // True shows the customer label and false the employee label; a null owner leaves
                // the text unchanged.
                orderVo.owner?.let {
                    tviReportPersonType.setSecondText(
                        if (it) {
                            "顾客"
                        } else {
                            "员工"
                        },
                    )
                }

                tvCompleteTime.text = orderVo.planCompleteAt

                bindContactViews(mTvReportUser, mTvReportUserTel, orderVo.informant, orderVo.phone)

                tvContent.text = orderVo.remark

                // Complaint orders always show the type widget, editable only when
                // showEditOrderType() is true; other orders show it read-only, and only when
                // ownerOrderTypeName is non-empty.
                val isComplaintOrder = orderVo.isComplaintOrder()
                if (isComplaintOrder) {
                    mWidgetOrderType.visibility = View.VISIBLE
                    mWidgetOrderType.setEditable(orderVo.showEditOrderType())
                } else {
                    mWidgetOrderType.setEditable(false)
                    mWidgetOrderType.visibility = if (orderVo.ownerOrderTypeName.isNullOrEmpty().not()) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
                }

                mWidgetOrderType.setRightText(orderVo.ownerOrderTypeName)

                mGroupPic.visibility = if (orderVo.files.isNullOrEmpty()) {
                    View.GONE
                } else {
                    View.VISIBLE
                }

                mTvReportPersonEdit.visibility = if (orderVo.showEditOrderTypeInfo()) {
                    View.VISIBLE
                } else {
                    View.GONE
                }

                // A null hasBindHouse hides the bind button. Otherwise the button shows only when
                // all three hold: showEditOrderTypeInfo() is true, the house is not bound yet, and
                // the user has the "TICKET_BIND_HOUSE" permission.
                orderVo.hasBindHouse.let {
                    if (it == null) {
                        mTvReportPersonBindHouse.visibility = View.GONE
                    } else {
                        val hasAuth = detailViewModel.hasPermission("TICKET_BIND_HOUSE")
                        mTvReportPersonBindHouse.visibility =
                            if (orderVo.showEditOrderTypeInfo() && !it && hasAuth) {
                                View.VISIBLE
                            } else {
                                View.GONE
                            }
                    }
                }

                tvOrderLine.setRightText(orderVo.lineName)
                mWidgetProfessionSubject.setRightText(orderVo.subjectNameShow())
                // Line and subject are seeded into updateBody so that an update sent without using
                // the pickers carries the current values.
                detailViewModel.updateBody.value?.let {
                    it.lineName = orderVo.lineName
                }
                detailViewModel.updateBody.value?.let {
                    it.lineValue = orderVo.lineValue
                }
                detailViewModel.updateBody.value?.let {
                    it.subjectId = orderVo.subjectId
                }

                // Visible if either condition holds, so an elevator order shows this block even
                // when showElevatorInfo() is false.
                mDataBind.mLayoutOrderType.mLLElevatorDepInfo.visibility =
                    if (orderVo.showElevatorInfo() || orderVo.elevator == true) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }

                mDataBind.mLayoutOrderType.operatorUnitItem.setIconShow(orderVo.showEditOrderTypeInfo())
                mDataBind.mLayoutOrderType.trvEquipmentName.setIconShow(orderVo.showEditOrderTypeInfo())
                mDataBind.mLayoutOrderType.mSbEvaluator.visibility =
                    if (orderVo.showEditOrderTypeInfo()) View.VISIBLE else View.GONE
                // The switch can be visible but disabled: it shows when showEditOrderTypeInfo() is
                // true, but only the handler can toggle it.
                mDataBind.mLayoutOrderType.mSbEvaluator.isEnabled = orderVo.isCurrentUserHandlePerson()

                mDataBind.mLayoutOrderType.mTvIsElevator.visibility =
                    if (orderVo.showEditOrderTypeInfo().not()) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
                // A null elevator flag displays the same as false.
                mDataBind.mLayoutOrderType.mTvIsElevator.text =
                    orderVo.elevator.let { if (it == true) "是" else "否" }

                if (orderVo.showEditOrderLineInfo()) {
                    mDataBind.mLayoutOrderType.mClEditOrderType.visibility = View.VISIBLE
                    tvOrderLine.setEditable(true)
                    mWidgetProfessionSubject.setEditable(true)
                } else {
                    mDataBind.mLayoutOrderType.mClEditOrderType.visibility =
                        if (orderVo.elevator == true) View.VISIBLE else View.GONE
                    tvOrderLine.setEditable(false)
                    mWidgetProfessionSubject.setEditable(false)
                }

                // A null or empty file list skips t1, so the adapter is not given a new list; a
                // file with a null url becomes an empty string.
                orderVo.files?.let {
                    if (it.isNotEmpty()) {
                        picAdapter.t1(
                            it.map { fileItem ->
                                WorkOrderPicVideoData(
                                    fileItem.url ?: "",
                                    ImageUtils.isVideoUrl(fileItem.url),
                                )
                            },
                        )
                    }
                }

                mDataBind.mLayoutOrderType.mSbEvaluator.isChecked =
                    orderVo.elevator ?: false

                // Runs with the stored status now and again from onElevatorChanged whenever the
                // switch changes.
                refreshOperatorLayout(orderVo.orderStatus.value.toInt())

                mDataBind.mLayoutWorkOrderComment.mLLWorkOrderCommentQrCode.visibility =
                    if (orderVo.showCommentQrInfo()) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }

                // Mirrors the remaining editable fields into updateBody; each write is skipped
                // when updateBody holds no value.
                detailViewModel.updateBody.value?.maintenanceUnitId = orderVo.maintenanceUnitId
                detailViewModel.updateBody.value?.maintenanceUnitName = orderVo.maintenanceUnitName
                detailViewModel.updateBody.value?.ownerOrderTypeName = orderVo.ownerOrderTypeName
                detailViewModel.updateBody.value?.ownerOrderTypeValue = orderVo.ownerOrderTypeValue
                detailViewModel.updateBody.value?.equipmentAddress = orderVo.equipmentAddress
                detailViewModel.updateBody.value?.equipmentName = orderVo.equipmentName
                detailViewModel.updateBody.value?.equipmentNumber = orderVo.equipmentNumber
                detailViewModel.updateBody.value?.elevatorEquipment = orderVo.elevatorEquipment
                // The equipment name is written only when elevatorEquipmentValue() is true;
                // otherwise the field keeps whatever text it had.
                if (orderVo.elevatorEquipmentValue()) {
                    mDataBind.mLayoutOrderType.trvEquipmentName.setSecondText(orderVo.equipmentName)
                }

                mDataBind.mLayoutOrderType.operatorUnitItem.setSecondText(orderVo.maintenanceUnitName)
                mDataBind.mLayoutOrderType.trvNoticeMaintenanceUnit.setSecondText(orderVo.noticeMaintenanceUnitResult())

                // When the flag is not true, the RecyclerView's visibility is left as it was
                // rather than set to GONE.
                if (orderVo.showWorkOrderFlowInfo() == true) {
                    mDataBind.mRecyclerView.visibility =
                        if (orderVo.showWorkOrderFlowInfo() == true) {
                            View.VISIBLE
                        } else {
                            View.GONE
                        }
                }
                refreshWorkFlow()

                // Only for the handler, and only when overtimeShowInfo.isShow() is true.
                // CountDownTimer calls onTick as soon as it starts, so refreshOvertime runs at
                // once and then every 30,000 ms.
                if (orderVo.isCurrentUserHandlePerson() && orderVo.overtimeShowInfo.isShow()) {
                    // Never finishes; ticks every 30 seconds while the screen is bound
                    countDownTimer = object : CountDownTimer(Long.MAX_VALUE, 30 * 1000) {
                        override fun onTick(millisUntilFinished: Long) {
                            refreshOvertime()
                        }

                        override fun onFinish() {
                        }
                    }
                    countDownTimer?.start()
                }

                refreshProblemViews()
            }
        }

        // A new adapter wraps a mutable copy of the records on every bind; a null or empty list
        // keeps the previous adapter.
        if (detailViewModel.workOrderDetail.value?.orderRecordVo.isNullOrEmpty().not()) {
            val records = detailViewModel.workOrderDetail.value?.orderRecordVo?.toMutableList()
            mTimeLineAdapter = WorkOrderTimeLineAdapter(this@WorkOrderDetailActivity, records)
            mDataBind.mRecyclerView.adapter = mTimeLineAdapter
        }
    }

    /**
     * "1" switches the labels to complaint wording; "2" and "3" share the report-and-repair
     * wording, with the address label taken from a string resource; any other value leaves the
     * labels unchanged.
     */
    private fun setTitleByType(type: String) {
        mDataBind.mLayoutWorkOrderBaseInfo.apply {
            when (type) {
                "1" -> {
                    tvAddress.text = "投诉地点"
                    tvInformantTag.text = "投诉人"
                    mWidgetOrderType.setLeftText("投诉类型")
                    tvContentTag.text = "投诉内容"
                    mDataBind.titleBar.setTitle("投诉详情")
                }
                "2", "3" -> {
                    tvAddress.text = getString(R.string.work_order_address)
                    tvInformantTag.text = "报事报修人"
                    mWidgetOrderType.setLeftText("类型")
                    tvContentTag.text = "内容"
                    mDataBind.titleBar.setTitle("报事报修详情")
                }
            }
        }
    }

    /**
     * Only hides these views; nothing here makes them visible again.
     */
    private fun hideOptionalViews() {
        if (isOrderTypeThree()) {
            mDataBind.mLayoutWorkOrderBaseInfo.mWidgetProfessionSubject.visibility = View.GONE
            mDataBind.mLayoutWorkOrderBaseInfo.mWidgetEquipmentName.visibility = View.GONE
            mDataBind.mLayoutWorkOrderBaseInfo.mGroupMarkProblem.visibility = View.GONE
        }
    }

    /**
     * Non-handlers and non-complaint orders do nothing. The picker gets mode 2 and the current
     * ownerOrderTypeValue from updateBody to preselect.
     */
    private fun onComplaintLineClick(view: View) {
        val orderVo = detailViewModel.workOrderDetail.value?.orderVo ?: return
        if (!orderVo.isCurrentUserHandlePerson()) {
            return
        }
        if (orderVo.isComplaintOrder()) {
            ChooseWorkOrderLineActivity.start(
                this,
                2,
                REQUEST_CODE_ORDER_TYPE,
                selectedLineKey = detailViewModel.updateBody.value?.ownerOrderTypeValue,
                editable = true,
            )
        }
    }

    /**
     * Changes orderVo.elevator only; updateBody.elevator keeps the value copied during
     * bindOrderDetail.
     */
    private fun onElevatorChanged(binding: WorkOrderDetailBinding, button: SwitchButton, isChecked: Boolean) {
        val orderVo = detailViewModel.workOrderDetail.value?.orderVo ?: return
        orderVo.elevator = isChecked
        refreshOperatorLayout(orderVo.orderStatus.value.toInt())
        binding.mLayoutOrderType.mLLElevatorDepInfo.visibility =
            if (isChecked) View.VISIBLE else View.GONE
    }

    /**
     * Opens the picker in mode 1, preselecting the lineValue stored in updateBody, which
     * bindOrderDetail seeded from the order.
     */
    private fun onOrderLineClick(view: View) {
        val orderVo = detailViewModel.workOrderDetail.value?.orderVo ?: return
        if (!orderVo.isCurrentUserHandlePerson()) {
            return
        }
        ChooseWorkOrderLineActivity.start(
            this,
            1,
            REQUEST_CODE_LINE,
            selectedLineKey = detailViewModel.updateBody.value?.lineValue,
            editable = true,
        )
    }

    /**
     * Posts the state as a String on the "work_order_state_change" key; when getOrderStateValue()
     * returns null, nothing is posted.
     */
    private fun postStateChange() {
        getOrderStateValue()?.let {
            LiveEventBus.get("work_order_state_change", String::class.java)
                .post(it)
        }
    }

    /**
     * Only the handler reaches openChooseProject; the call is skipped when no order is loaded.
     */
    private fun onActionClick(view: View) {
        val orderVo = detailViewModel.workOrderDetail.value?.orderVo ?: return
        if (!orderVo.isCurrentUserHandlePerson()) {
            return
        }
        openChooseProject()
    }
}
