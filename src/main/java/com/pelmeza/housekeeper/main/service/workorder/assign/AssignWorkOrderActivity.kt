/*
 * Assigns a work order to a handler and optional assistants. initView reads the order id from the
 * launching intent, and initData loads the order detail through WorkOrderDetailViewModel; the
 * detail observer then prefills line, subject, elevator flag and maintenance unit into the assign
 * body held by AssignWorkOrderViewModel. Picking a line or subject runs through activity-result
 * launchers that write back into that same body. Picking people opens WorkOrderChooseUserActivity,
 * and its answer comes back on the "work_order_choose_user" event channel, where chooseUserType
 * and assistantPosition decide which slot it fills. After a successful submit the order id is
 * posted on a success channel and the screen closes.
 */
package com.pelmeza.housekeeper.main.service.workorder.assign

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.taltatix.guanjia.R
import com.pelmeza.basecore.analytics.AnalyticsHelper
import com.pelmeza.basecore.ext.isResultOk
import com.pelmeza.basecore.ext.textString
import com.pelmeza.housekeeper.base.activity.BaseVmActivity
import com.pelmeza.housekeeper.databinding.AssignWorkOrderBinding
import com.pelmeza.housekeeper.entity.request.WorkOrderHandle
import com.pelmeza.housekeeper.entity.response.NameAndValueBean
import com.pelmeza.housekeeper.entity.response.SubjectBean
import com.pelmeza.housekeeper.entity.response.WorkOrderDetailBean
import com.pelmeza.housekeeper.ext.setClickListener
import com.pelmeza.housekeeper.ext.showToast
import com.pelmeza.housekeeper.main.service.workorder.chooseuser.WorkOrderChooseUserActivity
import com.pelmeza.housekeeper.main.service.workorder.detail.WorkOrderDetailViewModel
import com.pelmeza.housekeeper.main.service.workorder.line.ChooseWorkOrderLineActivity
import com.pelmeza.housekeeper.main.service.workorder.project.ChooseWorkOrderProjectActivity
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Description: 工单指派
 */
class AssignWorkOrderActivity : BaseVmActivity<AssignWorkOrderBinding>(), View.OnClickListener {

    /**
     * Read from the "key_id" extra in initView, defaulting to an empty string, and used both for
     * the detail request and for the submit.
     */
    private lateinit var mOrderId: String
    /**
     * Holds the assistant rows; a row has no staffId until a person has been chosen for it.
     */
    private lateinit var mAssistantUserAdapter: AssistantUserAdapter
    /**
     * Owns the assign request body; every form field writes into getAssignBody().value through a
     * safe call, so writes are skipped whenever that value is null.
     */
    private val mViewModel: AssignWorkOrderViewModel by viewModels()
    /**
     * Obtained through Koin, while mViewModel comes from the androidx viewModels delegate.
     */
    private val detailViewModel: WorkOrderDetailViewModel by viewModel()

    override fun getLayoutId(): Int {
        return R.layout.activity_assign_work_order
    }

    override fun getViewModel(): AssignWorkOrderViewModel {
        return mViewModel
    }

    override fun initData() {
        super.initData()
        // Reads mOrderId, so initView must already have run; the form is filled later by the
        // detail observer in subscribe.
        detailViewModel.requestOrderDetail(mOrderId)
    }

    override fun initView() {
        mOrderId = intent.getStringExtra("key_id") ?: ""
        mDataBind.mTvChooseProfessionLine.setClickListener(this)
        mDataBind.mTvChooseSubject.setClickListener(this)
        mDataBind.mTvSendImmediate.setClickListener(this)
        mDataBind.mTvDealPerson.setClickListener(this)
        mDataBind.mTvAddAssistantUser.setClickListener(this)
        mDataBind.mSbIsElevator.setOnCheckedChangeListener { button, isChecked ->
            mViewModel.getAssignBody().value?.elevator = isChecked
        }

        mAssistantUserAdapter = AssistantUserAdapter()
        mDataBind.mRvAssistantUser.layoutManager = LinearLayoutManager(this)
        mDataBind.mRvAssistantUser.adapter = mAssistantUserAdapter
        // A tap on a row's delete view removes that row and notifies the removal; a tap on its
        // handler view starts choosing a person for that position.
        mAssistantUserAdapter.y1 { adapter, view, position ->
            when(view.id){
                R.id.mIvDel -> {
                    mAssistantUserAdapter.data.removeAt(position)
                    mAssistantUserAdapter.notifyItemRemoved(position)
                }
                R.id.mTvDealPerson -> {
                    chooseAssistantUser(position)
                }
                else -> {

                }
            }
        }

        // Records a visit event tagged with the order id.
        AnalyticsHelper.onEvent("ticket_order_send_visit", hashMapOf("order_id" to mOrderId))
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.mTvChooseProfessionLine -> {
                // Passes the current line value to the chooser; the answer is handled by
                // lineResultLauncher.
                lineResultLauncher.launch(ChooseWorkOrderLineActivity.createIntent(this, 1, lineValue = mViewModel.getAssignBody().value?.lineValue, isFromWorkOrder = true))
            }

            R.id.mTvChooseSubject -> {
                // Both values may be null if the detail or line has not been set yet, and they are
                // passed on as null.
                val projectId = detailViewModel.getOrderDetail().value?.orderVo?.projectId
                val defHousePropertyLineId: String? = mViewModel.getAssignBody().value?.lineValue
                subjectResultLauncher.launch(ChooseWorkOrderProjectActivity.launcher.createIntent(this, projectId, defHousePropertyLineId))
            }

            R.id.mTvAddAssistantUser -> {
                // A new row is allowed only when the list is empty or the last row already has a
                // staffId, so a blank row can only sit at the end.
                if (!mAssistantUserAdapter.data.isEmpty() && TextUtils.isEmpty(mAssistantUserAdapter.data[mAssistantUserAdapter.data.size - 1].staffId)) {
                    showToast("请完善协助人信息后再添加")
                    return
                }
                // Example: rows [A] become [A, blank] and position 1 is notified as inserted.
                mAssistantUserAdapter.data.add(WorkOrderHandle.newEmptyHandle())
                mAssistantUserAdapter.notifyItemInserted(mAssistantUserAdapter.data.size - 1)
            }

            R.id.mTvDealPerson -> {
                // Ignores the tap until the order detail has loaded.
                val bean = detailViewModel.getOrderDetail().value ?: return
                val orderVo = bean.orderVo ?: return
                // Tells onHandlersLoaded that the next chooser result is the main handler.
                chooseUserType = TYPE_DEAL_PERSON
                val chooseStaffIds = ArrayList<String>()
                dealPerson?.let { chooseStaffIds.add(it.staffId ?: "") }
                // Both selected-id arguments come from getSelectedStaffIds, which covers the
                // current handler and every assistant that has a staffId.
                WorkOrderChooseUserActivity.launch(this, true, orderVo.projectId ?: "", getSelectedStaffIds(), true, getSelectedStaffIds())
            }

            R.id.mTvSendImmediate -> {
                submitAssign()
            }
        }
    }

    /**
     * 生效的指派标识
     */
    private var chooseUserType: Int = -1
    /**
     * Chosen through the user chooser; submitAssign refuses to send while it is null.
     */
    private var dealPerson: WorkOrderHandle? = null

    @SuppressLint("SetTextI18n")
    override fun subscribe() {
        detailViewModel.getOrderDetail().observe(this){ bean ->
            bean ?: return@observe
            fillOrderInfo(bean)
        }
        mViewModel.getAssignSuccess().observe(this){
            onAssignSuccess(it)
        }
        // The chooser result arrives here as an untyped list; onHandlersLoaded uses only its first
        // element.
        LiveEventBus.get("work_order_choose_user", List::class.java).observe(this, Observer {
            onHandlersLoaded(it)
        })
    }

    private fun fillOrderInfo(bean: WorkOrderDetailBean) {
        // With no orderVo nothing is prefilled and the body keeps its existing values.
        val orderVo = bean.orderVo ?: return
        mDataBind.mTvChooseProfessionLine.text = orderVo.lineName
        mDataBind.mTvChooseSubject.text = orderVo.subjectNameShow()

        mDataBind.mSbIsElevator.isChecked = orderVo.elevator ?: false
        mViewModel.getAssignBody().value?.lineName = orderVo.lineName
        mViewModel.getAssignBody().value?.lineValue = orderVo.lineValue
        mViewModel.getAssignBody().value?.subjectId = orderVo.subjectId
        mViewModel.getAssignBody().value?.elevator = orderVo.elevator
        mViewModel.getAssignBody().value?.maintenanceUnitId = orderVo.maintenanceUnitId
        mViewModel.getAssignBody().value?.maintenanceUnitName = orderVo.maintenanceUnitName
    }


    private fun onAssignSuccess(b: Boolean?) {
        showToast("指派成功")
        // Posts the order id on the success channel before closing this screen.
        LiveEventBus.get("channel_send_work_order_success", String::class.java).post(mOrderId)
        finish()
    }

    /**
     * 选择处理角色
     */
    private fun onHandlersLoaded(list: List<*>?){
        // A null or empty result leaves the previous choice unchanged.
        if (list.isNullOrEmpty()) return
        // chooseUserType was set by whichever action opened the chooser.
        when (chooseUserType) {
            TYPE_DEAL_PERSON -> {
                //选择的处理人
                dealPerson = (list[0] as WorkOrderHandle?)?.also {
                    // Seeds inputPhone from staffPhone so the phone has a starting value.
                    it.inputPhone = it.staffPhone
                }
                dealPerson?.let {
                    //服务人员
                    mDataBind.mTvDealPerson.text = "${it.staffName} ${it.workOrderCountShow}"
                    mDataBind.mEtDealPersonTel.setText(it.starffPhone)
                }
            }

            else -> {
                // This branch also runs while chooseUserType is still -1; the position check keeps
                // a result from being applied when no row was picked.
                if (assistantPosition >= 0) {
                    val assistant = (list[0] as WorkOrderHandle).also {
                        it.inputPhone = it.staffPhone
                    }
                    mAssistantUserAdapter.notifyItemChanged(assistantPosition)
                    mAssistantUserAdapter.M0(assistantPosition)
                    mAssistantUserAdapter.j(assistantPosition, assistant)
                    // Reset so that a later result cannot overwrite the same row.
                    assistantPosition = -1
                }
            }
        }
    }

    /**
     * 指派
     */
    private fun submitAssign() {
        val bean = mViewModel.getAssignBody().value ?: return
        if (dealPerson == null) {
            showToast("请选择处理人")
            return
        }
        // The handler list is rebuilt on every submit, so repeated taps do not pile up duplicate
        // entries.
        bean.handlers?.clear()
        //增加处理人信息
        dealPerson?.let {
            // The phone typed in the field replaces the chosen person's stored phone.
            val inputPhone = mDataBind.mEtDealPersonTel.textString()
            if (TextUtils.isEmpty(inputPhone)){
                showToast("请完善处理人电话")
                // This return leaves submitAssign itself, not only the let block.
                return
            }
            it.handlerType = "1"
            it.staffPhone = inputPhone
            bean.addDealUser(it)
        }
        if (!mAssistantUserAdapter.data.isEmpty()) {
            //增加协助人信息
            val assisList = mAssistantUserAdapter.data.filter {
                !TextUtils.isEmpty(it.staffId)
            }
            // Any chosen assistant with an empty inputPhone stops the submit; the handler may
            // already be in the body by then, and the next submit clears the list first.
            val invalidAssisPhone = assisList.find {
                TextUtils.isEmpty(it.inputPhone)
            }
            if (invalidAssisPhone != null){
                showToast("请完善协助人电话")
                return
            }
            assisList.forEach {
                it.handlerType = "2"
                it.staffPhone = it.inputPhone ?: ""
                bean.addDealUser(it)
            }
        }
        // The remark is read at submit time; the result of assignWorkOrder comes back through
        // getAssignSuccess.
        mViewModel.getAssignBody().value?.sendRemark = mDataBind.mEtSendDesc.textString()
        mViewModel.assignWorkOrder(mOrderId)
    }

    /**
     * 指派选择协助人
     */
    private var assistantPosition = -1
    /**
     * Ignores the request until the order detail has loaded.
     */
    private fun chooseAssistantUser(position: Int) {
        val bean = detailViewModel.getOrderDetail().value ?: return
        val orderVo = bean.orderVo ?: return
        chooseUserType = TYPE_ASSISTANT
        // Stored so that onHandlersLoaded puts the chosen person into this row.
        assistantPosition = position
        val chooseStaffIds = ArrayList<String>()
        if (!mAssistantUserAdapter.data.isEmpty()) {
            mAssistantUserAdapter.data.filter {
                !TextUtils.isEmpty(it.staffId)
            }.forEach {
                chooseStaffIds.add(it.staffId ?: "")
            }
        }
        WorkOrderChooseUserActivity.launch(this, true, orderVo.projectId ?: "", getSelectedStaffIds(), true, getSelectedStaffIds())
    }

    /**
     * The launchers are registered as property initializers, so they exist before the activity
     * starts, as the activity-result API requires.
     */
    private val lineResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        // A cancelled or failed result changes nothing.
        if (!isResultOk(it)) return@registerForActivityResult
        val value = it.data?.getSerializableExtra("key_bean") as NameAndValueBean?
        if (value != null) {
            //专业有调整，需要清空标准项目和任务
            if (!TextUtils.equals(mViewModel.getAssignBody().value?.lineValue, value.value)) {
                // Example: if lineValue changes from "1" to "2", the subject text and subjectId
                // are cleared; choosing "1" again keeps them.
                mDataBind.mTvChooseSubject.text = ""
                mViewModel.getAssignBody().value?.subjectId = null
            }
            mDataBind.mTvChooseProfessionLine.text = value.name
            mViewModel.getAssignBody().value?.lineName = value.name
            mViewModel.getAssignBody().value?.lineValue = value.value
        }
    }

    private val subjectResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (!isResultOk(it)) return@registerForActivityResult
        // The chosen subject replaces both the shown text and the body's subjectId.
        val value = it.data?.getSerializableExtra("key_bean") as SubjectBean?
        if (value != null) {
            mDataBind.mTvChooseSubject.text = value.showContent()
            mViewModel.getAssignBody().value?.subjectId = value.id
        }
    }

    /**
     * The handler id comes first, then each assistant that has a staffId; for example, handler A
     * with rows [B, blank] gives [A, B].
     */
    private fun getSelectedStaffIds(): ArrayList<String>{
        val chooseStaffIds = ArrayList<String>()
        dealPerson?.let { chooseStaffIds.add(it.staffId ?: "") }
        if (!mAssistantUserAdapter.data.isEmpty()) {
            mAssistantUserAdapter.data.filter {
                !TextUtils.isEmpty(it.staffId)
            }.forEach {
                chooseStaffIds.add(it.staffId ?: "")
            }
        }
        return chooseStaffIds
    }

    companion object {
        /**
         * These are the values that chooseUserType takes once a chooser has been opened.
         */
        const val TYPE_DEAL_PERSON = 1
        const val TYPE_ASSISTANT = 2    //协助人

        /**
         * Passes the order id under "key_id", which initView reads.
         */
        fun start(activity: Activity, orderId: String) {
            val intent = Intent(activity, AssignWorkOrderActivity::class.java)
            intent.putExtra("key_id", orderId)
            activity.startActivity(intent)
        }
    }
}
