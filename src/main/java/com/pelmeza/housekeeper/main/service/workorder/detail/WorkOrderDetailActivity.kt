/*
 * Hosts the detail screen of one work order and reacts to the results of the many dialogs and
 * helper screens it opens. Most result callbacks follow one pattern: they show a toast, dismiss
 * the dialog that produced the result, and reload the order through refreshDetail, which asks
 * WorkOrderDetailViewModel to load it again. The unbind and submit callbacks then also call
 * postStateChange. The two mark-problem launchers read order fields from the view model's cached
 * detail. The choose-project launcher reads the cached project id and pending update body, and
 * each of these screens returns under its own request code.
 */
package com.pelmeza.housekeeper.main.service.workorder.detail

import android.content.Context
import android.content.Intent
import android.os.CountDownTimer
import android.view.View
import androidx.activity.viewModels
import com.jeremyliao.liveeventbus.LiveEventBus
import com.pelmeza.housekeeper.entity.response.EquipmentInfoBean
import com.pelmeza.housekeeper.entity.response.InspectionTaskRecordDetailBean
import com.pelmeza.housekeeper.entity.response.NameAndValueBean
import com.pelmeza.housekeeper.ext.ToastUtils
import com.pelmeza.housekeeper.main.service.engineering.mark.MarkEquipmentProblemActivity
import com.pelmeza.housekeeper.main.service.equip.EquipmentViewModel
import com.pelmeza.housekeeper.main.service.h.PicAdapter
import com.pelmeza.housekeeper.main.service.o.a.AddPersonDialog
import com.pelmeza.housekeeper.main.service.o.a.ArearageDialog
import com.pelmeza.housekeeper.main.service.o.a.ArriveDialog
import com.pelmeza.housekeeper.main.service.o.a.BindDialog
import com.pelmeza.housekeeper.main.service.o.a.CancelDialog
import com.pelmeza.housekeeper.main.service.o.a.CloseDialog
import com.pelmeza.housekeeper.main.service.o.a.CompleteDialog
import com.pelmeza.housekeeper.main.service.o.a.CompleteWorkOrderDialog
import com.pelmeza.housekeeper.main.service.o.a.DelayApplyDialog
import com.pelmeza.housekeeper.main.service.o.a.DoneFeedbackDialog
import com.pelmeza.housekeeper.main.service.o.a.ElevatorCompleteDialog
import com.pelmeza.housekeeper.main.service.o.a.GetFeeDialog
import com.pelmeza.housekeeper.main.service.o.a.ImageAdapter
import com.pelmeza.housekeeper.main.service.o.a.ListAdapter
import com.pelmeza.housekeeper.main.service.o.a.ReportDialog
import com.pelmeza.housekeeper.main.service.o.a.ReserveDialog
import com.pelmeza.housekeeper.main.service.o.a.SelectHelper
import com.pelmeza.housekeeper.main.service.o.b.DialogHelper
import com.pelmeza.housekeeper.main.service.o.d.EquipmentListViewModel
import com.pelmeza.housekeeper.main.service.workorder.project.ChooseWorkOrderProjectActivity
import com.pelmeza.housekeeper.main.service.workorder.reserve.ReserveController
import com.pelmeza.housekeeper.o.b.BaseVmActivity
import com.pelmeza.housekeeper.p.WorkOrderDetailBinding
import com.pelmeza.housekeeper.widget.k0.BottomDialog
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Description:   工单详情
 */
class WorkOrderDetailActivity: BaseVmActivity<WorkOrderDetailBinding>(), View.OnClickListener {
    /**
     * Dialogs are kept in nullable fields so the result callbacks can dismiss the one that is
     * showing. The safe calls make a dismiss do nothing if that dialog was never created.
     */
    private var delayDialog: DelayApplyDialog? = null
    private var completeDialog: CompleteDialog? = null
    private var reportDialog: ReportDialog? = null
    private var elevatorCompleteDialog: ElevatorCompleteDialog? = null
    private var inputDialog: ArearageDialog? = null
    private var assignDialog: DoneFeedbackDialog? = null

    private var bindDialog: BindDialog? = null
    private var reserveDialog: BottomDialog? = null

    private lateinit var timeLineAdapter: DialogHelper

    private var defectVo: InspectionTaskRecordDetailBean.DefectVo? = null

    private var canEdit = false

    private var countDownTimer: CountDownTimer? = null

    private var arriveDialog: ArriveDialog? = null

    private var arriveDialog2: CompleteWorkOrderDialog? = null


    private var equipAdapter: ListAdapter? = null
    private var closeDialog: SelectHelper? = null

    private var imageAdapter: ImageAdapter? = null
    private var addPersonDialog: AddPersonDialog? = null
    private var feeDialog: GetFeeDialog? = null
    private var checkHouseFeeAdapter: CancelDialog? = null

    private var forceCloseDialog: CloseDialog? = null

    private var reserveHelper: ReserveDialog? = null


    /**
     * The request codes have distinct values, so a returning screen can be matched to the action
     * that launched it.
     */
    companion object {
        const val CODE_1 = 1
        const val CODE_2 = 2
        const val REQUEST_CHOOSE_PROJECT = 3
        const val ATTACHMENT_LIMIT = 4
        const val REQUEST_CODE_ACTION = 5
        const val CODE_6 = 6

        /**
         * The caller passes the order id as "key_id" and a flag as "type". When the flag is
         * omitted, it defaults to false.
         */
        fun start4(context: Context, orderId: String, type: Boolean = false) {
            context.startActivity(Intent(context, WorkOrderDetailActivity::class.java).apply {
                putExtra("key_id", orderId)
                putExtra("type", type)
            })
        }
    }

    /**
     * This view model comes from Koin, while the three below use the androidx default factory. All
     * of them are scoped to this activity.
     */
    private val viewModel: WorkOrderDetailViewModel by viewModel()

    private val detailLazy: EquipmentViewModel by viewModels()
    private val reserveViewModel: ReserveController by viewModels()
    private val viewModelHolder: EquipmentListViewModel by viewModels()

    /**
     * If the extra is missing, this falls back to an empty string, so the value is not null once
     * it is read.
     */
    private val orderId: String? by lazy { intent.getStringExtra("key_id") ?: "" }

    private var adapter = PicAdapter(this, mutableListOf(), 3, 0, false, 44, 44)

    /**
     * Reloads the detail after the unbind succeeds. postStateChange runs after the reload is
     * requested, not after it finishes.
     */
    private fun onUnbindSuccess(result: String?) {
        ToastUtils.showToast("已解挂")
        inputDialog?.dismissAllowingStateLoss()
        refreshDetail()
        postStateChange()
    }

    private fun onRefreshEvent(event: Any?) {
        refreshDetail()
    }

    private fun onSubmitSuccess(success: Boolean?) {
        ToastUtils.showToast("提交成功")
        assignDialog?.dismissAllowingStateLoss()
        refreshDetail()
        postStateChange()
    }

    private fun onBindSuccess(success: Boolean?) {
        ToastUtils.showToast("绑定成功")
        bindDialog?.dismissAllowingStateLoss()
        refreshDetail()
    }

    /**
     * Uses getOrderId2 rather than the orderId field. If that returns null, nothing is reloaded.
     */
    private fun refreshDetail() {
        val currentNumber = getOrderId2()
        currentNumber?.let {
            viewModel.loadDetail(it)
        }
    }

    /**
     * A null bean is ignored. The equipment's name, id and address are passed to
     * setCurrentEquipment before the mark-problem screen is opened.
     */
    private fun onEquipmentChanged(bean: EquipmentInfoBean?) {
        if (bean != null) {
            val equipment = NameAndValueBean(bean.equipmentName, bean.equipmentId)
            equipment.args1 = bean.address
            setCurrentEquipment(equipment, bean.isElevatorFlag)
            // If the detail or order has not loaded yet, the type becomes an empty string. The
            // edit flag in the call below defaults to true.
            val markOrderType = viewModel.detailLiveData.value?.orderVo?.markOrderType ?: ""
            // The contact argument joins informant and phone with a space, using empty strings for
            // missing parts. For example, informant null and phone "123" give " 123".
            MarkEquipmentProblemActivity.startForResult(
                this,
                bean.equipmentId,
                bean.equipmentName ?: "",
                bean.address ?: "",
                "${viewModel.detailLiveData.value?.orderVo?.informant ?: ""} ${viewModel.detailLiveData.value?.orderVo?.phone ?: ""}",
                markOrderType,
                orderId ?: "",
                REQUEST_CODE_ACTION,
                defectVo,
                viewModel.detailLiveData.value?.orderVo?.canEditProblem() ?: true
            )
        }
    }

    /**
     * Only an explicit true is handled. A false or null result leaves the dialog open and posts
     * nothing.
     */
    private fun onReserveSuccess(success: Boolean?) {
        if (success == true) {
            ToastUtils.showToast("提交成功")
            reserveDialog?.dismiss()
            // Posts an empty string on the reserve-success channel so that other LiveEventBus
            // subscribers can react to the new reservation.
            LiveEventBus.get("channel_work_order_reserve_success", String::class.java).post("")
        }
    }

    private fun openChooseProject() {
        val projectId = viewModel.detailLiveData.value?.orderVo?.projectId
        // Passes the order's current project id and the pending update body's lineValue, either of
        // which may be null.
        ChooseWorkOrderProjectActivity.startForResult(
            this,
            REQUEST_CHOOSE_PROJECT,
            projectId,
            viewModel.updateBodyLiveData.value?.lineValue
        )
    }

    private fun onReloadEvent(event: Any?) {
        refreshDetail()
    }

    /**
     * Unlike onEquipmentChanged, this returns without opening anything when the detail or its
     * orderVo is not loaded. It takes the equipment from the order itself rather than from a
     * chosen bean.
     */
    private fun openMarkProblemFromOrder() {
        val detail = viewModel.detailLiveData.value ?: return
        val orderVo = detail.orderVo ?: return
        val markOrderType = orderVo.markOrderType
        MarkEquipmentProblemActivity.startForResult(
            this,
            orderVo.equipmentNumber ?: "",
            orderVo.equipmentName ?: "",
            orderVo.equipmentAddress ?: "",
            "${orderVo.informant ?: ""} ${orderVo.phone ?: ""}",
            markOrderType,
            orderId ?: "",
            REQUEST_CODE_ACTION,
            defectVo,
            orderVo.canEditProblem()
        )
    }

    /**
     * Delegates the check of the code to the view model and returns its answer unchanged.
     */
    private fun verifyCode(verifyCode: String): Boolean {
        return viewModel.checkVerifyCode(verifyCode)
    }
}
