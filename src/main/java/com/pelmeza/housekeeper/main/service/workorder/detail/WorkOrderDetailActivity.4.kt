/*
 * Handles the interactive parts of a work-order detail screen: click handlers read the order held
 * in the detail view model's order-detail LiveData, then open another screen, show a dialog, copy
 * text or change which views in the bound layout are visible. User edits made here, such as
 * picking equipment or changing the reporter, are written both into the pending body from
 * updateOrderBodyLiveData, with needUpdateOrderInfo set, and into the displayed views. Most
 * handlers do nothing until that LiveData holds a value with an orderVo, so they depend on the
 * detail having been loaded first. Contact details are masked whenever the loaded order's owner
 * flag is false.
 */
package com.pelmeza.housekeeper.main.service.workorder.detail

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.CountDownTimer
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import com.pelmeza.housekeeper.entity.request.TicketReserveParam
import com.pelmeza.housekeeper.entity.response.InspectionTaskRecordDetailBean
import com.pelmeza.housekeeper.entity.response.NameAndValueBean
import com.pelmeza.housekeeper.ext.maskName
import com.pelmeza.housekeeper.ext.maskPhone
import com.pelmeza.housekeeper.ext.setOnClick
import com.pelmeza.housekeeper.main.service.equip.EquipmentInfoActivity
import com.pelmeza.housekeeper.main.service.o.a.CancelDialog
import com.pelmeza.housekeeper.main.service.o.a.ReportUserDialog
import com.pelmeza.housekeeper.main.service.o.b.DialogHelper
import com.pelmeza.housekeeper.main.service.workorder.reserve.TicketReserveArriveActivity
import com.pelmeza.housekeeper.o.b.BaseVmActivity
import com.pelmeza.housekeeper.p.WorkOrderDetailBinding
import com.pelmeza.housekeeper.utils.ClipboardHelper
import com.pelmeza.housekeeper.utils.PageHelper
import com.pelmeza.housekeeper.widget.k0.BottomDialog
import com.pelmeza.housekeeper.widget.k0.CallPhoneDialog

class WorkOrderDetailActivity : BaseVmActivity<WorkOrderDetailBinding>(), View.OnClickListener {

    companion object Launcher {
        const val CODE_2 = 2
        const val REQUEST_CHOOSE_PROJECT = 3
        const val ATTACHMENT_LIMIT = 4
        /**
         * Stores the order id under "key_id" and the autoDispatch flag under "type"; any code that
         * reads these extras must use the same keys, and autoDispatch defaults to false.
         */
        fun start(context: Context, orderId: String, autoDispatch: Boolean = false){
            val intent = Intent(context, WorkOrderDetailActivity::class.java)
            intent.putExtra("key_id", orderId)
            intent.putExtra("type", autoDispatch)
            context.startActivity(intent)
        }

    }

    private lateinit var timeLineAdapter: DialogHelper
    /**
     * Chooses the branch in showOperatorDialog: when it is non-null the mark-problem flow opens,
     * and when it is null PageHelper handles the request.
     */
    private var defectVo: InspectionTaskRecordDetailBean.DefectVo? = null
    /**
     * Nullable so that onArriveClick skips the dismiss when no reservation dialog exists.
     */
    private var reserveDialog: BottomDialog? = null
    private var checkHouseFeeAdapter: CancelDialog? = null
    private var countDownTimer: CountDownTimer? = null

    /**
     * 设备信息点击跳转到设备详情页面
     * */
    private fun onEquipmentClick(view: View) {
        getDetailViewModel().orderDetailLiveData().value?.orderVo?.let {
            // TextUtils.isEmpty treats null as empty, so the ?: "" fallback below only satisfies
            // the type and never launches the screen with an empty number.
            if (!TextUtils.isEmpty(it.equipmentNumber)) {
                EquipmentInfoActivity.start(this, it.equipmentNumber ?: "")
            }
        }
    }

    private fun onReserveClick(view: View) {
        // Sends the reserve request with reserve set to false; a missing order id is sent as an
        // empty string rather than stopping the call.
        getReserveViewModel().reserve(getOrderId() ?: "", TicketReserveParam().apply { reserve = false })
    }

    private fun onCopyOrderNoClick(view: View) {
        val orderNo = getDetailViewModel().orderDetailLiveData().value?.orderVo?.orderNo
        // Null or empty order numbers are not copied, so the clipboard keeps its previous content.
        if (!TextUtils.isEmpty(orderNo))
            ClipboardHelper.copy(this, orderNo ?: "")

    }

    private fun onArriveClick(view: View) {
        getDetailViewModel().orderDetailLiveData().value?.orderVo?.let {
            // Passes the informant and phone of the loaded order, with empty strings for nulls,
            // and dismisses the reservation dialog only after the arrival screen is started;
            // nothing happens if no order is loaded.
            TicketReserveArriveActivity.start(this, getOrderId() ?: "", it.informant ?: "", it.phone ?: "", false)
            reserveDialog?.dismiss()
        }
    }

    private fun onOperateClick(view: View) {
        showOperatorDialog()
    }

    /**
     * 有缺陷信息时打开标记问题，否则交给 PageHelper 处理
     * */
    private fun showOperatorDialog(){
        // The operate, retry and more-operate clicks all route here. With an order loaded,
        // PageHelper.open runs when defectVo is null.
        if (getDetailViewModel().orderDetailLiveData().value?.orderVo != null) {
            defectVo?.let { openMarkProblemFromOrder() } ?: PageHelper.open(this)
        }
    }

    /**
     * 选择设备后更新工单信息
     * */
    private fun onEquipmentSelected(bean: NameAndValueBean, isElevatorEquipment: Boolean) {
        // Writes the selection into the pending update body (name, args1 as the address, value as
        // the number) and also into the loaded orderVo, because refreshEquipmentViews reads only
        // orderVo.
        getDetailViewModel().updateOrderBodyLiveData().value?.needUpdateOrderInfo = true
        mDataBind.mLayoutWorkOrderHandleInfo.mWidgetEquipment.setSecondText(bean.name)
        getDetailViewModel().updateOrderBodyLiveData().value?.equipmentName = bean.name
        getDetailViewModel().updateOrderBodyLiveData().value?.equipmentAddress = bean.args1
        getDetailViewModel().updateOrderBodyLiveData().value?.equipmentNumber = bean.value
        getDetailViewModel().updateOrderBodyLiveData().value?.elevatorEquipment = isElevatorEquipment
        mDataBind.mLayoutWorkOrderBaseInfo.mTvEquipmentName.text = bean.name
        getDetailViewModel().orderDetailLiveData().value?.orderVo?.let {
            it.equipmentNumber = bean.value
            it.equipmentName = bean.name
            it.equipmentAddress = bean.args1
        }
        // Must run after orderVo is updated above, since visibility is decided from
        // orderVo.equipmentNumber.
        refreshEquipmentViews()
        // Only elevator equipment goes on to choose a maintenance unit, passing the equipment
        // number.
        if (isElevatorEquipment) {
            chooseMaintenanceUnit(bean.value)
        }
    }

    private fun onRetryOperateClick(view: View) {
        showOperatorDialog()
    }

    /**
     * 根据设备信息刷新标记问题相关视图
     * */
    private fun refreshEquipmentViews() {
        getDetailViewModel().orderDetailLiveData().value?.orderVo?.let { orderVo ->
            val baseBinding = mDataBind.mLayoutWorkOrderBaseInfo
            // With an equipment number, the equipment name row shows, and the
            // go-mark-equipment-problem row shows unless the order type value is "3". Without one,
            // the plain mark-problem group shows instead, again hidden for type "3".
            if (!TextUtils.isEmpty(orderVo.equipmentNumber)) {
                baseBinding.mWidgetEquipmentName.isVisible = true
                baseBinding.mTvEquipmentName.text = orderVo.equipmentName
                baseBinding.mSrlGoMarkEquipProblem.isVisible = !isOrderTypeThree()
                baseBinding.mGroupMarkProblem.isVisible = false
            } else {
                baseBinding.mGroupMarkProblem.isVisible = !isOrderTypeThree()
                baseBinding.mWidgetEquipmentName.isVisible = false
                baseBinding.mSrlGoMarkEquipProblem.isVisible = false
            }
            // Overrides the choice above: if problems cannot be marked or the current user is not
            // the handler, both mark entries are hidden.
            if (!orderVo.canMarkProblem() || !orderVo.isCurrentUserHandlePerson) {
                baseBinding.mGroupMarkProblem.isVisible = false
                baseBinding.mSrlGoMarkEquipProblem.isVisible = false
            }
            // Runs last, so a non-empty defectName shows the equipment problem row again (unless
            // the type is "3") even after the check above hid it, and puts the defect name in that
            // row.
            if (!TextUtils.isEmpty(orderVo.defectName)) {
                baseBinding.mSrlGoMarkEquipProblem.isVisible = !isOrderTypeThree()
                baseBinding.mSrlGoMarkEquipProblem.setSecondText(orderVo.defectName)
            }
        }
    }

    private fun onMoreOperateClick(view: View) {
        showOperatorDialog()
    }

    private fun onRefreshClick(view: View) {
        openMarkProblemFromOrder()
    }

    /**
     * 展示底部操作按钮
     * */
    private fun showBottomOperators(list: List<String>, enable: Boolean = true) {
        // Each label becomes a NameAndValueBean whose name and value are the same string; enable
        // is passed through and defaults to true.
        mDataBind.mBottomOperatorLayout.setOperatorList(list.map { NameAndValueBean(it, it) }.toMutableList(), enable)
    }

    private fun onReportUserClick(view: View) {
        getDetailViewModel().orderDetailLiveData().value?.orderVo?.let { orderVo ->
            if (!orderVo.isCurrentUserHandlePerson) return
            val dialog = ReportUserDialog(orderVo.informant ?: "", orderVo.phone ?: "",
                    object : ReportUserDialog.ReportUserListener {
                        // The edited name and phone refresh the displayed reporter views, masked
                        // as bindContactViews decides, and are staged in the update body with
                        // needUpdateOrderInfo set; orderVo itself keeps the old values.
                        override fun onReport(name: String, phone: String) {
                            bindContactViews(mDataBind.mLayoutWorkOrderBaseInfo.mTvReportUser, mDataBind.mLayoutWorkOrderBaseInfo.mTvReportUserTel, name, phone)
                            getDetailViewModel().updateOrderBodyLiveData().value?.let {
                                it.informant = name
                                it.phone = phone
                                it.needUpdateOrderInfo = true
                            }
                        }
                    })
            dialog.show(supportFragmentManager)
        }

    }

    private fun onCompleteClick(view: View) {
        showContactDialog()
    }

    /**
     * 绑定联系人姓名和电话，非业主时脱敏显示
     * */
    @SuppressLint("SetTextI18n")
    private fun bindContactViews(ctvSecondInform: TextView, ctvSecondPhone: TextView,
                                 secondInformNameToBind: String?, secondInformPhoneToBind: String?) {
        // Privacy applies only when owner is exactly false; a null owner or an order that is not
        // loaded shows the raw values.
        val isOrderPrivacy = (getDetailViewModel().orderDetailLiveData().value?.orderVo?.owner == false)
        if (isOrderPrivacy) {
            ctvSecondInform.text = secondInformNameToBind.maskName()
            ctvSecondPhone.text = (secondInformPhoneToBind ?: "").maskPhone()
        } else {
            ctvSecondInform.text = secondInformNameToBind
            ctvSecondPhone.text = secondInformPhoneToBind
        }
        // Both the name view and the phone view dial the unmasked phone number, so masking affects
        // only what is shown.
        ctvSecondInform.setOnClick { onPhoneOneClick(secondInformPhoneToBind, it) }
        ctvSecondPhone.setOnClick { onPhoneTwoClick(secondInformPhoneToBind, it) }
    }

    /**
     * The order type is compared as a string; a null orderTypeValue makes the result false.
     */
    private fun isOrderTypeThree(): Boolean = TextUtils.equals(getDetailViewModel().orderDetailLiveData().value?.orderVo?.orderTypeValue, "3")
    private fun isOrderTypeOne(): Boolean = TextUtils.equals(getDetailViewModel().orderDetailLiveData().value?.orderVo?.orderTypeValue, "1")

    private fun onPhoneOneClick(phone:String?,view: View) {
        // A null or empty number shows no call dialog; the view parameter is not used.
        if(!TextUtils.isEmpty(phone)){
            CallPhoneDialog.CallPhoneDialogHelper.newInstance(phone).show(supportFragmentManager,"CallPhoneDialog")
        }
    }

    private fun onPhoneTwoClick(phone:String?,view: View) {
        if(!TextUtils.isEmpty(phone)){
            CallPhoneDialog.CallPhoneDialogHelper.newInstance(phone).show(supportFragmentManager,"CallPhoneDialog")
        }
    }
}
