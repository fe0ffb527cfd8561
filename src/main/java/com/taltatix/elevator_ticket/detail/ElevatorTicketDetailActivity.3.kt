package com.taltatix.elevator_ticket.detail

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.CountDownTimer
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import e.u.a.tag.WorkOrderPicAdapter
import app.common.base.ext.onClick
import app.ui.showInfo
import app.list.base.BindingActivity
import app.common.util.StringHelper
import com.taltatix.elevator.entity.response.ElevatorTaskRecordDetailBean
import com.taltatix.elevator_ticket.R2
import com.taltatix.elevator_ticket.databinding.FragmentElevatorTicketOrderDetailBinding
import com.taltatix.elevator_ticket.dialog.ApplyAddPersonDialog
import com.taltatix.elevator_ticket.dialog.CompleteTicketDialog
import com.taltatix.elevator_ticket.dialog.ElevatorTicketChooseHandlerDialog
import com.taltatix.elevator_ticket.dialog.HandlerSelectDialog
import com.taltatix.elevator_ticket.dialog.PersonChooser
import com.taltatix.elevator_ticket.entity.request.ElevatorTicketApplyAddPerson
import com.taltatix.elevator_ticket.entity.response.ElevatorTicketDetailBean
import com.taltatix.elevator_ticket.mark.ElevatorTicketMarkEquipmentProblemActivity
import com.pelmeza.basecore.config.Settings
import com.pelmeza.basecore.entity.response.WorkOrderPicVideoData
import com.pelmeza.basecore.ext.setBackgroundDrawableRes
import com.pelmeza.basecore.ext.setTextColorRes
import com.pelmeza.basecore.util.isVideoUrl
import com.xiaojinzi.component.anno.RouterAnno

@RouterAnno(
    host = "elevator_ticket",
    path = "ElevatorTicketDetailActivity"
)
/**
 * Detail page for an elevator ticket: binds the loaded order, drives its action dialogs and polls
 * for overtime updates.
 */
class ElevatorTicketDetailActivity : BindingActivity<FragmentElevatorTicketOrderDetailBinding>(),
    View.OnClickListener {

    companion object Launcher {
        /**
         * The order id goes in "key_id" and the flag in "type"; typeFlag is false unless the
         * caller passes it.
         */
        fun start(context: Context, orderId: String, typeFlag: Boolean = false) {
            val starter = Intent(context, ElevatorTicketDetailActivity::class.java)
            starter.putExtra("key_id", orderId)
            starter.putExtra("type", typeFlag)
            context.startActivity(starter)
        }
    }

    private lateinit var adapter: WorkOrderPicAdapter

    private lateinit var mTimeLineAdapter: ElevatorTicketRecordAdapter

    //是否编辑返回的本页面 方便吐出合适的成功信息
    private var editFlag: Boolean = false

    private var transferDialog: ElevatorTicketChooseHandlerDialog? = null
    private var addPersonDialog: HandlerSelectDialog? = null
    private var confirmDialog: ApplyAddPersonDialog? = null
    private var completeDialog: CompleteTicketDialog? = null
    private var countDownTimer: CountDownTimer? = null
    private var defectVo: ElevatorTaskRecordDetailBean.DefectVo? = null

    private fun updateOvertimeInfo() {
        // Before the detail is loaded this returns without touching the panel, so it keeps
        // whatever visibility it had.
        val showInfo = getViewModel().detail.value?.orderVo ?: return
        // The overtime panel is shown only to the current handler; everyone else gets it hidden.
        if (showInfo.isCurrentUserHandlePerson()) {
            val overtimeShowInfo = showInfo.overtimeShowInfo
            if (overtimeShowInfo.isShow()) {
                mDataBind.mLLOvertimeInfo.visibility = View.VISIBLE
                mDataBind.mTvOrderOverTimeDesc.text = overtimeShowInfo.desc
                mDataBind.mTvOverTimeHour.text = overtimeShowInfo.showHour()
                mDataBind.mTvOverTimeMinute.text = overtimeShowInfo.showMinute()
                // 超时
                if (overtimeShowInfo.isOvertime()) {
                    mDataBind.mLLOvertimeInfo.setBackgroundColor(
                        ContextCompat.getColor(
                            this,
                            R2.ColorIds.overtime_background
                        )
                    )
                    mDataBind.mTvOrderOverTimeDesc.setTextColorRes(R2.ColorIds.overtime_text)
                    mDataBind.mTvOrderOverTimeDesc.setBackgroundDrawableRes(R2.IconRes.overtime_icon)

                    mDataBind.mTvOverTimeHour.setTextColorRes(R2.ColorIds.overtime_text)
                    mDataBind.mTvOverTimeHour.setBackgroundResource(R2.DrawableIds.overtime_time_background)
                    mDataBind.mTvOverTimeMinute.setTextColorRes(R2.ColorIds.overtime_text)
                    mDataBind.mTvOverTimeMinute.setBackgroundResource(R2.DrawableIds.overtime_time_background)
                } else {
                    mDataBind.mLLOvertimeInfo.setBackgroundColor(
                        ContextCompat.getColor(
                            this,
                            R2.ColorIds.normal_background
                        )
                    )
                    mDataBind.mTvOrderOverTimeDesc.setTextColorRes(R2.ColorIds.normal_text)
                    mDataBind.mTvOrderOverTimeDesc.setBackgroundDrawableRes(R2.IconRes.normal_icon)

                    mDataBind.mTvOverTimeHour.setTextColorRes(R2.ColorIds.normal_text)
                    mDataBind.mTvOverTimeHour.setBackgroundResource(R2.DrawableIds.normal_time_background)
                    mDataBind.mTvOverTimeMinute.setTextColorRes(R2.ColorIds.normal_text)
                    mDataBind.mTvOverTimeMinute.setBackgroundResource(R2.DrawableIds.normal_time_background)
                }
            } else {
                mDataBind.mLLOvertimeInfo.visibility = View.GONE
            }
        } else {
            mDataBind.mLLOvertimeInfo.visibility = View.GONE
        }
    }

    private fun openMarkProblem() {
        val order = getViewModel().detail.value?.orderVo ?: return
        // Only the order's handler may mark defects; others get a message and the screen does not
        // open.
        if (!order.isCurrentUserHandlePerson()) {
            showInfo("仅工单处理人可以标记缺陷")
            return
        }
        val type = order.markOrderType
        // Null fields become empty strings; with informant "Li" and phone null, contact is "Li "
        // with a trailing space.
        val equipmentId = order.equipmentId ?: ""
        val equipmentName = order.equipmentName ?: ""
        val equipmentAddress = order.equipmentAddress ?: ""
        val contact = "${order.informant ?: ""} ${order.phone ?: ""}"
        val orderId = getOrderId()
        ElevatorTicketMarkEquipmentProblemActivity.start(
            this,
            equipmentId,
            equipmentName,
            equipmentAddress,
            contact,
            type,
            orderId?:"",
            5,
            defectVo,
            order.canEditProblem()
        )
    }

    private fun showTransferDialog(isTransfer: Boolean, projectId: String) {
        val chooseHandlerDialog = ElevatorTicketChooseHandlerDialog(
            projectId,
            object : PersonChooser.AddPersonListener {
                override fun onPersonAdded(reqBody: ElevatorTicketApplyAddPerson) {
                    val handlers = reqBody.handlers
                    // Only the first chosen handler is compared with the logged-in staff id; an
                    // empty or null list skips this check and still sends the request.
                    if (!handlers.isNullOrEmpty() && TextUtils.equals(
                            handlers[0].staffId,
                            Settings.Account.staffId
                        )
                    ) {
                        showInfo("不能转派给自己")
                        return
                    }
                    // With no current order id the request is not sent and no message is shown.
                    getCurrentOrderId()?.let {
                        getViewModel().workOrderApplyWithFlag(
                            it,
                            reqBody,
                            isTransfer
                        )
                    }
                }
            }
        )
        // The dialog is kept in a field so it can still be reached after the person is chosen.
        this.transferDialog = chooseHandlerDialog
        chooseHandlerDialog.show(supportFragmentManager)
    }

    private fun hasPermission(permission: String): Boolean {
        return getViewModel().isOperable(permission)
    }

    private fun onDetailLoaded(bean: ElevatorTicketDetailBean) {
        bindDetail()
        bean.orderVo?.orderTypeValue?.let { applyOrderType(it) }
        // The flag is cleared before the toast so the success message appears once per edit
        // return, not on every later reload.
        if (editFlag) {
            editFlag = false
            showAcceptSuccessToast()
        }
    }

    @SuppressLint("SetTextI18n")
    private fun bindDetail() {
        //隐藏专业分项
        hideSubjectIfNeeded()
        // Cancel any timer from an earlier bind first; every reload rebinds, and without this each
        // reload would add another 30-second poll.
        countDownTimer?.cancel()
        val showInfo = getViewModel().detail.value?.orderVo
        if (showInfo != null) {
            mDataBind.mLayoutWorkOrderBaseInfo.let { layout ->
                //code
                layout.tvOrderCode.text = showInfo.orderNo
                layout.srlProject.setSecondText(showInfo.projectName)
                layout.srlProjectFullName.setSecondText(showInfo.projectFullName)
                layout.srlCommunity.setSecondText(showInfo.communityName)
                layout.tvReportAddress.text = showInfo.address
                val informantSubject = showInfo.informantSubject
                // Only codes "0", "1" and "2" set a label; null or any other code leaves the row's
                // text as it was.
                if (informantSubject != null) {
                    if (TextUtils.equals(informantSubject,"0")){
                        layout.srlInformantSubject.setSecondText("员工")
                    }else if (TextUtils.equals(informantSubject,"1")){
                        layout.srlInformantSubject.setSecondText("顾客")
                    }else if (TextUtils.equals(informantSubject,"2")){
                        layout.srlInformantSubject.setSecondText("系统")
                    }
                }
                layout.tvOriDoneTime.text = showInfo.planCompleteAt
                bindContactFields(
                    mDataBind.mLayoutWorkOrderBaseInfo.mTvReportUser,
                    mDataBind.mLayoutWorkOrderBaseInfo.mTvReportUserTel,
                    showInfo.informant,
                    showInfo.phone
                )

                // A null sync flag hides the synced-equipment block.
                layout.mLLSyncEquipmentInfo.isVisible = showInfo.sync ?: false
                // A null organization name still shows the suffix, giving "-同步工单信息".
                layout.layoutSyncEquipmentInfo.tvSyncOrganizationName.text = (showInfo.syncOrganizationName?:"") +"-同步工单信息"
                layout.layoutSyncEquipmentInfo.srlSyncOrderNo.setRightText(showInfo.syncOrderNo)
                layout.layoutSyncEquipmentInfo.srlSyncEquipmentName.setRightText(showInfo.syncEquipmentName)
                layout.layoutSyncEquipmentInfo.srlSyncEquipmentNumber.setRightText(showInfo.syncEquipmentNumber)
                layout.layoutSyncEquipmentInfo.srlSyncEquipmentAddress.setRightText(showInfo.syncEquipmentAddress)
                layout.layoutSyncEquipmentInfo.srlSyncMaintenanceUnitName.setRightText(showInfo.syncMaintenanceUnitName)

                layout.tvReportContent.text = showInfo.remark
                layout.widgetOrderType.setRightText(showInfo.ownerOrderTypeName)
                //现场图片
                layout.mGroupPic.isVisible =
                    showInfo.files?.isNotEmpty() == true
                layout.widgetProfessionLine.setRightText(showInfo.lineName)
                layout.mWidgetProfessionSubject.setRightText(showInfo.subjectNameShow())

                // The edit body mirrors the shown line and subject so an edit starts from current
                // values; if the body holds no value these writes are skipped.
                getViewModel().updateOrderBody.value?.lineName = showInfo.lineName
                getViewModel().updateOrderBody.value?.lineValue = showInfo.lineValue
                getViewModel().updateOrderBody.value?.subjectId = showInfo.subjectId
                //可编辑
                mDataBind.mLayoutOrderType.mLLElevatorDepInfo.isVisible = true
                mDataBind.mLayoutOrderType.srlElevatorName.setIconShow(showInfo.canEditEquipment())
                mDataBind.mLayoutOrderType.srlElevatorName.isEnabled = showInfo.canEditEquipment()
                // The click handler is attached only when the equipment row is editable.
                if (mDataBind.mLayoutOrderType.srlElevatorName.isEnabled) {
                    mDataBind.mLayoutOrderType.srlElevatorName.onClick(this)
                }
                //可以编辑工单专业或者专业下的分项
                if (showInfo.showEditOrderLineInfo()) {
                    layout.widgetProfessionLine.setLineVisible(true)
                    layout.mWidgetProfessionSubject.setLineVisible(true)
                } else {
                    layout.widgetProfessionLine.setLineVisible(false)
                    layout.mWidgetProfessionSubject.setLineVisible(false)
                }
                showInfo.files?.let {
                    if (it.isNotEmpty()) {
                        adapter.setList(it.map {
                            WorkOrderPicVideoData(
                                it.url ?: "",
                                isVideoUrl(it.url)
                            )
                        })

                    }
                }
            }
            updateOperatorLayout(showInfo.orderStatus.value.toInt())

            //设置编辑数据
            getViewModel().updateOrderBody.value?.let { body ->
                body.ownerOrderTypeName = showInfo.ownerOrderTypeName
                body.ownerOrderTypeValue = showInfo.ownerOrderTypeValue
                body.equipmentId = showInfo.equipmentId
            }
            mDataBind.mLayoutOrderType.srlElevatorName.setSecondText(showInfo.equipmentName)
            mDataBind.mLayoutOrderType.srlPrincipalName.setSecondText(showInfo.principalName)
            mDataBind.mLayoutOrderType.srlElevatorAddress.setSecondText(showInfo.equipmentAddress)

            if (showInfo.showWorkOrderFlowInfo()) {
                mDataBind.mRecyclerView.isVisible = showInfo.showWorkOrderFlowInfo()
            }

            updateOvertimeInfo()
            // Polling runs only under the same condition that makes the overtime panel visible:
            // the current user is the handler and the info asks to be shown.
            if (showInfo.isCurrentUserHandlePerson() && showInfo.overtimeShowInfo.isShow()) {
                // Long.MAX_VALUE as the total time means the timer never reaches onFinish in
                // practice, so it acts as a repeating 30-second (30 * 1000 ms) poll that refreshes
                // the detail while the overtime countdown is shown.
                countDownTimer = object : CountDownTimer(Long.MAX_VALUE, 30 * 1000L) {
                    override fun onTick(millisUntilFinished: Long) {
                        // 回调轮询
                        refreshDetail(this@ElevatorTicketDetailActivity)
                    }

                    override fun onFinish() {
                    }
                }
                countDownTimer?.start()
            }

            updateDefectRow()
        }
        // Each rebind builds a new timeline adapter from a copy of the records; with no records
        // the list keeps its previous adapter.
        if (getViewModel().detail.value?.orderRecordVo?.isNotEmpty() == true) {
            mTimeLineAdapter = ElevatorTicketRecordAdapter(
                this,
                getViewModel().detail.value?.orderRecordVo?.toList()
            )
            mDataBind.mRecyclerView.adapter = mTimeLineAdapter
        }
    }

    /**
     * After any successful action, notify listeners and reload so the page shows the server's new
     * state.
     */
    private fun onOrderAccepted(result: String?) {
        showAcceptSuccessToast()
        publishStateChange()
        loadDetail()
    }

    /**
     * Report labels and the title are fixed texts set the same way on every load.
     */
    private fun applyOrderType(orderType: String) {

        mDataBind.mLayoutWorkOrderBaseInfo.tvReportAddressLabel.text =
            getString(R2.StringIds.report_address_label)
        val name = "报事报修人"
        mDataBind.mLayoutWorkOrderBaseInfo.tvReportUserLabel.text = name
        mDataBind.mLayoutWorkOrderBaseInfo.widgetOrderType.setLeftText("类型")

        val tvContentName = "内容"
        mDataBind.mLayoutWorkOrderBaseInfo.tvReportContentLabel.text = tvContentName
        mDataBind.commTitle.setTitle("报事报修详情")
    }

    private fun onTicketCompleted(result: String?) {
        // dismissAllowingStateLoss lets the dialog close even if the result arrives after the
        // activity's state was saved.
        completeDialog?.dismissAllowingStateLoss()
        publishStateChange()
        loadDetail()
    }

    private fun hideSubjectIfNeeded() {
        if (isUnsupported()) {
            mDataBind.mLayoutWorkOrderBaseInfo.mWidgetProfessionSubject.visibility = View.GONE
        }
    }

    private fun onHandlerSelected(result: Boolean?) {
        addPersonDialog?.dismissAllowingStateLoss()
        publishStateChange()
        loadDetail()
    }

    private fun copyOrderNo(view: View) {
        val orderNo = getViewModel().detail.value?.orderVo?.orderNo
        // A null or empty order number copies nothing.
        if (!TextUtils.isEmpty(orderNo)) {
            StringHelper.copyText(this, orderNo ?: "")
        }
    }

    private fun onAddPersonApplied(result: Boolean?) {
        confirmDialog?.dismissAllowingStateLoss()
        publishStateChange()
        loadDetail()
    }

    private fun onMarkProblemClick(view: View) {
        openMarkProblem()
    }
}
