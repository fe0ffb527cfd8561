/*
 * Shows one work order's detail and wires its base-info, order-type, arrearage and bottom-operator
 * views to click handlers. Values picked on other screens come back through onActivityResult,
 * keyed by request code, and most of them are written into the pending update body in
 * updateBodyLiveData with needUpdateOrderInfo set. initView builds the picture and timeline lists,
 * hides several sections, then runs initDefaultState and sends a visit analytics event; initData
 * reads the edit flag and triggers the first refreshDetail. Each dialog-completion callback
 * dismisses its dialog, reloads the detail and then calls postStateChange, in that order.
 */
package com.pelmeza.housekeeper.main.service.workorder.detail

import android.content.Context
import android.content.Intent
import android.os.CountDownTimer
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.taltatix.guanjia.R
import com.pelmeza.basecore.analytics.AnalyticsHelper
import com.pelmeza.housekeeper.base.ui.BaseVmActivity
import com.pelmeza.housekeeper.databinding.WorkOrderDetailBinding
import com.pelmeza.housekeeper.entity.datasource.WorkOrderStatusEnum
import com.pelmeza.housekeeper.entity.response.InspectionTaskRecordDetailBean
import com.pelmeza.housekeeper.entity.response.NameAndValueBean
import com.pelmeza.housekeeper.entity.response.SubjectBean
import com.pelmeza.housekeeper.entity.response.WorkOrderMaintenanceBean
import com.pelmeza.housekeeper.ext.ToastUtils
import com.pelmeza.housekeeper.ext.setClickListener
import com.pelmeza.housekeeper.main.service.equip.EquipViewModel
import com.pelmeza.housekeeper.main.service.image.PicAdapter
import com.pelmeza.housekeeper.main.service.order.adapter.DialogHelper
import com.pelmeza.housekeeper.main.service.order.dialog.ArrearageDialog
import com.pelmeza.housekeeper.main.service.order.dialog.CompleteWorkOrderDialog
import com.pelmeza.housekeeper.main.service.order.dialog.DoneFeedbackDialog
import com.pelmeza.housekeeper.main.service.order.dialog.ListAdapter
import com.pelmeza.housekeeper.main.service.order.dialog.ReportDialog
import com.pelmeza.housekeeper.main.service.order.dialog.SelectHelper
import com.pelmeza.housekeeper.main.service.pay.linkedhouse.PropertyFeeLinkedHouseListActivity
import com.pelmeza.housekeeper.main.service.scan.util.EquipmentIdParser
import com.pelmeza.housekeeper.main.service.workorder.line.ChooseWorkOrderLineActivity
import com.pelmeza.housekeeper.utils.ImageUtils
import com.pelmeza.housekeeper.widget.WorkOrderBottomOperatorLayout
import com.pelmeza.housekeeper.widget.dialog.CommonDialog
import d.h.a.i_2
import org.koin.androidx.viewmodel.ext.android.viewModel

class WorkOrderDetailActivity : BaseVmActivity<WorkOrderDetailBinding>(), View.OnClickListener {

    companion object Launcher {
        /**
         * Puts the order id under "key_id" and the flag under "type"; initData reads "type" back
         * into canEdit, so the default opens the screen with canEdit false.
         */
        fun start4(context: Context, orderId: String, type: Boolean = false) {
            context.startActivity(Intent(context, WorkOrderDetailActivity::class.java).apply {
                putExtra("key_id", orderId)
                putExtra("type", type)
            })
        }

        /**
         * Same value as the literal request code 2 handled in onActivityResult, where the chosen
         * line is stored.
         */
        const val CODE_2 = 2

        /**
         * Same value as the request code 5 branch in onActivityResult, which stores the returned
         * defectVo.
         */
        const val REQUEST_CODE_ACTION = 5
    }

    /**
     * Resolved through Koin's viewModel delegate; it is passed to initViewModelLoading in
     * initView, and scanned equipment ids are queried through it.
     */
    private val equipViewModel: EquipViewModel by viewModel()

    /**
     * 选择维保单位
     */
    private fun chooseMaintenanceUnit(departmentId: String?) {
        // For a non-null bean, the unit id and name go into the update body and the name is shown.
        // Because each write uses value?., nothing is stored when updateBodyLiveData holds no
        // value, but the label is still set.
        equipmentListViewModel.selectMaintenanceUnit(departmentId) { bean: WorkOrderMaintenanceBean? ->
            if (bean != null) {
                detailViewModel.updateBodyLiveData().value?.maintenanceUnitId = bean.id
                detailViewModel.updateBodyLiveData().value?.maintenanceUnitName = bean.maintenanceUnitName
                mBinding.mLayoutOrderType.srlElevatorMaintenanceDepartment.setSecondText(bean.maintenanceUnitName)
                detailViewModel.updateBodyLiveData().value?.needUpdateOrderInfo = true
            }
            // Runs even when bean is null, so cancelling the picker still re-applies the current
            // order status to the screen.
            detailViewModel.detailLiveData().value?.orderVo?.let {
                applyOrderStatus(it.orderStatus.value.toInt())
            }
        }
    }

    /**
     * refreshDetail runs before postStateChange; the text argument is not read.
     */
    private fun onMaintenanceDone(text: String?) {
        equipAdapter?.dismissAllowingStateLoss()
        refreshDetail()
        postStateChange()
    }

    override fun initView() {
        initViewModelLoading(equipViewModel)
        initViewModelLoading(reserveViewModel)

        val binding = mBinding
        binding.mClArrearageInfo.setClickListener(this)
        binding.mTvTakeOrderImmediate.setClickListener(this)
        binding.mLayoutWorkOrderBaseInfo.mWidgetOrderType.getEditTextView()
            .setClickListener { onComplaintLineClick(this, it) }
        binding.mLayoutWorkOrderBaseInfo.mTvCopy.setClickListener { onCopyOrderNoClick(this, it) }
        binding.mLayoutWorkOrderBaseInfo.mIvScanEquip.setClickListener { onOperateClick(this, it) }
        binding.mLayoutWorkOrderBaseInfo.mTvMarkProblemEquipName.setClickListener { onRetryOperateClick(this, it) }
        binding.mLayoutWorkOrderBaseInfo.mIdMarkProblem.setClickListener { onMoreOperateClick(this, it) }
        binding.mLayoutWorkOrderBaseInfo.mSrlGoMarkEquipProblem.setClickListener { onRefreshClick(this, it) }
        binding.mLayoutWorkOrderBaseInfo.mTvReportPersonEdit.setClickListener { onReportUserClick(this, it) }
        binding.mLayoutWorkOrderBaseInfo.mTvReportPersonBindHouse.setClickListener { onCompleteClick(this, it) }
        // Horizontal, non-reversed layout for the picture strip.
        val linearLayoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        val recyclerDivider = i_2
            .b(this)
            .t(10, 1)
            .a()
            .b()
        binding.mLayoutWorkOrderBaseInfo.mRvPic.apply {
            layoutManager = linearLayoutManager
            recyclerDivider.a(this)
            // The qualified form is needed because inside apply a bare adapter would name the
            // RecyclerView's own property; this assigns the PicAdapter field, which is already
            // initialized when the object is constructed.
            adapter = this@WorkOrderDetailActivity.adapter
        }
        // These sections start hidden here.
        binding.mLayoutWorkOrderBaseInfo.mWidgetOrderType.visibility = View.GONE
        binding.mLayoutOrderType.mClEditOrderType.visibility = View.GONE
        binding.mLayoutOrderType.mSwitchButton.setOnCheckedChangeListener { button, isChecked ->
            onSwitchCheckedChanged(this, binding, button, isChecked)
        }
        binding.mRecyclerView.visibility = View.GONE
        binding.mClBottomOperatorLayout.visibility = View.GONE
        binding.mLayoutWorkOrderBaseInfo.mWidgetLine.getEditTextView().setClickListener { onOrderLineClick(this, it) }
        binding.mLayoutWorkOrderBaseInfo.mWidgetSubject.getEditTextView().setClickListener { onActionClick(this, it) }
        // mTimeLineAdapter is lateinit and is first assigned in this block, so reading it before
        // initView runs throws UninitializedPropertyAccessException.
        binding.mRecyclerView.apply {
            layoutManager = LinearLayoutManager(this@WorkOrderDetailActivity)
            mTimeLineAdapter = DialogHelper(this@WorkOrderDetailActivity)
            adapter = mTimeLineAdapter
            visibility = View.GONE
        }
        binding.mLayoutOrderType.srlElevatorMaintenanceDepartment.setClickListener(this)
        binding.mLayoutOrderType.srlElevatorName.setClickListener(this)
        binding.mLayoutWorkOrderComment.mLLWorkOrderCommentQrCode.visibility = View.GONE
        binding.mLayoutWorkOrderBaseInfo.mWidgetEquipmentName.setClickListener { onEquipmentClick(this, it) }

        // 初始化状态
        initDefaultState()
        // 记录埋点
        AnalyticsHelper.onEvent("ticket_order_detail_visit", mutableMapOf("order_id" to (getOrderId() ?: "")))
    }

    private lateinit var mTimeLineAdapter: DialogHelper

    private var equipAdapter: ListAdapter? = null

    private var reportDialog: ReportDialog? = null

    private var arriveDialog2: CompleteWorkOrderDialog? = null

    private var inputDialog: DoneFeedbackDialog? = null

    private var arrearageDialog: ArrearageDialog? = null

    private var selectHelper: SelectHelper? = null

    private var commonDialog: CommonDialog? = null

    /**
     * Holds the defect returned under request code 5; it is shown in both mark-problem views.
     */
    private var defectVo: InspectionTaskRecordDetailBean.DefectVo? = null

    /**
     * Mirrors the "type" extra given to start4.
     */
    private var canEdit = false

    /**
     * 倒计时器
     */
    private var countDownTimer: CountDownTimer? = null

    override fun initData() {
        super.initData()
        // Read before refreshDetail so the flag is set before the first load.
        canEdit = intent.getBooleanExtra("type", false)
        mBinding.mBottomOperatorLayout.setChildViewCLickListener(object :
            WorkOrderBottomOperatorLayout.OnChildViewClickListener {
            override fun onChildClick(itemBean: NameAndValueBean, view: View) {
                // An item without a name is passed on as an empty string.
                onLineNameSelected(itemBean.name ?: "")
            }
        })
        refreshDetail()
    }

    /**
     * Shared with mRvPic in initView.
     */
    private var adapter: PicAdapter = PicAdapter()

    /**
     * Same order as the other completion callbacks: dismiss, reload, then notify the state change.
     */
    private fun onTransferDone(text: String?) {
        arriveDialog2?.dismissAllowingStateLoss()
        refreshDetail()
        postStateChange()
    }

    /**
     * Dismisses the report dialog before reloading the detail.
     */
    private fun onReserveDone(text: String?) {
        reportDialog?.dismissAllowingStateLoss()
        refreshDetail()
        postStateChange()
    }

    /**
     * Loads house info only when the loaded order has a non-empty houseId and houseFeeLiveData is
     * still empty. For example, houseId "h1" with no fee loaded triggers loadHouseInfo("h1"), but
     * once a fee value exists, later calls do nothing.
     */
    private fun loadHouseId() {
        detailViewModel.detailLiveData().value?.orderVo?.houseId
            ?.takeIf { !TextUtils.isEmpty(it) && detailViewModel.houseFeeLiveData().value == null }?.let {
                detailViewModel.loadHouseInfo(it)
            }
    }

    /**
     * 延期
     */
    private fun onPostponeDone(it: String?) {
        // Shows a "postponement cancelled" toast before dismissing the input dialog and reloading.
        ToastUtils.showToast("已取消延期")
        inputDialog?.dismissAllowingStateLoss()
        refreshDetail()
        postStateChange()
    }

    /**
     * Prefers the id from getOrderId and falls back to the loaded detail's orderId when that is
     * null or empty. For example, a launch id "" with a detail orderId of "42" returns "42"; with
     * neither present the result is null.
     */
    fun getOrderId2(): String? {
        if (!getOrderId().isNullOrEmpty()) {
            return getOrderId()
        } else {
            return detailViewModel.detailLiveData().value?.orderId
        }
    }

    override fun getViewModel(): WorkOrderDetailViewModel {
        return detailViewModel
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any result other than RESULT_OK is ignored, as are request codes not listed here.
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                2 -> {
                    val bean = data?.getSerializableExtra("key_bean") as NameAndValueBean?
                    if (bean != null) {
                        // TextUtils.equals treats two nulls as equal. If the stored line value is
                        // "A" and "B" comes back, the subject text and subjectId are cleared so no
                        // subject from the earlier line stays; if "A" comes back, the subject is
                        // kept.
                        if (!TextUtils.equals(detailViewModel.updateBodyLiveData().value?.lineValue, bean.value)) {
                            mBinding.mLayoutWorkOrderBaseInfo.mWidgetSubject.setRightText("")
                            detailViewModel.updateBodyLiveData().value?.subjectId = null
                        }
                        mBinding.mLayoutWorkOrderBaseInfo.mWidgetLine.setRightText(bean.name)
                        detailViewModel.updateBodyLiveData().value?.lineName = bean.name
                        detailViewModel.updateBodyLiveData().value?.lineValue = bean.value
                        detailViewModel.updateBodyLiveData().value?.needUpdateOrderInfo = true
                    }
                }
                3 -> {
                    val bean = data?.getSerializableExtra("key_bean") as SubjectBean?
                    if (bean != null) {
                        mBinding.mLayoutWorkOrderBaseInfo.mWidgetSubject.setRightText(bean.showContent())
                        detailViewModel.updateBodyLiveData().value?.subjectId = bean.id
                        detailViewModel.updateBodyLiveData().value?.needUpdateOrderInfo = true
                    }
                }
                // Fills ownerOrderTypeValue, which the take-order click requires for complaint
                // orders.
                4 -> {
                    val bean = data?.getSerializableExtra("key_bean") as NameAndValueBean?
                    if (bean != null) {
                        mBinding.mLayoutWorkOrderBaseInfo.mWidgetOrderType.setRightText(bean.name)
                        detailViewModel.updateBodyLiveData().value?.ownerOrderTypeName = bean.name
                        detailViewModel.updateBodyLiveData().value?.ownerOrderTypeValue = bean.value
                        detailViewModel.updateBodyLiveData().value?.needUpdateOrderInfo = true
                    }
                }
                5 -> {
                    if (data != null && data.hasExtra("key_bean")) {
                        defectVo = data.getSerializableExtra("key_bean") as InspectionTaskRecordDetailBean.DefectVo
                        mBinding.mLayoutWorkOrderBaseInfo.mTvMarkProblemEquipName.text = defectVo?.defectName
                        mBinding.mLayoutWorkOrderBaseInfo.mSrlGoMarkEquipProblem.setSecondText(defectVo?.defectName)
                        // Swaps the scan icon for an arrow once a defect has been chosen.
                        mBinding.mLayoutWorkOrderBaseInfo.mIvScanEquip.setImageResource(R.mipmap.ic_arrow_right_small)
                    }
                }
                6 -> {
                    val bean = data?.getSerializableExtra("key_bean") as NameAndValueBean?
                    if (bean != null) {
                        // The true argument is passed through to applyEquipment with the chosen
                        // bean.
                        applyEquipment(bean, true)
                    }
                }
                // The scan result is parsed into an equipment id; an empty id shows a "no valid
                // equipment found" toast instead of starting a query.
                100 -> {
                    val equipId = EquipmentIdParser.parse(ImageUtils.parseScanResult(data))
                    if (!TextUtils.isEmpty(equipId)) {
                        equipViewModel.queryEquipment(equipId ?: "")
                    } else {
                        ToastUtils.showToast("未找到有效设备")
                    }
                }
            }
        }
    }

    /**
     * Handles only the views registered with setClickListener(this) in initView.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.mClArrearageInfo -> {
                // Does nothing until house fee info has loaded; a missing houseId is passed as "".
                detailViewModel.houseFeeLiveData().value?.let {
                    PropertyFeeLinkedHouseListActivity.start(
                        this,
                        it.houseId ?: ""
                    )
                }
            }

            // Nothing happens without an order id or loaded detail. The status is compared as a
            // string with the ACCEPT code. On a match, complaint orders first need a complaint
            // type, then checkBeforeAccept must pass before acceptOrder runs; any other status
            // goes to processOrder.
            R.id.mTvTakeOrderImmediate -> {
                getOrderId2()?.let {
                    detailViewModel.detailLiveData().value?.orderVo?.let { vo ->
                        if (TextUtils.equals(vo.orderStatus.value, WorkOrderStatusEnum.ACCEPT.code.toString())) {
                            if (vo.isComplaintOrder) {
                                val value = detailViewModel.updateBodyLiveData().value
                                val text = value?.ownerOrderTypeValue ?: ""
                                if (TextUtils.isEmpty(text)) {
                                    ToastUtils.showToast("请选择投诉类型")
                                    return
                                }
                            }
                            if (checkBeforeAccept()) {
                                detailViewModel.acceptOrder(it)
                            }
                        } else {
                            detailViewModel.processOrder(it)
                        }
                    }
                }
            }

            R.id.srlElevatorMaintenanceDepartment -> {
                // Passes the currently stored unit id as the department id.
                chooseMaintenanceUnit(detailViewModel.updateBodyLiveData().value?.maintenanceUnitId)
            }

            R.id.srlElevatorName -> {
                // projectId and communityId default to "" when absent, while equipmentNumber is
                // passed through as is and may be null.
                val projectId = detailViewModel.detailLiveData().value?.orderVo?.projectId ?: ""
                val eno = detailViewModel.detailLiveData().value?.orderVo?.equipmentNumber
                val villaNo = detailViewModel.detailLiveData().value?.orderVo?.communityId ?: ""
                ChooseWorkOrderLineActivity.start(
                    this,
                    10,
                    6,
                    projectId,
                    eno,
                    communityId = villaNo,
                    isElevator = true
                )
            }
        }
    }
}
