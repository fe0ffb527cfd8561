package com.taltatix.ticket.feature.detail

import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.widget.TextView
import app.list.base.BindingActivity
import app.ui.StringUtils
import app.ui.ViewBindings
import app.common.util.ScanHelper
import app.common.util.StringHelper
import com.taltatix.baseui.widget.dialog.ConfirmDialog2
import com.taltatix.baseui.widget.dialog.PhoneCallDialog
import com.taltatix.ticket.databinding.OrderDetailBinding
import com.taltatix.ticket.entity.request.TicketReserveParam
import com.taltatix.ticket.feature.reserve.TicketReserveArriveActivity
import com.taltatix.ticket.workorder.dialog.MaintenanceUnitChooseDialog
import com.taltatix.ticket.workorder.dialog.ReportDialog
import com.taltatix.ticket.workorder.dialog.WorkOrderCompleteDialog2
import com.pelmeza.basecore.entity.NameAndValueBean
import com.pelmeza.basecore.entity.response.DefectVo
import com.pelmeza.router.RouterUtils
import com.xiaojinzi.component.anno.RouterAnno

@RouterAnno(path = "WorkOrderDetailActivity")
class WorkOrderDetailActivity : BindingActivity<OrderDetailBinding>(), View.OnClickListener {

    private var confirmDialog: ConfirmDialog2? = null
    private var assignDialog: MaintenanceUnitChooseDialog? = null
    private var defectVo: DefectVo? = null
    private var actionDialog: WorkOrderCompleteDialog2? = null

    /**
     * 更新选择的设备
     * **/
    private fun updateEquipment(bean: NameAndValueBean, replaceOrderInfo: Boolean) {
        // Marks the order info as changed so the new device is sent with the next update.
        getWorkOrderViewModel().params.value?.needUpdateOrderInfo = true
        mDataBind.mLayoutWorkOrderEquipment.mSrlEquipmentName.secondText = bean.name
        getWorkOrderViewModel().params.value?.equipmentName = bean.name
        getWorkOrderViewModel().params.value?.equipmentAddress = bean.args1
        getWorkOrderViewModel().params.value?.equipmentNumber = bean.value
        getWorkOrderViewModel().params.value?.elevatorEquipment = replaceOrderInfo
        mDataBind.mLayoutWorkOrderBaseInfo.mTvEquipmentName.text = bean.name
        // The order detail is updated as well as the params, because refreshEquipmentViews reads
        // the device number and name from the order detail, not from the params.
        getWorkOrderViewModel().workOrderDetail.value?.orderVo?.apply {
            equipmentNumber = bean.value
            equipmentName = bean.name
            equipmentAddress = bean.args1
        }


        // 需要选择维保单位
        refreshEquipmentViews()
        // A maintenance unit is chosen only when the order info is replaced; otherwise only the
        // device fields change.
        if (replaceOrderInfo) {
            selectMaintenanceUnit(bean.value)
        }
    }

    /**
     * 刷新工单上的关联设备选项
     * **/
    private fun refreshEquipmentViews() {
        getWorkOrderViewModel().workOrderDetail.value?.orderVo?.also { orderVo ->
            mDataBind.mLayoutWorkOrderBaseInfo.apply {
                //找到到的设备
                val isEquipmentNumberExist = !TextUtils.isEmpty(orderVo.equipmentNumber)
                if (isEquipmentNumberExist) {
                    mWidgetEquipmentName.visibility = VISIBLE
                    mTvEquipmentName.text = orderVo.equipmentName
                    mSrlGoMarkEquipProblem.visibility = if (isOrderTypeThree()) {
                        GONE
                    } else {
                        VISIBLE
                    }
                    mGroupMarkProblem.visibility = GONE
                } else {
                    mGroupMarkProblem.visibility = if (isOrderTypeThree()) {
                        GONE
                    } else {
                        VISIBLE
                    }
                    mWidgetEquipmentName.visibility = GONE
                    mSrlGoMarkEquipProblem.visibility = GONE
                }


                //标记设备状态的入口只对当前操作人可见，普通的查看权限不可见
                if (!(orderVo.canMarkProblem() && orderVo.isCurrentUserHandlePerson())) {
                    mGroupMarkProblem.visibility = GONE
                    mSrlGoMarkEquipProblem.visibility = GONE
                }

                //有问题描述的，将问题描述展示出来
                if (!TextUtils.isEmpty(orderVo.defectName)) {
                    mSrlGoMarkEquipProblem.visibility = if (isOrderTypeThree()) {
                        GONE
                    } else {
                        VISIBLE
                    }
                    mSrlGoMarkEquipProblem.secondText = orderVo.defectName
                }
            }
        }
    }

    /**
     * 设置底部的操作工单的按钮
     * **/
    private fun setOperatorItems(items: List<String>, finishHide: Boolean = true) {
        mDataBind.mBottomOperatorLayout.setItems(items.map {
            // Each label is used as both name and value.
            NameAndValueBean(name = it, value = it)
        }.toMutableList(), finishHide)

    }

    private fun onReporterClick(activity: WorkOrderDetailActivity, v: View) {
        getWorkOrderViewModel().workOrderDetail.value?.orderVo?.apply {
            // Only the current handler may edit the reporter; others get no dialog.
            if (this.isCurrentUserHandlePerson().not()) return
            ReportDialog(informant ?: "", phone ?: "", object : ReportDialog.ReportSubmitListener {
                override fun onSubmit(name: String, phone: String) {
                    activity.mDataBind.mLayoutWorkOrderBaseInfo.apply {
                        // Goes through bindReporterInfo so the edited name and phone get the same
                        // masking and call handlers as the loaded ones.
                        bindReporterInfo(mTvReportUser, mTvReportUserTel, name, phone)
                    }
                    activity.getWorkOrderViewModel().params.value?.apply {
                        informant = name
                        this.phone = phone
                        //更新报修人信息
                        needUpdateOrderInfo = true
                    }
                }

            }).show(supportFragmentManager)
        }

    }

    @SuppressLint("SetTextI18n")
    private fun bindReporterInfo(
        tvReporterName: TextView,
        tvReporterTel: TextView,
        reporterName: String?,
        reporterTel: String?
    ) {
        // Masking applies only when owner is explicitly false. A missing order or a null owner
        // shows the name and phone unmasked.
        val desensitize =
            getWorkOrderViewModel().workOrderDetail.value?.orderVo?.owner?.not() ?: false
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

    private fun onTelClick(reporterTel: String?, activity: WorkOrderDetailActivity, it: View?) {
        // A null or empty number shows no dialog, which is why the non-null assertion below cannot
        // throw.
        if (!TextUtils.isEmpty(reporterTel)) {
            PhoneCallDialog.newInstance(reporterTel!!)
                .show(activity.supportFragmentManager, "CallPhoneDialog")
        }
    }

    private fun onPhoneClick(reporterTel: String?, activity: WorkOrderDetailActivity, it: View?) {
        if (!TextUtils.isEmpty(reporterTel)) {
            PhoneCallDialog.newInstance(reporterTel!!)
                .show(activity.supportFragmentManager, "CallPhoneDialog")
        }
    }

    private fun isOrderTypeOne(): Boolean {
        return TextUtils.equals(getWorkOrderViewModel().workOrderDetail.value?.orderVo?.orderTypeValue, "1")
    }
    private fun isOrderTypeThree(): Boolean {
        // A missing order detail compares null with "3" and gives false, so the order is treated
        // as not type 3.
        return TextUtils.equals(getWorkOrderViewModel().workOrderDetail.value?.orderVo?.orderTypeValue, "3")
    }
    
    companion object

    private fun onOperateClick(activity: WorkOrderDetailActivity, v: View) {
        activity.openMarkEquipmentProblem()
    }

    private fun onNextClick(activity: WorkOrderDetailActivity, v: View) {
        activity.validateBeforeSubmit()
    }

    private fun onSaveClick(activity: WorkOrderDetailActivity, v: View) {
        activity.validateBeforeSubmit()
    }

    private fun onCheckClick(activity: WorkOrderDetailActivity, v: View) {
        activity.validateBeforeSubmit()
    }

    private fun validateBeforeSubmit() {
        if (getWorkOrderViewModel().workOrderDetail.value?.orderVo != null) {
            // With a defect already chosen the problem marking page opens; otherwise a scan
            // starts. Nothing happens while the order detail is not loaded.
            defectVo?.let {
                openMarkEquipmentProblem()
            } ?: ScanHelper.startScan(this)
        }
    }

    private fun onReserveArriveClick(activity: WorkOrderDetailActivity, v: View) {
        getWorkOrderViewModel().workOrderDetail.value?.orderVo?.apply {
            TicketReserveArriveActivity.start(
                activity,
                activity.getOrderId() ?: "",
                informant ?: "",
                phone ?: "",
                false
            )
            // The confirm dialog is dismissed only when the order detail exists; otherwise nothing
            // happens at all.
            confirmDialog?.dismiss()
        }
    }

    private fun onCopyOrderNoClick(activity: WorkOrderDetailActivity, v: View) {
        val orderNo = getWorkOrderViewModel().workOrderDetail.value?.orderVo?.orderNo
        if (!orderNo.isNullOrEmpty()) {
            StringHelper.copyToClipboard(activity, orderNo)
        }
    }

    private fun onReserveClick(activity: WorkOrderDetailActivity, v: View) {
        // A missing order id is sent as an empty string.
        activity.getReserveViewModel().reserveTicket(activity.getOrderId() ?: "", TicketReserveParam().apply {
            reserve = false
        })
    }

    private fun onEquipmentInfoClick(activity: WorkOrderDetailActivity, v: View) {
        val orderVo = activity.getWorkOrderViewModel().workOrderDetail.value?.orderVo
        // Device info needs a device number, so the click does nothing without one.
        if (orderVo == null || TextUtils.isEmpty(orderVo.equipmentNumber)) {
            return
        }
        val param = HashMap<String, String>()
        param["key_id"] = orderVo.equipmentNumber ?: ""
        RouterUtils.navigate(activity, "EquipmentInfoActivity", "main", param)
    }

}
