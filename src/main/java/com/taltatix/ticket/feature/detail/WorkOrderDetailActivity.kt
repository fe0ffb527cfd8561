/*
 * Shows one work order and runs every action its handler can take on it. The Koin-provided
 * WorkOrderDetailViewModel loads the order and its records, and subscribe sends each LiveData
 * result to a small handler. Most handlers close the dialog that started the request, post the
 * order id on WORK_ORDER_STATE_CHANGE and reload through refreshDetail. bindOrderDetail copies the
 * loaded order into the views and into the view model's params. refreshOperatorLayout rebuilds the
 * bottom menu from the status code, permissions and deal role, and handleMenuAction turns a tapped
 * label into a dialog whose callback may compress photos with Luban and videos on worker threads
 * before submitting. Chooser screens report back through onActivityResult, which edits params and
 * sets needUpdateOrderInfo.
 */
package com.taltatix.ticket.feature.detail

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.CountDownTimer
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.clickWithTrigger
import app.common.util.ScanHelper
import app.common.util.StringHelper
import app.eventbus.LiveEventBusUtils
import app.list.base.BindingActivity
import app.ui.DialogUtils
import app.ui.StringUtils
import app.ui.ToastUtils2
import app.ui.ToastUtils2 as ToastUtils
import app.ui.ViewBindings
import app.ui.showToast
import com.fondesa.recyclerviewdivider.dividerBuilder
import com.jeremyliao.liveeventbus.LiveEventBus
import com.pelmeza.basecore.analytics.EventTracker
import com.pelmeza.basecore.config.IntentConstantKey
import com.pelmeza.basecore.config.Settings
import com.pelmeza.basecore.entity.NameAndValueBean
import com.pelmeza.basecore.entity.response.DefectVo
import com.pelmeza.basecore.entity.response.EquipmentInfoBean
import com.pelmeza.basecore.entity.response.SubjectBean
import com.pelmeza.basecore.entity.response.WorkOrderPicVideoData
import com.pelmeza.basecore.ext.setDrawableStart
import com.pelmeza.basecore.ext.setTextColorRes
import com.pelmeza.basecore.ui.format.DeviceIdParser
import com.pelmeza.basecore.util.DateHelper
import com.pelmeza.basecore.util.FileUtil
import com.pelmeza.basecore.util.FileUtils
import com.pelmeza.basecore.util.isVideoUrl
import com.pelmeza.basecore.widget.LoadingDialog
import com.pelmeza.router.RouterUtils
import com.suke.widget.SwitchButton
import com.taltatix.baseui.comm.chooseitem.KQCommonChooseActivity
import com.taltatix.baseui.comm.equip.EquipmentViewModel
import com.taltatix.baseui.comm.subject.ChooseWorkOrderProjectActivity
import com.taltatix.baseui.widget.WorkOrderBottomOperatorLayout
import com.taltatix.baseui.widget.dialog.ConfirmDialog2
import com.taltatix.baseui.widget.dialog.PhoneCallDialog
import com.taltatix.ticket.R
import com.taltatix.ticket.databinding.OrderDetailBinding
import com.taltatix.ticket.entity.WorkOrderDealRoleEnum
import com.taltatix.ticket.entity.WorkOrderStatusEnum
import com.taltatix.ticket.entity.request.ChargeWorkOrderBody
import com.taltatix.ticket.entity.request.CompleteWorkOrderBody
import com.taltatix.ticket.entity.request.NotifyMaintenanceUnitBody
import com.taltatix.ticket.entity.request.TicketOrderFunctionalRedeployRequest
import com.taltatix.ticket.entity.request.TicketReserveParam
import com.taltatix.ticket.entity.request.UpdateWorkOrderBody
import com.taltatix.ticket.entity.request.WorkOrderApplyAddPerson
import com.taltatix.ticket.entity.request.WorkOrderComplainApplyTurnOtherBody
import com.taltatix.ticket.entity.request.WorkOrderComplainDoneFeedBackBody
import com.taltatix.ticket.entity.request.WorkOrderReportBody
import com.taltatix.ticket.entity.response.WorkOrderCheckHouseFeeResponseV1
import com.taltatix.ticket.entity.response.WorkOrderDetailBean
import com.taltatix.ticket.entity.response.WorkOrderMaintenanceBean
import com.taltatix.ticket.feature.assign.AssignWorkOrderActivity
import com.taltatix.ticket.feature.choose.TicketChooseEquipmentActivity
import com.taltatix.ticket.feature.reserve.TicketReserveArriveActivity
import com.taltatix.ticket.feature.reserve.TicketReserveArriveViewModel
import com.taltatix.ticket.feature.viewmodel.WorkOrderMaintenanceUnitViewModel
import com.taltatix.ticket.workorder.dialog.AddPersonDialog
import com.taltatix.ticket.workorder.dialog.ChargeRemarkDialog
import com.taltatix.ticket.workorder.dialog.CompleteWorkOrderDialog
import com.taltatix.ticket.workorder.dialog.InputDialog
import com.taltatix.ticket.workorder.dialog.MaintenanceUnitChooseDialog
import com.taltatix.ticket.workorder.dialog.ReportDialog
import com.taltatix.ticket.workorder.dialog.ReportDialog2
import com.taltatix.ticket.workorder.dialog.TicketRedeployDialog
import com.taltatix.ticket.workorder.apply.callback.AddPersonCallback
import com.taltatix.ticket.workorder.dialog.WorkOrderAddPersonDialog2
import com.taltatix.ticket.workorder.dialog.WorkOrderApplyDialog
import com.taltatix.ticket.workorder.dialog.WorkOrderArriveDialog
import com.taltatix.ticket.workorder.dialog.WorkOrderComplainDoneDialog
import com.taltatix.ticket.workorder.dialog.WorkOrderCompleteDialog
import com.taltatix.ticket.workorder.dialog.WorkOrderCompleteDialog2
import com.taltatix.ticket.workorder.dialog.WorkOrderDelayDialog
import com.taltatix.ticket.workorder.dialog.WorkOrderReportDialog
import com.taltatix.ticket.workorder.dialog.WorkOrderTransferDialog
import com.taltatix.ticket.workorder.dialog.WorkOrderWeightDialog
import com.taltatix.ticket.workorder.model.OrderRecordAdapter
import com.xiaojinzi.component.anno.RouterAnno
import com.pelmeza.baseui.tag.WorkOrderPicAdapter
import java.io.File
import java.util.HashMap
import org.koin.androidx.viewmodel.ext.android.viewModel
import top.zibin.luban.Luban

/**
 * Registers the screen with the component router under the path "WorkOrderDetailActivity". The
 * class is also the View.OnClickListener that views wired with clickWithTrigger(this) in initView
 * report to, and onClick tells them apart by view id.
 */
@RouterAnno(path = "WorkOrderDetailActivity")
class WorkOrderDetailActivity : BindingActivity<OrderDetailBinding>(), View.OnClickListener {

    /**
     * Resolved through Koin, unlike the two androidx view models below. getViewModel hands it to
     * the base activity, and almost every method reads its workOrderDetail (the loaded order) or
     * its params (the edits the user has made on this screen).
     */
    internal val workOrderViewModel: WorkOrderDetailViewModel by viewModel()
    /**
     * Looks up equipment after a QR scan: onActivityResult's scan branch calls getEquipmentInfo,
     * and the equipmentBean result reaches onEquipmentChosen. initView registers its loading state
     * with the base activity.
     */
    private val equipmentViewModel by viewModels<EquipmentViewModel>()
    /**
     * Sends the reservation request from onReserveClick; its reserveResult goes to
     * onReserveResult, and initView registers its loading state as well.
     */
    private val reserveViewModel by viewModels<TicketReserveArriveViewModel>()

    /**
     * Each dialog field holds the dialog most recently opened by its branch (only the most
     * recently created instance). Opening a new one replaces the reference but does not dismiss
     * the earlier dialog.
     */
    private var confirmDialog: ConfirmDialog2? = null

    /**
     * Timeline adapter for the processing records. initView assigns an empty one before any load,
     * so the lateinit is set before bindOrderDetail swaps in an adapter built from orderRecordVo.
     */
    private lateinit var mTimeLineAdapter: OrderRecordAdapter
    /**
     * Defect chosen on the mark-problem screen, set only by applyDefectFromIntent. It goes back to
     * that screen as hasBindProblemBean on the next visit, and validateBeforeSubmit opens the mark
     * screen while it is set and starts a QR scan while it is null.
     */
    private var defectVo: DefectVo? = null

    /**
     * WorkOrderWeightDialog from the Y9 menu action, whose submit calls
     * workOrderApplyPersonAssign. onWeightDone dismisses it when applyComplainDone fires.
     */
    private var assignDialogFragment: WorkOrderWeightDialog? = null
    /**
     * WorkOrderDelayDialog from the U9 menu action. onDelayDone dismisses it on applyDelayDone,
     * and onUnsuspended also dismisses this field after an un-pending result.
     */
    private var confirmDialogFragment: WorkOrderDelayDialog? = null

    /**
     * Report dialog from the ka menu action; onReportSubmitted dismisses it when reportDone fires.
     */
    private var remarkDialogFragment: WorkOrderReportDialog? = null
    /**
     * Completion dialog used by showCompleteDialog2 for orders whose elevator flag is not true.
     * onSecondDialogDone dismisses it on completedOrderId.
     */
    private var completeDialog: WorkOrderCompleteDialog? = null
    /**
     * Feedback dialog from the fa menu action; onComplainDoneResult dismisses it when
     * complainDoneFeedbackDone fires.
     */
    private var complainDoneDialog: WorkOrderComplainDoneDialog? = null

    /**
     * House-binding dialog opened by showContactDialog from the bind-house text; its submit calls
     * applyAddHouseRelation.
     */
    private var bindDialogFragment: ReportDialog2? = null
    /**
     * Note dialog shared by the ca (cancel delay) and oa (release) menu actions. onInputResult
     * dismisses it after remarkedOrderId, redeployedOrderId or pendingOrderId fire.
     */
    private var inputDialog: InputDialog? = null

    /**维保*/
    private val maintenanceViewModel by viewModels<WorkOrderMaintenanceUnitViewModel>()

    /**
     * Arrive dialog from showCompleteDialog's default path. onArriveSuccess dismisses it for both
     * arrivedOrderId and elevatorArrivedOrderId, so either arrive result closes it.
     */
    private var arriveDialog: WorkOrderArriveDialog? = null
    /**
     * WorkOrderCompleteDialog2, opened with TYPE_MAINTENANCE by the ia menu action or with
     * TYPE_ELEVATOR by showCompleteDialog when the cbComplete box is checked. Both submit through
     * completeWorkOrderSafe.
     */
    private var actionDialog: WorkOrderCompleteDialog2? = null
    /**
     * Maintenance-unit chooser from the ja menu action. onOrderOperated dismisses it when
     * notifiedOrderId fires.
     */
    private var assignDialog: MaintenanceUnitChooseDialog? = null

    /**
     * Transfer dialog built by showTurnOtherDialog. onTransferAndArriveDone dismisses it and
     * resets the field to null.
     */
    private var transferDialog: WorkOrderTransferDialog? = null

    /**
     * Redeploy dialog for functional tickets, built by showRedeployDialog and cleared by
     * onTransferAndArriveDone in the same way as transferDialog.
     */
    private var dialogR: TicketRedeployDialog? = null

    /**
     * Add-people dialog from the T9 menu action; onApplyPersonDone dismisses it when
     * applyAddPersonDone fires.
     */
    private var applyPersonDialog: WorkOrderAddPersonDialog2? = null

    /**
     * Charge-remark dialog from the ga menu action. ChargeRemarkCallback sends the remark and
     * onChargeRemarkResult closes it straight away.
     */
    private var equipmentHelper: ChargeRemarkDialog? = null

    /**
     * Pending-application dialog from the W9 menu action; onApplyDone dismisses it when
     * applyPendingDone fires.
     */
    private var attachmentDialog: WorkOrderApplyDialog? = null

    /**
     * AddPersonDialog from the V9 menu action, whose submit calls workOrderApplyClose.
     * onAddPersonDone dismisses it when applyCloseDone fires.
     */
    private var dialogV: AddPersonDialog? = null

    /**
     * Completion dialog used by showCompleteDialog2 for orders whose elevator flag is true. It is
     * dismissed by onSecondDialogDone on completedOrderId.
     */
    private var elevatorCompleteDialog: CompleteWorkOrderDialog? = null

    /**
     * Order id from the "key_id" extra. Because of the elvis the value is an empty string, and
     * never null, when the extra is absent. That is why currentOrderId tests for emptiness rather
     * than null before it falls back to the loaded detail's id.
     */
    private val orderIdParam: String? by lazy {
        intent.getStringExtra("key_id") ?: ""
    }

    /**
     * Read from the "type" extra in initData. When it is true, onOrderDetailLoaded shows the
     * accept-success toast after the next detail load and resets it, so the toast appears once.
     */
    private var checking = false

    private var hasLoaded = false


    /**
     * Repeating timer that keeps the overtime card current. bindOrderDetail cancels it at the
     * start of every bind and starts a new one only when still needed, and onDestroy cancels it,
     * so repeated loads never leave two timers ticking.
     */
    private var countDownTimer: CountDownTimer? = null

    /**
     * Thumbnail adapter for the order's pictures and videos. initView attaches it horizontally to
     * rvPic, and bindOrderDetail fills it from the order's files.
     */
    private var adapter = WorkOrderPicAdapter(this, mutableListOf(), 3, 0, false, 44, 44)

    companion object {
        const val STATUS_CODE_TWO = 2

        // Request code handed to ChooseWorkOrderProjectActivity by openChooseProject;
        // onActivityResult reads the chosen SubjectBean under it.
        const val REQUEST_CODE_CHOOSE_PROJECT = 0x03

        const val STATUS_CODE_FOUR = 4

        /**标记问题*/
        const val REQUEST_CODE_MARK_PROBLEM = 0x05

        const val STATUS_CODE_SIX = 6

        // Runs for every non-null workOrderDetail emission, both the first load and each refresh.
        // Binding comes first so views and params hold the new order before the title is chosen
        // and the house fee is checked. The toast waits until this point so it only appears once a
        // refreshed orderVo exists.
        private fun onOrderDetailLoaded(activity: WorkOrderDetailActivity, d: WorkOrderDetailBean) {
            activity.mDataBind.order = d.orderVo
            activity.bindOrderDetail()
            // The title and labels change only when orderTypeValue is non-null; otherwise the
            // previous labels stay.
            d.orderVo?.orderTypeValue?.let { activity.setTitleByType(it) }
            activity.loadHouseInfo()

            // 接单后等详情刷新完成再 toast
            if (activity.checking) {
                // Cleared before the toast so later reloads, which also pass through here, do not
                // show it again.
                activity.checking = false
                activity.showAcceptSuccessToast()
            }
        }
        // Called only for non-null fee responses. feeResult() alone decides the arrears banner,
        // which is shown when it is true and hidden otherwise.
        private fun onHouseFeeChecked(activity: WorkOrderDetailActivity, response: WorkOrderCheckHouseFeeResponseV1) {
            // 如果有欠费，展示欠费提示
            val debt = response.feeResult()
            activity.mDataBind.clArrearageInfo.visibility = if (debt) View.VISIBLE else View.GONE
        }
        // Runs when acceptedOrderId fires. The toast reads the order already on screen, so it
        // appears at once if an order is loaded and the screen is resumed; then the state change
        // is broadcast and the detail reloads.
        private fun onTransferDone(activity: WorkOrderDetailActivity, result: String) {
            activity.showAcceptSuccessToast()
            activity.postStateChange()
            activity.refreshDetail()
        }
        // Shared by arrivedOrderId and elevatorArrivedOrderId, so either arrive flow shows the
        // "arrived" toast, closes arriveDialog, broadcasts and reloads.
        private fun onArriveSuccess(activity: WorkOrderDetailActivity, result: String) {
            ToastUtils2.showInfo("到场成功")

            activity.arriveDialog?.dismissAllowingStateLoss()

            activity.postStateChange()
            activity.refreshDetail()
        }
        // completedOrderId can come from either completion dialog in showCompleteDialog2, so both
        // the plain and the elevator dialog fields are dismissed here.
        private fun onSecondDialogDone(activity: WorkOrderDetailActivity, result: String) {
            activity.completeDialog?.dismissAllowingStateLoss()
            activity.elevatorCompleteDialog?.dismissAllowingStateLoss()

            activity.postStateChange()
            activity.refreshDetail()
        }
        // Runs when applyAddPersonDone fires, whatever the Boolean says. It closes the T9
        // add-people dialog, broadcasts and reloads.
        private fun onApplyPersonDone(activity: WorkOrderDetailActivity, success: Boolean) {
            activity.applyPersonDialog?.dismissAllowingStateLoss()

            activity.postStateChange()
            activity.refreshDetail()
        }
        // Despite the name, runs for applyCloseDone. It closes dialogV, the AddPersonDialog that
        // submits workOrderApplyClose.
        private fun onAddPersonDone(activity: WorkOrderDetailActivity, success: Boolean) {

            activity.dialogV?.dismissAllowingStateLoss()

            activity.postStateChange()
            activity.refreshDetail()

        }
        // Runs when applyDelayDone fires; closes the delay dialog, broadcasts and reloads
        // regardless of the Boolean value.
        private fun onDelayDone(activity: WorkOrderDetailActivity, success: Boolean) {
            activity.confirmDialogFragment?.dismissAllowingStateLoss()

            activity.postStateChange()
            activity.refreshDetail()
        }
        // Runs when applyComplainDone fires; closes the WorkOrderWeightDialog held in
        // assignDialogFragment.
        private fun onWeightDone(activity: WorkOrderDetailActivity, success: Boolean) {
            activity.assignDialogFragment?.dismissAllowingStateLoss()

            activity.postStateChange()
            activity.refreshDetail()
        }
        // Runs when applyPendingDone fires; closes the W9 pending-application dialog.
        private fun onApplyDone(activity: WorkOrderDetailActivity, success: Boolean) {
            activity.attachmentDialog?.dismissAllowingStateLoss()

            activity.postStateChange()
            activity.refreshDetail()
        }
        // Used for redeployedOrderId and acceptDone. Unlike the other handlers it also nulls both
        // fields after dismissing, so a later call finds nothing to dismiss until a new transfer
        // or redeploy dialog is built.
        private fun onTransferAndArriveDone(activity: WorkOrderDetailActivity, success: Boolean) {
            if (activity.transferDialog != null) {
                activity.transferDialog?.dismissAllowingStateLoss()
                activity.transferDialog = null
            }
            if (activity.dialogR != null) {
                activity.dialogR?.dismissAllowingStateLoss()
                activity.dialogR = null
            }

            activity.postStateChange()
            activity.refreshDetail()
        }
    }

    /**
     * Appends the notify-maintenance-unit item. The unit id is read from the saved order first and
     * from params second, so a unit picked on this screen through selectMaintenanceUnit or the ja
     * dialog counts before it is saved. Example: the order has no unit, params.maintenanceUnitId
     * is set and hasNoticeMaintenance() is false, so the item is added.
     */
    private fun addNotifyMaintenanceOption(list: MutableList<String>) {
        // Adds nothing while no detail or no orderVo is loaded.
        val orderDetail = workOrderViewModel.workOrderDetail.value ?: return
        val orderVo = orderDetail.orderVo ?: return
        var existMaintenanceUnitId = !TextUtils.isEmpty(orderVo.maintenanceUnitId)

        if (!existMaintenanceUnitId) {
            existMaintenanceUnitId = !TextUtils.isEmpty(workOrderViewModel.params.value?.maintenanceUnitId)
        }
        //只有存在维保单位，且尚未通知维保单位才显示
        if (existMaintenanceUnitId && !orderVo.hasNoticeMaintenance()) {
            list.add(getString(R.string.ticket_notify_maintenance_unit))
        }
    }

    /** Hands the charge remark to addRemark, then closes the dialog and reloads. */
    private inner class ChargeRemarkCallback : ChargeRemarkDialog.OnRemarkConfirmListener {
        /**
         * The remark goes to addRemark, and the dialog is closed and the detail reloaded in the
         * same call, without waiting for addRemark to report back. A null remark is sent as an
         * empty string, and nothing is sent when no order id is known, although the dialog still
         * closes.
         */
        override fun onConfirm(body: ChargeWorkOrderBody) {
            currentOrderId?.let { workOrderViewModel.addRemark(it, body.remark ?: "") }
            onChargeRemarkResult(true)
        }
    }

    /**
     * The result argument is not read: the dialog is dismissed, the state change posted and the
     * detail reloaded every time.
     */
    private fun onChargeRemarkResult(result: Boolean?) {
        equipmentHelper?.dismissAllowingStateLoss()
        postStateChange()
        refreshDetail()
    }

    /**
     * Adds the arrive item and, for custom tickets, a reservation item picked by
     * reserveStatusValue(). Statuses "0" and "2" add the reserve label and "1" adds the reserved
     * label, each after arrive. A custom ticket with any other status gets neither item; a
     * non-custom ticket gets only arrive. Nothing is added while no order is loaded.
     */
    private fun addOperateOptions(list: MutableList<String>) {

        val orderDetail = workOrderViewModel.workOrderDetail.value ?: return
        val orderVo = orderDetail.orderVo ?: return
        val customTicket = orderVo.isCustomTicket()
        if (customTicket) {
            // 客户报修工单根据预约状态来展示对应的选项
            when (orderVo.reserveStatusValue()) {
                "0" -> {
                    list.add(getString(R.string.ticket_work_order_operate_arrive))

                    list.add(getString(R.string.ticket_work_order_operate_reserve))
                }
                "1" -> {
                    list.add(getString(R.string.ticket_work_order_operate_arrive))

                    list.add(getString(R.string.ticket_work_order_operate_reserved))
                }
                "2" -> {
                    list.add(getString(R.string.ticket_work_order_operate_arrive))

                    list.add(getString(R.string.ticket_work_order_operate_reserve))
                }
            }
        } else {
            list.add(getString(R.string.ticket_work_order_operate_arrive))
        }
    }

    /**
     * Runs when notifiedOrderId fires after notifyMaintenanceUnit, closing the maintenance-unit
     * chooser. Here the reload comes before the broadcast.
     */
    private fun onOrderOperated(result: String?) {
        assignDialog?.dismissAllowingStateLoss()
        refreshDetail()
        postStateChange()
    }

    /**
     * Closes the shared note dialog after remark, redeploy or un-pending results, then reloads and
     * broadcasts.
     */
    private fun onInputResult(result: String?) {
        inputDialog?.dismissAllowingStateLoss()
        refreshDetail()
        postStateChange()
    }

    /**选择维保单位*/
    private fun selectMaintenanceUnit(equipmentId: String?) {
        // A null equipment id is sent as an empty string. When a unit comes back, its id, name,
        // contact and phone go into params and into the three rows, and needUpdateOrderInfo marks
        // the order as edited. The operator layout is rebuilt either way, because
        // addNotifyMaintenanceOption reads params.maintenanceUnitId to decide whether to offer the
        // notify item.
        maintenanceViewModel.getEquipmentMaintenanceUnit(equipmentId ?: "") { maintenanceVo: WorkOrderMaintenanceBean? ->
                if (maintenanceVo != null) {

                    workOrderViewModel.params.value?.maintenanceUnitId = maintenanceVo.id
                    workOrderViewModel.params.value?.maintenanceUnitName = maintenanceVo.maintenanceUnitName
                    workOrderViewModel.params.value?.maintenanceStaffName = maintenanceVo.contact
                    workOrderViewModel.params.value?.maintenanceStaffPhone = maintenanceVo.contactPhone
                    mDataBind.layoutOrderType.elevatorMaintenanceDepartmentRow.setSecondText(maintenanceVo.maintenanceUnitName)
                    mDataBind.layoutOrderType.maintenanceStaffNameRow.setSecondText(maintenanceVo.contact)
                    mDataBind.layoutOrderType.maintenanceStaffPhoneRow.setSecondText(maintenanceVo.contactPhone)
                    workOrderViewModel.params.value?.needUpdateOrderInfo = true
                }
                // Rebuilds the menu even when no unit was found. The order's status text must be
                // numeric, because toInt throws otherwise.
                workOrderViewModel.workOrderDetail.value?.orderVo?.let { orderVo ->
                    refreshOperatorLayout(orderVo.orderStatus.value.toInt())
                }
            }
    }

    private fun onComplainDoneResult(result: String?) {
        complainDoneDialog?.dismissAllowingStateLoss()
        refreshDetail()
        postStateChange()
    }

    private fun onElevatorCompleteResult(result: String?) {
        elevatorCompleteDialog?.dismissAllowingStateLoss()
        refreshDetail()
        postStateChange()
    }

    /**
     * Asks for the house fee check at most once per view model. houseFeeCheck stays null only
     * until the first response, so later detail reloads skip the request, and orders with a null
     * or empty houseId never send it.
     */
    private fun loadHouseInfo() {
        workOrderViewModel.workOrderDetail.value?.orderVo?.let { orderVo ->
            val houseId = orderVo.houseId
            if (!houseId.isNullOrEmpty() && workOrderViewModel.houseFeeCheck.value == null) {
                workOrderViewModel.loadHouseInfo(houseId)
            }
        }
    }

    private fun onDelayCancelled(result: String?) {
        ToastUtils2.showInfo("已取消延期")
        confirmDialogFragment?.dismissAllowingStateLoss()
        refreshDetail()
        postStateChange()
    }

    /**
     * Runs when pendingOrderId fires. It toasts "released", dismisses the delay-dialog field and
     * reloads; subscribe then also calls onInputResult to close the release note dialog.
     */
    private fun onUnsuspended(result: String?) {
        ToastUtils2.showInfo("已解挂")
        confirmDialogFragment?.dismissAllowingStateLoss()
        refreshDetail()
        postStateChange()
    }

    /**
     * Reached through "channel_work_order_reserve_success", which onReserveResult posts itself, so
     * a successful reservation reloads the detail by going round the event bus.
     */
    private fun onOrderRefresh(event: Any?) {
        refreshDetail()
    }

    /**
     * Runs for reportDone whatever the Boolean is: a "submitted" toast, then the report dialog
     * closes and the order reloads.
     */
    private fun onReportSubmitted(result: Boolean?) {
        ToastUtils2.showInfo("提交成功")
        remarkDialogFragment?.dismissAllowingStateLoss()
        refreshDetail()
        postStateChange()
    }

    private fun onBindSuccess(result: Boolean?) {
        ToastUtils2.showInfo("绑定成功")
        bindDialogFragment?.dismissAllowingStateLoss()
        refreshDetail()
    }

    /**
     * Reloads the detail and the records with the same id. Nothing is requested when neither the
     * extra nor the loaded detail gives an id. The detail reload ends in onOrderDetailLoaded,
     * which rebinds the whole screen and rebuilds the operator layout.
     */
    private fun refreshDetail() {
        currentOrderId?.let {
            workOrderViewModel.loadWorkOrderDetail(it)
            workOrderViewModel.loadOrderRecords(it)
        }
    }

    /**
     * Reached after a scan: onActivityResult's scan branch asks equipmentViewModel for the scanned
     * id, and its equipmentBean lands here. A null bean does nothing. Otherwise the device
     * replaces the order's equipment, and the mark-problem screen opens for it.
     */
    private fun onEquipmentChosen(bean: EquipmentInfoBean?) {
        if (bean != null) {
            val nameAndValueBean = NameAndValueBean(bean.equipmentName, bean.equipmentId)
            nameAndValueBean.args1 = bean.address
            // Runs before the navigation so params, the rows and orderVo already carry the new
            // device. The elevator flag decides whether updateEquipment also looks up a
            // maintenance unit.
            updateEquipment(nameAndValueBean, bean.isElevatorFlag())
            val orderSource = workOrderViewModel.workOrderDetail.value?.orderVo?.getMarkOrderType() ?: ""
            val params = HashMap<String, Any>()
            params["key_id"] = bean.equipmentId
            params["equipmentName"] = bean.equipmentName ?: ""
            params["equipmentAddress"] = bean.address ?: ""
            val informant = workOrderViewModel.workOrderDetail.value?.orderVo?.informant ?: ""
            val phone = workOrderViewModel.workOrderDetail.value?.orderVo?.phone ?: ""
            // Reporter name and phone joined by one space; a missing part becomes empty. Example:
            // informant "Li" with no phone gives "Li ".
            params["dealUser"] = "$informant $phone"
            params["orderSource"] = orderSource
            // Uses the extra's id and not currentOrderId, so it is an empty string when the screen
            // was opened without key_id.
            params["orderId"] = orderIdParam ?: ""
            defectVo?.let {
                params["hasBindProblemBean"] = it
            }
            // Falls back to true when no order is loaded, so the mark screen is editable by
            // default.
            params["canEdit"] = workOrderViewModel.workOrderDetail.value?.orderVo?.canEditProblem() ?: true
            // Opens MarkEquipmentProblemActivity in the "engineering" module under
            // REQUEST_CODE_MARK_PROBLEM; the lambda stores the defect it returns.
            RouterUtils.navigateForResult(
                this,
                REQUEST_CODE_MARK_PROBLEM,
                "MarkEquipmentProblemActivity",
                "engineering",
                params
            ) { resultIntent ->
                applyDefectFromIntent(resultIntent)
            }
        }
    }

    /**
     * Only a true result counts. With false or null the reserve confirm dialog stays open and
     * nothing is posted. The channel posted on success is observed by this activity in subscribe,
     * which reloads the detail.
     */
    private fun onReserveResult(result: Boolean?) {
        if (result == true) {
            ToastUtils2.showInfo("提交成功")
            confirmDialog?.dismiss()
            LiveEventBus.get("channel_work_order_reserve_success", String::class.java).post("")
        }
    }

    /**
     * Passes the order's project and the line currently held in params, so the subject list
     * follows a line changed on this screen before it is saved. The chosen subject returns under
     * REQUEST_CODE_CHOOSE_PROJECT.
     */
    private fun openChooseProject() {
        ChooseWorkOrderProjectActivity.startPage(this,
            REQUEST_CODE_CHOOSE_PROJECT,
            workOrderViewModel.workOrderDetail.value?.orderVo?.projectId,
            workOrderViewModel.params.value?.lineValue
        )
    }

    private fun onRefreshEvent(event: Any?) {
        refreshDetail()
    }

    /**
     * Builds the same parameters as onEquipmentChosen, but from the loaded order's own equipment.
     * It returns without navigating when no order is loaded.
     */
    private fun openMarkEquipmentProblem() {
        val order =
            workOrderViewModel.workOrderDetail.value?.orderVo ?: return
        val orderSource = order.getMarkOrderType()

        val param: HashMap<String, Any> = HashMap()
        // key_id is the order's equipmentNumber, empty when absent.
        param["key_id"] = order.equipmentNumber ?: ""
        param["equipmentName"] = order.equipmentName ?: ""
        param["equipmentAddress"] = order.equipmentAddress ?: ""
        param["dealUser"] = "${order.informant ?: ""} ${order.phone ?: ""}"
        param["orderSource"] = orderSource
        param["orderId"] = orderIdParam ?: ""
        defectVo?.let { param["hasBindProblemBean"] = it }
        // Unlike onEquipmentChosen there is no default here, because the order is known to be
        // loaded.
        param["canEdit"] = order.canEditProblem()
        // The result of request 5 is passed to applyDefectFromIntent.
        RouterUtils.navigateForResult(this,
            REQUEST_CODE_MARK_PROBLEM,
            "MarkEquipmentProblemActivity",
            "engineering",
            param) {
            applyDefectFromIntent(it)
        }
    }

    /**
     * 判断是否有权限访问该页面和操作某些按钮
     */
    private fun hasPermission(code : String) : Boolean{
        // Delegates to the view model's isIdAllowed with a permission code. refreshOperatorLayout
        // uses it for the TICKET_UNPENDING, TICKET_UNDELAY and TICKET_SEND menus.
        return workOrderViewModel.isIdAllowed(code)
    }

    /**
     * Redraws the screen from workOrderDetail. It also copies the order's editable values into
     * params, so every load resets params to the server state and any unsaved chooser edit is
     * overwritten. The overtime timer is cancelled first and restarted only when still needed.
     */
    private fun bindOrderDetail() {
        hideUnusedViews()
        countDownTimer?.cancel()
        val order =
            workOrderViewModel.workOrderDetail.value?.orderVo
        order?.let {
            // A null elevator flag is stored as false.
            workOrderViewModel.params.value?.elevator = it.elevator ?: false
            // 基本信息
            mDataBind.layoutWorkOrderBaseInfo.run {
                // 工单编号
                tvOrderCode.text = it.orderNo
                //所属项目
                srlProject.setSecondText(it.projectName)
                srlProjectFullName.setSecondText(it.projectFullName)
                srlCommunity.setSecondText(it.communityName)
                tvReportAddress.text = it.address
                // A null owner leaves the row as it was; true shows "customer" (顾客) and false
                // "staff" (员工).
                it.owner?.let { owner ->
                    srlReportSubject.setSecondText(if (owner) "顾客" else "员工")
                }
                tvOriDoneTime.text = it.planCompleteAt
                // bindReporterInfo masks the name and number when owner is false and sets both
                // click targets.
                bindReporterInfo(
                    tvReporterName = tvReportUser,
                    tvReporterTel = tvReportUserTel,
                    reporterName = it.informant,
                    reporterTel = it.phone
                )
                tvReportContent.text = it.remark
                // Complaint orders always show the type widget, editable when showEditOrderType()
                // allows it; other orders show it read-only, and only when ownerOrderTypeName is
                // non-empty.
                if (it.isComplaintOrder()) {
                    widgetOrderType.visibility = View.VISIBLE
                    widgetOrderType.setEditMode(it.showEditOrderType())
                } else {
                    widgetOrderType.setEditMode(false)
                    widgetOrderType.visibility =
                        if (TextUtils.isEmpty(it.ownerOrderTypeName)) View.GONE else View.VISIBLE
                }
                widgetOrderType.setRightText(it.ownerOrderTypeName)
                groupPic.visibility = if (it.files.isNullOrEmpty()) View.GONE else View.VISIBLE
                tvReportPersonEdit.visibility =
                    if (it.showEditOrderTypeInfo()) View.VISIBLE else View.GONE
                // The bind-house entry shows only when hasBindHouse is known and false, editing is
                // allowed and TICKET_BIND_HOUSE is granted. A null hasBindHouse takes the run
                // branch and hides it.
                it.hasBindHouse?.let {bindHouse ->
                    val hasPermission = workOrderViewModel.isIdAllowed("TICKET_BIND_HOUSE")
                    tvReportPersonBindHouse.visibility = if (it.showEditOrderTypeInfo() && !bindHouse && hasPermission) View.VISIBLE else View.GONE
                }?: kotlin.run {
                    tvReportPersonBindHouse.visibility = View.GONE
                }
                val lineName = it.lineName
                widgetProfessionLine.setRightText(lineName)
                // The subject text comes from subjectNameShow(), and the line from lineName.
                val subjectNameName = it.subjectNameShow()
                widgetProfessionSubject.setRightText(subjectNameName)
                // params mirrors line and subject so validateBeforeSubmit2 and openChooseProject
                // see the loaded values until a chooser result replaces them.
                workOrderViewModel.params.value?.lineName = lineName
                workOrderViewModel.params.value?.lineValue = it.lineValue
                workOrderViewModel.params.value?.subjectId = it.subjectId
                mDataBind.layoutOrderType.run {
                    // The elevator block shows when showElevatorInfo() holds or elevator is true;
                    // onElevatorChecked later toggles it with the switch.
                    elevatorDepInfoLayout.visibility =
                        if (it.showElevatorInfo() || it.elevator == true) View.VISIBLE else View.GONE
                    elevatorMaintenanceDepartmentRow.setIconShow(it.showEditOrderTypeInfo())
                    elevatorNameRow.setIconShow(it.showEditOrderTypeInfo())
                    evaluatorSwitch.visibility =
                        if (it.showEditOrderTypeInfo()) View.VISIBLE else View.GONE
                    // Only the handler can flip the elevator switch; other users see it disabled.
                    evaluatorSwitch.isEnabled = it.isCurrentUserHandlePerson()
                    // The text version of the elevator flag shows when editing is not allowed, as
                    // the switch's read-only counterpart, reading 是 (yes) or 否 (no).
                    elevatorTypeText.visibility =
                        if (it.showEditOrderTypeInfo()) View.GONE else View.VISIBLE
                    elevatorTypeText.text = if (it.elevator == true) "是" else "否"
                    // With line editing allowed, the edit layout shows and both line and subject
                    // are editable. Otherwise it shows only for elevator orders, and both stay
                    // read-only.
                    if (it.showEditOrderLineInfo()) {
                        editOrderLayout.visibility = View.VISIBLE
                        widgetProfessionLine.setEditMode(true)
                        widgetProfessionSubject.setEditMode(true)
                    } else {
                        editOrderLayout.visibility =
                            if (it.elevator == true) View.VISIBLE else View.GONE
                        widgetProfessionLine.setEditMode(false)
                        widgetProfessionSubject.setEditMode(false)
                    }
                    // Each file becomes a thumbnail flagged as video by FileUtil.isVideoUrl on its
                    // url; a null url becomes an empty path. With no files the adapter is left as
                    // it was.
                    if (!it.files.isNullOrEmpty()) {
                        val list =
                            it.files.orEmpty().map { file ->
                                WorkOrderPicVideoData(file.url ?: "",
                                    isVideo = FileUtil.isVideoUrl(file.url))
                            }
                        adapter.setList(list)
                    }
                    // The switch is set from the order, null meaning off.
                    evaluatorSwitch.setChecked(it.elevator ?: false)
                    // The order's status text must be numeric; toInt throws otherwise.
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
                    // The elevator device name is shown only when elevatorEquipmentValue() is
                    // true.
                    if (it.elevatorEquipmentValue()) {
                        elevatorNameRow.setSecondText(it.equipmentName)
                    }
                    elevatorMaintenanceDepartmentRow.setSecondText(it.maintenanceUnitName)
                    maintenanceStaffNameRow.setSecondText(it.maintenanceStaffName)
                    maintenanceStaffPhoneRow.setSecondText(it.maintenanceStaffPhone)
                    // noticeMaintenanceUnitResult() supplies the text for the notice-state row.
                    elevatorNoticeStateRow.setSecondText(it.noticeMaintenanceUnitResult())
                    // The record timeline becomes visible only when showWorkOrderFlowInfo() holds;
                    // otherwise it keeps the GONE set in initView.
                    if (it.showWorkOrderFlowInfo()) {
                        mDataBind.recyclerView.visibility =
                            if (it.showWorkOrderFlowInfo()) View.VISIBLE else View.GONE
                    }
                }
            }
            // Draws the overtime card right away; the timer below only repeats the refresh.
            refreshOvertimeInfo()
            // Uses the same two conditions refreshOvertimeInfo checks, so a timer runs only when
            // the card is actually shown.
            if (it.isCurrentUserHandlePerson() && it.getOvertimeShowInfo().isShow) {
                // A duration of Long.MAX_VALUE with a 30000 ms interval gives a tick every 30
                // seconds with no practical end, so onFinish is empty and only cancel stops it.
                countDownTimer = object : CountDownTimer(Long.MAX_VALUE, 30000) {
                    override fun onTick(millisUntilFinished: Long) {
                        this@WorkOrderDetailActivity.refreshOvertimeInfo()
                    }

                    override fun onFinish() {

                    }
                }
                countDownTimer?.start()
            }

            // Runs after params and orderVo are current, because refreshEquipmentViews reads
            // orderVo.
            refreshEquipmentViews()
        }
        // 操作时间轴
        workOrderViewModel.workOrderDetail.value?.let {
            if (!it.orderRecordVo.isNullOrEmpty()) {
                val recordList = workOrderViewModel.workOrderDetail.value?.orderRecordVo
                mTimeLineAdapter = OrderRecordAdapter(this, recordList?.toMutableList())
                mDataBind.recyclerView.adapter = mTimeLineAdapter
            }
        }
    }

    /**
     * Relabels the base-info section by orderTypeValue. "1" uses complaint wording for location,
     * person, type, content and title. "2" and "3" use report-and-repair wording, with the address
     * label from a string resource. Any other value keeps the layout's labels.
     */
    private fun setTitleByType(type: String) {
        val dataWorkOrder = mDataBind.layoutWorkOrderBaseInfo
        when(type){
            "1" -> {
                dataWorkOrder.idReportAddress.text = "投诉地点"
                dataWorkOrder.idReportPerson.text = "投诉人"
                dataWorkOrder.widgetOrderType.setLeftText("投诉类型")
                dataWorkOrder.idReportContent.text = "投诉内容"
                mDataBind.commTitleLayout.setTitle("投诉详情")
            }
            "2", "3" -> {
                dataWorkOrder.idReportAddress.text = this.getString(R.string.S8)
                dataWorkOrder.idReportPerson.text = "报事报修人"
                dataWorkOrder.widgetOrderType.setLeftText("类型")
                dataWorkOrder.idReportContent.text = "内容"
                mDataBind.commTitleLayout.setTitle("报事报修详情")
            }
            else -> {
            }
        }
    }

    /**
     * Runs at the start of every bind and affects only type "3" orders. refreshEquipmentViews also
     * tests isOrderTypeThree, so the equipment and mark views stay hidden for that type.
     */
    private fun hideUnusedViews() {
        if (this.isOrderTypeThree()) {
            mDataBind.layoutWorkOrderBaseInfo.widgetProfessionSubject.visibility = View.GONE
            mDataBind.layoutWorkOrderBaseInfo.widgetEquipmentName.visibility = View.GONE
            mDataBind.layoutWorkOrderBaseInfo.groupMarkProblem.visibility = View.GONE
        }
    }

    /**
     * Only the handler can change the complaint type, and only on complaint orders. The chooser
     * receives the current ownerOrderTypeValue, and onActivityResult's branch 4 stores the choice
     * in params.
     */
    private fun onComplaintTypeClick(activity: Activity, view: View) {
        val order = workOrderViewModel.workOrderDetail.value?.orderVo
        order?.let {
            if (!it.isCurrentUserHandlePerson()) {
                return
            }
            if (it.isComplaintOrder()) {
                KQCommonChooseActivity.startPage(activity,
                    2,
                    4,
                   workOrderViewModel.params.value?.ownerOrderTypeValue)
            }
        }

    }

    /**
     * Flipping the switch edits the loaded order's elevator flag in place and rebuilds the menu,
     * because the ARRIVE, COMPLETED and STAFF_ARRIVE menus branch on that flag. The maintenance
     * block follows the switch. Nothing happens before an order is loaded, and the flag is only
     * saved when params.elevator is later written by validateBeforeSubmit2.
     */
    private fun onElevatorChecked(
        activity: Activity,
        dataBind: OrderDetailBinding,
        button: SwitchButton,
        isChecked: Boolean,
    ) {
        workOrderViewModel.workOrderDetail.value?.orderVo?.let {
            it.elevator = isChecked
            refreshOperatorLayout(it.orderStatus.value.toInt())
            dataBind.layoutOrderType.run {
                elevatorDepInfoLayout.visibility = if (isChecked) View.VISIBLE else View.GONE
            }
        }
    }

    /**
     * Only the handler can change the line. The chooser receives the current lineValue from
     * params, and onActivityResult's branch 2 applies the choice and clears the subject when the
     * line changes.
     */
    private fun onLineClick(activity: Activity, view: View) {
        val order = workOrderViewModel.workOrderDetail.value?.orderVo
        order?.let {
            if (!it.isCurrentUserHandlePerson()) {
                return
            }
            KQCommonChooseActivity.startPage(activity,
                1,
                2,
                workOrderViewModel.params.value?.lineValue)
        }
    }

    /**
     * Posts this order's id on WORK_ORDER_STATE_CHANGE so screens observing that channel can
     * update; without an id nothing is posted.
     */
    private fun postStateChange() {
        this.currentOrderId?.let {
            LiveEventBus.get(IntentConstantKey.WORK_ORDER_STATE_CHANGE, String::class.java)
                .post(it)
        }
    }

    /**
     * Only the handler can open the subject chooser, through openChooseProject.
     */
    private fun onHandleClick(activity: Activity, view: View) {
        val order = workOrderViewModel.workOrderDetail.value?.orderVo
        order?.let {
            if (!it.isCurrentUserHandlePerson()) {
                return
            }
            openChooseProject()
        }
    }


    /**
     * Dispatches a tapped menu label. setOperatorItems stores each label as both name and value,
     * and initData passes the name here, so every branch compares the text with a string resource.
     * An empty action returns at once, and a label that matches no branch does nothing.
     */
    private fun handleMenuAction(action: String?) {
        if (TextUtils.isEmpty(action)) return

        // Opens AssignWorkOrderActivity for the current order; nothing opens while no id is known.
        if (action == getString(R.string.na)) {
            val orderId = currentOrderId
            orderId?.let { AssignWorkOrderActivity.start(this@WorkOrderDetailActivity, it) }
        } else if (action == getString(R.string.la)) {

            //预约
            ConfirmDialog2("",
                "若无预约，可直接跳过，进入工单到场环节！",
                "继续预约",
                null,
                null,
                R.color.color_c3cdd6,
                null,
                null,
                "跳过",
                View.OnClickListener { v: View -> onReserveClick(this, v) },
                View.OnClickListener { v: View ->
                    onReserveArriveClick(this, v)
                }).also { confirmDialog = it }.show(supportFragmentManager)
        } else if (action == getString(R.string.ma)) {
            // Opens the reserve-arrive screen with its last flag true, where onReserveArriveClick
            // passes false, then closes the reserve confirm dialog. With no detail loaded, the
            // whole of handleMenuAction returns.
            val value = (workOrderViewModel.workOrderDetail.value)
                ?: return
            value.orderVo?.let {
                TicketReserveArriveActivity.start(this@WorkOrderDetailActivity,
                    orderIdParam ?: "",
                    it.informant ?: "",
                    it.phone ?: "",
                    true)
                confirmDialog?.dismiss()
            }
        } else if (action == getString(R.string.Z9)) {
            // Opens either the elevator completion dialog or the arrive dialog, after validation.
            showCompleteDialog()
        } else if (action == getString(R.string.ka)) {
            // The report dialog's callback writes the current order id into the dto before
            // sending, so the report names this order whatever the dialog filled in.
            remarkDialogFragment =
                WorkOrderReportDialog(object : WorkOrderReportDialog.OnReportSubmitListener {
                    override fun onConfirm(dto: WorkOrderReportBody) {
                        currentOrderId?.let {
                            dto.orderId = it
                            workOrderViewModel.workOrderReport(it,
                                dto)
                        }
                    }
                })
                    .also { it.show(supportFragmentManager) }
        } else if (action == getString(R.string.S9)) {
            // When the status text equals ACCEPT's code, the order is accepted only after
            // validateBeforeSubmit2 passes. In any other status this action only requests the
            // house fee check, whose result shows or hides the arrears banner.
            currentOrderId?.let {
                val value = (workOrderViewModel.workOrderDetail.value)
                    ?: return
                value.orderVo?.let { orderVo ->
                    if (TextUtils.equals(orderVo.orderStatus.value, WorkOrderStatusEnum.ACCEPT.code.toString())) {
                        if (validateBeforeSubmit2()) {
                            workOrderViewModel.acceptWorkOrder(it)
                        }
                    } else {
                        workOrderViewModel.loadCheckHouseFee(it)
                    }
                }
            }

        } else if (action == getString(R.string.ja)) {

            // The line, subject and elevator device must be valid before a maintenance unit is
            // chosen.
            if (!validateBeforeSubmit2()) return
            // Project and community come from the loaded order, empty when absent, so the chooser
            // can list that site's units.
            val projectId =workOrderViewModel.workOrderDetail.value?.orderVo?.projectId ?: ""

            val  communityId = workOrderViewModel.workOrderDetail.value?.orderVo?.communityId ?: ""

            // The unit currently in params, possibly picked earlier on this screen, is handed to
            // the chooser.
            val  maintenanceUnitId = workOrderViewModel.params.value?.maintenanceUnitId ?: ""

            val  maintenanceUnitName = workOrderViewModel.params.value?.maintenanceUnitName ?: ""

            // The chosen unit is stored in params and flagged for update before the notify
            // request, so the menu and the next save see it even before notifiedOrderId fires.
            val listener = object : MaintenanceUnitChooseDialog.MaintenanceUnitSubmitListener {
                override fun onSubmit(dto: NotifyMaintenanceUnitBody) {
                    currentOrderId?.let {
                        workOrderViewModel.params.value?.maintenanceUnitId = dto.maintenanceUnitId
                        workOrderViewModel.params.value?.maintenanceUnitName = dto.maintenanceUnitName
                        workOrderViewModel.params.value?.needUpdateOrderInfo = true
                        workOrderViewModel.notifyMaintenanceUnit(it,
                            dto)
                    }
                }
            }
            // The dialog is kept in assignDialog so onOrderOperated can close it after the notify
            // succeeds.
            assignDialog=MaintenanceUnitChooseDialog(projectId, communityId, maintenanceUnitId, maintenanceUnitName, listener).also { it.show(supportFragmentManager) }
        } else if (action == getString(R.string.ia)) {
            // The dialog is created with type TYPE_MAINTENANCE. Completion is sent only from its
            // submit callback.
            actionDialog = WorkOrderCompleteDialog2(WorkOrderCompleteDialog2.TYPE_MAINTENANCE, object :
                WorkOrderCompleteDialog2.OnSubmitListener {
                override fun onSubmit(dto: CompleteWorkOrderBody) {
                    currentOrderId?.let {
                        workOrderViewModel.completeWorkOrderSafe(it,
                            dto,
                            true)
                    }
                }
            })
                .also { it.show(supportFragmentManager) }
        } else if (action == getString(R.string.X9)) {
            // Orders that allow editing must pass validateBeforeSubmit2 and are sent with true as
            // isResp or requireApproval; the others skip validation and pass false. Functional
            // tickets use the redeploy dialog, all others the transfer dialog with the order's
            // project (empty when null).
            val value = (workOrderViewModel.workOrderDetail.value)
                ?: return
            value.orderVo?.apply {
                if (showEditOrderTypeInfo()) {
                    if (!validateBeforeSubmit2()) return
                    if (isFunctionalTicket()) {
                        showRedeployDialog(true)
                    } else {
                        showTurnOtherDialog(true, projectId ?: "")
                    }
                } else {
                    if (isFunctionalTicket()) {
                        showRedeployDialog(false)
                    } else {
                        showTurnOtherDialog(false, projectId ?: "")
                    }
                }
            }
        } else if (action == getString(R.string.T9)) {
            // Add-people request. Without attachments the dto goes straight to
            // workOrderApplyAddPeople. Attachments are split by isVideoUrl. Videos alone are
            // compressed on one thread each. When images are present, the existing image files are
            // compressed with Luban and the listener is left to finish the request.
            val value = (workOrderViewModel.workOrderDetail.value)
                ?: return
            value.orderVo?.apply {
                val project = projectId ?: ""
                // The dialog receives the order's project, empty when absent, so it can offer that
                // project's staff.
                WorkOrderAddPersonDialog2(project,
                    object : AddPersonCallback {
                        override fun onAddPerson(dto: WorkOrderApplyAddPerson) {
                            currentOrderId?.let {
                                val activity = this@WorkOrderDetailActivity
                                // A null or empty attachment list skips all compression.
                                if (dto.localFile.isNullOrEmpty()) {
                                    workOrderViewModel.workOrderApplyAddPeople(it, dto)
                                } else {
                                    // 视频压缩
                                    dto.localFile?.apply {
                                        if (isEmpty()) {
                                            dto.localFile = listOf<File>().map { f -> f.absolutePath }
                                            workOrderViewModel.workOrderApplyAddPeople(it, dto)
                                        } else {
                                            // Every path lands in exactly one of the two lists, so
                                            // videoList plus imgList is the whole selection.
                                            val videoList = this.filter { t -> isVideoUrl(t) }
                                            val imgList = this.filter { t -> !isVideoUrl(t) }
                                            // Videos present: the next test picks between the
                                            // videos-only and the mixed case.
                                            if (videoList.isNotEmpty()) {
                                                if (imgList.isEmpty()) {
                                                    // 只有视频
                                                    if (videoList.isEmpty()) {
                                                        dto.localFile = listOf<File>().map { f -> f.absolutePath }
                                                        workOrderViewModel.workOrderApplyAddPeople(it, dto)
                                                    } else if (isVideoUrl(videoList[0])) {
                                                        // Every entry of videoList passed isVideoUrl, so
                                                        // this path starts one AddPeopleVideoCompressTask
                                                        // thread per video. All of them share one loading
                                                        // dialog and the compressVideoList collector, and
                                                        // each also gets the full videoList, the dto and the
                                                        // order id.
                                                        val compressVideoList = arrayListOf<String>()
                                                        val loadingDialog = LoadingDialog(activity)
                                                        loadingDialog.show()
                                                        for (videoPath in videoList) {
                                                            val thread = AddPeopleVideoCompressTask(videoPath, activity,
                                                                loadingDialog, compressVideoList, videoList, dto, activity, it)
                                                            Thread(thread).start()
                                                        }
                                                    } else {
                                                        dto.localFile = videoList.map { d -> File(d) }.map { f -> f.absolutePath }
                                                        workOrderViewModel.workOrderApplyAddPeople(it, dto)
                                                    }
                                                } else if (imgList.isEmpty()) {
                                                    val imageFiles = arrayListOf<File>()
                                                    if (videoList.isEmpty()) {
                                                        dto.localFile = (imageFiles + listOf<File>()).map { f -> f.absolutePath }
                                                        workOrderViewModel.workOrderApplyAddPeople(it, dto)
                                                    } else if (isVideoUrl(videoList[0])) {
                                                        val compressVideoList = arrayListOf<String>()
                                                        val loadingDialog = LoadingDialog(activity)
                                                        loadingDialog.show()
                                                        for (videoPath in videoList) {
                                                            val thread = AddPeopleVideoWithEmptyImagesTask(videoPath, activity,
                                                                loadingDialog, compressVideoList, videoList, imageFiles, dto,
                                                                activity, it)
                                                            Thread(thread).start()
                                                        }
                                                    } else {
                                                        dto.localFile = (imageFiles + videoList.map { d -> File(d) }).map { f -> f.absolutePath }
                                                        workOrderViewModel.workOrderApplyAddPeople(it, dto)
                                                    }
                                                } else if (!isVideoUrl(imgList[0])) {
                                                    // 视频和图片都有 先压缩图片
                                                    val compressResult = arrayListOf<String>()
                                                    // Keeps only non-empty paths naming an existing
                                                    // regular file. Example: of "/a.jpg", "" and
                                                    // "/gone.png", where only /a.jpg exists, only
                                                    // "/a.jpg" is compressed.
                                                    val filterImgList = arrayListOf<String>()
                                                    for (imgPath in imgList) {
                                                        if (!TextUtils.isEmpty(imgPath) && File(imgPath).isFile && File(imgPath).exists()) {
                                                            filterImgList.add(imgPath)
                                                        }
                                                    }
                                                    // If no image survives the filter, a toast reports
                                                    // it and nothing is sent; the dialog stays open for
                                                    // another try.
                                                    if (filterImgList.isEmpty()) {
                                                        ToastUtils2.showInfo("压缩图片失败，请检查图片是否有效")
                                                    } else {
                                                        // Luban leaves files of 300 KB or less as they are
                                                        // and writes its output under FileUtils.compressDir.
                                                        // The listener receives the compressed-result list,
                                                        // the filtered images, the videos, the dto and the
                                                        // order id, and no request is made here.
                                                        Luban.with(activity)
                                                            .ignoreBy(300)
                                                            .load(filterImgList)
                                                            .setTargetDir(FileUtils.compressDir(activity).absolutePath)
                                                            .setCompressListener(AddPeopleImageThenVideoListener(compressResult,
                                                                filterImgList, activity, videoList, dto, activity, it))
                                                            .launch()
                                                    }
                                                } else if (imgList.isEmpty()) {
                                                    val imageFiles = arrayListOf<File>()
                                                    if (videoList.isEmpty()) {
                                                        dto.localFile = (imageFiles + listOf<File>()).map { f -> f.absolutePath }
                                                        workOrderViewModel.workOrderApplyAddPeople(it, dto)
                                                    } else if (isVideoUrl(videoList[0])) {
                                                        val compressVideoList = arrayListOf<String>()
                                                        val loadingDialog = LoadingDialog(activity)
                                                        loadingDialog.show()
                                                        for (videoPath in videoList) {
                                                            val thread = AddPeopleVideoWithSkippedImagesTask(videoPath, activity,
                                                                loadingDialog, compressVideoList, videoList, imageFiles, dto,
                                                                activity, it)
                                                            Thread(thread).start()
                                                        }
                                                    } else {
                                                        dto.localFile = (imageFiles + videoList.map { d -> File(d) }).map { f -> f.absolutePath }
                                                        workOrderViewModel.workOrderApplyAddPeople(it, dto)
                                                    }
                                                } else if (isVideoUrl(imgList[0])) {
                                                    val compressImageList = arrayListOf<String>()
                                                    val loadingDialog = LoadingDialog(activity)
                                                    loadingDialog.show()
                                                    for (imgPath in imgList) {
                                                        val thread = AddPeopleImageAsVideoTask(imgPath, activity, loadingDialog,
                                                            compressImageList, imgList, activity, videoList, dto, activity, it)
                                                        Thread(thread).start()
                                                    }
                                                } else {
                                                    val imageFiles = imgList.map { d -> File(d) }
                                                    if (videoList.isEmpty()) {
                                                        dto.localFile = (imageFiles + listOf<File>()).map { f -> f.absolutePath }
                                                        workOrderViewModel.workOrderApplyAddPeople(it, dto)
                                                    } else if (isVideoUrl(videoList[0])) {
                                                        val compressVideoList = arrayListOf<String>()
                                                        val loadingDialog = LoadingDialog(activity)
                                                        loadingDialog.show()
                                                        for (videoPath in videoList) {
                                                            val thread = AddPeopleVideoWithImageFilesTask(videoPath, activity,
                                                                loadingDialog, compressVideoList, videoList, imageFiles, dto,
                                                                activity, it)
                                                            Thread(thread).start()
                                                        }
                                                    } else {
                                                        dto.localFile = (imageFiles + videoList.map { d -> File(d) }).map { f -> f.absolutePath }
                                                        workOrderViewModel.workOrderApplyAddPeople(it, dto)
                                                    }
                                                }
                                            } else if (imgList.isEmpty()) {
                                                dto.localFile = listOf<File>().map { f -> f.absolutePath }
                                                workOrderViewModel.workOrderApplyAddPeople(it, dto)
                                            } else if (!isVideoUrl(imgList[0])) {
                                                // 只有图片
                                                val compressResult = arrayListOf<String>()
                                                // Images only: the same existence filter as the
                                                // mixed case.
                                                val filterImgList = arrayListOf<String>()
                                                for (imgPath in imgList) {
                                                    if (!TextUtils.isEmpty(imgPath) && File(imgPath).isFile && File(imgPath).exists()) {
                                                        filterImgList.add(imgPath)
                                                    }
                                                }
                                                if (filterImgList.isEmpty()) {
                                                    ToastUtils2.showInfo("压缩图片失败，请检查图片是否有效")
                                                } else {
                                                    // Images only: AddPeopleImageCompressListener gets
                                                    // no video list, only the collector, the filtered
                                                    // paths, the dto and the order id.
                                                    Luban.with(activity)
                                                        .ignoreBy(300)
                                                        .load(filterImgList)
                                                        .setTargetDir(FileUtils.compressDir(activity).absolutePath)
                                                        .setCompressListener(AddPeopleImageCompressListener(compressResult,
                                                            filterImgList, dto, activity, it))
                                                        .launch()
                                                }
                                            } else if (imgList.isEmpty()) {
                                                dto.localFile = listOf<File>().map { f -> f.absolutePath }
                                                workOrderViewModel.workOrderApplyAddPeople(it, dto)
                                            } else if (isVideoUrl(imgList[0])) {
                                                val compressVideoList = arrayListOf<String>()
                                                val loadingDialog = LoadingDialog(activity)
                                                loadingDialog.show()
                                                for (videoPath in imgList) {
                                                    val thread = AddPeopleVideoInImageListTask(videoPath, activity,
                                                        loadingDialog, compressVideoList, imgList, dto, activity, it)
                                                    Thread(thread).start()
                                                }
                                            } else {
                                                dto.localFile = imgList.map { d -> File(d) }.map { f -> f.absolutePath }
                                                workOrderViewModel.workOrderApplyAddPeople(it, dto)
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }).also {
                    // Stored before show so onApplyPersonDone can close this instance.
                    applyPersonDialog = it
                }.show(supportFragmentManager)
            }
        } else if (action == getString(R.string.ga)) {
            val callback = ChargeRemarkCallback()
            equipmentHelper = ChargeRemarkDialog(callback)
                .also {
                    it.show(supportFragmentManager)
                }
        } else if (action == getString(R.string.W9)) {
            // Pending application: the same attachment handling as the add-people action, but
            // every path ends in workOrderApplyPending and the helpers carry the ApplyPending
            // prefix.
            WorkOrderApplyDialog(object :
                AddPersonCallback {
                override fun onAddPerson(dto: WorkOrderApplyAddPerson) {
                    currentOrderId?.let {
                        val activity = this@WorkOrderDetailActivity
                        // Without attachments the request goes out at once.
                        if (dto.localFile.isNullOrEmpty()) {
                            workOrderViewModel.workOrderApplyPending(it, dto)
                        } else {
                            // 视频压缩
                            dto.localFile?.apply {
                                if (isEmpty()) {
                                    dto.localFile = listOf<File>().map { f -> f.absolutePath }
                                    workOrderViewModel.workOrderApplyPending(it, dto)
                                } else {
                                    // Split into videos and everything else, which is treated as
                                    // images.
                                    val videoList = this.filter { t -> isVideoUrl(t) }
                                    val imgList = this.filter { t -> !isVideoUrl(t) }
                                    if (videoList.isNotEmpty()) {
                                        if (imgList.isEmpty()) {
                                            // 只有视频
                                            if (videoList.isEmpty()) {
                                                dto.localFile = listOf<File>().map { f -> f.absolutePath }
                                                workOrderViewModel.workOrderApplyPending(it, dto)
                                            } else if (isVideoUrl(videoList[0])) {
                                                val compressVideoList = arrayListOf<String>()
                                                val loadingDialog = LoadingDialog(activity)
                                                loadingDialog.show()
                                                for (videoPath in videoList) {
                                                    // Videos only: one ApplyPendingVideoCompressTask per
                                                    // video, sharing the loading dialog, the result list
                                                    // and the full video list.
                                                    val thread = ApplyPendingVideoCompressTask(videoPath, activity,
                                                        loadingDialog, compressVideoList, videoList, dto, activity, it)
                                                    Thread(thread).start()
                                                }
                                            } else {
                                                dto.localFile = videoList.map { d -> File(d) }.map { f -> f.absolutePath }
                                                workOrderViewModel.workOrderApplyPending(it, dto)
                                            }
                                        } else if (imgList.isEmpty()) {
                                            val imageFiles = arrayListOf<File>()
                                            if (videoList.isEmpty()) {
                                                dto.localFile = (imageFiles + listOf<File>()).map { f -> f.absolutePath }
                                                workOrderViewModel.workOrderApplyPending(it, dto)
                                            } else if (isVideoUrl(videoList[0])) {
                                                val compressVideoList = arrayListOf<String>()
                                                val loadingDialog = LoadingDialog(activity)
                                                loadingDialog.show()
                                                for (videoPath in videoList) {
                                                    val thread = ApplyPendingVideoWithEmptyImagesTask(videoPath, activity,
                                                        loadingDialog, compressVideoList, videoList, imageFiles, dto,
                                                        activity, it)
                                                    Thread(thread).start()
                                                }
                                            } else {
                                                dto.localFile = (imageFiles + videoList.map { d -> File(d) }).map { f -> f.absolutePath }
                                                workOrderViewModel.workOrderApplyPending(it, dto)
                                            }
                                        } else if (!isVideoUrl(imgList[0])) {
                                            // 视频和图片都有 先压缩图片
                                            val compressResult = arrayListOf<String>()
                                            // Mixed case: only image paths that name an existing
                                            // regular file go to Luban.
                                            val filterImgList = arrayListOf<String>()
                                            for (imgPath in imgList) {
                                                if (!TextUtils.isEmpty(imgPath) && File(imgPath).isFile && File(imgPath).exists()) {
                                                    filterImgList.add(imgPath)
                                                }
                                            }
                                            // With no valid image the request is dropped after the
                                            // toast, so the user can pick again.
                                            if (filterImgList.isEmpty()) {
                                                ToastUtils2.showInfo("压缩图片失败，请检查图片是否有效")
                                            } else {
                                                // Compresses the images into FileUtils.compressDir,
                                                // leaving those of 300 KB or less unchanged.
                                                // ApplyPendingImageThenVideoListener also receives
                                                // the video list, so the submission is left to it.
                                                Luban.with(activity)
                                                    .ignoreBy(300)
                                                    .load(filterImgList)
                                                    .setTargetDir(FileUtils.compressDir(activity).absolutePath)
                                                    .setCompressListener(ApplyPendingImageThenVideoListener(compressResult,
                                                        filterImgList, activity, videoList, dto, activity, it))
                                                    .launch()
                                            }
                                        } else if (imgList.isEmpty()) {
                                            val imageFiles = arrayListOf<File>()
                                            if (videoList.isEmpty()) {
                                                dto.localFile = (imageFiles + listOf<File>()).map { f -> f.absolutePath }
                                                workOrderViewModel.workOrderApplyPending(it, dto)
                                            } else if (isVideoUrl(videoList[0])) {
                                                val compressVideoList = arrayListOf<String>()
                                                val loadingDialog = LoadingDialog(activity)
                                                loadingDialog.show()
                                                for (videoPath in videoList) {
                                                    val thread = ApplyPendingVideoWithSkippedImagesTask(videoPath, activity,
                                                        loadingDialog, compressVideoList, videoList, imageFiles, dto,
                                                        activity, it)
                                                    Thread(thread).start()
                                                }
                                            } else {
                                                dto.localFile = (imageFiles + videoList.map { d -> File(d) }).map { f -> f.absolutePath }
                                                workOrderViewModel.workOrderApplyPending(it, dto)
                                            }
                                        } else if (isVideoUrl(imgList[0])) {
                                            val compressImageList = arrayListOf<String>()
                                            val loadingDialog = LoadingDialog(activity)
                                            loadingDialog.show()
                                            for (imgPath in imgList) {
                                                val thread = ApplyPendingImageAsVideoTask(imgPath, activity, loadingDialog,
                                                    compressImageList, imgList, activity, videoList, dto, activity, it)
                                                Thread(thread).start()
                                            }
                                        } else {
                                            val imageFiles = imgList.map { d -> File(d) }
                                            if (videoList.isEmpty()) {
                                                dto.localFile = (imageFiles + listOf<File>()).map { f -> f.absolutePath }
                                                workOrderViewModel.workOrderApplyPending(it, dto)
                                            } else if (isVideoUrl(videoList[0])) {
                                                val compressVideoList = arrayListOf<String>()
                                                val loadingDialog = LoadingDialog(activity)
                                                loadingDialog.show()
                                                for (videoPath in videoList) {
                                                    val thread = ApplyPendingVideoWithImageFilesTask(videoPath, activity,
                                                        loadingDialog, compressVideoList, videoList, imageFiles, dto,
                                                        activity, it)
                                                    Thread(thread).start()
                                                }
                                            } else {
                                                dto.localFile = (imageFiles + videoList.map { d -> File(d) }).map { f -> f.absolutePath }
                                                workOrderViewModel.workOrderApplyPending(it, dto)
                                            }
                                        }
                                    } else if (imgList.isEmpty()) {
                                        dto.localFile = listOf<File>().map { f -> f.absolutePath }
                                        workOrderViewModel.workOrderApplyPending(it, dto)
                                    } else if (!isVideoUrl(imgList[0])) {
                                        // 只有图片
                                        val compressResult = arrayListOf<String>()
                                        // Images only: the same validity filter as the mixed case.
                                        val filterImgList = arrayListOf<String>()
                                        for (imgPath in imgList) {
                                            if (!TextUtils.isEmpty(imgPath) && File(imgPath).isFile && File(imgPath).exists()) {
                                                filterImgList.add(imgPath)
                                            }
                                        }
                                        // Nothing is sent when every image path is empty or no
                                        // longer a file.
                                        if (filterImgList.isEmpty()) {
                                            ToastUtils2.showInfo("压缩图片失败，请检查图片是否有效")
                                        } else {
                                            // ApplyPendingImageCompressListener gets the dto and
                                            // order id, and sending the request is left to it.
                                            Luban.with(activity)
                                                .ignoreBy(300)
                                                .load(filterImgList)
                                                .setTargetDir(FileUtils.compressDir(activity).absolutePath)
                                                .setCompressListener(ApplyPendingImageCompressListener(compressResult,
                                                    filterImgList, dto, activity, it))
                                                .launch()
                                        }
                                    } else if (imgList.isEmpty()) {
                                        dto.localFile = listOf<File>().map { f -> f.absolutePath }
                                        workOrderViewModel.workOrderApplyPending(it, dto)
                                    } else if (isVideoUrl(imgList[0])) {
                                        val compressVideoList = arrayListOf<String>()
                                        val loadingDialog = LoadingDialog(activity)
                                        loadingDialog.show()
                                        for (videoPath in imgList) {
                                            val thread = ApplyPendingVideoInImageListTask(videoPath, activity,
                                                loadingDialog, compressVideoList, imgList, dto, activity, it)
                                            Thread(thread).start()
                                        }
                                    } else {
                                        dto.localFile = imgList.map { d -> File(d) }.map { f -> f.absolutePath }
                                        workOrderViewModel.workOrderApplyPending(it, dto)
                                    }
                                }
                            }
                        }
                    }
                }
            }).also {
                // Stored before show so onApplyDone can dismiss it.
                attachmentDialog = it
            }.show(supportFragmentManager)
        } else if (action == getString(R.string.V9)) {
            // Close application. The dialog's callback always ends in workOrderApplyClose,
            // directly or through an ApplyClose helper after compression.
            AddPersonDialog(object : AddPersonCallback {
                override fun onAddPerson(dto: WorkOrderApplyAddPerson) {
                    currentOrderId?.let {
                        val activity = this@WorkOrderDetailActivity
                        // Without attachments the close request is sent straight away.
                        if (dto.localFile.isNullOrEmpty()) {
                            workOrderViewModel.workOrderApplyClose(it, dto)
                        } else {
                            // 视频压缩
                            dto.localFile?.apply {
                                if (isEmpty()) {
                                    dto.localFile = listOf<File>().map { f -> f.absolutePath }
                                    workOrderViewModel.workOrderApplyClose(it, dto)
                                } else {
                                    // Videos and images are separated with the same isVideoUrl
                                    // test used for the other actions.
                                    val videoList = this.filter { t -> isVideoUrl(t) }
                                    val imgList = this.filter { t -> !isVideoUrl(t) }
                                    if (videoList.isNotEmpty()) {
                                        if (imgList.isEmpty()) {
                                            // 只有视频
                                            if (videoList.isEmpty()) {
                                                dto.localFile = listOf<File>().map { f -> f.absolutePath }
                                                workOrderViewModel.workOrderApplyClose(it, dto)
                                            } else if (isVideoUrl(videoList[0])) {
                                                val compressVideoList = arrayListOf<String>()
                                                val loadingDialog = LoadingDialog(activity)
                                                loadingDialog.show()
                                                for (videoPath in videoList) {
                                                    // Videos only: one thread per video, each running
                                                    // ApplyCloseVideoCompressTask with the shared
                                                    // loading dialog and collector.
                                                    val thread = ApplyCloseVideoCompressTask(videoPath, activity,
                                                        loadingDialog, compressVideoList, videoList, dto, activity, it)
                                                    Thread(thread).start()
                                                }
                                            } else {
                                                dto.localFile = videoList.map { d -> File(d) }.map { f -> f.absolutePath }
                                                workOrderViewModel.workOrderApplyClose(it, dto)
                                            }
                                        } else if (imgList.isEmpty()) {
                                            val imageFiles = arrayListOf<File>()
                                            if (videoList.isEmpty()) {
                                                dto.localFile = (imageFiles + listOf<File>()).map { f -> f.absolutePath }
                                                workOrderViewModel.workOrderApplyClose(it, dto)
                                            } else if (isVideoUrl(videoList[0])) {
                                                val compressVideoList = arrayListOf<String>()
                                                val loadingDialog = LoadingDialog(activity)
                                                loadingDialog.show()
                                                for (videoPath in videoList) {
                                                    val thread = ApplyCloseVideoWithEmptyImagesTask(videoPath, activity,
                                                        loadingDialog, compressVideoList, videoList, imageFiles, dto,
                                                        activity, it)
                                                    Thread(thread).start()
                                                }
                                            } else {
                                                dto.localFile = (imageFiles + videoList.map { d -> File(d) }).map { f -> f.absolutePath }
                                                workOrderViewModel.workOrderApplyClose(it, dto)
                                            }
                                        } else if (!isVideoUrl(imgList[0])) {
                                            // 视频和图片都有 先压缩图片
                                            val compressResult = arrayListOf<String>()
                                            // Mixed case: the image paths are filtered to existing
                                            // regular files before compression.
                                            val filterImgList = arrayListOf<String>()
                                            for (imgPath in imgList) {
                                                if (!TextUtils.isEmpty(imgPath) && File(imgPath).isFile && File(imgPath).exists()) {
                                                    filterImgList.add(imgPath)
                                                }
                                            }
                                            // If the filter leaves nothing, only a toast appears
                                            // and the close request is not sent.
                                            if (filterImgList.isEmpty()) {
                                                ToastUtils2.showInfo("压缩图片失败，请检查图片是否有效")
                                            } else {
                                                // Images are compressed first;
                                                // ApplyCloseImageThenVideoListener holds the videos
                                                // and the dto and completes the request.
                                                Luban.with(activity)
                                                    .ignoreBy(300)
                                                    .load(filterImgList)
                                                    .setTargetDir(FileUtils.compressDir(activity).absolutePath)
                                                    .setCompressListener(ApplyCloseImageThenVideoListener(compressResult,
                                                        filterImgList, activity, videoList, dto, activity, it))
                                                    .launch()
                                            }
                                        } else if (imgList.isEmpty()) {
                                            val imageFiles = arrayListOf<File>()
                                            if (videoList.isEmpty()) {
                                                dto.localFile = (imageFiles + listOf<File>()).map { f -> f.absolutePath }
                                                workOrderViewModel.workOrderApplyClose(it, dto)
                                            } else if (isVideoUrl(videoList[0])) {
                                                val compressVideoList = arrayListOf<String>()
                                                val loadingDialog = LoadingDialog(activity)
                                                loadingDialog.show()
                                                for (videoPath in videoList) {
                                                    val thread = ApplyCloseVideoWithSkippedImagesTask(videoPath, activity,
                                                        loadingDialog, compressVideoList, videoList, imageFiles, dto,
                                                        activity, it)
                                                    Thread(thread).start()
                                                }
                                            } else {
                                                dto.localFile = (imageFiles + videoList.map { d -> File(d) }).map { f -> f.absolutePath }
                                                workOrderViewModel.workOrderApplyClose(it, dto)
                                            }
                                        } else if (isVideoUrl(imgList[0])) {
                                            val compressImageList = arrayListOf<String>()
                                            val loadingDialog = LoadingDialog(activity)
                                            loadingDialog.show()
                                            for (imgPath in imgList) {
                                                val thread = ApplyCloseImageAsVideoTask(imgPath, activity, loadingDialog,
                                                    compressImageList, imgList, activity, videoList, dto, activity, it)
                                                Thread(thread).start()
                                            }
                                        } else {
                                            val imageFiles = imgList.map { d -> File(d) }
                                            if (videoList.isEmpty()) {
                                                dto.localFile = (imageFiles + listOf<File>()).map { f -> f.absolutePath }
                                                workOrderViewModel.workOrderApplyClose(it, dto)
                                            } else if (isVideoUrl(videoList[0])) {
                                                val compressVideoList = arrayListOf<String>()
                                                val loadingDialog = LoadingDialog(activity)
                                                loadingDialog.show()
                                                for (videoPath in videoList) {
                                                    val thread = ApplyCloseVideoWithImageFilesTask(videoPath, activity,
                                                        loadingDialog, compressVideoList, videoList, imageFiles, dto,
                                                        activity, it)
                                                    Thread(thread).start()
                                                }
                                            } else {
                                                dto.localFile = (imageFiles + videoList.map { d -> File(d) }).map { f -> f.absolutePath }
                                                workOrderViewModel.workOrderApplyClose(it, dto)
                                            }
                                        }
                                    } else if (imgList.isEmpty()) {
                                        dto.localFile = listOf<File>().map { f -> f.absolutePath }
                                        workOrderViewModel.workOrderApplyClose(it, dto)
                                    } else if (!isVideoUrl(imgList[0])) {
                                        // 只有图片
                                        val compressResult = arrayListOf<String>()
                                        // Images only: invalid paths are dropped before
                                        // compression.
                                        val filterImgList = arrayListOf<String>()
                                        for (imgPath in imgList) {
                                            if (!TextUtils.isEmpty(imgPath) && File(imgPath).isFile && File(imgPath).exists()) {
                                                filterImgList.add(imgPath)
                                            }
                                        }
                                        if (filterImgList.isEmpty()) {
                                            ToastUtils2.showInfo("压缩图片失败，请检查图片是否有效")
                                        } else {
                                            // ApplyCloseImageCompressListener receives the
                                            // compressed files and sends the close request.
                                            Luban.with(activity)
                                                .ignoreBy(300)
                                                .load(filterImgList)
                                                .setTargetDir(FileUtils.compressDir(activity).absolutePath)
                                                .setCompressListener(ApplyCloseImageCompressListener(compressResult,
                                                    filterImgList, dto, activity, it))
                                                .launch()
                                        }
                                    } else if (imgList.isEmpty()) {
                                        dto.localFile = listOf<File>().map { f -> f.absolutePath }
                                        workOrderViewModel.workOrderApplyClose(it, dto)
                                    } else if (isVideoUrl(imgList[0])) {
                                        val compressVideoList = arrayListOf<String>()
                                        val loadingDialog = LoadingDialog(activity)
                                        loadingDialog.show()
                                        for (videoPath in imgList) {
                                            val thread = ApplyCloseVideoInImageListTask(videoPath, activity,
                                                loadingDialog, compressVideoList, imgList, dto, activity, it)
                                            Thread(thread).start()
                                        }
                                    } else {
                                        dto.localFile = imgList.map { d -> File(d) }.map { f -> f.absolutePath }
                                        workOrderViewModel.workOrderApplyClose(it, dto)
                                    }
                                }
                            }
                        }
                    }
                }
            }).also {
                // Stored in dialogV so onAddPersonDone can close it when applyCloseDone fires.
                dialogV = it
            }.show(supportFragmentManager)
        } else if (action == getString(R.string.Y9)) {
            val value = (workOrderViewModel.workOrderDetail.value)
                ?: return
            value.orderVo?.apply {
                // The dialog opens with the order's hour text from changeHourShow() and its
                // weight, empty when null.
                val hourShow = changeHourShow()
                val weightText = weight ?: ""
                WorkOrderWeightDialog(hourShow,
                    weightText,
                    object : AddPersonCallback {
                        override fun onAddPerson(dto: WorkOrderApplyAddPerson) {
                            currentOrderId?.let {
                                val activity = this@WorkOrderDetailActivity
                                // No attachments: workOrderApplyPersonAssign is called at once.
                                if (dto.localFile.isNullOrEmpty()) {
                                    workOrderViewModel.workOrderApplyPersonAssign(it, dto)
                                } else {
                                    // 视频压缩
                                    dto.localFile?.apply {
                                        if (isEmpty()) {
                                            dto.localFile = listOf<File>().map { f -> f.absolutePath }
                                            workOrderViewModel.workOrderApplyPersonAssign(it, dto)
                                        } else {
                                            // The attachment list is split into videos and images
                                            // for separate compression.
                                            val videoList = this.filter { t -> isVideoUrl(t) }
                                            val imgList = this.filter { t -> !isVideoUrl(t) }
                                            if (videoList.isNotEmpty()) {
                                                if (imgList.isEmpty()) {
                                                    // 只有视频
                                                    if (videoList.isEmpty()) {
                                                        dto.localFile = listOf<File>().map { f -> f.absolutePath }
                                                        workOrderViewModel.workOrderApplyPersonAssign(it, dto)
                                                    } else if (isVideoUrl(videoList[0])) {
                                                        val compressVideoList = arrayListOf<String>()
                                                        val loadingDialog = LoadingDialog(activity)
                                                        loadingDialog.show()
                                                        for (videoPath in videoList) {
                                                            // Videos only: PersonAssignVideoCompressTask runs on
                                                            // a new thread for every video, all sharing the
                                                            // loading dialog and collector.
                                                            val thread = PersonAssignVideoCompressTask(videoPath, activity,
                                                                loadingDialog, compressVideoList, videoList, dto, activity, it)
                                                            Thread(thread).start()
                                                        }
                                                    } else {
                                                        dto.localFile = videoList.map { d -> File(d) }.map { f -> f.absolutePath }
                                                        workOrderViewModel.workOrderApplyPersonAssign(it, dto)
                                                    }
                                                } else if (imgList.isEmpty()) {
                                                    val imageFiles = arrayListOf<File>()
                                                    if (videoList.isEmpty()) {
                                                        dto.localFile = (imageFiles + listOf<File>()).map { f -> f.absolutePath }
                                                        workOrderViewModel.workOrderApplyPersonAssign(it, dto)
                                                    } else if (isVideoUrl(videoList[0])) {
                                                        val compressVideoList = arrayListOf<String>()
                                                        val loadingDialog = LoadingDialog(activity)
                                                        loadingDialog.show()
                                                        for (videoPath in videoList) {
                                                            val thread = PersonAssignVideoWithEmptyImagesTask(videoPath, activity,
                                                                loadingDialog, compressVideoList, videoList, imageFiles, dto,
                                                                activity, it)
                                                            Thread(thread).start()
                                                        }
                                                    } else {
                                                        dto.localFile = (imageFiles + videoList.map { d -> File(d) }).map { f -> f.absolutePath }
                                                        workOrderViewModel.workOrderApplyPersonAssign(it, dto)
                                                    }
                                                } else if (!isVideoUrl(imgList[0])) {
                                                    // 视频和图片都有 先压缩图片
                                                    val compressResult = arrayListOf<String>()
                                                    // Mixed case: only existing image files are
                                                    // compressed.
                                                    val filterImgList = arrayListOf<String>()
                                                    for (imgPath in imgList) {
                                                        if (!TextUtils.isEmpty(imgPath) && File(imgPath).isFile && File(imgPath).exists()) {
                                                            filterImgList.add(imgPath)
                                                        }
                                                    }
                                                    if (filterImgList.isEmpty()) {
                                                        ToastUtils2.showInfo("压缩图片失败，请检查图片是否有效")
                                                    } else {
                                                        // Luban compresses those images;
                                                        // PersonAssignImageThenVideoListener also gets the
                                                        // video list, the dto and the order id.
                                                        Luban.with(activity)
                                                            .ignoreBy(300)
                                                            .load(filterImgList)
                                                            .setTargetDir(FileUtils.compressDir(activity).absolutePath)
                                                            .setCompressListener(PersonAssignImageThenVideoListener(compressResult,
                                                                filterImgList, activity, videoList, dto, activity, it))
                                                            .launch()
                                                    }
                                                } else if (imgList.isEmpty()) {
                                                    val imageFiles = arrayListOf<File>()
                                                    if (videoList.isEmpty()) {
                                                        dto.localFile = (imageFiles + listOf<File>()).map { f -> f.absolutePath }
                                                        workOrderViewModel.workOrderApplyPersonAssign(it, dto)
                                                    } else if (isVideoUrl(videoList[0])) {
                                                        val compressVideoList = arrayListOf<String>()
                                                        val loadingDialog = LoadingDialog(activity)
                                                        loadingDialog.show()
                                                        for (videoPath in videoList) {
                                                            val thread = PersonAssignVideoWithSkippedImagesTask(videoPath, activity,
                                                                loadingDialog, compressVideoList, videoList, imageFiles, dto,
                                                                activity, it)
                                                            Thread(thread).start()
                                                        }
                                                    } else {
                                                        dto.localFile = (imageFiles + videoList.map { d -> File(d) }).map { f -> f.absolutePath }
                                                        workOrderViewModel.workOrderApplyPersonAssign(it, dto)
                                                    }
                                                } else if (isVideoUrl(imgList[0])) {
                                                    val compressImageList = arrayListOf<String>()
                                                    val loadingDialog = LoadingDialog(activity)
                                                    loadingDialog.show()
                                                    for (imgPath in imgList) {
                                                        val thread = PersonAssignImageAsVideoTask(imgPath, activity, loadingDialog,
                                                            compressImageList, imgList, activity, videoList, dto, activity, it)
                                                        Thread(thread).start()
                                                    }
                                                } else {
                                                    val imageFiles = imgList.map { d -> File(d) }
                                                    if (videoList.isEmpty()) {
                                                        dto.localFile = (imageFiles + listOf<File>()).map { f -> f.absolutePath }
                                                        workOrderViewModel.workOrderApplyPersonAssign(it, dto)
                                                    } else if (isVideoUrl(videoList[0])) {
                                                        val compressVideoList = arrayListOf<String>()
                                                        val loadingDialog = LoadingDialog(activity)
                                                        loadingDialog.show()
                                                        for (videoPath in videoList) {
                                                            val thread = PersonAssignVideoWithImageFilesTask(videoPath, activity,
                                                                loadingDialog, compressVideoList, videoList, imageFiles, dto,
                                                                activity, it)
                                                            Thread(thread).start()
                                                        }
                                                    } else {
                                                        dto.localFile = (imageFiles + videoList.map { d -> File(d) }).map { f -> f.absolutePath }
                                                        workOrderViewModel.workOrderApplyPersonAssign(it, dto)
                                                    }
                                                }
                                            } else if (imgList.isEmpty()) {
                                                dto.localFile = listOf<File>().map { f -> f.absolutePath }
                                                workOrderViewModel.workOrderApplyPersonAssign(it, dto)
                                            } else if (!isVideoUrl(imgList[0])) {
                                                // 只有图片
                                                val compressResult = arrayListOf<String>()
                                                // Images only: the same existence filter.
                                                val filterImgList = arrayListOf<String>()
                                                for (imgPath in imgList) {
                                                    if (!TextUtils.isEmpty(imgPath) && File(imgPath).isFile && File(imgPath).exists()) {
                                                        filterImgList.add(imgPath)
                                                    }
                                                }
                                                if (filterImgList.isEmpty()) {
                                                    ToastUtils2.showInfo("压缩图片失败，请检查图片是否有效")
                                                } else {
                                                    // PersonAssignImageCompressListener finishes the
                                                    // request once the images are compressed.
                                                    Luban.with(activity)
                                                        .ignoreBy(300)
                                                        .load(filterImgList)
                                                        .setTargetDir(FileUtils.compressDir(activity).absolutePath)
                                                        .setCompressListener(PersonAssignImageCompressListener(compressResult,
                                                            filterImgList, dto, activity, it))
                                                        .launch()
                                                }
                                            } else if (imgList.isEmpty()) {
                                                dto.localFile = listOf<File>().map { f -> f.absolutePath }
                                                workOrderViewModel.workOrderApplyPersonAssign(it, dto)
                                            } else if (isVideoUrl(imgList[0])) {
                                                val compressVideoList = arrayListOf<String>()
                                                val loadingDialog = LoadingDialog(activity)
                                                loadingDialog.show()
                                                for (videoPath in imgList) {
                                                    val thread = PersonAssignVideoInImageListTask(videoPath, activity,
                                                        loadingDialog, compressVideoList, imgList, dto, activity, it)
                                                    Thread(thread).start()
                                                }
                                            } else {
                                                dto.localFile = imgList.map { d -> File(d) }.map { f -> f.absolutePath }
                                                workOrderViewModel.workOrderApplyPersonAssign(it, dto)
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }).also {
                    // Stored so onWeightDone can close it when applyComplainDone fires.
                    assignDialogFragment = it
                }.show(supportFragmentManager)
            }
        } else if (action == getString(R.string.U9)) {
            val value = (workOrderViewModel.workOrderDetail.value)
                ?: return
            value.orderVo?.apply {
                // orderId and isCustomTicket() are read once when the dialog opens, inside orderVo's
                // apply scope.
                WorkOrderDelayDialog(orderId,
                    isCustomTicket(),
                    object : WorkOrderDelayDialog.OnDelaySubmitListener {
                        override fun onSubmit(dto: WorkOrderApplyAddPerson) {
                            currentOrderId?.let {
                                val activity = this@WorkOrderDetailActivity
                                // No attachments: the delay application is sent immediately.
                                if (dto.localFile.isNullOrEmpty()) {
                                    workOrderViewModel.workOrderApplyDelay(it, dto)
                                } else {
                                    // 视频压缩
                                    dto.localFile?.apply {
                                        if (isEmpty()) {
                                            dto.localFile = listOf<File>().map { f -> f.absolutePath }
                                            workOrderViewModel.workOrderApplyDelay(it, dto)
                                        } else {
                                            // The same video and image split as the other
                                            // application dialogs.
                                            val videoList = this.filter { t -> isVideoUrl(t) }
                                            val imgList = this.filter { t -> !isVideoUrl(t) }
                                            if (videoList.isNotEmpty()) {
                                                if (imgList.isEmpty()) {
                                                    // 只有视频
                                                    if (videoList.isEmpty()) {
                                                        dto.localFile = listOf<File>().map { f -> f.absolutePath }
                                                        workOrderViewModel.workOrderApplyDelay(it, dto)
                                                    } else if (isVideoUrl(videoList[0])) {
                                                        val compressVideoList = arrayListOf<String>()
                                                        val loadingDialog = LoadingDialog(activity)
                                                        loadingDialog.show()
                                                        for (videoPath in videoList) {
                                                            // Videos only: ApplyDelayVideoCompressTask threads,
                                                            // one per video.
                                                            val thread = ApplyDelayVideoCompressTask(videoPath, activity,
                                                                loadingDialog, compressVideoList, videoList, dto, activity, it)
                                                            Thread(thread).start()
                                                        }
                                                    } else {
                                                        dto.localFile = videoList.map { d -> File(d) }.map { f -> f.absolutePath }
                                                        workOrderViewModel.workOrderApplyDelay(it, dto)
                                                    }
                                                } else if (imgList.isEmpty()) {
                                                    val imageFiles = arrayListOf<File>()
                                                    if (videoList.isEmpty()) {
                                                        dto.localFile = (imageFiles + listOf<File>()).map { f -> f.absolutePath }
                                                        workOrderViewModel.workOrderApplyDelay(it, dto)
                                                    } else if (isVideoUrl(videoList[0])) {
                                                        val compressVideoList = arrayListOf<String>()
                                                        val loadingDialog = LoadingDialog(activity)
                                                        loadingDialog.show()
                                                        for (videoPath in videoList) {
                                                            val thread = ApplyDelayVideoWithEmptyImagesTask(videoPath, activity,
                                                                loadingDialog, compressVideoList, videoList, imageFiles, dto,
                                                                activity, it)
                                                            Thread(thread).start()
                                                        }
                                                    } else {
                                                        dto.localFile = (imageFiles + videoList.map { d -> File(d) }).map { f -> f.absolutePath }
                                                        workOrderViewModel.workOrderApplyDelay(it, dto)
                                                    }
                                                } else if (!isVideoUrl(imgList[0])) {
                                                    // 视频和图片都有 先压缩图片
                                                    val compressResult = arrayListOf<String>()
                                                    // Mixed case: the image paths are checked for
                                                    // existing regular files before compression.
                                                    val filterImgList = arrayListOf<String>()
                                                    for (imgPath in imgList) {
                                                        if (!TextUtils.isEmpty(imgPath) && File(imgPath).isFile && File(imgPath).exists()) {
                                                            filterImgList.add(imgPath)
                                                        }
                                                    }
                                                    if (filterImgList.isEmpty()) {
                                                        ToastUtils2.showInfo("压缩图片失败，请检查图片是否有效")
                                                    } else {
                                                        // Images first through Luban;
                                                        // ApplyDelayImageThenVideoListener carries the
                                                        // videos and the dto on from there.
                                                        Luban.with(activity)
                                                            .ignoreBy(300)
                                                            .load(filterImgList)
                                                            .setTargetDir(FileUtils.compressDir(activity).absolutePath)
                                                            .setCompressListener(ApplyDelayImageThenVideoListener(compressResult,
                                                                filterImgList, activity, videoList, dto, activity, it))
                                                            .launch()
                                                    }
                                                } else if (imgList.isEmpty()) {
                                                    val imageFiles = arrayListOf<File>()
                                                    if (videoList.isEmpty()) {
                                                        dto.localFile = (imageFiles + listOf<File>()).map { f -> f.absolutePath }
                                                        workOrderViewModel.workOrderApplyDelay(it, dto)
                                                    } else if (isVideoUrl(videoList[0])) {
                                                        val compressVideoList = arrayListOf<String>()
                                                        val loadingDialog = LoadingDialog(activity)
                                                        loadingDialog.show()
                                                        for (videoPath in videoList) {
                                                            val thread = ApplyDelayVideoWithSkippedImagesTask(videoPath, activity,
                                                                loadingDialog, compressVideoList, videoList, imageFiles, dto,
                                                                activity, it)
                                                            Thread(thread).start()
                                                        }
                                                    } else {
                                                        dto.localFile = (imageFiles + videoList.map { d -> File(d) }).map { f -> f.absolutePath }
                                                        workOrderViewModel.workOrderApplyDelay(it, dto)
                                                    }
                                                } else if (isVideoUrl(imgList[0])) {
                                                    val compressImageList = arrayListOf<String>()
                                                    val loadingDialog = LoadingDialog(activity)
                                                    loadingDialog.show()
                                                    for (imgPath in imgList) {
                                                        val thread = ApplyDelayImageAsVideoTask(imgPath, activity, loadingDialog,
                                                            compressImageList, imgList, activity, videoList, dto, activity, it)
                                                        Thread(thread).start()
                                                    }
                                                } else {
                                                    val imageFiles = imgList.map { d -> File(d) }
                                                    if (videoList.isEmpty()) {
                                                        dto.localFile = (imageFiles + listOf<File>()).map { f -> f.absolutePath }
                                                        workOrderViewModel.workOrderApplyDelay(it, dto)
                                                    } else if (isVideoUrl(videoList[0])) {
                                                        val compressVideoList = arrayListOf<String>()
                                                        val loadingDialog = LoadingDialog(activity)
                                                        loadingDialog.show()
                                                        for (videoPath in videoList) {
                                                            val thread = ApplyDelayVideoWithImageFilesTask(videoPath, activity,
                                                                loadingDialog, compressVideoList, videoList, imageFiles, dto,
                                                                activity, it)
                                                            Thread(thread).start()
                                                        }
                                                    } else {
                                                        dto.localFile = (imageFiles + videoList.map { d -> File(d) }).map { f -> f.absolutePath }
                                                        workOrderViewModel.workOrderApplyDelay(it, dto)
                                                    }
                                                }
                                            } else if (imgList.isEmpty()) {
                                                dto.localFile = listOf<File>().map { f -> f.absolutePath }
                                                workOrderViewModel.workOrderApplyDelay(it, dto)
                                            } else if (!isVideoUrl(imgList[0])) {
                                                // 只有图片
                                                val compressResult = arrayListOf<String>()
                                                // Images only: invalid paths are dropped, and a
                                                // toast follows if none remain.
                                                val filterImgList = arrayListOf<String>()
                                                for (imgPath in imgList) {
                                                    if (!TextUtils.isEmpty(imgPath) && File(imgPath).isFile && File(imgPath).exists()) {
                                                        filterImgList.add(imgPath)
                                                    }
                                                }
                                                if (filterImgList.isEmpty()) {
                                                    ToastUtils2.showInfo("压缩图片失败，请检查图片是否有效")
                                                } else {
                                                    // ApplyDelayImageCompressListener gets the
                                                    // compressed images and submits the delay request.
                                                    Luban.with(activity)
                                                        .ignoreBy(300)
                                                        .load(filterImgList)
                                                        .setTargetDir(FileUtils.compressDir(activity).absolutePath)
                                                        .setCompressListener(ApplyDelayImageCompressListener(compressResult,
                                                            filterImgList, dto, activity, it))
                                                        .launch()
                                                }
                                            } else if (imgList.isEmpty()) {
                                                dto.localFile = listOf<File>().map { f -> f.absolutePath }
                                                workOrderViewModel.workOrderApplyDelay(it, dto)
                                            } else if (isVideoUrl(imgList[0])) {
                                                val compressVideoList = arrayListOf<String>()
                                                val loadingDialog = LoadingDialog(activity)
                                                loadingDialog.show()
                                                for (videoPath in imgList) {
                                                    val thread = ApplyDelayVideoInImageListTask(videoPath, activity,
                                                        loadingDialog, compressVideoList, imgList, dto, activity, it)
                                                    Thread(thread).start()
                                                }
                                            } else {
                                                dto.localFile = imgList.map { d -> File(d) }.map { f -> f.absolutePath }
                                                workOrderViewModel.workOrderApplyDelay(it, dto)
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }).also {
                    // Stored so onDelayDone and onUnsuspended can dismiss it.
                    confirmDialogFragment = it
                }.show(supportFragmentManager)
            }
        } else if (action == getString(R.string.ea)) {
            // Opens the completion dialog, the elevator variant when the order's elevator flag is
            // true.
            showCompleteDialog2()
        } else if (action == getString(R.string.aa) || action == getString(R.string.da)) {
            //取消申请
            DialogUtils.showSingleButtonDialog(this@WorkOrderDetailActivity, "确定取消申请?") {
                // Runs after the user confirms. A DELAY_AUDIT status withdraws the delay
                // application; any other status uses the general cancelApply. A missing id is sent
                // as an empty string, and no detail means nothing happens.
                val value = (workOrderViewModel.workOrderDetail.value)
                    ?: return@showSingleButtonDialog
                value.orderVo?.apply {
                    if (TextUtils.equals(orderStatus.value, WorkOrderStatusEnum.DELAY_AUDIT.code.toString())) {
                        workOrderViewModel.cancelApplyDelay(currentOrderId
                            ?: "")
                    } else {
                        workOrderViewModel.cancelApply(currentOrderId
                            ?: "")
                    }
                }
            }
        } else if (action == getString(R.string.ba)) {
            //取消工时申诉
            DialogUtils.showSingleButtonDialog(this@WorkOrderDetailActivity, "确定取消工时申诉?") {
                // Withdrawing a work-hour appeal uses the same cancelApply call as other
                // withdrawals.
                val value = (workOrderViewModel.workOrderDetail.value)
                    ?: return@showSingleButtonDialog
                value.orderVo?.apply {
                    workOrderViewModel.cancelApply(currentOrderId
                        ?: "")
                }
            }
        } else if (action == getString(R.string.ca)) {
            //取消延期
            inputDialog =
                InputDialog("取消延期说明", "请填写取消延期说明", object : InputDialog.OnInputConfirmListener {
                    override fun onConfirm(contentTxt: String) {
                        // The cancel-delay note is sent through addRemark, the same call the
                        // charge remark uses, with an empty string when no id is known.
                        workOrderViewModel.addRemark(currentOrderId
                            ?: "", contentTxt)
                    }
                })
                    .also {
                        it.show(supportFragmentManager)
                    }
        } else if (action == getString(R.string.oa)) {
            //解挂
            inputDialog =
                InputDialog("解挂说明", "请填写解挂说明", object : InputDialog.OnInputConfirmListener {
                    // Here the request runs in the view model's coroutine scope through launch.
                    // pendingOrderId's observer is the one that shows the "released" toast and
                    // closes this note dialog.
                    override fun onConfirm(contentTxt: String) {
                        // The release note goes with the un-pending request. A null order id
                        // becomes an empty string.
                        workOrderViewModel.launch { workOrderViewModel.workOrderUnPendingCoroutine(currentOrderId
                            ?: "", contentTxt) }
                    }
                })
                    .also {
                        it.show(supportFragmentManager)
                    }
        } else if (action == getString(R.string.fa)) {
            // Feedback on a finished complaint, with the same attachment handling as the
            // application dialogs, ending in workOrderComplainDoneFeedback.
            WorkOrderComplainDoneDialog(object :
                WorkOrderComplainDoneDialog.OnComplainSubmitListener {
                override fun onSubmit(dto: WorkOrderComplainDoneFeedBackBody) {
                    currentOrderId?.let {
                        val activity = this@WorkOrderDetailActivity
                        // No attachments: the feedback is sent immediately.
                        if (dto.localFile.isNullOrEmpty()) {
                            workOrderViewModel.workOrderComplainDoneFeedback(it, dto)
                        } else {
                            // 视频压缩
                            dto.localFile?.apply {
                                if (isEmpty()) {
                                    dto.localFile = listOf<File>().map { f -> f.absolutePath }
                                    workOrderViewModel.workOrderComplainDoneFeedback(it, dto)
                                } else {
                                    // Attachments are separated into videos and images with
                                    // isVideoUrl.
                                    val videoList = this.filter { t -> isVideoUrl(t) }
                                    val imgList = this.filter { t -> !isVideoUrl(t) }
                                    if (videoList.isNotEmpty()) {
                                        if (imgList.isEmpty()) {
                                            // 只有视频
                                            if (videoList.isEmpty()) {
                                                dto.localFile = listOf<File>().map { f -> f.absolutePath }
                                                workOrderViewModel.workOrderComplainDoneFeedback(it, dto)
                                            } else if (isVideoUrl(videoList[0])) {
                                                val compressVideoList = arrayListOf<String>()
                                                val loadingDialog = LoadingDialog(activity)
                                                loadingDialog.show()
                                                for (videoPath in videoList) {
                                                    // Videos only: ComplainFeedbackVideoCompressTask
                                                    // threads share the loading dialog and collector.
                                                    val thread = ComplainFeedbackVideoCompressTask(videoPath, activity,
                                                        loadingDialog, compressVideoList, videoList, dto, activity, it)
                                                    Thread(thread).start()
                                                }
                                            } else {
                                                dto.localFile = videoList.map { d -> File(d) }.map { f -> f.absolutePath }
                                                workOrderViewModel.workOrderComplainDoneFeedback(it, dto)
                                            }
                                        } else if (imgList.isEmpty()) {
                                            val imageFiles = arrayListOf<File>()
                                            if (videoList.isEmpty()) {
                                                dto.localFile = (imageFiles + listOf<File>()).map { f -> f.absolutePath }
                                                workOrderViewModel.workOrderComplainDoneFeedback(it, dto)
                                            } else if (isVideoUrl(videoList[0])) {
                                                val compressVideoList = arrayListOf<String>()
                                                val loadingDialog = LoadingDialog(activity)
                                                loadingDialog.show()
                                                for (videoPath in videoList) {
                                                    val thread = ComplainFeedbackVideoWithEmptyImagesTask(videoPath, activity,
                                                        loadingDialog, compressVideoList, videoList, imageFiles, dto,
                                                        activity, it)
                                                    Thread(thread).start()
                                                }
                                            } else {
                                                dto.localFile = (imageFiles + videoList.map { d -> File(d) }).map { f -> f.absolutePath }
                                                workOrderViewModel.workOrderComplainDoneFeedback(it, dto)
                                            }
                                        } else if (!isVideoUrl(imgList[0])) {
                                            // 视频和图片都有 先压缩图片
                                            val compressResult = arrayListOf<String>()
                                            // Mixed case: only image paths that are existing
                                            // regular files are compressed.
                                            val filterImgList = arrayListOf<String>()
                                            for (imgPath in imgList) {
                                                if (!TextUtils.isEmpty(imgPath) && File(imgPath).isFile && File(imgPath).exists()) {
                                                    filterImgList.add(imgPath)
                                                }
                                            }
                                            if (filterImgList.isEmpty()) {
                                                ToastUtils2.showInfo("压缩图片失败，请检查图片是否有效")
                                            } else {
                                                // ComplainFeedbackImageThenVideoListener gets the
                                                // compressed images, the videos and the dto, and
                                                // completes the submission.
                                                Luban.with(activity)
                                                    .ignoreBy(300)
                                                    .load(filterImgList)
                                                    .setTargetDir(FileUtils.compressDir(activity).absolutePath)
                                                    .setCompressListener(ComplainFeedbackImageThenVideoListener(compressResult,
                                                        filterImgList, activity, videoList, dto, activity, it))
                                                    .launch()
                                            }
                                        } else if (imgList.isEmpty()) {
                                            val imageFiles = arrayListOf<File>()
                                            if (videoList.isEmpty()) {
                                                dto.localFile = (imageFiles + listOf<File>()).map { f -> f.absolutePath }
                                                workOrderViewModel.workOrderComplainDoneFeedback(it, dto)
                                            } else if (isVideoUrl(videoList[0])) {
                                                val compressVideoList = arrayListOf<String>()
                                                val loadingDialog = LoadingDialog(activity)
                                                loadingDialog.show()
                                                for (videoPath in videoList) {
                                                    val thread = ComplainFeedbackVideoWithSkippedImagesTask(videoPath, activity,
                                                        loadingDialog, compressVideoList, videoList, imageFiles, dto,
                                                        activity, it)
                                                    Thread(thread).start()
                                                }
                                            } else {
                                                dto.localFile = (imageFiles + videoList.map { d -> File(d) }).map { f -> f.absolutePath }
                                                workOrderViewModel.workOrderComplainDoneFeedback(it, dto)
                                            }
                                        } else if (isVideoUrl(imgList[0])) {
                                            val compressImageList = arrayListOf<String>()
                                            val loadingDialog = LoadingDialog(activity)
                                            loadingDialog.show()
                                            for (imgPath in imgList) {
                                                val thread = ComplainFeedbackImageAsVideoTask(imgPath, activity, loadingDialog,
                                                    compressImageList, imgList, activity, videoList, dto, activity, it)
                                                Thread(thread).start()
                                            }
                                        } else {
                                            val imageFiles = imgList.map { d -> File(d) }
                                            if (videoList.isEmpty()) {
                                                dto.localFile = (imageFiles + listOf<File>()).map { f -> f.absolutePath }
                                                workOrderViewModel.workOrderComplainDoneFeedback(it, dto)
                                            } else if (isVideoUrl(videoList[0])) {
                                                val compressVideoList = arrayListOf<String>()
                                                val loadingDialog = LoadingDialog(activity)
                                                loadingDialog.show()
                                                for (videoPath in videoList) {
                                                    val thread = ComplainFeedbackVideoWithImageFilesTask(videoPath, activity,
                                                        loadingDialog, compressVideoList, videoList, imageFiles, dto,
                                                        activity, it)
                                                    Thread(thread).start()
                                                }
                                            } else {
                                                dto.localFile = (imageFiles + videoList.map { d -> File(d) }).map { f -> f.absolutePath }
                                                workOrderViewModel.workOrderComplainDoneFeedback(it, dto)
                                            }
                                        }
                                    } else if (imgList.isEmpty()) {
                                        dto.localFile = listOf<File>().map { f -> f.absolutePath }
                                        workOrderViewModel.workOrderComplainDoneFeedback(it, dto)
                                    } else if (!isVideoUrl(imgList[0])) {
                                        // 只有图片
                                        val compressResult = arrayListOf<String>()
                                        // Images only: the existence filter as above.
                                        val filterImgList = arrayListOf<String>()
                                        for (imgPath in imgList) {
                                            if (!TextUtils.isEmpty(imgPath) && File(imgPath).isFile && File(imgPath).exists()) {
                                                filterImgList.add(imgPath)
                                            }
                                        }
                                        if (filterImgList.isEmpty()) {
                                            ToastUtils2.showInfo("压缩图片失败，请检查图片是否有效")
                                        } else {
                                            // ComplainFeedbackImageCompressListener sends the
                                            // feedback once the images are compressed.
                                            Luban.with(activity)
                                                .ignoreBy(300)
                                                .load(filterImgList)
                                                .setTargetDir(FileUtils.compressDir(activity).absolutePath)
                                                .setCompressListener(ComplainFeedbackImageCompressListener(compressResult,
                                                    filterImgList, dto, activity, it))
                                                .launch()
                                        }
                                    } else if (imgList.isEmpty()) {
                                        dto.localFile = listOf<File>().map { f -> f.absolutePath }
                                        workOrderViewModel.workOrderComplainDoneFeedback(it, dto)
                                    } else if (isVideoUrl(imgList[0])) {
                                        val compressVideoList = arrayListOf<String>()
                                        val loadingDialog = LoadingDialog(activity)
                                        loadingDialog.show()
                                        for (videoPath in imgList) {
                                            val thread = ComplainFeedbackVideoInImageListTask(videoPath, activity,
                                                loadingDialog, compressVideoList, imgList, dto, activity, it)
                                            Thread(thread).start()
                                        }
                                    } else {
                                        dto.localFile = imgList.map { d -> File(d) }.map { f -> f.absolutePath }
                                        workOrderViewModel.workOrderComplainDoneFeedback(it, dto)
                                    }
                                }
                            }
                        }
                    }
                }
            })
                .also {
                    // Stored so onComplainDoneResult can close it.
                    complainDoneDialog = it
                }
                .show(supportFragmentManager)
        }
    }

    /**
     * 更新选择的设备
     * **/
    private fun updateEquipment(bean: NameAndValueBean, replaceOrderInfo: Boolean) {
        // Every equipment change marks needUpdateOrderInfo. The new device goes into params, the
        // visible rows and the loaded orderVo itself, so refreshEquipmentViews, which reads
        // orderVo, shows it before the server has it.
        workOrderViewModel.params.value?.needUpdateOrderInfo = true
        mDataBind.layoutOrderType.elevatorNameRow.secondText = bean.name
        workOrderViewModel.params.value?.equipmentName = bean.name
        workOrderViewModel.params.value?.equipmentAddress = bean.args1
        workOrderViewModel.params.value?.equipmentNumber = bean.value
        // Only elevator equipment (replaceOrderInfo true) later triggers a maintenance-unit
        // lookup. From onActivityResult's branch 6 this flag is always true; from a scan it is the
        // bean's isElevatorFlag().
        workOrderViewModel.params.value?.elevatorEquipment = replaceOrderInfo
        mDataBind.layoutWorkOrderBaseInfo.tvEquipmentName.text = bean.name
        // Editing orderVo in place means a later reload from the server replaces these values.
        workOrderViewModel.workOrderDetail.value?.orderVo?.apply {
            equipmentNumber = bean.value
            equipmentName = bean.name
            equipmentAddress = bean.args1
        }

        // 需要选择维保单位
        refreshEquipmentViews()
        if (replaceOrderInfo) {
            selectMaintenanceUnit(bean.value)
        }
    }

    /**
     * 刷新工单上的关联设备选项
     * **/
    private fun refreshEquipmentViews() {
        // Shows either the linked equipment or the entry to mark one. With an equipment number,
        // the name row and the go-mark row show (the latter hidden for type "3") and the mark
        // group hides; without one, the mark group shows (except for type "3") and both equipment
        // rows hide.
        workOrderViewModel.workOrderDetail.value?.orderVo?.also { orderVo ->
            mDataBind.layoutWorkOrderBaseInfo.apply {
                //找到到的设备
                val isEquipmentNumberExist = !TextUtils.isEmpty(orderVo.equipmentNumber)
                if (isEquipmentNumberExist) {
                    widgetEquipmentName.visibility = VISIBLE
                    tvEquipmentName.text = orderVo.equipmentName
                    srlGoMarkEquipProblem.visibility = if (isOrderTypeThree()) {
                        GONE
                    } else {
                        VISIBLE
                    }
                    groupMarkProblem.visibility = GONE
                } else {
                    groupMarkProblem.visibility = if (isOrderTypeThree()) {
                        GONE
                    } else {
                        VISIBLE
                    }
                    widgetEquipmentName.visibility = GONE
                    srlGoMarkEquipProblem.visibility = GONE
                }

                //标记设备状态的入口只对当前操作人可见，普通的查看权限不可见
                if (!(orderVo.canMarkProblem() && orderVo.isCurrentUserHandlePerson())) {
                    // Users who cannot mark problems, or are not the handler, lose both entries
                    // whatever the equipment state.
                    groupMarkProblem.visibility = GONE
                    srlGoMarkEquipProblem.visibility = GONE
                }

                //有问题描述的，将问题描述展示出来
                if (!TextUtils.isEmpty(orderVo.defectName)) {
                    // Runs after the permission check, so a recorded defect name reappears on the
                    // go-mark row even for those users, except on type "3" orders.
                    srlGoMarkEquipProblem.visibility = if (isOrderTypeThree()) {
                        GONE
                    } else {
                        VISIBLE
                    }
                    srlGoMarkEquipProblem.secondText = orderVo.defectName
                }
            }
        }
    }

    /**
     * 设置底部的操作工单的按钮
     * **/
    private fun setOperatorItems(items: List<String>, finishHide: Boolean = true) {
        // Each label becomes a NameAndValueBean with equal name and value. initData's click
        // listener hands the name back to handleMenuAction, so the labels themselves are the
        // action keys. finishHide passes straight through to the layout.
        mDataBind.operatorLayout.setItems(items.map {
            NameAndValueBean(name = it, value = it)
        }.toMutableList(), finishHide)

    }

    /**
     * Only the handler can edit the reporter. The dialog opens with the loaded informant and
     * phone, empty when absent.
     */
    private fun onReporterClick(activity: WorkOrderDetailActivity, v: View) {
        workOrderViewModel.workOrderDetail.value?.orderVo?.apply {
            if (this.isCurrentUserHandlePerson().not()) return
            ReportDialog(informant ?: "", phone ?: "", object : ReportDialog.ReportSubmitListener {
                override fun onSubmit(name: String, phone: String) {
                    activity.mDataBind.layoutWorkOrderBaseInfo.apply {
                        // The new values are shown through bindReporterInfo, so masking still
                        // follows the order's owner flag.
                        bindReporterInfo(tvReportUser, tvReportUserTel, name, phone)
                    }
                    activity.workOrderViewModel.params.value?.apply {
                        // Stored in params and flagged for update; the order itself is not changed
                        // here.
                        informant = name
                        this.phone = phone
                        //更新报修人信息
                        needUpdateOrderInfo = true
                    }
                }

            }).show(supportFragmentManager)
        }

    }

    /**
     * Masks the name and number only when the loaded order's owner is false; owner true or null
     * show both in full. Example: with owner false the name view shows maskName(name) and the
     * phone view maskMobileNumber(tel), a null tel being masked as empty. Tapping either view
     * offers a call to the unmasked reporterTel, not the text on screen.
     */
    @SuppressLint("SetTextI18n")
    private fun bindReporterInfo(
        tvReporterName: TextView,
        tvReporterTel: TextView,
        reporterName: String?,
        reporterTel: String?
    ) {
        val desensitize =
            workOrderViewModel.workOrderDetail.value?.orderVo?.owner?.not() ?: false
        if (desensitize) {
            tvReporterName.text = StringUtils.maskName(reporterName)
            tvReporterTel.text = StringUtils.maskMobileNumber(reporterTel ?: "")
        } else {
            tvReporterName.text = reporterName
            tvReporterTel.text = reporterTel
        }
        ViewBindings.setClickListener(tvReporterName) {
            onPhoneClick(reporterTel, this, it)
        }

        ViewBindings.setClickListener(tvReporterTel) {
            onTelClick(reporterTel, this, it)
        }
    }

    /**
     * No dialog for an empty or null number; TextUtils.isEmpty is true for null, so the !! is only
     * reached with a real value.
     */
    private fun onTelClick(reporterTel: String?, activity: WorkOrderDetailActivity, it: View?) {
        if (!TextUtils.isEmpty(reporterTel)) {
            PhoneCallDialog.newInstance(reporterTel!!)
                .show(activity.supportFragmentManager, "CallPhoneDialog")
        }
    }

    /**
     * Handler for the name view; it takes the reporter's phone number and behaves like onTelClick.
     */
    private fun onPhoneClick(reporterTel: String?, activity: WorkOrderDetailActivity, it: View?) {
        if (!TextUtils.isEmpty(reporterTel)) {
            PhoneCallDialog.newInstance(reporterTel!!)
                .show(activity.supportFragmentManager, "CallPhoneDialog")
        }
    }

    /**
     * True only when orderTypeValue is exactly "1"; a null order or type gives false.
     * showTurnOtherDialog uses it to pick the complaint transfer body.
     */
    private fun isOrderTypeOne(): Boolean {
        return TextUtils.equals(workOrderViewModel.workOrderDetail.value?.orderVo?.orderTypeValue, "1")
    }
    /**
     * True only for orderTypeValue "3"; those orders hide subject and equipment views and may have
     * no subject.
     */
    private fun isOrderTypeThree(): Boolean {
        return TextUtils.equals(workOrderViewModel.workOrderDetail.value?.orderVo?.orderTypeValue, "3")
    }

    /**
     * The equipment-name text of the mark area opens the mark screen directly, without the defect
     * check.
     */
    private fun onOperateClick(activity: WorkOrderDetailActivity, v: View) {
        activity.openMarkEquipmentProblem()
    }

    /**
     * The mark-problem label does the same as the scan icon: the mark screen when a defect exists,
     * otherwise a scan.
     */
    private fun onNextClick(activity: WorkOrderDetailActivity, v: View) {
        activity.validateBeforeSubmit()
    }

    /**
     * The go-mark row also goes through validateBeforeSubmit.
     */
    private fun onSaveClick(activity: WorkOrderDetailActivity, v: View) {
        activity.validateBeforeSubmit()
    }

    /**
     * Wired to the scan icon; see validateBeforeSubmit.
     */
    private fun onCheckClick(activity: WorkOrderDetailActivity, v: View) {
        activity.validateBeforeSubmit()
    }

    /**
     * With a defect already marked, reopens the mark screen for the order's equipment. Otherwise
     * starts a QR scan, whose result onActivityResult reads in its scan branch (100). Nothing
     * happens before the order loads.
     */
    private fun validateBeforeSubmit() {
        if (workOrderViewModel.workOrderDetail.value?.orderVo != null) {
            defectVo?.let {
                openMarkEquipmentProblem()
            } ?: ScanHelper.startScan(this)
        }
    }

    /**
     * Opens the reserve-arrive screen for the extra's order id with the final flag false, then
     * closes the reserve confirm dialog. Nothing happens before the order loads.
     */
    private fun onReserveArriveClick(activity: WorkOrderDetailActivity, v: View) {
        workOrderViewModel.workOrderDetail.value?.orderVo?.apply {
            TicketReserveArriveActivity.start(
                activity,
                activity.orderIdParam ?: "",
                informant ?: "",
                phone ?: "",
                false
            )
            confirmDialog?.dismiss()
        }
    }

    /**
     * Copies the order number to the clipboard; null or empty numbers are skipped.
     */
    private fun onCopyOrderNoClick(activity: WorkOrderDetailActivity, v: View) {
        val orderNo = workOrderViewModel.workOrderDetail.value?.orderVo?.orderNo
        if (!orderNo.isNullOrEmpty()) {
            StringHelper.copyToClipboard(activity, orderNo)
        }
    }

    /**
     * Sends a reservation for the extra's order id with reserve set to false; the result comes
     * back on reserveResult.
     */
    private fun onReserveClick(activity: WorkOrderDetailActivity, v: View) {
        activity.reserveViewModel.reserveTicket(activity.orderIdParam ?: "", TicketReserveParam().apply {
            reserve = false
        })
    }

    /**
     * Opens the equipment detail screen in the "main" module only when the order has an equipment
     * number.
     */
    private fun onEquipmentInfoClick(activity: WorkOrderDetailActivity, v: View) {
        val orderVo = activity.workOrderViewModel.workOrderDetail.value?.orderVo
        if (orderVo == null || TextUtils.isEmpty(orderVo.equipmentNumber)) {
            return
        }
        val param = HashMap<String, String>()
        param["key_id"] = orderVo.equipmentNumber ?: ""
        RouterUtils.navigate(activity, "EquipmentInfoActivity", "main", param)
    }

    /**
     * Validates first. If a CheckBox tagged "cbComplete" under layoutOrderType is checked, the
     * elevator completion dialog opens; if no such view exists, or it is unchecked, the arrive
     * dialog opens.
     */
    private fun showCompleteDialog() {
        if (!validateBeforeSubmit2()) return
        if (mDataBind.layoutOrderType.root.findViewWithTag<android.widget.CheckBox?>("cbComplete")?.isChecked == true) {
            // TYPE_ELEVATOR variant of the dialog used by the ia action; it submits through
            // completeWorkOrderSafe with true and no attachment handling here.
            actionDialog = WorkOrderCompleteDialog2(WorkOrderCompleteDialog2.TYPE_ELEVATOR, object : WorkOrderCompleteDialog2.OnSubmitListener {
                override fun onSubmit(body: CompleteWorkOrderBody) {
                    currentOrderId?.let {
                        workOrderViewModel.completeWorkOrderSafe(it, body, true)
                    }
                }

            })
            actionDialog?.show(supportFragmentManager)
        } else {
            // The arrive dialog; its result returns on arrivedOrderId or elevatorArrivedOrderId,
            // both handled by onArriveSuccess.
            arriveDialog = WorkOrderArriveDialog(object : WorkOrderArriveDialog.OnSubmitListener {
                override fun onSubmit(body: CompleteWorkOrderBody) {
                    // planArriveAt is copied from the loaded order (empty if absent), and arriveAt
                    // is stamped with the device's current time in dateTimePattern at submit time,
                    // not when the dialog opened.
                    currentOrderId?.let { orderId ->
                        body.planArriveAt =
                            workOrderViewModel.workOrderDetail.value?.orderVo?.planArriveAt
                                ?: ""
                        body.arriveAt =
                            DateHelper.formatNow(DateHelper.dateTimePattern)
                        // With no attachments the arrival is sent at once.
                        if (body.localFile.isNullOrEmpty()) {
                            workOrderViewModel.arriveWorkOrder(orderId, body)
                        } else {

                            body.localFile?.let { localFiles ->
                                if (localFiles.isEmpty()) {
                                    body.localFile = mutableListOf()
                                    workOrderViewModel.arriveWorkOrder(orderId, body)
                                } else {
                                    // 区分视频和图片，分别压缩后上传
                                    val localPhoto: List<String> =
                                        localFiles.filter { url -> !url.isVideoUrl() }
                                    val localVideo: List<String> =
                                        localFiles.filter { url -> url.isVideoUrl() }
                                    // Videos alone: one VideoCompressTask thread per video. Videos
                                    // with photos: valid photos are compressed first, and
                                    // PhotoCompressThenVideoListener also gets localVideo. Photos
                                    // alone (the else branch): PhotoCompressListener.
                                    if (localVideo.isNotEmpty()) {
                                        if (localPhoto.isEmpty()) {
                                            if (localVideo.isNotEmpty()) {
                                                if (localVideo[0].isVideoUrl()) {
                                                    // Collector shared by all compression threads; each
                                                    // task also gets the full localVideo list, the body
                                                    // and the order id.
                                                    val compressedVideos = mutableListOf<File>()
                                                    val loadingDialog = LoadingDialog(this@WorkOrderDetailActivity)
                                                    // One loading dialog covers all the threads started
                                                    // below and is passed to each task.
                                                    loadingDialog.show()
                                                    localVideo.forEach {
                                                        Thread(
                                                            VideoCompressTask(
                                                                it,
                                                                this@WorkOrderDetailActivity,
                                                                loadingDialog,
                                                                compressedVideos,
                                                                localVideo,
                                                                body,
                                                                this@WorkOrderDetailActivity,
                                                                orderId
                                                            )
                                                        ).start()
                                                    }
                                                } else {
                                                    val videoFiles = mutableListOf<File>()
                                                    localVideo.forEach { videoFile ->
                                                        videoFiles.add(File(videoFile))
                                                    }
                                                    body.localFile = videoFiles.map { it.absolutePath } as MutableList<String>
                                                    workOrderViewModel.arriveWorkOrder(orderId, body)
                                                }
                                            } else {
                                                body.localFile = mutableListOf()
                                                workOrderViewModel.arriveWorkOrder(orderId, body)
                                            }

                                        } else if (localPhoto.isEmpty()) {
                                            val compressedImages =
                                                mutableListOf<File>()
                                            if (localVideo.isEmpty()) {
                                                val compressedVideos = mutableListOf<File>()
                                                val allFiles = mutableListOf<File>()
                                                allFiles.addAll(compressedImages)
                                                allFiles.addAll(compressedVideos)
                                                body.localFile = allFiles.map { it.absolutePath } as MutableList<String>
                                                workOrderViewModel.arriveWorkOrder(orderId, body)
                                            } else if (localVideo[0].isVideoUrl()) {
                                                val compressedVideos = mutableListOf<File>()
                                                val loadingDialog = LoadingDialog(this@WorkOrderDetailActivity)
                                                loadingDialog.show()
                                                localVideo.forEach {
                                                    Thread(
                                                        VideoCompressWithImagesTask(
                                                            it,
                                                            this@WorkOrderDetailActivity,
                                                            loadingDialog,
                                                            compressedVideos,
                                                            localVideo,
                                                            compressedImages,
                                                            body,
                                                            this@WorkOrderDetailActivity,
                                                            orderId
                                                        )
                                                    ).start()
                                                }
                                            } else {
                                                var videoFiles = mutableListOf<File>()
                                                localVideo.forEach { videoFile ->
                                                    videoFiles.add(File(videoFile))
                                                }
                                                var compressedVideos = mutableListOf<File>()
                                                compressedVideos.addAll(compressedImages)
                                                compressedVideos.addAll(videoFiles)
                                                body.localFile = compressedVideos.map {
                                                    it.absolutePath
                                                } as MutableList<String>

                                                workOrderViewModel.arriveWorkOrder(orderId, body)
                                            }
                                        } else if (!localPhoto[0].isVideoUrl()) {
                                            val compressedImages =
                                                mutableListOf<File>()
                                            // 校验前消除无效路径
                                            val validLocalPhoto = mutableListOf<String>()
                                            // Keeps only non-empty paths naming an existing
                                            // regular file before compression.
                                            localPhoto.forEach { path ->
                                                if (!TextUtils.isEmpty(path) && File(path).isFile && File(
                                                        path
                                                    ).exists()
                                                ) {
                                                    validLocalPhoto.add(path)
                                                }
                                            }
                                            // If nothing valid remains, a toast appears and the
                                            // arrival is not sent.
                                            if (validLocalPhoto.isNullOrEmpty()) {
                                                ToastUtils2.showInfo("压缩图片失败，请检查图片是否有效")

                                            } else {
                                                // Compresses the valid photos through Luban, writing
                                                // output under the app's compression cache
                                                // directory. The listener receives the same
                                                // validLocalPhoto list that was handed in here.
                                                Luban.with(this@WorkOrderDetailActivity)
                                                    .ignoreBy(300)
                                                    .load(validLocalPhoto)
                                                    .setTargetDir(FileUtils.getCompressCacheDir(this@WorkOrderDetailActivity).absolutePath)
                                                    .setCompressListener(
                                                        PhotoCompressThenVideoListener(
                                                            compressedImages,
                                                            validLocalPhoto,
                                                            this@WorkOrderDetailActivity,
                                                            localVideo,
                                                            body,
                                                            this@WorkOrderDetailActivity,
                                                            orderId
                                                        )
                                                    )
                                                    .launch()
                                            }
                                        } else if (localPhoto.isEmpty()) {
                                            val compressedImages = mutableListOf<File>()
                                            if (localVideo.isEmpty()) {
                                                val compressedVideos = mutableListOf<File>()
                                                val allFiles = mutableListOf<File>()
                                                allFiles.addAll(compressedImages)
                                                allFiles.addAll(compressedVideos)
                                                body.localFile = allFiles.map { it.absolutePath } as MutableList<String>
                                                workOrderViewModel.arriveWorkOrder(orderId, body)
                                            } else if (localVideo[0].isVideoUrl()) {
                                                val compressedVideos = mutableListOf<File>()
                                                val loadingDialog = LoadingDialog(this@WorkOrderDetailActivity)
                                                loadingDialog.show()
                                                localVideo.forEach {
                                                    Thread(
                                                        FallbackVideoCompressWithImagesTask(
                                                            it,
                                                            this@WorkOrderDetailActivity,
                                                            loadingDialog,
                                                            compressedVideos,
                                                            localVideo,
                                                            compressedImages,
                                                            body,
                                                            this@WorkOrderDetailActivity,
                                                            orderId
                                                        )
                                                    ).start()
                                                }
                                            } else {
                                                val videoFiles = mutableListOf<File>()
                                                localVideo.forEach { videoFile ->
                                                    videoFiles.add(File(videoFile))
                                                }
                                                val compressedVideos = mutableListOf<File>()
                                                compressedVideos.addAll(compressedImages)
                                                compressedVideos.addAll(videoFiles)
                                                body.localFile = compressedVideos.map {
                                                    it.absolutePath
                                                } as MutableList<String>
                                                workOrderViewModel.arriveWorkOrder(orderId, body)
                                            }
                                        } else if (localPhoto[0].isVideoUrl()) {
                                            val compressedPhotos = mutableListOf<File>()
                                            val loadingDialog = LoadingDialog(this@WorkOrderDetailActivity)
                                            loadingDialog.show()
                                            localPhoto.forEach {
                                                Thread(
                                                    PhotoListCompressThenVideoTask(
                                                        it,
                                                        this@WorkOrderDetailActivity,
                                                        loadingDialog,
                                                        compressedPhotos,
                                                        localPhoto,
                                                        this@WorkOrderDetailActivity,
                                                        localVideo,
                                                        body,
                                                        this@WorkOrderDetailActivity,
                                                        orderId
                                                    )
                                                ).start()
                                            }
                                        } else {
                                            val compressedImages =
                                                mutableListOf<File>()
                                            localPhoto.forEach { photo ->
                                                compressedImages.add(File(photo))
                                            }
                                            if (localVideo.isEmpty()) {
                                                val compressedVideos = mutableListOf<File>()
                                                val allFiles = mutableListOf<File>()
                                                allFiles.addAll(compressedImages)
                                                allFiles.addAll(compressedVideos)
                                                body.localFile = allFiles.map { it.absolutePath } as MutableList<String>
                                                workOrderViewModel.arriveWorkOrder(orderId, body)
                                            } else {
                                                if (localVideo[0].isVideoUrl()) {
                                                    val compressedVideos = mutableListOf<File>()
                                                    val loadingDialog = LoadingDialog(this@WorkOrderDetailActivity)
                                                    loadingDialog.show()
                                                    localVideo.forEach {
                                                        Thread(
                                                            VideoCompressWithPhotoFilesTask(
                                                                it,
                                                                this@WorkOrderDetailActivity,
                                                                loadingDialog,
                                                                compressedVideos,
                                                                localVideo,
                                                                compressedImages,
                                                                body,
                                                                this@WorkOrderDetailActivity,
                                                                orderId
                                                            )
                                                        ).start()
                                                    }
                                                } else {
                                                    val videoFiles = mutableListOf<File>()
                                                    localVideo.forEach { videoFile ->
                                                        videoFiles.add(File(videoFile))
                                                    }
                                                    val compressedVideos = mutableListOf<File>()
                                                    compressedVideos.addAll(compressedImages)
                                                    compressedVideos.addAll(videoFiles)
                                                    body.localFile = compressedVideos.map {
                                                        it.absolutePath
                                                    } as MutableList<String>
                                                    workOrderViewModel.arriveWorkOrder(orderId, body)
                                                }
                                            }
                                        }

                                    } else {
                                        // No videos: the photos decide the path.
                                        if (localPhoto.isEmpty()) {
                                            body.localFile = mutableListOf()
                                            workOrderViewModel.arriveWorkOrder(orderId, body)
                                        } else if (!localPhoto[0].isVideoUrl()) {
                                            val compressedImages = mutableListOf<File>()
                                            // 校验前消除无效路径
                                            val validLocalPhoto = mutableListOf<String>()
                                            // The same validity filter as the mixed case.
                                            localPhoto.forEach { path ->
                                                if (!TextUtils.isEmpty(path) && File(path).isFile && File(
                                                        path
                                                    ).exists()
                                                ) {
                                                    validLocalPhoto.add(path)
                                                }
                                            }
                                            // With no valid photo, only the toast appears and no
                                            // arrival request is sent.
                                            if (validLocalPhoto.isNullOrEmpty()) {
                                                ToastUtils2.showInfo("压缩图片失败，请检查图片是否有效")
                                            } else {
                                                // Compresses into FileUtils.getCompressCacheDir,
                                                // leaving files of 300 KB or less unchanged.
                                                // PhotoCompressListener receives the result list,
                                                // the body and the order id, and the request is not
                                                // made here.
                                                Luban.with(this@WorkOrderDetailActivity)
                                                    .ignoreBy(300)
                                                    .load(validLocalPhoto)
                                                    .setTargetDir(FileUtils.getCompressCacheDir(this@WorkOrderDetailActivity).absolutePath)
                                                    .setCompressListener(
                                                        PhotoCompressListener(
                                                            compressedImages,
                                                            validLocalPhoto,
                                                            body,
                                                            this@WorkOrderDetailActivity,
                                                            orderId
                                                        )
                                                    )
                                                    .launch()
                                            }
                                        } else if (localPhoto.isEmpty()) {
                                            body.localFile = mutableListOf()
                                            workOrderViewModel.arriveWorkOrder(orderId, body)
                                        } else if (localPhoto[0].isVideoUrl()) {
                                            val compressedVideos = mutableListOf<File>()
                                            val loadingDialog = LoadingDialog(this@WorkOrderDetailActivity)
                                            loadingDialog.show()
                                            localPhoto.forEach {
                                                Thread(
                                                    PhotoListVideoCompressTask(
                                                        it,
                                                        this@WorkOrderDetailActivity,
                                                        loadingDialog,
                                                        compressedVideos,
                                                        localPhoto,
                                                        body,
                                                        this@WorkOrderDetailActivity,
                                                        orderId
                                                    )
                                                ).start()
                                            }

                                        } else {
                                            var arrayListOf = mutableListOf<File>()
                                            localPhoto.forEach { videoFile ->
                                                arrayListOf.add(File(videoFile))
                                            }
                                            body.localFile = arrayListOf.map { it.absolutePath } as MutableList<String>
                                            workOrderViewModel.arriveWorkOrder(orderId, body)
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            })
            // Shown only on the arrive path; the elevator path shows actionDialog instead.
            arriveDialog?.show(supportFragmentManager)
        }
    }

    /**
     * Prefills the house-binding dialog with the loaded informant, phone and address, empty when
     * absent; nothing opens before the order loads.
     */
    private fun showContactDialog() {
        workOrderViewModel.workOrderDetail.value?.orderVo?.let { order ->
            val informant = order.informant ?: ""
            val phone = order.phone ?: ""
            val address = order.address ?: ""
            bindDialogFragment =
                ReportDialog2(informant, phone, address, object : ReportDialog2.OnSubmitListener {
                    override fun onSubmit(name: String, phone: String, relationType: String) {
                        // Binds the submitted person to the order's house (empty id when absent)
                        // with the chosen relation type.
                        workOrderViewModel.applyAddHouseRelation(
                            order.houseId ?: "",
                            phone,
                            name,
                            relationType
                        )
                    }
                })
            bindDialogFragment?.show(supportFragmentManager)
        }
    }

    /**
     * Complaint orders are blocked until params holds a complaint type. Orders whose elevator flag
     * is true use CompleteWorkOrderDialog with the Elevator-prefixed compress helpers; the rest
     * use WorkOrderCompleteDialog. Both pass sourceValue and orderTypeValue and submit through
     * completeWorkOrder.
     */
    private fun showCompleteDialog2() {
        workOrderViewModel.workOrderDetail.value?.let { data: WorkOrderDetailBean ->
            val value = data.orderVo ?: return
            if (value.isComplaintOrder()) {
                val update: UpdateWorkOrderBody? =
                    workOrderViewModel.params.value
                // Reads params, not the order, so a type picked on this screen but not yet saved
                // satisfies the check.
                if (TextUtils.isEmpty(update?.ownerOrderTypeValue)) {
                    ToastUtils2.showInfo("请选择投诉类型")
                    return
                }
            }
            // Only an explicit true takes the elevator dialog; null or false fall to the plain
            // one.
            if (value.elevator == true) {
                elevatorCompleteDialog = CompleteWorkOrderDialog(
                    value.sourceValue,
                    value.orderTypeValue,
                    object : WorkOrderCompleteDialog.WorkOrderCompleteListener {
                        override fun onSubmit(completeWorkOrderBody: CompleteWorkOrderBody) {
                            // A null or empty attachment list submits at once; otherwise the files
                            // are split first.
                            currentOrderId?.let { orderId ->
                                if (completeWorkOrderBody.localFile == null || completeWorkOrderBody.localFile!!.isEmpty()) {
                                    workOrderViewModel.completeWorkOrder(
                                        orderId,
                                        completeWorkOrderBody
                                    )
                                } else {
                                    //压缩图片
                                    val images: MutableList<File> = ArrayList()

                                    // local files are split into videos and images
                                    val videoPaths: MutableList<String> = ArrayList()
                                    // FileUtil.isVideoUrl puts each path in exactly one of
                                    // videoPaths and imagePaths.
                                    val imagePaths: MutableList<String> = ArrayList()
                                    completeWorkOrderBody.localFile?.let {
                                        for (s in it) {
                                            if (FileUtil.isVideoUrl(s)) {
                                                videoPaths.add(s)
                                            } else {
                                                imagePaths.add(s)
                                            }
                                        }

                                        // Videos present: videos alone are compressed on threads,
                                        // while mixed selections compress images first.
                                        if(videoPaths.isNotEmpty()){
                                            if(imagePaths.isEmpty()) {
                                                // Every video path passed the same test, so one
                                                // ElevatorVideoCompressTask thread starts per video
                                                // with a shared loading dialog and image list.
                                                if(FileUtil.isVideoUrl(videoPaths[0])) {
                                                    var loadDialog = LoadingDialog(this@WorkOrderDetailActivity)
                                                    loadDialog.show()

                                                    for(i in videoPaths){
                                                        val imgCompressTask = ElevatorVideoCompressTask(i,this@WorkOrderDetailActivity, loadDialog, images,videoPaths,completeWorkOrderBody,this@WorkOrderDetailActivity,orderId)
                                                        Thread(imgCompressTask).start()
                                                    }
                                                }else{
                                                    val list = videoPaths.map { path ->
                                                        val videoFile = File(path)
                                                        videoFile.absolutePath
                                                    }
                                                    completeWorkOrderBody.localFile = list
                                                    workOrderViewModel.completeWorkOrder(orderId,completeWorkOrderBody)
                                                }
                                            }else{
                                                //混合了图片视频
                                                if(imagePaths.isNotEmpty()){
                                                    if(!FileUtil.isVideoUrl(imagePaths[0])) {
                                                        //得到源对象
                                                        val srcFilesUrl: MutableList<String> =
                                                            ArrayList()

                                                        // Mixed case: only non-empty image paths naming an
                                                        // existing regular file are kept.
                                                        for (v in imagePaths) {
                                                            if (!TextUtils.isEmpty(v)) {
                                                                if(File(v).isFile && File(v).exists()) {
                                                                    srcFilesUrl.add(v)
                                                                }
                                                            }
                                                        }

                                                        // return@let leaves the attachment handling, so
                                                        // nothing is submitted after the toast.
                                                        if(srcFilesUrl.isEmpty()) {
                                                            ToastUtils2.showInfo("压缩图片失败，请检查图片是否有效")
                                                            return@let
                                                        }

                                                        // Compresses into FileUtils.getCacheDir;
                                                        // ElevatorMixedCompressListener also receives
                                                        // videoPaths, the body and the order id.
                                                        Luban.with(this@WorkOrderDetailActivity)
                                                            .ignoreBy(300)
                                                            .load(srcFilesUrl)
                                                            .setTargetDir(FileUtils.getCacheDir(this@WorkOrderDetailActivity).absolutePath)
                                                            .setCompressListener(
                                                                ElevatorMixedCompressListener(
                                                                    images,
                                                                    srcFilesUrl,
                                                                    this@WorkOrderDetailActivity,
                                                                    videoPaths,
                                                                    completeWorkOrderBody,
                                                                    this@WorkOrderDetailActivity,
                                                                    orderId
                                                                )
                                                            )
                                                            .launch()
                                                    }else{
                                                        var loadDialog = LoadingDialog(this@WorkOrderDetailActivity)
                                                        loadDialog.show()

                                                        for(i in imagePaths){
                                                            val imgCompressTask = ElevatorMixedCompressTask(i,this@WorkOrderDetailActivity, loadDialog, images,imagePaths,this@WorkOrderDetailActivity,videoPaths,completeWorkOrderBody,this@WorkOrderDetailActivity,orderId)
                                                            Thread(imgCompressTask).start()
                                                        }
                                                    }
                                                }
                                            }
                                        }else{
                                            if(imagePaths.isEmpty()) {
                                                completeWorkOrderBody.localFile = ArrayList()
                                                workOrderViewModel.completeWorkOrder(orderId,completeWorkOrderBody)
                                            }else{
                                                if(!FileUtil.isVideoUrl(imagePaths[0])) {
                                                    //得到源对象
                                                    val srcFilesUrl: MutableList<String> =
                                                        ArrayList()

                                                    // Images only: the same existence filter.
                                                    for (v in imagePaths) {
                                                        if (!TextUtils.isEmpty(v)) {
                                                            if(File(v).isFile && File(v).exists()) {
                                                                srcFilesUrl.add(v)
                                                            }
                                                        }
                                                    }

                                                    // Leaves the let after the toast; the dialog stays
                                                    // open.
                                                    if(srcFilesUrl.isEmpty()) {
                                                        ToastUtils2.showInfo("压缩图片失败，请检查图片是否有效")
                                                        return@let
                                                    }

                                                    // ElevatorImageCompressListener gets the compressed
                                                    // files and submits the completion.
                                                    Luban.with(this@WorkOrderDetailActivity)
                                                        .ignoreBy(300)
                                                        .load(srcFilesUrl)
                                                        .setTargetDir(FileUtils.getCacheDir(this@WorkOrderDetailActivity).absolutePath)
                                                        .setCompressListener(
                                                            ElevatorImageCompressListener(
                                                                images,
                                                                srcFilesUrl,
                                                                completeWorkOrderBody,
                                                                this@WorkOrderDetailActivity,
                                                                orderId
                                                            )
                                                        )
                                                        .launch()
                                                }else{
                                                    var loadDialog = LoadingDialog(this@WorkOrderDetailActivity)
                                                    loadDialog.show()

                                                    for(i in imagePaths){
                                                        val imgCompressTask = ElevatorImageCompressTask(i,this@WorkOrderDetailActivity, loadDialog, images,imagePaths,completeWorkOrderBody,this@WorkOrderDetailActivity,orderId)
                                                        Thread(imgCompressTask).start()
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    })
                // The dialog was just assigned, so the !! holds.
                elevatorCompleteDialog!!.show(supportFragmentManager)
            } else {
                // Non-elevator completion; the attachment steps mirror the elevator branch with
                // the unprefixed helpers.
                completeDialog = WorkOrderCompleteDialog(
                    value.sourceValue,
                    value.orderTypeValue,
                    object : WorkOrderCompleteDialog.WorkOrderCompleteListener {
                        override fun onSubmit(completeWorkOrderBody: CompleteWorkOrderBody) {
                            currentOrderId?.let { orderId ->
                                if (completeWorkOrderBody.localFile == null || completeWorkOrderBody.localFile!!.isEmpty()) {
                                    workOrderViewModel.completeWorkOrder(
                                        orderId,
                                        completeWorkOrderBody
                                    )
                                } else {
                                    //压缩图片
                                    val images: MutableList<File> = ArrayList()

                                    // local files are split into videos and images
                                    val videoPaths: MutableList<String> = ArrayList()
                                    val imagePaths: MutableList<String> = ArrayList()
                                    completeWorkOrderBody.localFile?.let {
                                        for (s in it) {
                                            if (FileUtil.isVideoUrl(s)) {
                                                videoPaths.add(s)
                                            } else {
                                                imagePaths.add(s)
                                            }
                                        }

                                        if(videoPaths.isNotEmpty()){
                                            if(imagePaths.isEmpty()) {
                                                if(FileUtil.isVideoUrl(videoPaths[0])) {
                                                    var loadDialog = LoadingDialog(this@WorkOrderDetailActivity)
                                                    loadDialog.show()

                                                    for(i in videoPaths){
                                                        // The video-only case here uses
                                                        // ElevatorVideoCompressTask as well.
                                                        val imgCompressTask = ElevatorVideoCompressTask(i,this@WorkOrderDetailActivity, loadDialog, images,videoPaths,completeWorkOrderBody,this@WorkOrderDetailActivity,orderId)
                                                        Thread(imgCompressTask).start()
                                                    }
                                                }else{
                                                    val list = videoPaths.map { path ->
                                                        val videoFile = File(path)
                                                        videoFile.absolutePath
                                                    }
                                                    completeWorkOrderBody.localFile = list
                                                    workOrderViewModel.completeWorkOrder(orderId,completeWorkOrderBody)
                                                }
                                            }else{
                                                //混合了图片视频
                                                if(imagePaths.isNotEmpty()){
                                                    if(!FileUtil.isVideoUrl(imagePaths[0])) {
                                                        //得到源对象
                                                        val srcFilesUrl: MutableList<String> =
                                                            ArrayList()

                                                        // Mixed case: invalid image paths are dropped before
                                                        // compression.
                                                        for (v in imagePaths) {
                                                            if (!TextUtils.isEmpty(v)) {
                                                                if(File(v).isFile && File(v).exists()) {
                                                                    srcFilesUrl.add(v)
                                                                }
                                                            }
                                                        }

                                                        // With nothing valid, return@let ends the attempt
                                                        // after the toast.
                                                        if(srcFilesUrl.isEmpty()) {
                                                            ToastUtils2.showInfo("压缩图片失败，请检查图片是否有效")
                                                            return@let
                                                        }

                                                        // MixedCompressListener receives the images, the
                                                        // video paths, the body and the order id.
                                                        Luban.with(this@WorkOrderDetailActivity)
                                                            .ignoreBy(300)
                                                            .load(srcFilesUrl)
                                                            .setTargetDir(FileUtils.getCacheDir(this@WorkOrderDetailActivity).absolutePath)
                                                            .setCompressListener(
                                                                MixedCompressListener(
                                                                    images,
                                                                    srcFilesUrl,
                                                                    this@WorkOrderDetailActivity,
                                                                    videoPaths,
                                                                    completeWorkOrderBody,
                                                                    this@WorkOrderDetailActivity,
                                                                    orderId
                                                                )
                                                            )
                                                            .launch()
                                                    }else{
                                                        var loadDialog = LoadingDialog(this@WorkOrderDetailActivity)
                                                        loadDialog.show()

                                                        for(i in imagePaths){
                                                            val imgCompressTask = MixedCompressTask(i,this@WorkOrderDetailActivity, loadDialog, images,imagePaths,this@WorkOrderDetailActivity,videoPaths,completeWorkOrderBody,this@WorkOrderDetailActivity,orderId)
                                                            Thread(imgCompressTask).start()
                                                        }
                                                    }
                                                }
                                            }
                                        }else{
                                            if(imagePaths.isEmpty()) {
                                                completeWorkOrderBody.localFile = ArrayList()
                                                workOrderViewModel.completeWorkOrder(orderId,completeWorkOrderBody)
                                            }else{
                                                if(!FileUtil.isVideoUrl(imagePaths[0])) {
                                                    //得到源对象
                                                    val srcFilesUrl: MutableList<String> =
                                                        ArrayList()

                                                    // Images only: the same filter as above.
                                                    for (v in imagePaths) {
                                                        if (!TextUtils.isEmpty(v)) {
                                                            if(File(v).isFile && File(v).exists()) {
                                                                srcFilesUrl.add(v)
                                                            }
                                                        }
                                                    }

                                                    // No valid image: only the toast, no request.
                                                    if(srcFilesUrl.isEmpty()) {
                                                        ToastUtils2.showInfo("压缩图片失败，请检查图片是否有效")
                                                        return@let
                                                    }

                                                    // ImageCompressListener gets the compressed images
                                                    // and submits through the completion flow.
                                                    Luban.with(this@WorkOrderDetailActivity)
                                                        .ignoreBy(300)
                                                        .load(srcFilesUrl)
                                                        .setTargetDir(FileUtils.getCacheDir(this@WorkOrderDetailActivity).absolutePath)
                                                        .setCompressListener(
                                                            ImageCompressListener(
                                                                images,
                                                                srcFilesUrl,
                                                                completeWorkOrderBody,
                                                                this@WorkOrderDetailActivity,
                                                                orderId
                                                            )
                                                        )
                                                        .launch()
                                                }else{
                                                    var loadDialog = LoadingDialog(this@WorkOrderDetailActivity)
                                                    loadDialog.show()

                                                    for(i in imagePaths){
                                                        val imgCompressTask = ImageCompressTask(i,this@WorkOrderDetailActivity, loadDialog, images,imagePaths,completeWorkOrderBody,this@WorkOrderDetailActivity,orderId)
                                                        Thread(imgCompressTask).start()
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    })
                // Assigned on the line above, so the !! holds.
                completeDialog!!.show(supportFragmentManager)
            }
        }
    }

    /**
     * Rejects a redeploy to the logged-in staff member, compared with Settings.Account.staffId,
     * with a toast while the dialog stays open. Otherwise it sends workOrderFunctionalRedeploy
     * with isResp from the X9 branch; redeployedOrderId then closes and nulls dialogR.
     */
    private fun showRedeployDialog(isResp: Boolean) {
        dialogR = TicketRedeployDialog(object : TicketRedeployDialog.OnRedeployConfirmListener {
            override fun onConfirm(data: TicketOrderFunctionalRedeployRequest) {
                if (TextUtils.equals(data.redeployUserId, Settings.Account.staffId)) {
                    ToastUtils2.showInfo("不能转派给自己")
                    return
                }
                currentOrderId?.let {
                    workOrderViewModel.workOrderFunctionalRedeploy(it, data, isResp)
                }
            }
        })
        // Assigned on the line before, so the !! holds.
        dialogR!!.show(supportFragmentManager)
    }

    /**
     * Rebuilds the bottom area from a numeric status code. The item menu and the single-button bar
     * both start hidden, and at most one branch shows one of them. Permission-based shortcuts for
     * PENDING and DELAY come first and serve anyone holding the permission; after that, users who
     * are not the handler see nothing. Within most statuses isNoneDealUser hides the menu,
     * complaint deal users often get nothing, and everyone else gets that status's items.
     */
    private fun refreshOperatorLayout(statusCode:Int){
        mDataBind?.operatorLayout?.visibility = View.GONE
        mDataBind?.clBottomOperatorLayout?.visibility = View.GONE
        //没有对应权限时继续按下面的状态判断
        if(statusCode == WorkOrderStatusEnum.PENDING.code){
            // With TICKET_UNPENDING the menu offers only the unpending item, whoever the user is,
            // and the method stops here.
            if(hasPermission("TICKET_UNPENDING")){
                mDataBind?.clBottomOperatorLayout?.visibility = View.GONE
                mDataBind?.operatorLayout?.visibility = View.VISIBLE
                setOperatorItems(listOf(getString(R.string.ticket_work_order_operate_unpending),),true)
                return
            }
        }else if(statusCode == WorkOrderStatusEnum.DELAY.code){
            // With TICKET_UNDELAY only the cancel-delay item appears, and the method stops.
            if(hasPermission("TICKET_UNDELAY")){
                mDataBind?.clBottomOperatorLayout?.visibility = View.GONE
                mDataBind?.operatorLayout?.visibility = View.VISIBLE
                setOperatorItems(listOf(getString(R.string.ticket_work_order_operate_cancel_delay),),true)
                return
            }
        }
        //只有处理人才能看见操作按钮
        val orderVo = workOrderViewModel.workOrderDetail.value?.orderVo
        // A null orderVo passes this check, so with no order loaded the branches below still run,
        // and most do nothing because they read orderVo again.
        if(orderVo != null && !orderVo.isCurrentUserHandlePerson() ){
            return
        }

        // New or sent orders: holders of TICKET_SEND get accept-now and send items; others get the
        // single accept button bar. Either way no later branch runs.
        if(statusCode == WorkOrderStatusEnum.CREATE.code || statusCode == WorkOrderStatusEnum.SEND.code){
            if(hasPermission("TICKET_SEND")){
                mDataBind?.clBottomOperatorLayout?.visibility = View.GONE
                mDataBind?.operatorLayout?.visibility = View.VISIBLE
                val items = arrayListOf<String>()
                items.add(getString(R.string.ticket_work_order_operate_accept_immediate))
                items.add(getString(R.string.ticket_work_order_operate_send))
                setOperatorItems(items)
            }else{
                mDataBind?.clBottomOperatorLayout?.visibility = View.VISIBLE
            }

            return
        }

        // Arrival stage. The menu is made visible first and then hidden again for none-deal users.
        if(statusCode == WorkOrderStatusEnum.ARRIVE.code){
            mDataBind?.operatorLayout?.visibility = View.VISIBLE
            val orderVo2 = workOrderViewModel.workOrderDetail.value?.orderVo
            orderVo2?.let {
                // isNoneDealUser() is tested first, so it wins over the complain-order and principal
                // flags.
                if( it.isNoneDealUser() ){
                    mDataBind?.operatorLayout?.visibility = View.GONE
                } else if( it.isComplainOrderDealUser()){
                    val items = arrayListOf<String>()
                    if (it.elevator==true){
                        if( !it.hasDoneFeedBack() ){
                            items.add(getString(R.string.ticket_work_order_operate_report))
                            addOperateOptions(items)
                            addNotifyMaintenanceOption(items)
                        }
                    }else{
                        if( !it.hasDoneFeedBack() ){
                            items.add(getString(R.string.ticket_work_order_operate_report))
                            addOperateOptions(items)
                        }
                    }

                    // Passes false for finishHide, unlike the default used below.
                    setOperatorItems(items,false)
                }else{
                    val items = arrayListOf<String>()
                    // For the principal both elevator branches add the same items: cancel or apply
                    // delay depending on isDelayApply(), hang-up only for non-complaint orders, and
                    // turn-other last.
                    if( it.isComplainPrincipal()){
                        if(it.elevator==true){
                            if(it.isDelayApply()){//延期申请
                                items.add(getString(R.string.ticket_work_order_operate_cancel_delay_apply))
                            } else {
                                items.add(getString(R.string.ticket_work_order_operate_apply_delay))
                            }
                            if( !it.isComplaintOrder() ){
                                items.add(getString(R.string.ticket_work_order_operate_apply_hang_up))
                            }

                        }else{
                            if(it.isDelayApply()){//延期申请
                                items.add(getString(R.string.ticket_work_order_operate_cancel_delay_apply))
                            } else {
                                items.add(getString(R.string.ticket_work_order_operate_apply_delay))
                            }
                            if( !it.isComplaintOrder() ){
                                items.add(getString(R.string.ticket_work_order_operate_apply_hang_up))
                            }

                        }
                        items.add(getString(R.string.ticket_work_order_operate_apply_turn_other))
                    }else{
                        // Example: a non-principal handler on an elevator, non-complaint custom
                        // ticket with reserveStatusValue "1", no notified unit and no delay
                        // application gets arrive, reserved, notify (if a unit id exists), apply
                        // delay, turn other and hang up, in that order.
                        if(it.elevator==true){
                            if( it.isComplaintOrder() ){
                                items.add(getString(R.string.ticket_work_order_operate_report))
                            }
                            addOperateOptions(items)
                            addNotifyMaintenanceOption(items)
                            if(it.isDelayApply()){//延期申请
                                items.add(getString(R.string.ticket_work_order_operate_cancel_delay_apply))
                            } else {
                                items.add(getString(R.string.ticket_work_order_operate_apply_delay))
                            }
                            items.add(getString(R.string.ticket_work_order_operate_apply_turn_other))
                            if( !it.isComplaintOrder() ){
                                items.add(getString(R.string.ticket_work_order_operate_apply_hang_up))
                            }
                        }else{
                            // Non-elevator orders get the same list without the report and notify
                            // items.
                            addOperateOptions(items)

                            if(it.isDelayApply()){//延期申请
                                items.add(getString(R.string.ticket_work_order_operate_cancel_delay_apply))
                            } else {
                                items.add(getString(R.string.ticket_work_order_operate_apply_delay))
                            }
                            items.add(getString(R.string.ticket_work_order_operate_apply_turn_other))
                            if( !it.isComplaintOrder() ){
                                items.add(getString(R.string.ticket_work_order_operate_apply_hang_up))
                            }
                        }
                    }

                    setOperatorItems(items)
                }
            }
        } else if(statusCode == WorkOrderStatusEnum.COMPLETED.code){
            //判断当前用户身份显示不用操作
            mDataBind?.operatorLayout?.visibility = View.VISIBLE
            // Completed stage. The menu is shown first and hidden for none-deal users.
            val orderVo1 = workOrderViewModel.workOrderDetail.value?.orderVo
            orderVo1?.let{
                if( it.isNoneDealUser() ){
                    mDataBind?.operatorLayout?.visibility = View.GONE
                } else if( it.isComplainOrderDealUser()){
                    val items = arrayListOf<String>()
                    // Complaint deal users see nothing once feedback is done; before that they get
                    // report, preceded by done-feedback when a report exists.
                    if(!it.hasDoneFeedBack() ){
                        if(it.hasReport()){
                            items.add(getString(R.string.ticket_work_order_operate_done_feedback))
                        }
                        items.add(getString(R.string.ticket_work_order_operate_report))
                    }
                    setOperatorItems(items,false)
                }else{
                    val items = arrayListOf<String>()
                    // Principals get done only after feedback exists. Elevator orders add just
                    // hang-up for non-complaints; others add delay, add-person, hang-up for
                    // non-complaints and force-close. Turn other always comes last.
                    if( it.isComplainPrincipal() ){
                        if( it.hasDoneFeedBack() ){
                            items.add(getString(R.string.ticket_work_order_operate_done))
                        }
                        if(it.elevator == true){

                            if( !it.isComplaintOrder() ){
                                items.add(getString(R.string.ticket_work_order_operate_apply_hang_up))
                            }
                        }else{
                            if(it.isDelayApply()){//延期申请
                                items.add(getString(R.string.ticket_work_order_operate_cancel_delay_apply))
                            } else {
                                items.add(getString(R.string.ticket_work_order_operate_apply_delay))
                            }
                            items.add(getString(R.string.ticket_work_order_operate_apply_add_person))
                            if( !it.isComplaintOrder() ){
                                items.add(getString(R.string.ticket_work_order_operate_apply_hang_up))
                            }
                            items.add(getString(R.string.ticket_work_order_operate_apply_force_close))
                        }
                        items.add(getString(R.string.ticket_work_order_operate_apply_turn_other))
                    }else{
                        // Elevator orders for other handlers: done (for complaints only with a
                        // report), report for complaints, turn other and hang-up for
                        // non-complaints.
                        if(it.elevator == true){
                            if( it.isComplaintOrder() ){
                                if(it.hasReport()){
                                    items.add(getString(R.string.ticket_work_order_operate_done))
                                }
                            }else{
                                items.add(getString(R.string.ticket_work_order_operate_done))
                            }

                            if( it.isComplaintOrder() ){
                                items.add(getString(R.string.ticket_work_order_operate_report))
                            }
                            items.add(getString(R.string.ticket_work_order_operate_apply_turn_other))
                            if( !it.isComplaintOrder() ){
                                items.add(getString(R.string.ticket_work_order_operate_apply_hang_up))
                            }
                            setOperatorItems(items)
                        }else{

                            // Example: a non-elevator complaint order without a report gets no
                            // done item but does get report, delay, add person and turn other,
                            // then force close; hang-up is skipped because it is a complaint.
                            if(it.isComplaintOrder()){
                                if(it.hasReport()){
                                    items.add(getString(R.string.ticket_work_order_operate_done))
                                }
                            }else{
                                items.add(getString(R.string.ticket_work_order_operate_done))
                            }

                            if( it.isComplaintOrder() ){
                                items.add(getString(R.string.ticket_work_order_operate_report))
                            }
                            if(it.isDelayApply()){//延期申请
                                items.add(getString(R.string.ticket_work_order_operate_cancel_delay_apply))
                            } else {
                                items.add(getString(R.string.ticket_work_order_operate_apply_delay))
                            }
                            items.add(getString(R.string.ticket_work_order_operate_apply_add_person))
                            items.add(getString(R.string.ticket_work_order_operate_apply_turn_other))
                            if( !it.isComplaintOrder() ){
                                items.add(getString(R.string.ticket_work_order_operate_apply_hang_up))
                            }
                            items.add(getString(R.string.ticket_work_order_operate_apply_force_close))

                        }
                    }
                    setOperatorItems(items)
                }
            }
        }else if(statusCode == WorkOrderStatusEnum.TURN_AUDIT.code){
            // TURN_AUDIT, PENDING_AUDIT, DELAY_AUDIT, ADD_PEOPLE_AUDIT and CLOSE_AUDIT each give a
            // handler who is neither a none-deal nor a complaint deal user a single cancel-apply
            // item; the others see nothing.
            val orderVo1 = workOrderViewModel.workOrderDetail.value?.orderVo
            orderVo1?.let{
                if( it.isNoneDealUser() ){
                    mDataBind?.operatorLayout?.visibility = View.GONE
                } else if( it.isComplainOrderDealUser()){

                }else{
                    mDataBind?.operatorLayout?.visibility = View.VISIBLE
                    setOperatorItems(listOf(getString(R.string.ticket_work_order_operate_cancel_apply)))
                }

            }
        }else if(statusCode == WorkOrderStatusEnum.PENDING_AUDIT.code){
            val orderVo1 = workOrderViewModel.workOrderDetail.value?.orderVo
            orderVo1?.let{
                if( it.isNoneDealUser() ){
                    mDataBind?.operatorLayout?.visibility = View.GONE
                } else if( it.isComplainOrderDealUser()){

                }else{
                    mDataBind?.operatorLayout?.visibility = View.VISIBLE
                    setOperatorItems(listOf(getString(R.string.ticket_work_order_operate_cancel_apply)))
                }
            }
        }else if(statusCode == WorkOrderStatusEnum.PENDING.code){
            // PENDING without TICKET_UNPENDING lands here: the bottom bar shows a disabled button
            // reading "已挂起" (pending).
            val orderVo1 = workOrderViewModel.workOrderDetail.value?.orderVo
            orderVo1?.let{
                if( it.isNoneDealUser() ){
                    mDataBind?.operatorLayout?.visibility = View.GONE
                } else if( it.isComplainOrderDealUser()){

                }else{
                    mDataBind?.clBottomOperatorLayout?.visibility = View.VISIBLE
                    mDataBind?.tvTakeOrderImmediate?.isEnabled = false
                    mDataBind?.tvTakeOrderImmediate?.text = "已挂起"
                }
            }
        }else if(statusCode == WorkOrderStatusEnum.DELAY_AUDIT.code){
            val orderVo1 = workOrderViewModel.workOrderDetail.value?.orderVo
            orderVo1?.let{
                if( it.isNoneDealUser() ){
                    mDataBind?.operatorLayout?.visibility = View.GONE
                } else if( it.isComplainOrderDealUser()){

                }else{
                    mDataBind?.operatorLayout?.visibility = View.VISIBLE
                    setOperatorItems(listOf(getString(R.string.ticket_work_order_operate_cancel_apply)))
                }
            }
        }else if(statusCode  == WorkOrderStatusEnum.DELAY.code){
            // DELAY without TICKET_UNDELAY: a disabled button reading "已延期" (delayed).
            val orderVo1 = workOrderViewModel.workOrderDetail.value?.orderVo
            orderVo1?.let{
                if( it.isNoneDealUser() ){
                    mDataBind?.operatorLayout?.visibility = View.GONE
                } else if( it.isComplainOrderDealUser()){

                }else{
                    mDataBind?.clBottomOperatorLayout?.visibility = View.VISIBLE
                    mDataBind?.tvTakeOrderImmediate?.isEnabled = false
                    mDataBind?.tvTakeOrderImmediate?.text = "已延期"
                }
            }
        }else if(statusCode  == WorkOrderStatusEnum.ADD_PEOPLE_AUDIT.code){
            val orderVo1 = workOrderViewModel.workOrderDetail.value?.orderVo
            orderVo1?.let{
                if( it.isNoneDealUser() ){
                    mDataBind?.operatorLayout?.visibility = View.GONE
                } else if( it.isComplainOrderDealUser()){

                }else{
                    mDataBind?.operatorLayout?.visibility = View.VISIBLE
                    setOperatorItems(listOf(getString(R.string.ticket_work_order_operate_cancel_apply)))
                }
            }
        }else if(statusCode ==WorkOrderStatusEnum.MAN_HOUR_AUDIT.code){
            // Work-hour appeal under review: the only item withdraws that appeal.
            val orderVo1 = workOrderViewModel.workOrderDetail.value?.orderVo
            orderVo1?.let{
                if( it.isNoneDealUser() ){
                    mDataBind?.operatorLayout?.visibility = View.GONE
                } else if( it.isComplainOrderDealUser()){

                }else{
                    mDataBind?.operatorLayout?.visibility = View.VISIBLE
                    setOperatorItems(listOf(getString(R.string.ticket_work_order_operate_cancel_apply_work_time)))
                }
            }
        }else if(statusCode ==WorkOrderStatusEnum.CONFIRM.code){
            // CONFIRM, like TO_VISIT, UNSOLVED and DONE below, offers only the apply-work-time
            // item, with finishHide false.
            val orderVo1 = workOrderViewModel.workOrderDetail.value?.orderVo
            orderVo1?.let{
                if( it.isNoneDealUser() ){
                    mDataBind?.operatorLayout?.visibility = View.GONE
                } else if( it.isComplainOrderDealUser()){

                }else{
                    mDataBind?.operatorLayout?.visibility = View.VISIBLE
                    setOperatorItems(listOf(getString(R.string.ticket_work_order_operate_apply_work_time)),false)
                }
            }
        }else if(statusCode ==WorkOrderStatusEnum.TO_VISIT.code){
            val orderVo1 = workOrderViewModel.workOrderDetail.value?.orderVo
            orderVo1?.let{
                if( it.isNoneDealUser() ){
                    mDataBind?.operatorLayout?.visibility = View.GONE
                } else if( it.isComplainOrderDealUser()){

                }else{
                    mDataBind?.operatorLayout?.visibility = View.VISIBLE
                    setOperatorItems(listOf(getString(R.string.ticket_work_order_operate_apply_work_time)),false)
                }
            }
        }else if(statusCode ==WorkOrderStatusEnum.CLOSE_AUDIT.code){
            val orderVo1 = workOrderViewModel.workOrderDetail.value?.orderVo
            orderVo1?.let{
                if( it.isNoneDealUser() ){
                    mDataBind?.operatorLayout?.visibility = View.GONE
                } else if( it.isComplainOrderDealUser()){

                }else{
                    mDataBind?.operatorLayout?.visibility = View.VISIBLE
                    setOperatorItems(listOf(getString(R.string.ticket_work_order_operate_cancel_apply)))
                }
            }
        }else if(statusCode ==WorkOrderStatusEnum.CLOSED.code){
            // CLOSED: a disabled button reading "已关闭" (closed).
            val orderVo1 = workOrderViewModel.workOrderDetail.value?.orderVo
            orderVo1?.let{
                if( it.isNoneDealUser() ){
                    mDataBind?.operatorLayout?.visibility = View.GONE
                } else if( it.isComplainOrderDealUser()){

                }else{
                    mDataBind?.clBottomOperatorLayout?.visibility = View.VISIBLE
                    mDataBind?.tvTakeOrderImmediate?.isEnabled = false
                    mDataBind?.tvTakeOrderImmediate?.text = "已关闭"
                }
            }
        }else if(statusCode ==WorkOrderStatusEnum.UNSOLVED.code){
            val orderVo1 = workOrderViewModel.workOrderDetail.value?.orderVo
            orderVo1?.let{
                if( it.isNoneDealUser() ){
                    mDataBind?.operatorLayout?.visibility = View.GONE
                } else if( it.isComplainOrderDealUser()){

                }else{
                    mDataBind?.clBottomOperatorLayout?.visibility = View.GONE
                    mDataBind?.operatorLayout?.visibility = View.VISIBLE
                    setOperatorItems(listOf(getString(R.string.ticket_work_order_operate_apply_work_time)),false)
                }
            }
        }else if(statusCode ==WorkOrderStatusEnum.STAFF_ARRIVE.code){
            // Staff-arrived stage. Only orders whose elevator flag is true get items; for other
            // orders a deal user is left with both areas hidden.
            val orderVo1 = workOrderViewModel.workOrderDetail.value?.orderVo
            orderVo1?.let{
                if( it.isNoneDealUser() ){
                    mDataBind?.operatorLayout?.visibility = View.GONE
                }else if(it.elevator==true){
                    mDataBind?.operatorLayout?.visibility = View.VISIBLE
                    if( it.isComplainOrderDealUser()){
                        val items = arrayListOf<String>()
                        if(!it.hasDoneFeedBack() ){
                            items.add(getString(R.string.ticket_work_order_operate_report))
                            // The notice-arrive item appears only once the maintenance unit has
                            // been notified, and the notify item only while it has not, so at most
                            // one of the two shows.
                            if(it.hasNoticeMaintenance()){
                                items.add(getString(R.string.ticket_work_order_operate_notice_maintenance_unit_arrive))
                            }
                            addNotifyMaintenanceOption(items)
                        }

                        setOperatorItems(items)
                    }else{
                        val items = arrayListOf<String>()
                        // Principals get hang-up for non-complaints, delay or cancel delay, then
                        // turn other.
                        if( it.isComplainPrincipal()){
                            if( !it.isComplaintOrder() ){
                                items.add(getString(R.string.ticket_work_order_operate_apply_hang_up))
                            }
                            if(it.isDelayApply()){//延期申请
                                items.add(getString(R.string.ticket_work_order_operate_cancel_delay_apply))
                            } else {
                                items.add(getString(R.string.ticket_work_order_operate_apply_delay))
                            }
                            items.add(getString(R.string.ticket_work_order_operate_apply_turn_other))
                        }else{
                            if( it.isComplaintOrder() ){
                                items.add(getString(R.string.ticket_work_order_operate_report))
                            }
                            if(it.hasNoticeMaintenance()){
                                items.add(getString(R.string.ticket_work_order_operate_notice_maintenance_unit_arrive))
                            }
                            addNotifyMaintenanceOption(items)
                            if( !it.isComplaintOrder() ){
                                items.add(getString(R.string.ticket_work_order_operate_apply_hang_up))
                            }
                            if(it.isDelayApply()){//延期申请
                                items.add(getString(R.string.ticket_work_order_operate_cancel_delay_apply))
                            } else {
                                items.add(getString(R.string.ticket_work_order_operate_apply_delay))
                            }
                            items.add(getString(R.string.ticket_work_order_operate_apply_turn_other))
                        }

                        setOperatorItems(items)
                    }
                }
            }
        }else if(statusCode ==WorkOrderStatusEnum.DONE.code){
            val orderVo1 = workOrderViewModel.workOrderDetail.value?.orderVo
            orderVo1?.let{
                if( it.isNoneDealUser() ){
                    mDataBind?.operatorLayout?.visibility = View.GONE
                } else if( it.isComplainOrderDealUser()){

                }else{
                    mDataBind?.clBottomOperatorLayout?.visibility = View.GONE
                    mDataBind?.operatorLayout?.visibility = View.VISIBLE
                    setOperatorItems(listOf(getString(R.string.ticket_work_order_operate_apply_work_time)),false)
                }
            }
        }else if(statusCode == WorkOrderStatusEnum.ACCEPT.code){
            // ACCEPT: the accept button bar shows only for the HANDLER and PRINCIPAL_HANDLER
            // roles; the item menu stays hidden.
            val orderVo1 = workOrderViewModel.workOrderDetail.value?.orderVo
            orderVo1?.let{
                mDataBind?.clBottomOperatorLayout?.visibility =
                    if(it.getDealUserRole()==WorkOrderDealRoleEnum.HANDLER || it.getDealUserRole()==WorkOrderDealRoleEnum.PRINCIPAL_HANDLER)
                        View.VISIBLE
                    else
                        View.GONE

            }

        }
    }

    /** 接单成功后显示 toast（等 orderVo 加载完成） */
    private fun showAcceptSuccessToast() {
        // Skipped when no order is loaded or the screen is not resumed (isResume from the base
        // activity). A skipped toast is not retried, because onOrderDetailLoaded clears checking
        // before calling here.
        val v: WorkOrderDetailViewModel = workOrderViewModel
        val d: WorkOrderDetailBean? = v.workOrderDetail.value
        if (d?.orderVo == null) return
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
        val orderBean = workOrderViewModel.workOrderDetail.value
        // With no order loaded the card is left as it was.
        val order = orderBean?.orderVo ?: return

        // 只有处理人才能看到超时信息
        if (!order.isCurrentUserHandlePerson()) {
            mDataBind.llOvertimeInfo.visibility = View.GONE
            return
        }

        // getOvertimeShowInfo() supplies visibility, text, the overtime state and the hour and
        // minute figures.
        val overtimeShowInfo = order.getOvertimeShowInfo()
        if (!overtimeShowInfo.isShow) {
            mDataBind.llOvertimeInfo.visibility = View.GONE
            return
        }

        // From here the card is visible; texts and colours are reapplied on every tick so the
        // figures stay current.
        mDataBind.llOvertimeInfo.visibility = View.VISIBLE
        // 更新文案
        mDataBind.tvOrderOverTimeDesc.text = overtimeShowInfo.desc
        // 更新数字
        mDataBind.tvOverTimeHour.text = overtimeShowInfo.showHour()
        mDataBind.tvOverTimeMinute.text = overtimeShowInfo.showMinute()

        // The overtime state alone picks the colour set, drawable and number backgrounds; both
        // branches set the same six properties, so switching either way leaves no style behind.
        if (overtimeShowInfo.isOvertime) {
            // 已超时样式
            mDataBind.llOvertimeInfo.setBackgroundColor(
                ContextCompat.getColor(this, R.color.j7)
            )
            mDataBind.tvOrderOverTimeDesc.setTextColorRes(R.color.n4)
            mDataBind.tvOrderOverTimeDesc.setDrawableStart(R.mipmap.c2)
            mDataBind.tvOverTimeHour.setTextColorRes(R.color.n4)
            mDataBind.tvOverTimeHour.setBackgroundResource(R.drawable.w9)
            mDataBind.tvOverTimeMinute.setTextColorRes(R.color.n4)
            mDataBind.tvOverTimeMinute.setBackgroundResource(R.drawable.w9)
        } else {
            // 未超时样式
            mDataBind.llOvertimeInfo.setBackgroundColor(
                ContextCompat.getColor(this, R.color.n7)
            )
            mDataBind.tvOrderOverTimeDesc.setTextColorRes(R.color.T5)
            mDataBind.tvOrderOverTimeDesc.setDrawableStart(R.mipmap.g2)
            mDataBind.tvOverTimeHour.setTextColorRes(R.color.T5)
            mDataBind.tvOverTimeHour.setBackgroundResource(R.drawable.y9)
            mDataBind.tvOverTimeMinute.setTextColorRes(R.color.T5)
            mDataBind.tvOverTimeMinute.setBackgroundResource(R.drawable.y9)
        }
    }

    /**
     * 打开申请转派工单dialog
     */
    private fun showTurnOtherDialog(requireApproval: Boolean, projectId: String) {
        // Only the first chosen handler is checked against the current staff id and, for type "1"
        // orders, copied into a complaint transfer body together with the remark. Other types send
        // the dialog's own body through workOrderReassign. requireApproval comes from the X9
        // branch.
        this.transferDialog = WorkOrderTransferDialog(projectId, object : AddPersonCallback {
            override fun onAddPerson(body: WorkOrderApplyAddPerson) {
                val firstHandler = body.handlers?.getOrNull(0)
                // Choosing oneself as the first handler ends with a toast, and the dialog stays
                // open.
                if (firstHandler != null && TextUtils.equals(firstHandler.staffId, Settings.Account.staffId)) {
                    ToastUtils2.showInfo("不能转派给自己")
                    return
                }
                // Without an order id nothing is sent.
                val orderId = currentOrderId
                if (orderId != null) {
                    if (isOrderTypeOne()) {
                        val data = WorkOrderComplainApplyTurnOtherBody()
                        if (!body.handlers.isNullOrEmpty()) {
                            val handler = body.handlers?.getOrNull(0)
                            if (handler != null) {
                                data.redeployUserId = handler.staffId
                                data.redeployUserName = handler.staffName
                                // The handler's phone comes from the field named starffPhone.
                                data.redeployUserPhone = handler.starffPhone
                            }
                        }
                        data.remark = body.remark
                        workOrderViewModel
                            .workOrderTurnOther(orderId, data, requireApproval)
                    } else {
                        workOrderViewModel
                            .workOrderReassign(orderId, body, requireApproval)
                    }
                }
            }
        })
        // Results on redeployedOrderId close and null this dialog through onTransferAndArriveDone.
        this.transferDialog?.show(supportFragmentManager)
    }

    /** 提交前校验条线、科目和电梯设备 */
    private fun validateBeforeSubmit2(): Boolean {
        // Stores the switch into params before any check, so even a failed validation updates
        // params.elevator. Checks stop at the first failure with a toast. Example: a type "2"
        // order with a line but an empty subjectId shows "请选择科目" (choose a subject) and returns
        // false.
        val elevatorChecked: Boolean = mDataBind.layoutOrderType.evaluatorSwitch.isChecked
        workOrderViewModel.params.value?.elevator = elevatorChecked
        if (TextUtils.isEmpty(workOrderViewModel.params.value?.lineValue)) {
            ToastUtils2.showInfo("请选择专业条线")
            return false
        }
        // isOrderTypeThree 类型的工单科目可以为空
        if (TextUtils.isEmpty(workOrderViewModel.params.value?.subjectId) && !isOrderTypeThree()) {
            ToastUtils2.showInfo("请选择科目")
            return false
        }
        if (elevatorChecked) {
            // With the switch on, the elevator row must show a device name; its text comes from
            // bindOrderDetail, updateEquipment or selectMaintenanceUnit.
            if (TextUtils.isEmpty(mDataBind.layoutOrderType.elevatorNameRow.secondText)) {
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
        // Ignores null data and data without "key_bean". That extra must be a DefectVo, or the
        // cast throws. The defect name goes to both mark rows and the scan icon changes, and
        // defectVo is kept for the next mark-screen visit and for validateBeforeSubmit.
        if (intent != null && intent.hasExtra("key_bean")) {
            defectVo = intent.getSerializableExtra("key_bean") as DefectVo
            mDataBind.layoutWorkOrderBaseInfo.tvMarkProblemEquipName.text =
                defectVo?.defectName
            mDataBind.layoutWorkOrderBaseInfo.srlGoMarkEquipProblem.secondText =
                defectVo?.defectName
            mDataBind.layoutWorkOrderBaseInfo.ivScanEquip.setImageResource(R.mipmap.F)
        }
    }

    /** 优先使用传入的工单 id，否则取详情中的 id */
    private val currentOrderId: String?
        get() {
            // Example: opened with key_id "A", the id is "A"; opened without it, the id is the
            // loaded detail's getOrderId(), or null while nothing is loaded, in which case actions
            // that need an id do nothing.
            if (!TextUtils.isEmpty(orderIdParam)) {
                return orderIdParam
            }
            return workOrderViewModel.workOrderDetail.value?.getOrderId()
        }

    override fun getViewModel(): WorkOrderDetailViewModel = workOrderViewModel

    override fun getLayoutId(): Int = R.layout.order_detail

    /**
     * The checking flag is read before the load starts so onOrderDetailLoaded can see it. Menu
     * taps pass the item name to handleMenuAction, and the first load is then requested.
     */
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

    /**
     * Wires every click through clickWithTrigger; views given the activity itself are handled in
     * onClick by id. Several areas start hidden and are revealed later by bindOrderDetail and
     * refreshOperatorLayout.
     */
    override fun initView() {
        // Registers the equipment and reserve view models' loading states with the base activity.
        initViewModelLoading(equipmentViewModel)
        initViewModelLoading(reserveViewModel)
        mDataBind.run {
            clArrearageInfo.clickWithTrigger(this@WorkOrderDetailActivity)
            //接受工单
            tvTakeOrderImmediate.clickWithTrigger(this@WorkOrderDetailActivity)
            layoutWorkOrderBaseInfo.widgetOrderType.getEditTextView().clickWithTrigger {
                onComplaintTypeClick(this@WorkOrderDetailActivity, it)
            }
            layoutWorkOrderBaseInfo.tvCopy.clickWithTrigger { onCopyOrderNoClick(this@WorkOrderDetailActivity, it) }
            layoutWorkOrderBaseInfo.ivScanEquip.clickWithTrigger { onCheckClick(this@WorkOrderDetailActivity, it) }
            layoutWorkOrderBaseInfo.tvMarkProblemEquipName.clickWithTrigger { onOperateClick(this@WorkOrderDetailActivity, it) }
            layoutWorkOrderBaseInfo.idMarkProblem.clickWithTrigger { onNextClick(this@WorkOrderDetailActivity, it) }
            layoutWorkOrderBaseInfo.srlGoMarkEquipProblem.clickWithTrigger { onSaveClick(this@WorkOrderDetailActivity, it) }
            layoutWorkOrderBaseInfo.tvReportPersonEdit.clickWithTrigger { onReporterClick(this@WorkOrderDetailActivity, it) }
            layoutWorkOrderBaseInfo.tvReportPersonBindHouse.clickWithTrigger { showContactDialog() }

            // Thumbnails scroll horizontally with 10 dp of empty space between items.
            layoutWorkOrderBaseInfo.rvPic.layoutManager = LinearLayoutManager(
                this@WorkOrderDetailActivity,
                RecyclerView.HORIZONTAL,
                false
            )
            this@WorkOrderDetailActivity.dividerBuilder()
                .size(10, TypedValue.COMPLEX_UNIT_DIP)
                .asSpace()
                .build()
                .addTo(layoutWorkOrderBaseInfo.rvPic)
            layoutWorkOrderBaseInfo.rvPic.adapter = adapter

            // The order-type widget and the edit layout start hidden; bindOrderDetail decides
            // their visibility.
            layoutWorkOrderBaseInfo.widgetOrderType.setVisibility(View.GONE)
            layoutOrderType.editOrderLayout.setVisibility(View.GONE)
            // Every change of the elevator switch goes to onElevatorChecked, which rebuilds the
            // menu and toggles the maintenance block.
            layoutOrderType.evaluatorSwitch.setOnCheckedChangeListener { button, isChecked ->
                onElevatorChecked(this@WorkOrderDetailActivity, this, button, isChecked)
            }

            // The timeline and the accept bar stay hidden until a load shows them.
            recyclerView.visibility = View.GONE
            clBottomOperatorLayout.visibility = View.GONE
            layoutWorkOrderBaseInfo.widgetProfessionLine.getEditTextView().clickWithTrigger { onLineClick(this@WorkOrderDetailActivity, it) }
            layoutWorkOrderBaseInfo.widgetProfessionSubject.getEditTextView().clickWithTrigger { onHandleClick(this@WorkOrderDetailActivity, it) }

            //处理记录时间轴
            recyclerView.layoutManager = LinearLayoutManager(this@WorkOrderDetailActivity)
            // An empty adapter so the lateinit field is set before the first load.
            mTimeLineAdapter = OrderRecordAdapter(this@WorkOrderDetailActivity)
            recyclerView.adapter = mTimeLineAdapter
            recyclerView.visibility = View.GONE

            //编辑维修部门
            layoutOrderType.elevatorMaintenanceDepartmentRow.clickWithTrigger(this@WorkOrderDetailActivity)
            //编辑设备名称
            layoutOrderType.elevatorNameRow.clickWithTrigger(this@WorkOrderDetailActivity)
            // Tapping the linked equipment opens its detail screen, if the order has an equipment
            // number.
            layoutWorkOrderBaseInfo.widgetEquipmentName.clickWithTrigger {
                onEquipmentInfoClick(this@WorkOrderDetailActivity, it)
            }
        }

        // Records a visit event with the extra's order id, empty when absent.
        EventTracker.onEvent("ticket_order_detail_visit", mapOf("order_id" to (orderIdParam ?: "")))
    }

    /**
     * Only RESULT_OK results are handled. Each chooser branch writes its choice into params and
     * sets needUpdateOrderInfo so the edit is sent later; the scan branch starts a lookup that
     * ends in onEquipmentChosen.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                // Complaint type from the chooser opened in onComplaintTypeClick; a null bean
                // changes nothing.
                4 -> {
                    val bean =
                        data?.getSerializableExtra("key_bean")
                                as NameAndValueBean?
                    if (bean != null) {
                        mDataBind.layoutWorkOrderBaseInfo.widgetOrderType.setRightText(bean.name)
                        workOrderViewModel.params.value?.let {
                            it.ownerOrderTypeName = bean.name
                        }
                        workOrderViewModel.params.value?.let {
                            it.ownerOrderTypeValue = bean.value
                        }
                        workOrderViewModel.params.value?.let {
                            it.needUpdateOrderInfo = true
                        }
                    }
                }
                // Subject chosen in ChooseWorkOrderProjectActivity; its showContent() text fills
                // the subject widget.
                REQUEST_CODE_CHOOSE_PROJECT -> {
                    val bean =
                        data?.getSerializableExtra("key_bean") as SubjectBean?
                    if (bean != null) {
                        mDataBind.layoutWorkOrderBaseInfo.widgetProfessionSubject.setRightText(bean.showContent())
                        workOrderViewModel.params.value?.let {
                            it.subjectId = bean.id
                        }
                        workOrderViewModel.params.value?.let {
                            it.needUpdateOrderInfo = true
                        }
                    }
                }
                // Line chosen in the chooser opened by onLineClick.
                2 -> {
                    val bean =
                        data?.getSerializableExtra("key_bean") as NameAndValueBean?
                    bean?.let {
                        // Example: changing the line from value "A" to "B" clears the subject text
                        // and subjectId, so validateBeforeSubmit2 requires a subject again;
                        // choosing "A" again keeps it.
                        if (!TextUtils.equals(workOrderViewModel.params.value?.lineValue, bean.value)) {
                            mDataBind.layoutWorkOrderBaseInfo.widgetProfessionSubject.setRightText("")
                            workOrderViewModel.params.value?.let {
                                it.subjectId = null
                            }
                        }
                        mDataBind.layoutWorkOrderBaseInfo.widgetProfessionLine.setRightText(bean.name)
                        workOrderViewModel.params.value?.let {
                            it.lineName = bean.name
                        }
                        workOrderViewModel.params.value?.let {
                            it.lineValue = bean.value
                        }
                        workOrderViewModel.params.value?.let {
                            it.needUpdateOrderInfo = true
                        }
                    }
                }
                // Mark-problem results that arrive here go through the same applyDefectFromIntent
                // as the router callback.
                REQUEST_CODE_MARK_PROBLEM -> {
                    applyDefectFromIntent(data)
                }
                // Equipment from TicketChooseEquipmentActivity, started from onClick with code 6;
                // it is always applied as elevator equipment, so a maintenance unit is looked up.
                6 -> {
                    val bean =
                        data?.getSerializableExtra("key_bean") as NameAndValueBean?
                    bean?.let {
                        updateEquipment(it, true)
                    }
                }
                //扫描二维码
                100 -> {
                    // The scan result is parsed into an equipment id; an empty or null id gives a
                    // "no valid device found" toast.
                    val equipId = DeviceIdParser.parseEquipId(ScanHelper.getScanResult(data))
                    if (!TextUtils.isEmpty(equipId)) {
                        // The looked-up equipment comes back on equipmentBean and is handled by
                        // onEquipmentChosen.
                        equipmentViewModel.getEquipmentInfo(equipId ?: "")
                    } else {
                        ToastUtils.showToast("未找到有效设备")
                    }
                }
            }
        }
    }

    /**
     * Receives the views wired with clickWithTrigger(this) in initView and dispatches on their id.
     */
    override fun onClick(view: View) {
        when (view.id) {
            // Works only after a fee check has arrived. Opens the linked-house fee list for that
            // response's houseId (empty if null) with the fixed type value.
            R.id.m_cl_top -> {
                workOrderViewModel.houseFeeCheck
                    .value
                    ?.let {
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
                // orderIdParam or orderVo is null.
                orderIdParam?.let { id ->
                    workOrderViewModel.workOrderDetail.value?.orderVo?.let { orderVo ->
                        if (TextUtils.equals(
                                orderVo.orderStatus.value, WorkOrderStatusEnum.ACCEPT.code.toString()
                            )
                        ) {
                            // Complaint orders cannot be accepted until a complaint type
                            // (ownerOrderTypeValue) has been chosen. The return leaves onClick
                            // without calling validateBeforeSubmit2.
                            if (orderVo.isComplaintOrder() && TextUtils.isEmpty(
                                    workOrderViewModel.params.value?.ownerOrderTypeValue
                                )
                            ) {
                                ToastUtils.showToast("请选择投诉类型")
                                return
                            }
                            if (validateBeforeSubmit2()) {
                                workOrderViewModel.acceptWorkOrder(id)
                            }
                        } else {
                            workOrderViewModel.acceptWorkOrder(id)
                        }
                    }
                }
            }
            // Opens the equipment chooser for the order's project and community with the current
            // equipmentId, under the request code 6 that onActivityResult answers with
            // updateEquipment.
            R.id.srlElevatorName -> {
                TicketChooseEquipmentActivity.startForResult(
                    this,
                    6,
                    projectId = workOrderViewModel.workOrderDetail.value?.orderVo?.projectId ?: "",
                    communityId = workOrderViewModel.workOrderDetail.value?.orderVo?.communityId ?: "",
                    equipmentId = workOrderViewModel.workOrderDetail.value?.orderVo?.equipmentId
                )
            }
        }
    }

    /**
     * Cancels the timer before the base class tears down, so no tick calls refreshOvertimeInfo on
     * a destroyed screen.
     */
    override fun onDestroy() {
        countDownTimer?.cancel()
        super.onDestroy()
    }

    /**
     * Maps each view-model result to its handler. Most handlers close the dialog that started the
     * request and reload, while the detail observer rebinds the screen. Null detail and fee values
     * are skipped.
     */
    override fun subscribe() {
        workOrderViewModel.workOrderDetail.observe(this) {
            it?.let { d -> onOrderDetailLoaded(this, d) }
        }
        workOrderViewModel.houseFeeCheck.observe(this) {
            it?.let { r -> onHouseFeeChecked(this, r) }
        }
        // An accepted order shows the accept toast, broadcasts and reloads.
        workOrderViewModel.acceptedOrderId.observe(this) {
            onTransferDone(this, it)
        }
        workOrderViewModel.arrivedOrderId.observe(this) {
            onArriveSuccess(this, it)
        }
        // Elevator arrival uses the same handler as the ordinary arrival.
        workOrderViewModel.elevatorArrivedOrderId.observe(this) {
            onArriveSuccess(this, it)
        }
        // A completion from either completion dialog closes both dialog fields.
        workOrderViewModel.completedOrderId.observe(this) {
            onSecondDialogDone(this, it)
        }
        workOrderViewModel.applyPendingDone.observe(this) {
            onApplyDone(this, it)
        }
        workOrderViewModel.applyAddPersonDone.observe(this) {
            onApplyPersonDone(this, it)
        }
        // applyComplainDone closes the weight dialog held in assignDialogFragment.
        workOrderViewModel.applyComplainDone.observe(this) {
            onWeightDone(this, it)
        }
        workOrderViewModel.applyDelayDone.observe(this) {
            onDelayDone(this, it)
        }
        // applyCloseDone closes the AddPersonDialog held in dialogV.
        workOrderViewModel.applyCloseDone.observe(this) {
            onAddPersonDone(this, it)
        }
        // The emitted value is passed on as text, but the handler does not read it.
        workOrderViewModel.complainDoneFeedbackDone.observe(this) {
            onComplainDoneResult(it.toString())
        }
        workOrderViewModel.reportDone.observe(this) {
            onReportSubmitted(it)
        }
        // A remark result closes the note dialog.
        workOrderViewModel.remarkedOrderId.observe(this) {
            onInputResult(it)
        }
        // Closes transfer and redeploy dialogs and the note dialog together.
        workOrderViewModel.redeployedOrderId.observe(this) {
            onTransferAndArriveDone(this, true)
            // Also the cancel-delay's success (addRemark), whose note dialog closes here.
            onInputResult(it)
        }
        // Shows the release toast and closes both the delay-dialog field and the note dialog.
        workOrderViewModel.pendingOrderId.observe(this) {
            onUnsuspended(it)
            onInputResult(it)
        }
        // acceptDone closes transfer and redeploy dialogs, broadcasts and reloads.
        workOrderViewModel.acceptDone.observe(this) {
            onTransferAndArriveDone(this, true)
        }
        workOrderViewModel.notifiedOrderId.observe(this) {
            onOrderOperated(it)
        }
        // Another screen's send success reloads this order.
        LiveEventBus.get("channel_send_work_order_success", Any::class.java).observe(this) {
            onRefreshEvent(it)
        }
        // Equipment found by a scan continues to the mark-problem screen.
        equipmentViewModel.equipmentBean.observe(this) {
            onEquipmentChosen(it)
        }
        reserveViewModel.reserveResult.observe(this) {
            onReserveResult(it)
        }
        // Posted by onReserveResult, so a successful reservation reloads this screen.
        LiveEventBus.get("channel_work_order_reserve_success", Any::class.java).observe(this) {
            onOrderRefresh(it)
        }
    }

}
