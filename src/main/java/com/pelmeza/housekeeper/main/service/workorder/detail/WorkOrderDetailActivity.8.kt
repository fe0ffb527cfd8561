/*
 * Shows a work order's details and actions, building option lists, the transfer dialog, a QR code
 * image, the overtime banner and submit checks from the view model's orderDetail and updateBody
 * values. Result handlers mostly dismiss the dialog behind the action and then call
 * postStateChange and refreshDetail. onOrderLoaded binds a loaded order and shows the accept toast
 * once when canEdit is set. Dialog fields hold the open dialog so its handler can dismiss it.
 */
package com.pelmeza.housekeeper.main.service.workorder.detail

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.os.CountDownTimer
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import com.huawei.hms.hmsscankit.ScanUtil
import com.huawei.hms.ml.scan.HmsBuildBitmapOption
import com.huawei.hms.ml.scan.HmsScanBase
import com.taltatix.guanjia.R
import com.pelmeza.basecore.config.Settings
import com.pelmeza.basecore.ext.setTextColorRes
import com.pelmeza.housekeeper.entity.request.WorkOrderApplyAddPerson
import com.pelmeza.housekeeper.entity.request.WorkOrderComplainApplyTurnOtherBody
import com.pelmeza.housekeeper.entity.response.WorkOrderCheckHouseFeeResponseV1
import com.pelmeza.housekeeper.entity.response.WorkOrderDetailBean
import com.pelmeza.housekeeper.ext.ToastUtils
import com.pelmeza.housekeeper.ext.setDrawableStart
import com.pelmeza.housekeeper.main.service.order.dialog.AddPersonDialog
import com.pelmeza.housekeeper.main.service.order.dialog.ApplyAttachmentDialog
import com.pelmeza.housekeeper.main.service.order.dialog.ArrearageDialog
import com.pelmeza.housekeeper.main.service.order.dialog.ArriveDialog
import com.pelmeza.housekeeper.main.service.order.dialog.CancelDialog
import com.pelmeza.housekeeper.main.service.order.dialog.CloseDialog
import com.pelmeza.housekeeper.main.service.order.dialog.CompleteDialog
import com.pelmeza.housekeeper.main.service.order.dialog.DelayApplyDialog
import com.pelmeza.housekeeper.main.service.order.dialog.ElevatorCompleteDialog
import com.pelmeza.housekeeper.main.service.order.dialog.ImageAdapter
import com.pelmeza.housekeeper.main.service.order.dialog.ReserveDialog
import com.pelmeza.housekeeper.main.service.order.dialog.SelectHelper
import com.pelmeza.housekeeper.base.activity.BaseVmActivity
import com.pelmeza.housekeeper.databinding.WorkOrderDetailBinding
import com.pelmeza.im_uikit.util.DensityUtils

class WorkOrderDetailActivity : BaseVmActivity<WorkOrderDetailBinding>(), View.OnClickListener {

    private var inputDialog: ArrearageDialog? = null

    //接单成功标志量
    private var canEdit: Boolean = false
    private var countDownTimer: CountDownTimer? = null

    /**
     * These dialog references are read by the matching on...Done handlers, which dismiss the
     * dialog if it is still held; in this code only closeDialog is assigned, in
     * showTransferDialog.
     */
    private var delayDialog: DelayApplyDialog? = null
    private var reserveHelper: ReserveDialog? = null
    private var closeDialog: SelectHelper? = null
    private var checkHouseFeeAdapter: CancelDialog? = null
    private var arriveDialog: ArriveDialog? = null
    private var completeDialog: CompleteDialog? = null
    private var forceCloseDialog: CloseDialog? = null // 强制关闭
    private var elevatorCompleteDialog: ElevatorCompleteDialog? = null
    private var addPersonDialog: AddPersonDialog? = null

    private var imageAdapter: ImageAdapter? = null

    /**
     * 添加通知物业维修人员的选项
     * @param list MutableList<String>
     */
    private fun addNotifyMaintenanceOption(list: MutableList<String>) {
        // The option shows only when a maintenance unit is known, from the loaded order or else
        // from the pending updateBody, and the order has not yet noticed maintenance. Example: an
        // empty order unit, updateBody unit "7" and hasNoticeMaintenance() false adds the option.
        // A null orderVo makes the comparison null, not false, so nothing is added.
        val show = (if (TextUtils.isEmpty(getDetailViewModel().orderDetail.value?.orderVo?.maintenanceUnitId)) {
            if (getDetailViewModel().updateBody.value?.maintenanceUnitId.isNullOrEmpty()) {
                false
            } else {
                true
            }
        } else {
            true
        })
            .and(
                getDetailViewModel().orderDetail.value?.orderVo?.hasNoticeMaintenance() == false
            )
        if (show) {
            list.add(getString(R.string.work_order_operate_notify_maintenance_unit))
        }
    }

    /**
     * 显示转派的dialog
     */
    private fun showTransferDialog(isDirect: Boolean, orderId: String) {
        // The helper is kept in closeDialog so onCloseDone can dismiss it and clear the field
        // after a transfer succeeds.
        closeDialog = SelectHelper(orderId, object : ApplyAttachmentDialog.AttachmentListener {
            override fun onConfirm(body: WorkOrderApplyAddPerson) {

                //选择的员工是自己时进行提示
                if (!body.handlers.isNullOrEmpty()) {
                    body.handlers?.get(0)?.let {
                        if (TextUtils.equals(it.staffId, Settings.Account.staffId)) {
                            ToastUtils.showToast("不能转派给自己")
                            return
                        }
                    }
                }

                //获取工单id
                val orderId = getOrderId2() ?: return
                // Type-one orders are sent to transferOther with a new body copied from the first
                // handler's staffId, staffName and starffPhone plus the remark; other orders pass
                // the dialog's body to turnToPerson unchanged. isDirect is forwarded in both
                // cases.
                if (isOrderTypeOne()) {
                    getDetailViewModel().transferOther(orderId, WorkOrderComplainApplyTurnOtherBody().apply {
                        if (body.handlers.isNullOrEmpty().not()) {
                            body.handlers?.get(0)?.let {
                                redeployUserId = it.staffId
                                redeployUserName = it.staffName
                                redeployUserPhone = it.starffPhone
                            }
                        }
                        remark = body.remark
                    }, isDirect)
                } else {
                    getDetailViewModel().turnToPerson(orderId, body, isDirect)
                }
            }
        })
        closeDialog?.show(supportFragmentManager)

    }

    /**
     * 添加操作的选项
     * @param list MutableList<String>
     */
    private fun addOperationOptions(list: MutableList<String>) {
        getDetailViewModel().orderDetail.value?.let { bean ->
            bean.orderVo?.let {
                if (it.isCustomTicket) {
                    // Status "1" adds the arrive option and the reserved option, while "2" and "0"
                    // add arrive and reserve. Any other status adds nothing for a custom ticket,
                    // and a non-custom ticket only gets arrive. A null detail or orderVo leaves
                    // the list unchanged.
                    when (it.reserveStatusValue()) {
                        "1" -> {
                            list.add(getString(R.string.work_order_operate_arrive))
                            list.add(getString(R.string.work_order_operate_reserved))
                        }
                        "2" -> {
                            list.add(getString(R.string.work_order_operate_arrive))
                            list.add(getString(R.string.work_order_operate_reserve))
                        }
                        "0" -> {
                            list.add(getString(R.string.work_order_operate_arrive))
                            list.add(getString(R.string.work_order_operate_reserve))
                        }
                    }

                } else {
                    list.add(getString(R.string.work_order_operate_arrive))
                }
            }
        }
    }

    /**
     * 显示二维码
     */
    private fun showQrCode() {
        // The image is a 160dp square with a 15dp margin, black modules on white and the login
        // image as the centre logo.
        val targetImageView = mDataBind.mLayoutQrCode.mIvQrCode
        val qrCodeWidth = DensityUtils.dp2px(160f);
        val qrCodeHeight = DensityUtils.dp2px(160f);

        try {
            val logoBitmap: BitmapDrawable = ContextCompat.getDrawable(this, R.mipmap.img_login) as BitmapDrawable

            val options = HmsBuildBitmapOption.Creator()
                    .setBitmapMargin(DensityUtils.dp2px(15f))
                    .setBitmapBackgroundColor(ContextCompat.getColor(this, com.just.agentweb.R.color.white))
                    .setBitmapColor(Color.BLACK)
                    .setQRLogoBitmap(logoBitmap.bitmap)
                    .create()
            // The encoded text is the fixed literal shown here, not a value read from the loaded
            // order.
            val bitmap = ScanUtil.buildBitmap("orderId=123123", HmsScanBase.QRCODE_SCAN_TYPE, qrCodeWidth, qrCodeHeight, options)
            targetImageView.setImageBitmap(bitmap)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 显示超时的信息
     */
    private fun bindOvertimeInfo() {
        // With no orderVo the banner's visibility is not touched at all; it is hidden when the
        // current user is not the handler or the overtime info says not to show it.
        getDetailViewModel().orderDetail.value?.orderVo?.let {
            if (it.isCurrentUserHandlePerson) {
                val overtime = it.overtimeShowInfo
                if (overtime.isShow) {
                    mDataBind.mLLOvertimeInfo.visibility = View.VISIBLE
                    mDataBind.mTvOrderOverTimeDesc.text = overtime.desc
                    mDataBind.mTvOverTimeHour.text = overtime.showHour()
                    mDataBind.mTvOverTimeMinute.text = overtime.showMinute()
                    // Overdue orders use the red palette and overtime icon; orders still within
                    // time use the orange palette and remaining-time icon, on the same three
                    // views.
                    if (overtime.isOvertime) {
                        //超时
                        mDataBind.mLLOvertimeInfo.setBackgroundColor(ContextCompat.getColor(this, R.color.color_FFEAEA))
                        mDataBind.mTvOrderOverTimeDesc.setTextColorRes(R.color.color_EC0F0F)
                        mDataBind.mTvOrderOverTimeDesc.setDrawableStart(R.mipmap.ic_work_order_overtime_tip)
                        mDataBind.mTvOverTimeHour.setTextColorRes(R.color.color_EC0F0F)
                        mDataBind.mTvOverTimeHour.setBackgroundResource(R.drawable.bg_work_order_overtime_hour)
                        mDataBind.mTvOverTimeMinute.setTextColorRes(R.color.color_EC0F0F)
                        mDataBind.mTvOverTimeMinute.setBackgroundResource(R.drawable.bg_work_order_overtime_hour)
                    } else {
                        //未超时
                        mDataBind.mLLOvertimeInfo.setBackgroundColor(ContextCompat.getColor(this, R.color.color_FFF5EA))
                        mDataBind.mTvOrderOverTimeDesc.setTextColorRes(R.color.color_FF6819)
                        mDataBind.mTvOrderOverTimeDesc.setDrawableStart(R.mipmap.ic_work_order_remain_time_tip)
                        mDataBind.mTvOverTimeHour.setTextColorRes(R.color.color_FF6819)
                        mDataBind.mTvOverTimeHour.setBackgroundResource(R.drawable.bg_work_order_remain_hour)
                        mDataBind.mTvOverTimeMinute.setTextColorRes(R.color.color_FF6819)
                        mDataBind.mTvOverTimeMinute.setBackgroundResource(R.drawable.bg_work_order_remain_hour)
                    }

                } else {
                    mDataBind.mLLOvertimeInfo.visibility = View.GONE
                }

            } else {
                mDataBind.mLLOvertimeInfo.visibility = View.GONE
            }
        }
    }

    /**
     * 判断是否所有的信息都填写了
     * @return Boolean
     */
    private fun validateBeforeSubmit(): Boolean {
        // The checkbox value is written into updateBody before any check runs, so it is kept even
        // when validation fails.
        val elevatorValue = mDataBind.mLayoutEditInfo.mCbElevator.isChecked
        getDetailViewModel().updateBody.value?.elevator = elevatorValue
        // Checks run in order and stop at the first gap with a toast: line, then subject (not
        // needed for type-three orders), then an elevator device when the elevator box is checked.
        if (getDetailViewModel().updateBody.value?.lineValue.isNullOrEmpty()) {
            ToastUtils.showToast("请选择专业条线")
            return false
        }
        if (getDetailViewModel().updateBody.value?.subjectId.isNullOrEmpty() && !isOrderTypeThree()) {
            ToastUtils.showToast("请选择科目")
            return false
        }

        //判断是否有电梯故障
        if (elevatorValue) {
            // The chosen elevator device is read from the item's second text, so an empty label
            // counts as no device.
            val people = mDataBind.mLayoutEditInfo.mItemElevatorDevice.getSecondText()
            if (people.isNullOrEmpty()) {
                ToastUtils.showToast("请选择电梯设备")
                return false
            }
        }
        return true
    }

    companion object {
        /**
         * The order id goes under "key_id" and the flag under "type", which is false unless given.
         */
        fun start4(context: Context, orderId: String, type: Boolean = false) {
            val intent = Intent(context, WorkOrderDetailActivity::class.java)
            intent.putExtra("key_id", orderId)
            intent.putExtra("type", type)
            context.startActivity(intent)
        }

    }

    /**
     * Declared as an extension on this same activity, so it uses this activity's binding and view
     * model directly.
     */
    private fun WorkOrderDetailActivity.onOrderLoaded(bean: WorkOrderDetailBean) {
        mDataBind.setOrderVo(bean.orderVo)
        bindOrderDetail()
        bean.orderVo?.orderTypeValue?.let { this.setTitleByType(it) }
        loadHouseId()

        // canEdit acts as a one-shot flag: it is cleared before showAcceptSuccess so a later
        // reload does not show the toast again.
        if (canEdit) {
            //处理接单成功的提示
            canEdit = false
            showAcceptSuccess()
        }
    }

    private fun WorkOrderDetailActivity.onHouseFeeChecked(v1: WorkOrderCheckHouseFeeResponseV1) {
        // The arrearage block is visible only when feeResult() is true; otherwise it is removed
        // from layout with GONE.
        mDataBind.mClArrearageInfo.visibility = (if (v1.feeResult()) View.VISIBLE else View.GONE)

    }

    /**
     * Unlike the other handlers there is no dialog to dismiss; the accept toast is shown before
     * the state is posted and the detail refreshed.
     */
    private fun WorkOrderDetailActivity.onAcceptDone(v1: String?) {
        showAcceptSuccess()
        this.postStateChange()
        this.refreshDetail()
    }

    private fun WorkOrderDetailActivity.onArriveDone(v1: String?) {
        ToastUtils.showToast("到场成功")
        // dismissAllowingStateLoss lets the dialog close even if the activity state was already
        // saved, at the cost of the dismissal possibly not being restored.
        arriveDialog?.dismissAllowingStateLoss()
        this.postStateChange()
        this.refreshDetail()
    }

    private fun WorkOrderDetailActivity.onCompleteDone(v1: String?) {
        // Both completion dialogs are dismissed, since either may have sent the request.
        completeDialog?.dismissAllowingStateLoss()
        elevatorCompleteDialog?.dismissAllowingStateLoss()
        this.postStateChange()
        this.refreshDetail()
    }

    private fun WorkOrderDetailActivity.onAddPersonDone(v1: Boolean) {
        addPersonDialog?.dismissAllowingStateLoss()
        this.postStateChange()
        this.refreshDetail()
    }

    private fun WorkOrderDetailActivity.onForceCloseDone(v1: Boolean) {
        forceCloseDialog?.dismissAllowingStateLoss()
        this.postStateChange()
        this.refreshDetail()
    }

    private fun WorkOrderDetailActivity.onDelayDone(v1: Boolean) {
        delayDialog?.dismissAllowingStateLoss()
        this.postStateChange()
        this.refreshDetail()
    }

    private fun WorkOrderDetailActivity.onReserveHelperDone(v1: Boolean) {
        reserveHelper?.dismissAllowingStateLoss()
        this.postStateChange()
        this.refreshDetail()
    }

    private fun WorkOrderDetailActivity.onCheckHouseFeeDone(v1: Boolean) {
        checkHouseFeeAdapter?.dismissAllowingStateLoss()
        this.postStateChange()
        this.refreshDetail()
    }

    private fun WorkOrderDetailActivity.onCloseDone(v1: Boolean) {
        // Both references are cleared as well as dismissed, so a later call does not act on a
        // stale dialog; imageAdapter is never assigned in this code, so that branch runs only if
        // it has been set.
        closeDialog?.also { helper ->
            helper.dismissAllowingStateLoss()
            closeDialog = null
        }
        imageAdapter?.also { dialog ->
            dialog.dismissAllowingStateLoss()
            imageAdapter = null
        }
        this.postStateChange()
        this.refreshDetail()
    }

    private fun WorkOrderDetailActivity.onReserveHelperUpdated(v1: Boolean) {
        reserveHelper?.dismissAllowingStateLoss()
        this.postStateChange()
        this.refreshDetail()
    }

    /**
     * This handler refreshes first and then posts the state change, the reverse of the other
     * handlers' order.
     */
    private fun WorkOrderDetailActivity.onStateRefreshed(v1: String?) {
        this.refreshDetail()
        this.postStateChange()
    }

    private fun showAcceptSuccess() {
        getDetailViewModel().orderDetail.value?.let { bean ->
            bean.orderVo?.let {
                // The toast appears only when the detail and its orderVo are loaded and isResume()
                // is true, so a result that arrives while the screen is not resumed shows nothing.
                if (isResume()) {
                    val message = getString(R.string.work_order_accept_order_success)
                    ToastUtils.showToast(this, message)
                }
            }
        }
    }

}
