package com.taltatix.elevator_ticket.detail

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import e.u.a.tag.WorkOrderPicAdapter
import app.common.util.ScanHelper
import app.device.DeviceIdParser
import app.divider.ItemDecorationBuilder
import app.list.base.BindingActivity
import app.ui.StringUtils
import app.ui.ToastUtils2
import app.ui.clicks
import com.blankj.utilcode.util.GsonUtils
import com.taltatix.baseui.widget.WorkOrderBottomOperatorLayout
import com.taltatix.baseui.widget.dialog.ConfirmDialog2
import com.taltatix.baseui.widget.dialog.PhoneCallDialog
import com.taltatix.elevator.entity.ElevatorManageEquipmentBean
import com.taltatix.elevator.entity.response.ElevatorTaskRecordDetailBean
import com.taltatix.elevator_ticket.R
import com.taltatix.elevator_ticket.databinding.FragmentElevatorTicketOrderDetailBinding
import com.taltatix.elevator_ticket.dialog.CompleteTicketDialog
import com.taltatix.elevator_ticket.entity.request.ElevatorTicketReserveParam
import com.taltatix.elevator_ticket.reserve.ElevatorTicketReserveArriveActivity
import com.taltatix.elevator_ticket.viewmodel.ElevatorDictionaryViewModel
import com.taltatix.elevator_ticket.viewmodel.ElevatorEquipmentViewModel
import com.pelmeza.basecore.analytics.EventTracker
import com.pelmeza.basecore.entity.NameAndValueBean
import com.pelmeza.basecore.entity.response.SubjectBean
import com.xiaojinzi.component.anno.RouterAnno

/**
 * 电梯工单详情
 */
@RouterAnno(
    host = "elevator_ticket",
    path = "ElevatorTicketDetailActivity"
)
class ElevatorTicketDetailActivity : BindingActivity<FragmentElevatorTicketOrderDetailBinding>(),
    View.OnClickListener {

    private val equipmentViewModel =
            injectViewModeLazy<ElevatorEquipmentViewModel>()
    private val lineViewModel =
            injectViewModeLazy<ElevatorDictionaryViewModel>()
    /**
     * Null when the activity is started without "key_id". Callers then send "" instead.
     */
    private val orderId: String? by lazy { intent.getStringExtra("key_id") }
    private var adapter = WorkOrderPicAdapter(mutableListOf())
    private var editFlag: Boolean = false
    private var defectVo: ElevatorTaskRecordDetailBean.DefectVo? = null
    private var completeTicketDialog: CompleteTicketDialog? = null
    private var reserveDialog: ConfirmDialog2? = null

    override fun getViewModel(): ElevatorTicketDetailViewModel {
        return detailViewModel
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_elevator_ticket_order_detail
    }

    companion object {
        fun start(context: Context, orderId: String, type: Boolean = false) {
            val intent = Intent(context, ElevatorTicketDetailActivity::class.java)
            intent.putExtra("key_id", orderId)
            intent.putExtra("type", type)
            context.startActivity(intent)
        }
    }

    override fun initData() {
        super.initData()
        // Set from the "type" extra passed to start(). It is false when the extra is absent.
        editFlag = intent.getBooleanExtra("type", false)
        getMDataBind().mBottomOperatorLayout.setChildViewCLickListener(object :
                WorkOrderBottomOperatorLayout.ItemClickListener {
            override fun onItemClick(itemBean: NameAndValueBean, view: View) {
                // A null item name is dispatched as an empty string.
                dispatchString(itemBean.name ?: "")
            }
        })
        loadDetail()
    }

    override fun initView() {
        initViewModelLoading(getEquipmentViewModel())
        initViewModelLoading(reserveViewModel)
        mDataBind.run {
            mTvTakeOrderImmediate.clicks(this@ElevatorTicketDetailActivity)
            mLayoutWorkOrderBaseInfo.mTvCopy.clicks(::onCopyOrderNo)
            mLayoutOrderType.mSrlGoMarkEquipProblem.clicks(::onMarkClick)
            mLayoutWorkOrderBaseInfo.mTvReportPersonEdit.clicks(::showInformantDialog)
            mLayoutWorkOrderBaseInfo.mRvPicture.apply {
                layoutManager = LinearLayoutManager(
                        this@ElevatorTicketDetailActivity,
                        LinearLayoutManager.HORIZONTAL, false
                )
                val decoration = ItemDecorationBuilder.with(this@ElevatorTicketDetailActivity)
                        .size(10, 1).asSpace().build()
                decoration.addTo(this)
                adapter = this@ElevatorTicketDetailActivity.adapter
            }
            mLayoutWorkOrderBaseInfo.mWidgetOrderType.isVisible = false
            mRecyclerView.isVisible = false
            mClBottomOperatorLayout.isVisible = false
            mLayoutWorkOrderBaseInfo.mWidgetLine.editTextView.clicks(::openLineChooser)
            mLayoutWorkOrderBaseInfo.mWidgetSubject.editTextView.clicks(::openMarkProblem)
            mRecyclerView.run {
                layoutManager = LinearLayoutManager(this@ElevatorTicketDetailActivity)
                mTimeLineAdapter =
                        ElevatorTicketRecordAdapter(this@ElevatorTicketDetailActivity)
                adapter = mTimeLineAdapter
                isVisible = false
            }
            EventTracker.onEvent(
                "ticket_order_detail_visit",
                mapOf("order_id" to (orderId ?: ""))
            )
        }
    }

    /**
     * Assigned in initView. Reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var mTimeLineAdapter: ElevatorTicketRecordAdapter

    private fun cancelReserve(view: View) {
        // Cancelling sends a param with reserve set to false for this order.
        reserveViewModel.updateReserve(orderId ?: "", ElevatorTicketReserveParam().apply {
            reserve = false
        })
    }

    private fun openReserveArrive(view: View) {
        detailViewModel.detail.value?.orderVo?.let { orderVo ->
            ElevatorTicketReserveArriveActivity.start(
                    this,
                    orderId ?: "",
                    orderVo.informant ?: "",
                    orderVo.phone ?: "",
                    false
            )
            // Dismissed only after the arrive screen is started. Without a loaded orderVo, nothing
            // happens.
            reserveDialog?.dismiss()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only RESULT_OK results are handled, so a cancelled picker leaves the current choices
        // unchanged.
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                // An empty scan result shows a toast and sends no equipment request.
                100 -> {
                    val value = DeviceIdParser.resolveEquipmentId(ScanHelper.getScanResult(data))
                    if (!TextUtils.isEmpty(value)) {
                        getEquipmentViewModel().getEquipmentInfo(value ?: "")
                    } else {
                        app.ui.ToastUtils2.showInfo("未找到有效设备")
                    }
                }
                2 -> {
                    val bean = data?.getSerializableExtra("key_bean") as NameAndValueBean?
                    bean?.let {
                        // Picking a different line clears the chosen subject, so initLayoutViews
                        // asks for a subject again. Re-picking the same line keeps it.
                        if (!TextUtils.equals(
                                    detailViewModel.updateOrderBody.value?.lineValue, it.value
                            )
                        ) {
                            mDataBind.mLayoutWorkOrderBaseInfo.mWidgetSubject.setRightText("")
                            // Cleared in the body as well as on screen, so the stale id is not
                            // sent.
                            detailViewModel.updateOrderBody.value?.subjectId = null
                        }
                        mDataBind.mLayoutWorkOrderBaseInfo.mWidgetLine.setRightText(it.name)
                        detailViewModel.updateOrderBody.value?.lineName = it.name
                        detailViewModel.updateOrderBody.value?.lineValue = it.value
                        detailViewModel.updateOrderBody.value?.needUpdateOrderInfo = true
                    }
                }
                // The picked defect is shown at once, then the detail is reloaded.
                5 -> {
                    if (data?.hasExtra("key_bean") == true) {
                        defectVo = data.getSerializableExtra("key_bean") as ElevatorTaskRecordDetailBean.DefectVo
                        mDataBind.mLayoutOrderType.mSrlGoMarkEquipProblem.secondText = defectVo?.defectName
                        loadDetail()
                    }
                }
                3 -> {
                    val bean = data?.getSerializableExtra("key_bean") as SubjectBean?
                    bean?.let {
                        mDataBind.mLayoutWorkOrderBaseInfo.mWidgetSubject.setRightText(it.name)
                        detailViewModel.updateOrderBody.value?.subjectId = it.id
                        detailViewModel.updateOrderBody.value?.needUpdateOrderInfo = true
                    }
                }
                // extraBody carries the equipment as JSON. Malformed JSON is only logged, and no
                // field changes.
                6 -> {
                    val bean = data?.getSerializableExtra("key_bean") as NameAndValueBean?
                    if (bean != null && !TextUtils.isEmpty(bean.extraBody)) {
                        try {
                            val equipmentBean = GsonUtils.fromJson(
                                    bean.extraBody,
                                    ElevatorManageEquipmentBean::class.java
                            )
                            equipmentBean?.let { applyEquipment(it) }
                        } catch (exception: Exception) {
                            exception.printStackTrace()
                        }
                    }
                }
            }
        }
    }

    /**
     * Marks the body as needing an update and copies the new equipment into the loaded orderVo, so
     * later reads of the detail see it. The defect row is then recomputed.
     */
    private fun applyEquipment(bean: ElevatorManageEquipmentBean) {
        detailViewModel.updateOrderBody.value?.needUpdateOrderInfo = true
        mDataBind.mLayoutOrderType.mSrlEquipment.secondText = bean.equipmentName
        mDataBind.mLayoutOrderType.mSrlPrincipal.secondText = bean.principalName
        mDataBind.mLayoutOrderType.mSrlAddress.secondText = bean.address
        detailViewModel.updateOrderBody.value?.equipmentId = bean.equipmentId
        detailViewModel.detail.value?.orderVo?.run {
            equipmentNumber = bean.equipmentId
            equipmentName = bean.equipmentName
            equipmentAddress = bean.address
        }
        updateDefectRow()
    }

    /**
     * Checks run in order: line, subject, equipment. The first failure shows its toast and returns
     * false. The subject is not required when isUnsupported() is true. The equipment check reads
     * the shown text, not an id.
     */
    private fun initLayoutViews(): Boolean {
        if (TextUtils.isEmpty(detailViewModel.updateOrderBody.value?.lineValue)) {
            app.ui.ToastUtils2.showInfo("请选择专业条线")
            return false
        }
        if (TextUtils.isEmpty(detailViewModel.updateOrderBody.value?.subjectId) && !isUnsupported()) {
            app.ui.ToastUtils2.showInfo("请选择科目")
            return false
        }
        if (TextUtils.isEmpty(mDataBind.mLayoutOrderType.mSrlEquipment.secondText)) {
            app.ui.ToastUtils2.showInfo("请选择电梯设备")
            return false
        }
        return true
    }

    /**
     * Later checks overwrite earlier ones. An equipment id makes the row visible, missing
     * permission hides it, and a non-empty defectName then sets it again from isUnsupported()
     * alone, even if permission hid it.
     */
    private fun updateDefectRow() {
        detailViewModel.detail.value?.orderVo?.run {
            mDataBind.mLayoutOrderType.let {
                if (!TextUtils.isEmpty(equipmentId)) {
                    it.mSrlGoMarkEquipProblem.isVisible = true
                } else {
                    it.mSrlGoMarkEquipProblem.isVisible = false
                }
                if (!canMarkProblem() || !isCurrentUserHandlePerson()) {
                    it.mSrlGoMarkEquipProblem.isVisible = false
                }
                if (!TextUtils.isEmpty(defectName)) {
                    if (isUnsupported()) {
                        it.mSrlGoMarkEquipProblem.isVisible = false
                    } else {
                        it.mSrlGoMarkEquipProblem.isVisible = true
                    }
                    it.mSrlGoMarkEquipProblem.secondText = defectName
                }
            }
        }
    }

    private fun addReserveOperations(list: MutableList<String>) {
        detailViewModel.detail.value?.orderVo?.let { data ->
            if (data.isCustomTicket()) {
                // "0" and "2" both offer reserve and "1" offers reserved. Any other status, or a
                // non-custom ticket, adds nothing.
                when (data.reserveStatusValue()) {
                    "0" -> {
                        list.add(getString(R.string.elevator_ticket_operate_reserve))
                    }
                    "1" -> {
                        list.add(getString(R.string.elevator_ticket_operate_reserved))
                    }
                    "2" -> {
                        list.add(getString(R.string.elevator_ticket_operate_reserve))
                    }
                }
            }
        }
    }

    private fun showBottomOperators(list: List<String>, flag: Boolean = true) {
        val data = list.map {
            // Name and value are the same label, so dispatchString receives the label text. Only
            // the primary operation is marked as checked.
            NameAndValueBean(it, it).apply {
                checkState = TextUtils.equals(value, getString(R.string.elevator_ticket_operate_primary))
            }
        }
        mDataBind.mBottomOperatorLayout.setItems(data.toMutableList(), flag)
    }

    private fun isTextChangeSearchEnabled(): ElevatorDictionaryViewModel {
        return lineViewModel.value
    }

    private fun getEquipmentViewModel(): ElevatorEquipmentViewModel {
        return equipmentViewModel.value
    }

    @SuppressLint("SetTextI18n")
    private fun bindContactFields(
            textView: TextView,
            secondTextView: TextView,
            name: String,
            phone: String?
    ) {
        // Only an explicit owner == false masks the contact. A null owner, or no loaded detail,
        // shows the full name and phone.
        val notOwner = detailViewModel.detail.value?.orderVo?.owner == false
        if (notOwner) {
            textView.text = StringUtils.maskName(name)
            secondTextView.text = StringUtils.maskMobileNumber(phone ?: "")
        } else {
            textView.text = name
            secondTextView.text = phone
        }
        // The name view opens a call dialog only when a phone is present. The second view passes
        // the phone on as it is, even if null.
        textView.clicks {
            if (!TextUtils.isEmpty(phone)) {
                PhoneCallDialog.newInstance(phone).show(supportFragmentManager, "CallPhoneDialog")
            }
        }
        secondTextView.clicks { showCallPhoneDialog(phone) }
    }

    /**
     * Prefers the id from the intent and falls back to the loaded detail's orderId. An empty
     * string counts as missing.
     */
    fun resolveOrderId(): String? {
        if (!TextUtils.isEmpty(orderId)) {
            return orderId
        }
        return detailViewModel.detail.value?.orderId
    }
}
