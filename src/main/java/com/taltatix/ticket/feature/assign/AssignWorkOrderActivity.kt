/*
 * Lets the user dispatch one work order by choosing a speciality line, a subject, a handler and
 * optional assistants, then submitting the assignment. initData loads the order detail, and
 * subscribe copies its line, subject, elevator and maintenance-unit fields into the view model's
 * assign body. Line and subject come back through activity-result launchers. Users come back on an
 * event-bus channel, and operationType and assistantIndex record which slot the result fills.
 * submitAssign checks the inputs, fills the handler list and calls assignWorkOrder; on success the
 * order id is posted and the screen closes.
 */
package com.taltatix.ticket.feature.assign

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.View

import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager

import com.taltatix.baseui.comm.chooseitem.KQCommonChooseActivity
import com.taltatix.baseui.comm.chooseuse.WorkOrderChooseUserActivity
import com.taltatix.baseui.comm.subject.ChooseWorkOrderProjectActivity
import com.taltatix.ticket.R
import com.taltatix.ticket.databinding.WorkOrderDispatchBinding
import com.taltatix.ticket.feature.detail.WorkOrderDetailViewModel
import com.pelmeza.basecore.entity.NameAndValueBean
import com.pelmeza.basecore.entity.WorkOrderHandle
import com.pelmeza.basecore.entity.response.SubjectBean
import com.pelmeza.basecore.analytics.EventTracker
import com.pelmeza.basecore.ext.isResultOk
import com.pelmeza.basecore.ext.textString

import app.list.base.BindingActivity
import app.ui.ToastUtils2
import app.ui.setClickListener
import com.jeremyliao.liveeventbus.LiveEventBus
import app.eventbus.LiveEventBusUtils

import org.koin.androidx.viewmodel.ext.android.viewModel

class AssignWorkOrderActivity : BindingActivity<WorkOrderDispatchBinding>(), View.OnClickListener {

    private val mViewModel by viewModels<AssignWorkOrderViewModel>()
    private val workOrderDetailViewModel by viewModel<WorkOrderDetailViewModel>()
    /**
     * Read from the "key_id" extra in initView, defaulting to an empty string; being lateinit, it
     * throws if read before initView assigns it.
     */
    private lateinit var mOrderId: String
    /**
     * Set only by the user-picker result; while it is null, submitAssign refuses to submit.
     */
    private var dealPerson: WorkOrderHandle? = null
    private lateinit var mAssistantUserAdapter: WorkOrderHandleAdapter
    override fun initView() {
        mOrderId = intent.getStringExtra("key_id") ?: ""
        mDataBind.chooseProfessionLine.setClickListener(this)
        mDataBind.chooseSubject.setClickListener(this)
        mDataBind.sendImmediate.setClickListener(this)
        mDataBind.dealPersonName.setClickListener(this)
        mDataBind.addAssistantUser.setClickListener(this)
        // Writes straight into the assign body; if the body's LiveData holds no value, the change
        // is dropped.
        mDataBind.evaluatorSwitch.setOnCheckedChangeListener { button, isChecked ->
            mViewModel.assignBody.value?.elevator = isChecked
        }
        mAssistantUserAdapter = WorkOrderHandleAdapter()
        mDataBind.assistantUserList.layoutManager = LinearLayoutManager(this)
        mDataBind.assistantUserList.adapter = mAssistantUserAdapter
        // The close icon deletes that assistant row; tapping the title opens the user picker for
        // that row's position.
        mAssistantUserAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.iv_close ->{
                    mAssistantUserAdapter.data.removeAt(position)
                    mAssistantUserAdapter.notifyItemRemoved(position)
                }
                R.id.text_title ->{
                    chooseAssistantUser(position)
                }
            }

        }
        EventTracker.onEvent(
            "ticket_order_send_visit",
            mutableMapOf("order_id" to mOrderId)
        )
    }

    /**
     * Subjects are looked up by line, since the subject picker is given lineValue, so changing the
     * line clears the chosen subject. With current value "A", picking "B" resets the subject text
     * and subjectId, while picking "A" again keeps them.
     */
    private val lineLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.isResultOk()) {
            // A result without a bean ends the callback and leaves everything unchanged.
            val speciality = it.data?.getSerializableExtra("key_bean") as NameAndValueBean? ?: return@registerForActivityResult
            if (!TextUtils.equals(mViewModel.assignBody.value?.lineValue, speciality.value)){
                mDataBind.chooseSubject.text = ""
                mViewModel.assignBody.value?.subjectId = null
            }
            val name = speciality.name
            mDataBind.chooseProfessionLine.text = name
            mViewModel.assignBody.value?.lineName = speciality.name
            mViewModel.assignBody.value?.lineValue = speciality.value
        }
    }

    private val subjectLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.isResultOk()) {
            val subject = it.data?.getSerializableExtra("key_bean") as SubjectBean? ?: return@registerForActivityResult
            val name = subject.showContent()
            mDataBind.chooseSubject.text = name
            mViewModel.assignBody.value?.subjectId = subject.id
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.chooseSubject -> {
                // Both the project id and the line value can be null here if the order detail has
                // not loaded yet.
                subjectLauncher.launch(
                    ChooseWorkOrderProjectActivity.getIntent(
                        this,
                        workOrderDetailViewModel.workOrderDetail.value?.orderVo?.projectId,
                        mViewModel.assignBody.value?.lineValue
                    )
                )
            }
            R.id.chooseProfessionLine ->{
                lineLauncher.launch(
                    KQCommonChooseActivity.getIntent(
                        this,
                        1,
                        mViewModel.assignBody.value?.lineValue
                    )
                )
            }
            R.id.dealPersonName -> {
                // The picker opens only after the detail has loaded, because it needs the project
                // id.
                val orderVo = workOrderDetailViewModel.workOrderDetail.value?.orderVo
                if(orderVo != null){
                    // Tells the shared event-bus observer in subscribe to treat the next result as
                    // the handler.
                    operationType = TYPE_DEAL_PERSON
                    val selectIds = arrayListOf<String>().apply {
                        dealPerson?.let { add(it.staffId ?: "") }
                    }
                    // Preselects the handler and every assistant that already has a staff id.
                    WorkOrderChooseUserActivity.startPage(
                        this@AssignWorkOrderActivity,
                        true,
                        orderVo.projectId ?: "",
                        chooseUserIdList = collectStaffIds()
                    )
                }
            }
            R.id.addAssistantUser ->{
                // Allows only one unfilled assistant row at a time: if the last row has no
                // staffId, a toast is shown and no row is added.
                if (mAssistantUserAdapter.data.isNotEmpty() && TextUtils.isEmpty(mAssistantUserAdapter.data[mAssistantUserAdapter.data.size - 1].staffId)) {
                    ToastUtils2.showInfo("请完善协助人信息后再添加")
                    return
                }
                // The blank row gets a user when its title is tapped, through chooseAssistantUser.
                mAssistantUserAdapter.data.add(WorkOrderHandle.newEmptyHandle())
                mAssistantUserAdapter.notifyItemInserted(mAssistantUserAdapter.data.size - 1)
            }
            R.id.sendImmediate -> {
                submitAssign()
            }
        }
    }

    /**
     * Checks run in this order: a handler must be chosen, the handler phone field must not be
     * empty, and every assistant with a staff id must have an inputPhone. Rows without a staff id
     * are skipped. If the assign body is null, nothing happens.
     */
    private fun submitAssign() {
        mViewModel.assignBody.value?.run {
            if(dealPerson == null){
                ToastUtils2.showInfo("请选择处理人")
                return
            }
            // Clears the list so that each submit rebuilds it and earlier attempts add nothing
            // extra.
            handlers?.clear()
            dealPerson?.run {
                val startPhone = mDataBind.dealPersonTel.textString()
                if (TextUtils.isEmpty(startPhone)) {
                    ToastUtils2.showInfo("请完善处理人电话")
                    return
                }
                // "1" marks the handler and "2" marks each assistant.
                handlerType = "1"
                this.staffPhone = startPhone
                addDealUser(this)
            }
            if (mAssistantUserAdapter.data.isNotEmpty()) {
                val filterNotNull = mAssistantUserAdapter.data
                    .filter {
                        !TextUtils.isEmpty(it.staffId)
                    }
                val emptyInputPhoneUser = filterNotNull.firstOrNull {
                    TextUtils.isEmpty(it.inputPhone)
                }
                if(emptyInputPhoneUser != null){
                    ToastUtils2.showInfo("请完善协助人电话")
                    return
                }
                filterNotNull.forEach {
                    it.handlerType = "2"
                    // The phone sent is the one the row holds in inputPhone, which was seeded from
                    // the picked user's staffPhone.
                    it.staffPhone = it.inputPhone ?: ""
                    addDealUser(it)
                }
            }
            mViewModel.assignBody.value?.sendRemark = mDataBind.sendDesc.textString()
            // The result arrives through assignSuccess, which is observed in subscribe.
            mViewModel.assignWorkOrder(mOrderId)
        }
    }


    /**
     * Set just before a user picker opens and read when its result arrives; -1 means no picker is
     * pending.
     */
    private var operationType = -1
    /**
     * Row index an assistant result should replace; it is reset to -1 once that result is applied.
     */
    private var assistantIndex = -1
    private fun chooseAssistantUser(position: Int) {
        // Returns without opening the picker when the order detail has not loaded.
        val orderVo = workOrderDetailViewModel.workOrderDetail.value?.orderVo ?: return
        operationType = TYPE_ASSISTANT_USER
        assistantIndex = position
        val selectIds = arrayListOf<String>().apply {
            mAssistantUserAdapter.data.filter { TextUtils.isEmpty(it.staffId).not() }.forEach {
                add(it.staffId ?: "")
            }
        }
        WorkOrderChooseUserActivity.startPage(
            this@AssignWorkOrderActivity,
            true,
            orderVo.projectId ?: "",
            chooseUserIdList = collectStaffIds()
        )
    }

    @SuppressLint("SetTextI18n")
    override fun subscribe() {
        // Seeds the form and the assign body from the loaded order; the picker callbacks later
        // overwrite these body fields.
        workOrderDetailViewModel.workOrderDetail.observe(this) {
            val orderType = it?.orderVo ?: return@observe
            mDataBind.chooseProfessionLine.text = orderType.lineName
            mDataBind.chooseSubject.text = orderType.subjectNameShow()
            mDataBind.evaluatorSwitch.isChecked = orderType.elevator ?: false
            mViewModel.assignBody.value?.run {
                lineName = orderType.lineName
                lineValue = orderType.lineValue
                subjectId = orderType.subjectId
                elevator = orderType.elevator
                maintenanceUnitId = orderType.maintenanceUnitId
                maintenanceUnitName = orderType.maintenanceUnitName
            }
        }
        // Posts the order id on "channel_send_work_order_success", then closes the screen.
        mViewModel.assignSuccess.observe(this) {
            ToastUtils2.showInfo("指派成功")
            LiveEventBus.get("channel_send_work_order_success", String::class.java).post(mOrderId)
            finish()
        }
        // Both user pickers answer on this one channel, so operationType decides where the result
        // goes, and only its first element is used.
        LiveEventBus.get("work_order_choose_user", List::class.java as Class<List<WorkOrderHandle>>).observe(
            this
        ) {
            if(it.isNullOrEmpty()) return@observe
            if(operationType == TYPE_DEAL_PERSON){
                val workOrderHandle = it[0]
                dealPerson = workOrderHandle
                if (workOrderHandle != null) {
                    // Seeds inputPhone so that the submitted phone defaults to the picked user's
                    // phone.
                    workOrderHandle.inputPhone = workOrderHandle.staffPhone
                    mDataBind.dealPersonName.text = "${workOrderHandle.staffName} ${workOrderHandle.workOrderCountShow}"
                    mDataBind.dealPersonTel.setText(workOrderHandle.starffPhone)
                }
            }else{
                // Swaps the row in place. For example, with three rows and assistantIndex 1, row 1
                // is removed and the picked user is inserted at 1, so the order is kept.
                if(assistantIndex >= 0 ){
                    it[0].inputPhone = it[0].staffPhone
                    mAssistantUserAdapter.notifyItemChanged(assistantIndex)
                    mAssistantUserAdapter.removeAt(assistantIndex)
                    mAssistantUserAdapter.addData(assistantIndex, it[0])
                    assistantIndex = -1
                }
            }
        }
    }

    /**
     * Puts the handler's id first, or "" when its staffId is null, then every assistant id that is
     * not empty; duplicates are kept.
     */
    private fun collectStaffIds(): ArrayList<String> {
        return ArrayList<String>().apply {
            dealPerson?.let {
                add(it.staffId ?: "")
            }
            if(mAssistantUserAdapter.data.isNotEmpty()) {
                mAssistantUserAdapter.data.filter {
                    TextUtils.isEmpty(it.staffId).not()
                }.forEach {
                    add(it.staffId ?: "")
                }
            }
        }
    }

    /**
     * The loaded detail reaches the UI through the workOrderDetail observer set up in subscribe.
     */
    override fun initData() {
        super.initData()
        workOrderDetailViewModel.loadWorkOrderDetail(mOrderId)
    }

    override fun getLayoutId() = R.layout.work_order_dispatch

    override fun getViewModel(): AssignWorkOrderViewModel = mViewModel

    companion object {
        /**
         * Values for operationType; any other value routes a picker result to the assistant
         * branch.
         */
        const val TYPE_DEAL_PERSON = 0x001
        const val TYPE_ASSISTANT_USER = 0x002

        /**
         * Stores the order id under "key_id", the key initView reads.
         */
        fun start(activity: Activity, orderId: String) {
            val intent = Intent(activity, AssignWorkOrderActivity::class.java).apply {
                putExtra("key_id", orderId)
            }
            activity.startActivity(intent)
        }

    }

}
