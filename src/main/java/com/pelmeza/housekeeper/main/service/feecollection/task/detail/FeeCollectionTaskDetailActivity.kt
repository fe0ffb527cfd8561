/*
 * Shows one fee-collection task for a house: its fees, work-order counts, a countdown, the
 * required to-do actions, optional action buttons and the latest collection record. initData
 * starts three loads (task detail, collection history, house members), and subscribe observes
 * their LiveData results, which bindDetail and onHistoryChanged render. A tap on a to-do row or an
 * operator button goes through handleLevelTask, which opens a screen, shows a dialog or submits
 * progress depending on the action's itemValue. Successful submissions, event-bus messages and
 * some dialog callbacks reload the detail and history, and the first non-empty to-do list can
 * auto-trigger one unfinished call, notice or legal action.
 */
package com.pelmeza.housekeeper.main.service.feecollection.task.detail

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.h1
import com.jeremyliao.liveeventbus.LiveEventBus
import com.taltatix.guanjia.R
import com.pelmeza.basecore.ext.EditTextUtils
import com.pelmeza.basecore.utils.BeanCopyUtils
import com.pelmeza.basecore.utils.MoneyFormatUtils
import com.pelmeza.housekeeper.base.activity.BaseVmActivity
import com.pelmeza.housekeeper.databinding.FeeCollectionTaskDetailBinding
import com.pelmeza.housekeeper.entity.local.FeeCollectionTaskHouseInfoBean
import com.pelmeza.housekeeper.entity.request.FeeCollectionTaskAddLegaBody
import com.pelmeza.housekeeper.entity.request.FeeCollectionTaskAddLevelProgressBody
import com.pelmeza.housekeeper.entity.request.HouseIdsParams
import com.pelmeza.housekeeper.entity.response.FeeCollectionLevelTaskBean
import com.pelmeza.housekeeper.entity.response.FeeCollectionTaskDetailBean
import com.pelmeza.housekeeper.entity.response.NameAndValueBean
import com.pelmeza.housekeeper.ext.ToastUtils
import com.pelmeza.housekeeper.ext.clickWithTrigger
import com.pelmeza.housekeeper.ext.showConfirmDialog
import com.pelmeza.housekeeper.main.communication.contacts.house.ContactsHouseViewModel
import com.pelmeza.housekeeper.main.communication.contacts.house.HouseMemberManagerActivity
import com.pelmeza.housekeeper.main.service.feecollection.constant.FeeCollectionCallType
import com.pelmeza.housekeeper.main.service.feecollection.widget.dialog.HouseMemberDialog
import com.pelmeza.housekeeper.main.service.feecollection.widget.dialog.PostNoticeDialog
import com.pelmeza.housekeeper.main.service.feecollection.widget.dialog.RingUpDialog
import com.pelmeza.housekeeper.main.service.feecollection.widget.dialog.TakeLawsuitDialog
import com.pelmeza.housekeeper.main.service.feecollection.widget.helper.LevelColorHelper
import com.pelmeza.housekeeper.main.service.feecollection.task.apply.add.FeeCollectionAddSpecialApplyActivity
import com.pelmeza.housekeeper.main.service.feecollection.task.apply.record.start.detail.FeeCollectionSpecialApplyStartRecordDetailActivity
import com.pelmeza.housekeeper.main.service.feecollection.task.assistant.add.FeeCollectionAddLeaderAssistantActivity
import com.pelmeza.housekeeper.main.service.feecollection.task.assistant.detail.FeeCollectionAssistantCreateDetailActivity
import com.pelmeza.housekeeper.main.service.feecollection.task.calledrecord.FeeCollectionAddCalledRecordActivity
import com.pelmeza.housekeeper.main.service.feecollection.task.detail.adapter.CalledHistoryAdapter
import com.pelmeza.housekeeper.main.service.feecollection.task.detail.adapter.TodoAdapter
import com.pelmeza.housekeeper.main.service.feecollection.task.detail.viewmodel.CalledTaskViewModel
import com.pelmeza.housekeeper.main.service.feecollection.task.lawsuit.FeeCollectionLawSuitActivity
import com.pelmeza.housekeeper.main.service.feecollection.task.lawsuit.LawsuitViewModel
import com.pelmeza.housekeeper.main.service.feecollection.task.markreason.FeeCollectionMarkReasonActivity
import com.pelmeza.housekeeper.main.service.feecollection.task.record.FeeCollectionTaskRecordListActivity
import com.pelmeza.housekeeper.main.service.feecollection.task.reserve.FeeCollectionCalledReserveActivity
import com.pelmeza.housekeeper.main.service.feecollection.task.reserve.record.FeeCollectionReserveRecordListActivity
import com.pelmeza.housekeeper.main.service.feecollection.task.reserve.record.detail.FeeCollectionReserveRecordDetailActivity
import com.pelmeza.housekeeper.main.service.pay.detail.HouseCalledBillDetailActivity
import com.pelmeza.housekeeper.main.service.workorder.list.house.FeeCollectionHouseTicketListActivity
import com.pelmeza.housekeeper.utils.CallPhoneUtils
import com.pelmeza.housekeeper.widget.WorkOrderBottomOperatorLayout
import d.h.a.i_2
import j.e.b.d.i.a.c_2

/**
 * 费用催缴任务详情；
 * 隶属房屋的费用账单、任务详情；
 */
class FeeCollectionTaskDetailActivity :
    BaseVmActivity<FeeCollectionTaskDetailBinding>(),
    View.OnClickListener {

    /**
     * Intent keys shared with initView; the task id uses the literal "key_id" instead of a
     * constant, so both places must change together.
     */
    companion object {
        const val KEY_HOUSE_ID = "key_house_id"
        const val KEY_FEE_ITEM_NAME = "key_fee_item_name"

        /**
         * Puts the fee item name in the intent only when it is non-null; initView shows it before
         * the detail arrives, and bindDetail later overwrites it with detail.feeItemName.
         */
        fun start(act: Activity, taskId: String, houseId: String, feeItemName: String? = null) {
            val intent = Intent(act, FeeCollectionTaskDetailActivity::class.java)
            intent.putExtra("key_id", taskId)
            intent.putExtra(KEY_HOUSE_ID, houseId)
            feeItemName?.let {
                intent.putExtra(KEY_FEE_ITEM_NAME, it)
            }
            act.startActivity(intent)
        }
    }

    /**
     * LazyThreadSafetyMode.NONE skips locking, so these view models may only be first touched on
     * one thread; every use in this class sits in a lifecycle, click or observer callback.
     */
    private val taskDetailVm: FeeCollectionTaskDetailViewModel by lazy(LazyThreadSafetyMode.NONE) {
        c_2.b(this, FeeCollectionTaskDetailViewModel::class, null, null)
    }
    private val calledTaskVm: CalledTaskViewModel by lazy(LazyThreadSafetyMode.NONE) {
        c_2.b(this, CalledTaskViewModel::class, null, null)
    }
    private val lawsuitVm: LawsuitViewModel by lazy(LazyThreadSafetyMode.NONE) {
        c_2.b(this, LawsuitViewModel::class, null, null)
    }
    private val contactsVm: ContactsHouseViewModel by lazy(LazyThreadSafetyMode.NONE) {
        c_2.b(this, ContactsHouseViewModel::class, null, null)
    }

    /**
     * The base activity gets the detail view model here; lawsuitVm has its loading state wired
     * separately in initView.
     */
    override fun getViewModel(): FeeCollectionTaskDetailViewModel = taskDetailVm

    private var taskId: String? = null
    private var houseId: String? = null
    private lateinit var mTodoAdapter: TodoAdapter
    private lateinit var mCalledHistoryAdapter: CalledHistoryAdapter
    /**
     * Set true in initData and cleared by bindDetail the first time a non-empty must-do list
     * arrives, so auto-triggering happens at most once per initData.
     */
    private var autoTriggerPending = false // 详情首次加载后自动触发必做事项

    override fun getLayoutId(): Int = R.layout.activity_fee_collection_task_detail

    /**
     * Sets the flag before loadDetail so that the first detail result can auto-trigger. The two
     * task loads do nothing while taskId is empty, so taskId must already have been read from the
     * intent.
     */
    override fun initData() {
        super.initData()
        autoTriggerPending = true
        loadDetail()
        loadCalledHistory()
        // Returns early while houseId is null; bindDetail calls it again once it fills houseId
        // from the detail.
        loadContacts()
    }

    override fun initView() {
        initViewModelLoading(lawsuitVm)
        // Both ids may be null; the load methods and handlers check them before use.
        taskId = intent?.getStringExtra("key_id")
        houseId = intent?.getStringExtra(KEY_HOUSE_ID)
        val feeItemName = intent?.getStringExtra(
            KEY_FEE_ITEM_NAME
        )
        val mBinding = binding
        // The countdown widget is registered as a lifecycle observer so that it receives this
        // activity's lifecycle events.
        lifecycle.addObserver(mBinding.mKQCountDownTimerWidget)
        // An empty or missing name leaves the layout's own text until bindDetail runs.
        if (!TextUtils.isEmpty(feeItemName)) {
            mBinding.mTvFeeItemName.text = feeItemName
        }
        mBinding.mTitleBar.tvRight.clickWithTrigger { v -> onRecordClick(v) }

        initTodoList()

        mBinding.mCalledHistoryRecyclerView.layoutManager = LinearLayoutManager(this)
        mCalledHistoryAdapter = CalledHistoryAdapter(this)
        mBinding.mCalledHistoryRecyclerView.adapter = mCalledHistoryAdapter

        // Operator buttons carry only a name and value, so the click maps the value back to the
        // matching choice task in the loaded detail; if there is no detail or no match, the click
        // is ignored.
        binding.mOperatorLayout.setChildViewCLickListener(object :
            WorkOrderBottomOperatorLayout.OnChildClickListener {
            override fun onChildClick(itemBean: NameAndValueBean, view: View) {
                val detail = taskDetailVm.detail.value ?: return
                detail.collectionLevelChoiceTaskVos?.let {
                    val levelTaskBean =
                        it.find { task -> TextUtils.equals(itemBean.value, task.itemValue) }
                            ?: return
                    handleLevelTask(levelTaskBean, false)
                }
            }
        })
    }

    /**
     * Copies the loaded detail into a FeeCollectionTaskHouseInfoBean with BeanCopyUtils.copy and
     * opens the record list; before the detail loads, the tap does nothing.
     */
    private fun onRecordClick(v: View) {
        val detailBean = taskDetailVm.detail.value ?: return
        val beanInfo = FeeCollectionTaskHouseInfoBean()
        BeanCopyUtils.copy(detailBean, beanInfo)
        FeeCollectionTaskRecordListActivity.start(this, beanInfo)
    }

    /**
     * Each branch needs the loaded detail and builds its own FeeCollectionTaskHouseInfoBean copy;
     * both ticket rows open the same list screen and differ only in the "1" or "2" type argument.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.mTvAllBill -> {
                val detail = taskDetailVm.detail.value ?: return
                // The bill screen is keyed by house, so it is skipped while houseId is still
                // empty.
                if (TextUtils.isEmpty(houseId)) return
                openHouseBill("0")
            }
            R.id.mTvCalledRecordMore -> {
                val detail = taskDetailVm.detail.value ?: return
                val beanInfo = FeeCollectionTaskHouseInfoBean()
                BeanCopyUtils.copy(detail, beanInfo)
                FeeCollectionTaskCalledHistoryActivity.start(this, beanInfo)
            }
            R.id.mTvReserve -> {
                val detail = taskDetailVm.detail.value ?: return
                val beanInfo = FeeCollectionTaskHouseInfoBean()
                BeanCopyUtils.copy(detail, beanInfo)
                FeeCollectionReserveRecordListActivity.launch(this, beanInfo, true)
            }
            R.id.mLLReportTicketInfo -> {
                val detail = taskDetailVm.detail.value ?: return
                val beanInfo = FeeCollectionTaskHouseInfoBean()
                BeanCopyUtils.copy(detail, beanInfo)
                FeeCollectionHouseTicketListActivity.start(this, beanInfo, "1")
            }
            R.id.mLLRepairTicketInfo -> {
                val detail = taskDetailVm.detail.value ?: return
                val beanInfo = FeeCollectionTaskHouseInfoBean()
                BeanCopyUtils.copy(detail, beanInfo)
                FeeCollectionHouseTicketListActivity.start(this, beanInfo, "2")
            }
        }
    }

    /**
     * The callType string comes from the caller: "0" from the all-bill entry, "1" for WX_SMS and
     * "2" for FACE_TO_FACE in handleLevelTask. Example: houseId "h9" gives houseIds ["h9"] and
     * mainHouseId "h9"; a null houseId gives [""] and a null main id.
     */
    private fun openHouseBill(callType: String) {
        val params = HouseIdsParams()
        params.houseIds = arrayOf(houseId ?: "").toMutableList()
        params.mainHouseId = houseId
        params.period = periodValue()
        params.callType = callType
        params.taskId = taskId
        HouseCalledBillDetailActivity.start(this, params)
    }

    /**
     * Several sources lead to a reload: the view model's refresh and submit signals, a lawsuit
     * submission and four event-bus channels.
     */
    override fun subscribe() {
        super.subscribe()
        taskDetailVm.detail.observe(this) { bindDetail(it) }
        taskDetailVm.refreshSignal.observe(this) {
            loadDetail()
            loadCalledHistory()
        }
        calledTaskVm.calledHistory.observe(this) { onHistoryChanged(it) }
        // handleLevelTask reads houseMembers.value directly when a call to-do is tapped instead of
        // reacting to changes here.
        contactsVm.houseMembers.observe(this) {}
        taskDetailVm.submitSuccess.observe(this) {
            ToastUtils.showToast("提交成功")
            loadDetail()
            loadCalledHistory()
        }
        lawsuitVm.lawsuitSubmitted.observe(this) {
            loadDetail()
            loadCalledHistory()
        }

        // Event-bus messages carry a call type; an empty one is ignored. A null taskId becomes "",
        // which submitProgress then rejects with a toast.
        LiveEventBus.get("channel_fee_collection_called_type", String::class.java)
            .observe(this) { callType ->
                if (!TextUtils.isEmpty(callType)) {
                    submitProgress(
                        FeeCollectionTaskAddLevelProgressBody.newBody(
                            taskId ?: "", callType
                        )
                    )
                }
            }
        LiveEventBus.get("channel_fee_collection_refresh_task", String::class.java)
            .observe(this) { loadDetail() }
        LiveEventBus.get("channel_fee_collection_refresh_call_history", Any::class.java)
            .observe(this) { loadCalledHistory() }
        LiveEventBus.get("channel_house_member_edit_success", Any::class.java)
            .observe(this) { loadContacts() }
    }

    /**
     * With an empty taskId, nothing is requested and the screen keeps its current state.
     */
    private fun loadDetail() {
        if (!TextUtils.isEmpty(taskId)) {
            taskDetailVm.loadDetail(taskId ?: "")
        }
    }

    private fun loadCalledHistory() {
        if (!TextUtils.isEmpty(taskId)) {
            calledTaskVm.loadHistory(taskId ?: "")
        }
    }

    /**
     * Called each time the detail LiveData emits; it rewrites every field, so repeated reloads are
     * idempotent apart from the one-time auto-trigger.
     */
    @SuppressLint("SetTextI18n")
    private fun bindDetail(detail: FeeCollectionTaskDetailBean?) {
        detail ?: return
        val mBinding = binding
        LevelColorHelper.setLevelColor(mBinding.mLLHouseInfo, detail.levelColor)
        // When no houseId came in the intent, the first detail supplies it, and the contacts load
        // that initData skipped runs now; later details do not overwrite it.
        if (TextUtils.isEmpty(houseId)) {
            houseId = detail.houseId
            if (!TextUtils.isEmpty(houseId)) {
                loadContacts()
            }
        }

        // The countdown shows only for taskState "1" with remaining minutes above zero. Example:
        // 30 minutes gives an end time of now + 30 × 60 × 1000 = now + 1,800,000 ms.
        if (TextUtils.equals(detail.taskState, "1")) {
            val minute = detail.surplusTimeValue()
            if (minute > 0) {
                mBinding.mKQCountDownTimerWidget.visibility = View.VISIBLE
                mBinding.mKQCountDownTimerWidget.setEndTime(System.currentTimeMillis() + minute * 60 * 1000)
            } else {
                mBinding.mKQCountDownTimerWidget.visibility = View.GONE
            }
        } else {
            mBinding.mKQCountDownTimerWidget.visibility = View.GONE
        }
        // taskState "5" sets finish, which hides the all-bill entry and disables every to-do and
        // operator item below.
        val finish = TextUtils.equals(detail.taskState, "5")
        mBinding.mTvAllBill.visibility = if (finish) View.GONE else View.VISIBLE
        mBinding.mTvLawsuitFlag.visibility = if (detail.litigate == true) View.VISIBLE else View.GONE
        mBinding.mTvFeeItemName.text = detail.feeItemName
        mBinding.mTvHouseName.text = detail.houseName
        mBinding.mTvLevelName.text = detail.levelName
        // A null amount is formatted as "0.0", so the money fields always show a value followed by
        // the currency suffix.
        mBinding.mTvTotalFee.text =
            "共计  " + MoneyFormatUtils.formatMoney(detail.totalFee ?: "0.0") + "元"
        mBinding.mTvCurrentPeriod.text = detail.currentCalcDatePeriod
        mBinding.mTvCurrentFee.text = MoneyFormatUtils.formatMoney(detail.currentFee ?: "0.0") + "元"
        mBinding.mTvHistoryPeriod.text = detail.historyCalcDatePeriod
        mBinding.mTvHistoryFee.text = MoneyFormatUtils.formatMoney(detail.historyFee ?: "0.0") + "元"
        // The counts arrive as strings and are parsed with Integer.parseInt, with null treated as
        // "0"; the total-ticket line is hidden when the total is 0.
        mBinding.mTvHouseTicketCount.visibility = if (Integer.parseInt(detail.totalOrderCount ?: "0") > 0) {
            View.VISIBLE
        } else {
            View.GONE
        }
        mBinding.mTvHouseTicketCount.text = "共 ${detail.totalOrderCount ?: "0"} 个工单"
        mBinding.mLLRepairTicketInfo.visibility = if (Integer.parseInt(detail.repairOrderCount ?: "0") > 0) {
            View.VISIBLE
        } else {
            View.GONE
        }
        mBinding.mTvRepairTicketCount.text = "${detail.repairOrderCount ?: "0"} 单"
        // An open-ticket count above zero is shown in the color_FF7979 color; otherwise a fixed
        // text appears in black.
        val repairNoClose = Integer.parseInt(detail.repairOrderNoCloseCount ?: "0")
        if (repairNoClose > 0) {
            mBinding.mTvRepairTicketState.text = "" + repairNoClose + "单未关"
            mBinding.mTvRepairTicketState.setTextColor(ContextCompat.getColor(this, R.color.color_FF7979))
        } else {
            mBinding.mTvRepairTicketState.text = "已全部关单"
            mBinding.mTvRepairTicketState.setTextColor(ContextCompat.getColor(this, R.color.black))
        }
        mBinding.mLLReportTicketInfo.visibility = if (Integer.parseInt(detail.complaintOrderCount ?: "0") > 0) {
            View.VISIBLE
        } else {
            View.GONE
        }
        mBinding.mTvReportTicketCount.text = "${detail.complaintOrderCount ?: "0"} 单"
        val complaintNoClose = Integer.parseInt(detail.complaintOrderNoCloseCount ?: "0")
        if (complaintNoClose > 0) {
            mBinding.mTvReportTicketState.text = "" + complaintNoClose + "单未关"
            mBinding.mTvReportTicketState.setTextColor(ContextCompat.getColor(this, R.color.color_FF7979))
        } else {
            mBinding.mTvReportTicketState.text = "已全部关单"
            mBinding.mTvReportTicketState.setTextColor(ContextCompat.getColor(this, R.color.black))
        }
        // The empty-ticket tip appears only when both the repair and the complaint counts are zero
        // or less, which is also when both ticket rows above are hidden.
        mBinding.mTvEmptyOrderTip.visibility =
            if (Integer.parseInt(detail.repairOrderCount ?: "0") <= 0 && Integer.parseInt(
                    detail.complaintOrderCount ?: "0"
                ) <= 0
            ) {
                View.VISIBLE
            } else {
                View.GONE
            }

        // Choice tasks become operator buttons: a null itemValue becomes "", and the enabled state
        // is written both to the task beans and to the button beans.
        val choiceTasks = detail.collectionLevelChoiceTaskVos
        if (!choiceTasks.isNullOrEmpty()) {
            choiceTasks.forEach { v -> v.isEnable = !finish }
            mBinding.mOperatorLayout.visibility = View.VISIBLE
            binding.mOperatorLayout.setData(choiceTasks.map { item ->
                NameAndValueBean(item.itemName, item.itemValue ?: "").apply {
                    enabledFlag = !finish
                }
            }.toMutableList())
        } else {
            mBinding.mOperatorLayout.visibility = View.GONE
        }

        // An absent or empty must-do list clears the adapter, so stale rows from an earlier load
        // do not remain.
        if (detail.collectionLevelMustTaskVos.isNullOrEmpty()) {
            mTodoAdapter.t1(mutableListOf())
        }
        detail.collectionLevelMustTaskVos?.let {
            if (it.isNotEmpty()) {
                it.forEach { v -> v.isEnable = !finish }
                mTodoAdapter.t1(detail.collectionLevelMustTaskVos)
                // Candidates for auto-trigger are must-do items whose finish is exactly false (a
                // null finish is excluded) and whose itemValue is RING_UP, POSTED_NOTICE or
                // TAKE_LEGA; only the first one in list order runs.
                val autoTasks = it.filter { task ->
                    task.finish == false && EditTextUtils.containsValue(
                        task.itemValue,
                        mutableListOf(
                            FeeCollectionCallType.RING_UP.itemValue(),
                            FeeCollectionCallType.POSTED_NOTICE.itemValue(),
                            FeeCollectionCallType.TAKE_LEGA.itemValue()
                        )
                    )
                }
                // The flag is cleared even when no candidate exists, so a later reload never
                // auto-triggers. If the first detail has no must-do items, the flag stays pending
                // for the next non-empty list.
                if (autoTriggerPending) {
                    autoTriggerPending = false
                    if (autoTasks.isNotEmpty()) {
                        handleLevelTask(autoTasks[0], true)
                    }
                }
            }
        }
    }

    /**
     * Row clicks pass the adapter's item at that position to handleLevelTask as a manual action
     * (isAuto false).
     */
    private fun initTodoList() {
        binding.mTodoRecyclerView.run {
            i_2.b(this@FeeCollectionTaskDetailActivity)
                .t(1, 0).d(R.color.color_f2).b().a(this)
            layoutManager = LinearLayoutManager(this@FeeCollectionTaskDetailActivity)
            mTodoAdapter = TodoAdapter()
            adapter = mTodoAdapter
            mTodoAdapter.C1 { _, _, position ->
                val levelTaskBean = mTodoAdapter.data[position]
                handleLevelTask(levelTaskBean, false)
            }
        }
    }

    /**
     * 催缴动作处理。
     * isAuto：详情加载后自动触发，为 true 时不打开需手动进入的页面，也不提示已完成。
     */
    private fun handleLevelTask(bean: FeeCollectionLevelTaskBean, isAuto: Boolean) {
        // Empty values are ignored, and a value that matches none of the branches below does
        // nothing. Every comparison is against FeeCollectionCallType.itemValue().
        if (TextUtils.isEmpty(bean.itemValue)) return
        when {
            bean.itemValue == FeeCollectionCallType.WX_SMS.itemValue() -> {
                if (isAuto) return
                openHouseBill("1")
            }

            // If members have not loaded yet, the tap returns silently, so a fast auto-trigger is
            // lost. An empty member list leads to the add-member dialog, but only for manual taps.
            bean.itemValue == FeeCollectionCallType.RING_UP.itemValue() -> {
                val members = contactsVm.houseMembers.value ?: return
                if (members.isNotEmpty()) {
                    // Picks the first non-expired member with relationType "1", and below the
                    // first with "2"; a null expired flag fails the == false check, so that member
                    // is skipped.
                    val firstUser =
                        members.firstOrNull { user ->
                            TextUtils.equals(user.relationType?.value, "1")
                                    && user.expired == false
                        }
                    val secondUser =
                        members.firstOrNull { user ->
                            TextUtils.equals(user.relationType?.value, "2")
                                    && user.expired == false
                        }
                    // The first argument tells the dialog whether a second contact exists. Each
                    // option dials its own contact, then submits RING_UP progress right after
                    // dialing; an empty phone gives a toast and submits nothing.
                    RingUpDialog(secondUser != null, {
                        if (!TextUtils.isEmpty(firstUser?.phone)) {
                            CallPhoneUtils.callPhone(this, firstUser?.phone ?: "")
                            submitProgress(FeeCollectionTaskAddLevelProgressBody.newBody(taskId ?: "", FeeCollectionCallType.RING_UP.callType()))
                        } else {
                            ToastUtils.showToast("手机号为空，请检查")
                        }
                    }, {
                        if (!TextUtils.isEmpty(secondUser?.phone)) {
                            CallPhoneUtils.callPhone(this, secondUser?.phone ?: "")
                            submitProgress(FeeCollectionTaskAddLevelProgressBody.newBody(taskId ?: "", FeeCollectionCallType.RING_UP.callType()))
                        } else {
                            ToastUtils.showToast("手机号为空，请检查")
                        }
                    }).show(supportFragmentManager)
                } else {
                    if (!isAuto) showHouseMemberDialog()
                }
            }

            bean.itemValue == FeeCollectionCallType.FACE_TO_FACE.itemValue() -> {
                if (isAuto) return
                openHouseBill("2")
            }

            // This branch and the next two follow one pattern: a finished item with a relationId
            // opens the existing record's detail, and anything else opens the create screen with a
            // copy of the task detail.
            bean.itemValue == FeeCollectionCallType.RESERVE_NEXT.itemValue() -> {
                if (isAuto) return
                if (bean.isFinish() && !TextUtils.isEmpty(bean.relationId)) {
                    FeeCollectionReserveRecordDetailActivity.start(this, bean.relationId ?: "")
                } else {
                    val detailBean = taskDetailVm.detail.value ?: return
                    val beanInfo = FeeCollectionTaskHouseInfoBean()
                    BeanCopyUtils.copy(detailBean, beanInfo)
                    FeeCollectionCalledReserveActivity.start(this, beanInfo, null)
                }
            }

            bean.itemValue == FeeCollectionCallType.LEADER_ASSIST.itemValue() -> {
                if (isAuto) return
                if (bean.isFinish() && !TextUtils.isEmpty(bean.relationId)) {
                    FeeCollectionAssistantCreateDetailActivity.start(this, bean.relationId ?: "")
                } else {
                    val detailBean = taskDetailVm.detail.value ?: return
                    val beanInfo = FeeCollectionTaskHouseInfoBean()
                    BeanCopyUtils.copy(detailBean, beanInfo)
                    FeeCollectionAddLeaderAssistantActivity.start(this, beanInfo)
                }
            }

            bean.itemValue == FeeCollectionCallType.SPECIAL_APPLY.itemValue() -> {
                if (isAuto) return
                if (bean.isFinish() && !TextUtils.isEmpty(bean.relationId)) {
                    val detailBean = taskDetailVm.detail.value ?: return
                    FeeCollectionSpecialApplyStartRecordDetailActivity.start(this, bean.relationId ?: "")
                } else {
                    val detailBean = taskDetailVm.detail.value ?: return
                    val beanInfo = FeeCollectionTaskHouseInfoBean()
                    BeanCopyUtils.copy(detailBean, beanInfo)
                    FeeCollectionAddSpecialApplyActivity.start(this, beanInfo)
                }
            }

            // A finished mark only shows a toast, and even that is silent on auto-trigger.
            // Otherwise, after confirmation, it marks the letter using the detail's own taskId,
            // which the local name shadows over the activity field.
            bean.itemValue == FeeCollectionCallType.MARK_LAWYER.itemValue() -> {
                if (bean.isFinish()) {
                    if (!isAuto) ToastUtils.showToast("已标记")
                    return
                }
                showConfirmDialog("确认线下已发送律师函") {
                    val detailBean = taskDetailVm.detail.value ?: return@showConfirmDialog
                    val taskId = detailBean.taskId ?: return@showConfirmDialog
                    taskDetailVm.markLawyerLetter(taskId)
                }
            }

            // The dialog gets the detail's taskId or "". Its callback reloads detail and history
            // so the to-do shows as finished.
            bean.itemValue == FeeCollectionCallType.POSTED_NOTICE.itemValue() -> {
                if (bean.isFinish()) {
                    if (!isAuto) ToastUtils.showToast("已张贴/邮寄催费通知单")
                    return
                }
                val detailBean = taskDetailVm.detail.value ?: return
                PostNoticeDialog(detailBean.taskId ?: "") {
                    loadDetail()
                    loadCalledHistory()
                }.show(supportFragmentManager)
            }

            // This branch has no isAuto check, so auto-trigger also opens its dialog or page. A
            // finished item with a lawType other than empty or "3" reopens the lawsuit page, and
            // the boolean is true only for lawType "1".
            bean.itemValue == FeeCollectionCallType.TAKE_LEGA.itemValue() -> {
                val detail = taskDetailVm.detail.value ?: return
                val lawType =
                    detail.lawType
                if (bean.isFinish() && !TextUtils.isEmpty(lawType) && !TextUtils.equals(
                        lawType,
                        "3"
                    )
                ) {
                    val beanInfo = FeeCollectionTaskHouseInfoBean()
                    BeanCopyUtils.copy(detail, beanInfo)
                    beanInfo.taskDetailBean =
                        detail
                    FeeCollectionLawSuitActivity.start(this, beanInfo, TextUtils.equals(lawType, "1"))
                } else {
                    // Dialog choice 0 opens the lawsuit page with true and choice 1 with false;
                    // choice 2 submits a lawsuit body with lawType "3" directly, and the
                    // lawSuitSubmitted observer then reloads the screen.
                    TakeLawsuitDialog {
                        when (it) {
                            0 -> {
                                val beanInfo = FeeCollectionTaskHouseInfoBean()
                                BeanCopyUtils.copy(detail, beanInfo)
                                FeeCollectionLawSuitActivity.start(this, beanInfo, true)
                            }

                            1 -> {
                                val beanInfo = FeeCollectionTaskHouseInfoBean()
                                BeanCopyUtils.copy(detail, beanInfo)
                                FeeCollectionLawSuitActivity.start(this, beanInfo, false)
                            }

                            2 -> {
                                lawsuitVm.addLawsuit(FeeCollectionTaskAddLegaBody().apply {
                                    taskId = detail.taskId
                                    this.lawType = "3"
                                })
                            }
                        }
                    }.show(supportFragmentManager)
                }
            }

            // Needs taskId; the stage comes from the loaded detail's levelId, or "" before the
            // detail loads, and a null houseId is passed as "".
            bean.itemValue == FeeCollectionCallType.MARK_REASON.itemValue() -> {
                if (isAuto) return
                taskId?.let { id ->
                    val taskStage =
                        taskDetailVm.detail.value?.levelId ?: ""
                    FeeCollectionMarkReasonActivity.start(this, id, houseId ?: "", taskStage)
                }
            }

            bean.itemValue == FeeCollectionCallType.FOLLOW_PROGRESS.itemValue() -> {
                if (isAuto) return
                taskId?.let { id ->
                    FeeCollectionAddCalledRecordActivity.start(this, id, houseId ?: "")
                }
            }
        }
    }

    /**
     * Opens member management with houseId under "houseCode"; a later
     * "channel_house_member_edit_success" event makes subscribe reload the members.
     */
    private fun showHouseMemberDialog() {
        HouseMemberDialog(positiveAction = {
            startActivity(Intent(this@FeeCollectionTaskDetailActivity, HouseMemberManagerActivity::class.java).apply {
                putExtra("houseCode", houseId ?: "")
            })
        }).show(supportFragmentManager)
    }

    /**
     * Blocks requests without a task id, which happens when the activity's taskId was null and ""
     * was passed in; success comes back through submitSuccess, which reloads the screen.
     */
    private fun submitProgress(body: FeeCollectionTaskAddLevelProgressBody) {
        if (TextUtils.isEmpty(body.taskId)) {
            ToastUtils.showToast("参数错误，任务id为空")
            return
        }
        taskDetailVm.addLevelProgress(body)
    }

    /**
     * Only the newest record is shown: subList(0, 1) keeps index 0, and the full list is available
     * through the "more" entry in onClick. An empty or null history sets the empty view and clears
     * the items.
     */
    private fun onHistoryChanged(history: MutableList<out FeeCollectionTaskDetailBean>?) {
        if (history.isNullOrEmpty()) {
            showEmptyCalledRecord()
            mCalledHistoryAdapter.t1(mutableListOf())
        } else {
            val taskHistoryBeans = history.subList(0, 1)
            mCalledHistoryAdapter.t1(taskHistoryBeans)
        }
    }

    /**
     * Builds a new centered gray TextView on every call, 80 units tall, and hands it to the
     * history adapter.
     */
    private fun showEmptyCalledRecord() {
        val textView = TextView(this)
        textView.text = "暂无催缴记录 ~"
        textView.setTextColor(ContextCompat.getColor(this, R.color.color_666))
        textView.textSize = 13f
        textView.gravity = Gravity.CENTER
        val layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        layoutParams.height = h1.b(80f)
        textView.layoutParams = layoutParams
        mCalledHistoryAdapter.e1(textView)
    }

    /**
     * Every bill query opened from this screen uses the same period value, "2".
     */
    private fun periodValue(): String {
        return "2"
    }

    /**
     * Member loading is keyed by houseId, so nothing is requested until the intent or the first
     * detail provides one.
     */
    private fun loadContacts() {
        val hid = houseId ?: return
        contactsVm.loadHouseMembers(hid)
    }

}
