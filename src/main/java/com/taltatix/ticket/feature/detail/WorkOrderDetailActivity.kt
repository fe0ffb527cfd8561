package com.taltatix.ticket.feature.detail

import android.os.CountDownTimer
import android.text.TextUtils
import android.view.View
import androidx.activity.viewModels
import com.jeremyliao.liveeventbus.LiveEventBus
import com.taltatix.baseui.comm.equip.EquipmentViewModel
import com.taltatix.baseui.comm.subject.ChooseWorkOrderProjectActivity
import com.taltatix.baseui.widget.dialog.ConfirmDialog2
import com.taltatix.ticket.R
import com.taltatix.ticket.databinding.OrderDetailBinding
import com.taltatix.ticket.entity.response.WorkOrderMaintenanceBean
import com.taltatix.ticket.feature.reserve.TicketReserveArriveViewModel
import com.taltatix.ticket.feature.viewmodel.WorkOrderMaintenanceUnitViewModel
import com.taltatix.ticket.workorder.dialog.AddPersonDialog
import com.taltatix.ticket.workorder.dialog.ChargeRemarkDialog
import com.taltatix.ticket.workorder.dialog.CompleteWorkOrderDialog
import com.taltatix.ticket.workorder.dialog.InputDialog
import com.taltatix.ticket.workorder.dialog.MaintenanceUnitChooseDialog
import com.taltatix.ticket.workorder.dialog.ReportDialog2
import com.taltatix.ticket.workorder.dialog.TicketRedeployDialog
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
import com.pelmeza.basecore.entity.NameAndValueBean
import com.pelmeza.basecore.entity.response.DefectVo
import com.pelmeza.basecore.entity.response.EquipmentInfoBean
import com.pelmeza.router.RouterUtils
import com.xiaojinzi.component.anno.RouterAnno
import e.u.a.tag.WorkOrderPicAdapter
import app.list.base.BindingActivity
import app.ui.ToastUtils2
import org.koin.androidx.viewmodel.ext.android.viewModel

@RouterAnno(path = "WorkOrderDetailActivity")
class WorkOrderDetailActivity : BindingActivity<OrderDetailBinding>(), View.OnClickListener {

    private val workOrderViewModel: WorkOrderDetailViewModel by viewModel()
    private val equipmentViewModel by viewModels<EquipmentViewModel>()
    private val reserveViewModel by viewModels<TicketReserveArriveViewModel>()


    private var confirmDialog: ConfirmDialog2? = null

    private lateinit var mTimeLineAdapter: OrderRecordAdapter
    private var defectVo: DefectVo? = null

    private var assignDialogFragment: WorkOrderWeightDialog? = null
    private var confirmDialogFragment: WorkOrderDelayDialog? = null

    private var remarkDialogFragment: WorkOrderReportDialog? = null
    private var completeDialog: WorkOrderCompleteDialog? = null
    private var complainDoneDialog: WorkOrderComplainDoneDialog? = null

    private var bindDialogFragment: ReportDialog2? = null
    private var inputDialog: InputDialog? = null

    /**维保*/
    private val maintenanceViewModel by viewModels<WorkOrderMaintenanceUnitViewModel>()

    private var arriveDialog: WorkOrderArriveDialog? = null
    private var actionDialog: WorkOrderCompleteDialog2? = null
    private var assignDialog: MaintenanceUnitChooseDialog? = null

    private var transferDialog: WorkOrderTransferDialog? = null

    private var dialogR: TicketRedeployDialog? = null

    private var applyPersonDialog: WorkOrderAddPersonDialog2? = null

    private var equipmentHelper: ChargeRemarkDialog? = null

    private var attachmentDialog: WorkOrderApplyDialog? = null

    private var dialogV: AddPersonDialog? = null

    private var elevatorCompleteDialog: CompleteWorkOrderDialog? = null

    /**
     * A missing extra becomes "", so this value is never null despite its declared type.
     */
    private val orderIdParam: String? by lazy {
        intent.getStringExtra("key_id") ?: ""
    }

    private var checking = false

    private var countDownTimer: CountDownTimer? = null

    private var adapter = WorkOrderPicAdapter(this, mutableListOf(), 3, 0, false, 44, 44)

    companion object {
        const val STATUS_CODE_TWO = 2

        const val REQUEST_CODE_CHOOSE_PROJECT = 0x03

        const val STATUS_CODE_FOUR = 4

        /**标记问题*/
        const val REQUEST_CODE_MARK_PROBLEM = 0x05

        const val STATUS_CODE_SIX = 6
    }


    private fun addNotifyMaintenanceOption(list: MutableList<String>) {
        val orderDetail = workOrderViewModel.workOrderDetail.value ?: return
        val orderVo = orderDetail.orderVo ?: return
        // Only a non-empty id counts, so an empty string is treated like a missing one.
        var existMaintenanceUnitId = !TextUtils.isEmpty(orderVo.maintenanceUnitId)

        if (!existMaintenanceUnitId) {
            // This falls back to a unit chosen on this screen that is held in params but not yet
            // on the loaded order.
            existMaintenanceUnitId = !TextUtils.isEmpty(workOrderViewModel.params.value?.maintenanceUnitId)
        }
        //只有存在维保单位，且尚未通知维保单位才显示
        if (existMaintenanceUnitId && !orderVo.hasNoticeMaintenance()) {
            list.add(getString(R.string.ticket_notify_maintenance_unit))
        }
    }

    private fun onChargeRemarkResult(result: Boolean?) {
        // dismissAllowingStateLoss avoids the IllegalStateException a plain dismiss throws if the
        // result arrives after the activity state was saved.
        equipmentHelper?.dismissAllowingStateLoss()
        postStateChange()
        refreshDetail()
    }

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
            // Other tickets only ever get the arrive option.
            list.add(getString(R.string.ticket_work_order_operate_arrive))
        }
    }

    private fun onOrderOperated(result: String?) {
        refreshDetail()
        postStateChange()
    }

    private fun onInputResult(result: String?) {
        inputDialog?.dismissAllowingStateLoss()
        refreshDetail()
        postStateChange()
    }

    /**选择维保单位*/
    private fun selectMaintenanceUnit(equipmentId: String?) {
        // A null result leaves the params and the maintenance fields on screen unchanged, but the
        // level is still recomputed below. Each params write is skipped while params has no value,
        // even though the three text fields are still set.
        maintenanceViewModel.getEquipmentMaintenanceUnit(equipmentId) { maintenanceVo: WorkOrderMaintenanceBean? ->
                if (maintenanceVo != null) {

                    workOrderViewModel.params.value?.maintenanceUnitId = maintenanceVo.id
                    workOrderViewModel.params.value?.maintenanceUnitName = maintenanceVo.maintenanceUnitName
                    workOrderViewModel.params.value?.maintenanceStaffName = maintenanceVo.contact
                    workOrderViewModel.params.value?.maintenanceStaffPhone = maintenanceVo.contactPhone
                    mDataBind.layoutOrderType.tvMaintenanceName.setSecondText(maintenanceVo.maintenanceUnitName)
                    mDataBind.layoutOrderType.tvMaintenanceUser.setSecondText(maintenanceVo.contact)
                    mDataBind.layoutOrderType.tvMaintenanceContact.setSecondText(maintenanceVo.contactPhone)
                    // This marks that the order info in params has changed on this screen.
                    workOrderViewModel.params.value?.needUpdateOrderInfo = true
                }
                workOrderViewModel.workOrderDetail.value?.orderVo?.let { orderVo ->
                    onLevelChanged(orderVo.orderStatus.value.toInt())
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

    private fun loadHouseInfo() {
        workOrderViewModel.workOrderDetail.value?.orderVo?.let { orderVo ->
            val houseId = orderVo.houseId
            // House info is loaded only once, and only when the order has a house id. A value
            // already in houseFeeCheck skips the request.
            if (!houseId.isNullOrEmpty() && workOrderViewModel.houseFeeCheck.value == null) {
                workOrderViewModel.loadHouseInfo(houseId)
            }
        }
    }

    private fun onDelayCancelled(result: String?) {
        ToastUtils2.showInfo("已取消延期")
        // The delay dialog is also used for unsuspending, so both results close the same instance.
        confirmDialogFragment?.dismissAllowingStateLoss()
        refreshDetail()
        postStateChange()
    }

    private fun onUnsuspended(result: String?) {
        ToastUtils2.showInfo("已解挂")
        confirmDialogFragment?.dismissAllowingStateLoss()
        refreshDetail()
        postStateChange()
    }

    private fun onOrderRefresh(event: Any?) {
        refreshDetail()
    }

    private fun onReportSubmitted(result: Boolean?) {
        ToastUtils2.showInfo("提交成功")
        remarkDialogFragment?.dismissAllowingStateLoss()
        refreshDetail()
        postStateChange()
    }

    /**
     * Unlike the other result handlers, this one reloads the detail without calling
     * postStateChange.
     */
    private fun onBindSuccess(result: Boolean?) {
        ToastUtils2.showInfo("绑定成功")
        bindDialogFragment?.dismissAllowingStateLoss()
        refreshDetail()
    }

    private fun refreshDetail() {
        // This does nothing until currentOrderId is set.
        currentOrderId?.let {
            workOrderViewModel.loadOrderRecords(it)
        }
    }

    private fun onEquipmentChosen(bean: EquipmentInfoBean?) {
        if (bean != null) {
            val nameAndValueBean = NameAndValueBean(bean.equipmentName, bean.equipmentId)
            nameAndValueBean.args1 = bean.address
            updateEquipment(nameAndValueBean, bean.isElevatorFlag)
            val orderSource = workOrderViewModel.workOrderDetail.value?.orderVo?.markOrderType ?: ""
            val params = HashMap<String, Any>()
            params["key_id"] = bean.equipmentId
            params["equipmentName"] = bean.equipmentName ?: ""
            params["equipmentAddress"] = bean.address ?: ""
            val informant = workOrderViewModel.workOrderDetail.value?.orderVo?.informant ?: ""
            val phone = workOrderViewModel.workOrderDetail.value?.orderVo?.phone ?: ""
            // Informant and phone are joined by one space. With no phone, "A" becomes "A " with a
            // trailing space.
            params["dealUser"] = "$informant $phone"
            params["orderSource"] = orderSource
            params["orderId"] = orderIdParam ?: ""
            // The existing defect is passed only when one is held, so the next screen can tell
            // whether a problem is already bound.
            defectVo?.let {
                params["hasBindProblemBean"] = it
            }
            // Editing is allowed when the detail has not loaded yet.
            params["canEdit"] = workOrderViewModel.workOrderDetail.value?.orderVo?.canEditProblem() ?: true
            RouterUtils.jumpForResult(
                this,
                REQUEST_CODE_MARK_PROBLEM,
                "MarkEquipmentProblemActivity",
                "engineering",
                params
            ) { resultIntent ->
                dispatchDefectIntent(resultIntent)
            }
        }
    }

    private fun onReserveResult(result: Boolean?) {
        // A false or null result gives no feedback and leaves the dialog open.
        if (result == true) {
            ToastUtils2.showInfo("提交成功")
            confirmDialog?.dismiss()
            // Listeners on this channel only get the event, and the posted payload is always
            // empty.
            LiveEventBus.get("channel_work_order_reserve_success", String::class.java).post("")
        }
    }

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
}
