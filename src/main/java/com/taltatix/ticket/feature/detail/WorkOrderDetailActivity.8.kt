package com.taltatix.ticket.feature.detail

import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import app.list.base.BindingActivity
import app.ui.ToastUtils2
import app.ui.showToast
import com.taltatix.baseui.widget.WorkOrderBottomOperatorLayout
import com.taltatix.baseui.widget.dialog.ConfirmDialog2
import com.taltatix.ticket.R
import com.taltatix.ticket.databinding.OrderDetailBinding
import com.taltatix.ticket.entity.request.WorkOrderApplyAddPerson
import com.taltatix.ticket.entity.request.WorkOrderComplainApplyTurnOtherBody
import com.taltatix.ticket.entity.response.WorkOrderCheckHouseFeeResponseV1
import com.taltatix.ticket.entity.response.WorkOrderDetailBean
import com.taltatix.ticket.workorder.dialog.AddPersonDialog
import com.taltatix.ticket.workorder.dialog.CompleteWorkOrderDialog
import com.taltatix.ticket.workorder.dialog.MaintenanceUnitChooseDialog
import com.taltatix.ticket.workorder.dialog.TicketRedeployDialog
import com.taltatix.ticket.workorder.dialog.WorkOrderAddPersonDialog
import com.taltatix.ticket.workorder.dialog.WorkOrderAddPersonDialog2
import com.taltatix.ticket.workorder.dialog.WorkOrderApplyDialog
import com.taltatix.ticket.workorder.dialog.WorkOrderArriveDialog
import com.taltatix.ticket.workorder.dialog.WorkOrderCompleteDialog
import com.taltatix.ticket.workorder.dialog.WorkOrderCompleteDialog2
import com.taltatix.ticket.workorder.dialog.WorkOrderDelayDialog
import com.taltatix.ticket.workorder.dialog.WorkOrderTransferDialog
import com.taltatix.ticket.workorder.dialog.WorkOrderWeightDialog
import com.pelmeza.basecore.config.Settings
import com.pelmeza.basecore.entity.NameAndValueBean
import com.pelmeza.basecore.entity.response.DefectVo
import com.pelmeza.basecore.ext.setDrawableStart
import com.pelmeza.basecore.ext.setTextColorRes
import com.xiaojinzi.component.anno.RouterAnno

@RouterAnno(path = "WorkOrderDetailActivity")
class WorkOrderDetailActivity : BindingActivity<OrderDetailBinding>(), View.OnClickListener {

    /**
     * Set from the "type" intent extra (false when absent). While true, the next loaded detail
     * shows the accept-success toast once.
     */
    private var checking = false


    private var transferDialog: WorkOrderTransferDialog? = null //工单转派
    private var applyPersonDialog: WorkOrderAddPersonDialog2? = null //加人申请
    private var redeployDialog: TicketRedeployDialog? = null
    private var addPersonDialog: AddPersonDialog? = null
    private var actionDialog: WorkOrderCompleteDialog2? = null
    private var assignDialog: MaintenanceUnitChooseDialog? = null
    private var attachmentDialog: WorkOrderApplyDialog? = null
    private var assignDialogFragment: WorkOrderWeightDialog? = null
    private var confirmDialogFragment: WorkOrderDelayDialog? = null
    private var completeDialog: WorkOrderCompleteDialog? = null
    private var arriveDialog: WorkOrderArriveDialog? = null

    private var elevatorCompleteDialog: CompleteWorkOrderDialog? = null

    private var defectVo: DefectVo? = null
    private var confirmDialog: ConfirmDialog2? = null
    /** 接单成功后显示 toast（等 orderVo 加载完成） */
    private fun showAcceptSuccessToast() {
        val v: WorkOrderDetailViewModel = getWorkOrderViewModel()
        val d: WorkOrderDetailBean? = v.workOrderDetail.value
        // The toast waits for orderVo; while it is null nothing is shown and no retry is scheduled
        // here.
        if (d?.orderVo == null) return
        // The toast is dropped when the screen is not resumed.
        if (isResume) {
            showToast(getString(R.string.ec))
        }
    }

    /**
     * 刷新超时信息显示
     * - 只有"当前登录用户是处理人"且需要显示时才显示超时信息
     * - 按是否已超时切换卡片背景、文字颜色和图标
     */
    private fun refreshOvertimeInfo() {
        val orderBean = getWorkOrderViewModel().workOrderDetail.value
        val order = orderBean?.orderVo ?: return

        // 只有处理人才能看到超时信息
        if (!order.isCurrentUserHandlePerson) {
            // Hidden rather than left as before, so a change of handler after a refresh removes a
            // card shown earlier.
            mDataBind.mLLOvertimeInfo.visibility = View.GONE
            return
        }

        val overtimeShowInfo = order.getOvertimeShowInfo()
        if (!overtimeShowInfo.isShow) {
            mDataBind.mLLOvertimeInfo.visibility = View.GONE
            return
        }

        mDataBind.mLLOvertimeInfo.visibility = View.VISIBLE
        // 更新文案
        mDataBind.mTvOrderOverTimeDesc.text = overtimeShowInfo.desc
        // 更新数字
        mDataBind.mTvOverTimeHour.text = overtimeShowInfo.showHour()
        mDataBind.mTvOverTimeMinute.text = overtimeShowInfo.showMinute()

        // Both branches set every colour, drawable and background, because the same views are
        // reused when a refresh crosses the overtime boundary.
        if (overtimeShowInfo.isOvertime) {
            // 已超时样式
            mDataBind.mLLOvertimeInfo.setBackgroundColor(
                ContextCompat.getColor(this, R.color.j7)
            )
            mDataBind.mTvOrderOverTimeDesc.setTextColorRes(R.color.n4)
            mDataBind.mTvOrderOverTimeDesc.setDrawableStart(R.mipmap.c2)
            mDataBind.mTvOverTimeHour.setTextColorRes(R.color.n4)
            mDataBind.mTvOverTimeHour.setBackgroundResource(R.drawable.w9)
            mDataBind.mTvOverTimeMinute.setTextColorRes(R.color.n4)
            mDataBind.mTvOverTimeMinute.setBackgroundResource(R.drawable.w9)
        } else {
            // 未超时样式
            mDataBind.mLLOvertimeInfo.setBackgroundColor(
                ContextCompat.getColor(this, R.color.n7)
            )
            mDataBind.mTvOrderOverTimeDesc.setTextColorRes(R.color.T5)
            mDataBind.mTvOrderOverTimeDesc.setDrawableStart(R.mipmap.g2)
            mDataBind.mTvOverTimeHour.setTextColorRes(R.color.T5)
            mDataBind.mTvOverTimeHour.setBackgroundResource(R.drawable.y9)
            mDataBind.mTvOverTimeMinute.setTextColorRes(R.color.T5)
            mDataBind.mTvOverTimeMinute.setBackgroundResource(R.drawable.y9)
        }
    }

    /**
     * 打开申请转派工单dialog
     */
    private fun showTurnOtherDialog(requireApproval: Boolean, projectId: String) {
        this.transferDialog = WorkOrderTransferDialog(projectId, object : WorkOrderAddPersonDialog.AddPersonCallback {
            override fun onAddPerson(body: WorkOrderApplyAddPerson) {
                val firstHandler = body.handlers?.getOrNull(0)
                // Only the first selected handler is compared with the logged-in staff, so
                // transferring to oneself is rejected when that person comes first.
                if (firstHandler != null && TextUtils.equals(firstHandler.staffId, Settings.Account.staffId)) {
                    ToastUtils2.showInfo("不能转派给自己")
                    return
                }
                val orderId = getCurrentOrderId()
                // With no id from the intent or the loaded detail, the selection is silently
                // ignored.
                if (orderId != null) {
                    if (isOrderTypeOne()) {
                        val data = WorkOrderComplainApplyTurnOtherBody()
                        if (!body.handlers.isNullOrEmpty()) {
                            // Only the first handler is sent. Any further selected handlers are
                            // dropped for this order type.
                            val handler = body.handlers?.getOrNull(0)
                            if (handler != null) {
                                data.redeployUserId = handler.staffId
                                data.redeployUserName = handler.staffName
                                data.redeployUserPhone = handler.starffPhone
                            }
                        }
                        data.remark = body.remark
                        getWorkOrderViewModel()
                            .workOrderTurnOther(orderId, data, requireApproval)
                    } else {
                        // Other order types send the whole selection body unchanged.
                        getWorkOrderViewModel()
                            .workOrderReassign(orderId, body, requireApproval)
                    }
                }
            }
        })
        this.transferDialog?.show(supportFragmentManager)
    }

    /** 提交前校验条线、科目和电梯设备 */
    private fun validateBeforeSubmit2(): Boolean {
        val elevatorChecked: Boolean = mDataBind.layoutOrderType.elevatorSwitch.isChecked
        // The switch state is written into params before any check, so it is stored even when
        // validation then fails.
        getWorkOrderViewModel().params.value?.elevator = elevatorChecked
        if (TextUtils.isEmpty(getWorkOrderViewModel().params.value?.lineValue)) {
            ToastUtils2.showInfo("请选择专业条线")
            return false
        }
        // isOrderTypeThree 类型的工单科目可以为空
        if (TextUtils.isEmpty(getWorkOrderViewModel().params.value?.subjectId) && !isOrderTypeThree()) {
            ToastUtils2.showInfo("请选择科目")
            return false
        }
        if (elevatorChecked) {
            // The elevator device is required only while the switch is on; with it off, any chosen
            // device is not checked.
            if (TextUtils.isEmpty(mDataBind.layoutOrderType.elevatorDeviceLayout.secondText)) {
                ToastUtils2.showInfo("请选择电梯设备")
                return false
            }
        }
        return true
    }

    /**
     * 接收传递过来的隐患信息并展示
     */
    private fun applyDefectFromIntent(intent: Intent?) {
        if (intent != null && intent.hasExtra("key_bean")) {
            // Runs only when the extra is present. Otherwise the previously held defectVo and its
            // display stay as they were.
            defectVo = intent.getSerializableExtra("key_bean") as DefectVo
            mDataBind.layoutWorkOrderBaseInfo.tvMarkProblemEquipName.text =
                defectVo?.defectName
            mDataBind.layoutWorkOrderBaseInfo.srlGoMarkEquipProblem.secondText =
                defectVo?.defectName
            mDataBind.layoutWorkOrderBaseInfo.ivScanEquip.setImageResource(R.mipmap.F)
        }
    }

    /** 优先使用传入的工单 id，否则取详情中的 id */
    fun getCurrentOrderId(): String? {
        // The id passed in to the screen wins over the one in the loaded detail, so both sources
        // must name the same order.
        if (!TextUtils.isEmpty(getOrderId())) {
            return getOrderId()
        }
        return getWorkOrderViewModel().workOrderDetail.value?.orderId
    }

    override fun getViewModel(): WorkOrderDetailViewModel = getWorkOrderViewModel()

    override fun getLayoutId(): Int = R.layout.i5


    override fun initData() {
        super.initData()
        this.checking = intent.getBooleanExtra("type", false)
        // 绑定底部操作栏的按钮点击
        mDataBind.operatorLayout.setChildViewCLickListener(object :
            WorkOrderBottomOperatorLayout.ItemClickListener {
            override fun onItemClick(itemBean: NameAndValueBean, view: View) {
                handleMenuAction(itemBean.name.orEmpty())
            }
        })
        refreshDetail()
    }

    companion object{

        /**
         * The callbacks take the activity as a parameter instead of capturing it.
         */
        private fun onOrderDetailLoaded(activity: WorkOrderDetailActivity, d: WorkOrderDetailBean) {
            activity.mDataBind.order = d.orderVo
            activity.bindOrderDetail()
            // The title changes only when the order type value is present; otherwise the previous
            // title stays.
            d.orderVo?.orderTypeValue?.let { activity.setTitleByType(it) }
            activity.loadHouseInfo()

            // 接单后等详情刷新完成再 toast
            if (activity.checking) {
                // Clear the flag before showing the toast, so a later reload of the detail does
                // not show the accept toast again.
                activity.checking = false
                activity.showAcceptSuccessToast()
            }
        }
        private fun onHouseFeeChecked(activity: WorkOrderDetailActivity, response: WorkOrderCheckHouseFeeResponseV1) {
            // 如果有欠费，展示欠费提示
            val debt = response.feeResult()
            // Set in both cases so a banner from an earlier check is cleared when the debt is
            // gone.
            activity.mDataBind.mClArrearageInfo.visibility = if (debt) View.VISIBLE else View.GONE
        }
        /**
         * The toast reads the detail still held before refreshDetail, so it shows only if an
         * orderVo was already loaded.
         */
        private fun onTransferDone(activity: WorkOrderDetailActivity, result: String) {
            activity.showAcceptSuccessToast()
            // Each completion handler runs the same order: close its dialog, publish the state
            // change, then reload the detail so the bottom actions match the new state.
            activity.postStateChange()
            activity.refreshDetail()
        }
        private fun onArriveSuccess(activity: WorkOrderDetailActivity, result: String) {
            ToastUtils2.showInfo("到场成功")

            // dismissAllowingStateLoss lets the dialog close even if the result arrives after the
            // activity state was saved.
            activity.arriveDialog?.dismissAllowingStateLoss()

            activity.postStateChange()
            activity.refreshDetail()
        }
        private fun onSecondDialogDone(activity: WorkOrderDetailActivity, result: String) {
            activity.completeDialog?.dismissAllowingStateLoss()
            activity.elevatorCompleteDialog?.dismissAllowingStateLoss()

            activity.postStateChange()
            activity.refreshDetail()
        }
        private fun onApplyPersonDone(activity: WorkOrderDetailActivity, success: Boolean) {
            activity.applyPersonDialog?.dismissAllowingStateLoss()

            activity.postStateChange()
            activity.refreshDetail()
        }
        private fun onAddPersonDone(activity: WorkOrderDetailActivity, success: Boolean) {

            activity.addPersonDialog?.dismissAllowingStateLoss()

            activity.postStateChange()
            activity.refreshDetail()

        }
        private fun onDelayDone(activity: WorkOrderDetailActivity, success: Boolean) {
            activity.confirmDialogFragment?.dismissAllowingStateLoss()

            activity.postStateChange()
            activity.refreshDetail()
        }
        private fun onWeightDone(activity: WorkOrderDetailActivity, success: Boolean) {
            activity.assignDialogFragment?.dismissAllowingStateLoss()

            activity.postStateChange()
            activity.refreshDetail()
        }
        private fun onApplyDone(activity: WorkOrderDetailActivity, success: Boolean) {
            activity.attachmentDialog?.dismissAllowingStateLoss()

            activity.postStateChange()
            activity.refreshDetail()
        }
        private fun onTransferAndArriveDone(activity: WorkOrderDetailActivity, success: Boolean) {
            // These two references are also nulled, so a repeated call does not dismiss an already
            // closed dialog. The other handlers keep their references.
            if (activity.transferDialog != null) {
                activity.transferDialog?.dismissAllowingStateLoss()
                activity.transferDialog = null
            }
            if (activity.redeployDialog != null) {
                activity.redeployDialog?.dismissAllowingStateLoss()
                activity.redeployDialog = null
            }

            activity.postStateChange()
            activity.refreshDetail()
        }
    }
}
