/*
 * Shows one fee-collection task for a house and lets the user act on it. Three view models are
 * loaded by taskId or houseId: task detail, call history and house members; a fourth submits
 * lawsuit choices. bindDetail fills the header, fee, ticket, countdown, bottom operator bar and
 * must-do list from each detail emission. Taps on the must-do list, taps on the operator bar and
 * one automatic trigger after the first detail load all go through handleLevelTask, which opens
 * pages or dialogs or submits progress. View-model results and LiveEventBus channels then call
 * loadDetail and loadCalledHistory again, so the screen re-binds after every action.
 */
package com.taltatix.feecollection.feature.task.detail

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
import app.common.util.callPhone
import app.list.base.BaseViewModelActivity
import app.ui.DialogUtils
import app.ui.ToastUtils2
import app.ui.setClickListener
import com.blankj.utilcode.util.SizeUtils
import com.fondesa.recyclerviewdivider.dividerBuilder
import com.jeremyliao.liveeventbus.LiveEventBus
import com.pelmeza.basecore.entity.NameAndValueBean
import com.pelmeza.basecore.util.BeanCopyUtil
import com.pelmeza.basecore.util.PriceFormatter
import com.pelmeza.housekeeper.main.communication.contacts.house.HouseMemberManagerActivity
import com.taltatix.baseui.widget.WorkOrderBottomOperatorLayout
import com.taltatix.fee_called.entity.request.HouseIdsParams
import com.taltatix.fee_called.feature.detail.HouseCalledBillDetailActivity
import com.taltatix.feecollection.R
import com.taltatix.feecollection.entity.FeeCollectionTaskHouseInfoBean
import com.taltatix.feecollection.entity.request.FeeCollectionTaskAddLegaBody
import com.taltatix.feecollection.entity.request.FeeCollectionTaskAddLevelProgressBody
import com.taltatix.feecollection.entity.response.FeeCollectionLevelTaskBean
import com.taltatix.feecollection.entity.response.FeeCollectionTaskDetailBean
import com.taltatix.feecollection.entity.response.FeeCollectionTaskProgressBean
import com.taltatix.feecollection.feature.dialog.AddNoticeDialog
import com.taltatix.feecollection.feature.dialog.CallOptionDialog
import com.taltatix.feecollection.feature.dialog.SelectOptionDialog
import com.taltatix.feecollection.feature.house.util.ColorBackgroundHelper
import com.taltatix.feecollection.feature.task.aisuggest.FeeCollectionAiSuggestActivity
import com.taltatix.feecollection.feature.task.apply.add.FeeCollectionAddSpecialApplyActivity
import com.taltatix.feecollection.feature.task.apply.record.start.detail.FeeCollectionSpecialApplyStartRecordDetailActivity
import com.taltatix.feecollection.feature.task.assistant.add.FeeCollectionAddLeaderAssistantActivity
import com.taltatix.feecollection.feature.task.assistant.detail.FeeCollectionAssistantCreateDetailActivity
import com.taltatix.feecollection.feature.task.calledrecord.FeeCollectionAddCalledRecordActivity
import com.taltatix.feecollection.feature.task.detail.fragment.FeeCollectionTaskCalledHistoryViewModel
import com.taltatix.feecollection.feature.task.detail.progress.LevelTaskAdapter
import com.taltatix.feecollection.feature.task.detail.progress.TaskProgressAdapter
import com.taltatix.feecollection.feature.task.lawsuit.FeeCollectionLawSuitActivity
import com.taltatix.feecollection.feature.task.lawsuit.FeeCollectionLawSuitViewModel
import com.taltatix.feecollection.feature.task.markreason.FeeCollectionMarkReasonActivity
import com.taltatix.feecollection.feature.task.record.FeeCollectionTaskRecordListActivity
import com.taltatix.feecollection.feature.task.reserve.FeeCollectionCalledReserveActivity
import com.taltatix.feecollection.feature.task.reserve.record.FeeCollectionReserveRecordListActivity
import com.taltatix.feecollection.feature.task.reserve.record.detail.FeeCollectionReserveRecordDetailActivity
import com.taltatix.feecollection.feature.tasktype.TaskType
import com.taltatix.feecollection.feature.ticket.FeeCollectionHouseTicketListActivity
import com.taltatix.house.contacts2.HouseDetailViewModel
import com.taltatix.house.widget.dialog.ConfirmDialog
import com.xiaojinzi.component.anno.RouterAnno
import kotlinx.android.synthetic.main.feecollection_task_detail_page.*
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 费用催缴任务详情；
 * 隶属房屋的费用账单、任务详情；
 */
@RouterAnno(path = "FeeCollectionTaskDetailActivity")
class FeeCollectionTaskDetailActivity :
    BaseViewModelActivity(),
    View.OnClickListener {

    /**
     * Extra keys shared between start and initView; the task id travels under the literal
     * "key_id", which initView reads back with the same literal.
     */
    companion object {
        const val KEY_HOUSE_ID = "key_house_id"
        const val KEY_FEE_ITEM_NAME = "key_fee_item_name"
        const val KEY_IS_LIMIT_AREA = "key_is_limit_area"

        /**
         * feeItemName is only put when non-null, so initView then reads null and leaves the header
         * text until the detail binds; isLimitArea defaults to true both here and when initView
         * reads it.
         */
        fun start(act: Activity, taskId: String, houseId: String, feeItemName: String? = null, isLimitArea: Boolean = true) {
            val intent = Intent(act, FeeCollectionTaskDetailActivity::class.java)
            intent.putExtra("key_id", taskId)
            intent.putExtra(KEY_HOUSE_ID, houseId)
            feeItemName?.let {
                intent.putExtra(KEY_FEE_ITEM_NAME, it)
            }
            intent.putExtra(KEY_IS_LIMIT_AREA, isLimitArea)
            act.startActivity(intent)
        }
    }

    /**
     * Koin-provided view models, one per data source, each observed in subscribe; lawsuitVm's
     * loading state is also wired to the page in initView.
     */
    private val taskDetailVm: FeeCollectionTaskDetailViewModel by viewModel()
    private val calledTaskVm: FeeCollectionTaskCalledHistoryViewModel by viewModel()
    private val lawsuitVm: FeeCollectionLawSuitViewModel by viewModel()
    private val contactsVm: HouseDetailViewModel by viewModel()

    override fun getViewModel(): FeeCollectionTaskDetailViewModel = taskDetailVm

    /**
     * Both ids start null and are set from the intent in initView; houseId can be filled later
     * from the loaded detail in bindDetail when the intent had none.
     */
    private var taskId: String? = null
    private var houseId: String? = null
    /**
     * Read from the intent and only forwarded to the AI suggestion page.
     */
    private var limitArea: Boolean = true
    private lateinit var mTodoAdapter: LevelTaskAdapter
    private lateinit var mCalledHistoryAdapter: TaskProgressAdapter
    /**
     * Set in initData and cleared by the first bindDetail that sees a non-empty must-do list, so
     * only that one bind can auto-run a task.
     */
    private var autoTriggerPending = false // 详情首次加载后自动触发必做事项

    override fun getLayoutId(): Int = R.layout.feecollection_task_detail_page

    /**
     * Arms the auto-trigger before requesting data. Each load quietly does nothing while taskId or
     * houseId is still empty.
     */
    override fun initData() {
        super.initData()
        // Set before loadDetail so the response is bound with the flag already true.
        autoTriggerPending = true
        loadDetail()
        loadCalledHistory()
        loadContacts()
    }

    /**
     * Reads the intent extras that every load and navigation depends on, then builds the two lists
     * and the operator-bar click handler.
     */
    override fun initView() {
        initViewModelLoading(lawsuitVm)
        taskId = intent?.getStringExtra("key_id")
        houseId = intent?.getStringExtra(KEY_HOUSE_ID)
        val feeItemName = intent?.getStringExtra(
            KEY_FEE_ITEM_NAME
        )
        limitArea = intent?.getBooleanExtra(KEY_IS_LIMIT_AREA, true) ?: true
        // Registers the countdown widget with the activity lifecycle, so it receives lifecycle
        // events while bindDetail starts and stops its countdown.
        lifecycle.addObserver(mKQCountDownTimerWidget)
        if (!TextUtils.isEmpty(feeItemName)) {
            mTvFeeItemName.text = feeItemName
        }
        mTitleBar.tvRight.setClickListener { v -> onRecordClick(v) }
        feeTaskDetailAi.setOnClickListener {
            // The house name comes from whatever detail is currently loaded, so it may be null if
            // tapped before the first response; a null taskId is sent as "".
            FeeCollectionAiSuggestActivity.launch(this, taskId ?: "", houseId, taskDetailVm.taskDetailLiveData.value?.houseName, feeItemName, limitArea)
        }

        initTodoList()

        mCalledHistoryRecyclerView.layoutManager = LinearLayoutManager(this)
        mCalledHistoryAdapter = TaskProgressAdapter(this)
        mCalledHistoryRecyclerView.adapter = mCalledHistoryAdapter

        // bindDetail builds the bar items with value = itemValue, so a tap is mapped back by
        // matching that value against collectionLevelChoiceTaskVos. If no detail is loaded or
        // nothing matches, nothing happens; bar taps are never automatic.
        mOperatorLayout.setChildViewCLickListener(object :
            WorkOrderBottomOperatorLayout.ItemClickListener {
            override fun onItemClick(itemBean: NameAndValueBean, view: View) {
                val detail = taskDetailVm.taskDetailLiveData.value ?: return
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
     * Same pattern as the other navigations: matching properties of the loaded detail are copied
     * into a house-info bean, and nothing happens before the first detail arrives.
     */
    private fun onRecordClick(v: View) {
        val detailBean = taskDetailVm.taskDetailLiveData.value ?: return
        val beanInfo = FeeCollectionTaskHouseInfoBean()
        BeanCopyUtil.copyProperties(detailBean, beanInfo)
        FeeCollectionTaskRecordListActivity.start(this, beanInfo)
    }

    /**
     * Dispatches by view id. Every branch needs the detail loaded and returns silently otherwise.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.mTvAllBill -> {
                val detail = taskDetailVm.taskDetailLiveData.value ?: return
                if (TextUtils.isEmpty(houseId)) return
                // Besides the loaded detail, this also needs a non-empty houseId; callType "0"
                // sets this path apart from the "1" and "2" used by the WX_SMS and face-to-face
                // tasks.
                openHouseBill("0")
            }
            R.id.mTvCalledRecordMore -> {
                val detail = taskDetailVm.taskDetailLiveData.value ?: return
                val beanInfo = FeeCollectionTaskHouseInfoBean()
                BeanCopyUtil.copyProperties(detail, beanInfo)
                FeeCollectionTaskCalledHistoryActivity.start(this, beanInfo)
            }
            R.id.mTvReserve -> {
                val detail = taskDetailVm.taskDetailLiveData.value ?: return
                val beanInfo = FeeCollectionTaskHouseInfoBean()
                BeanCopyUtil.copyProperties(detail, beanInfo)
                FeeCollectionReserveRecordListActivity.start(this, beanInfo, true)
            }
            R.id.mLLReportTicketInfo -> {
                val detail = taskDetailVm.taskDetailLiveData.value ?: return
                val beanInfo = FeeCollectionTaskHouseInfoBean()
                BeanCopyUtil.copyProperties(detail, beanInfo)
                // The report and repair ticket branches open the same list page and differ only in
                // the type argument, "1" here and "2" below.
                FeeCollectionHouseTicketListActivity.start(this, beanInfo, "1")
            }
            R.id.mLLRepairTicketInfo -> {
                val detail = taskDetailVm.taskDetailLiveData.value ?: return
                val beanInfo = FeeCollectionTaskHouseInfoBean()
                BeanCopyUtil.copyProperties(detail, beanInfo)
                FeeCollectionHouseTicketListActivity.start(this, beanInfo, "2")
            }
        }
    }

    /**
     * Builds bill parameters for the single current house: the id list holds just houseId (or ""
     * when null), the main house is the same id, and the period comes from periodValue. The
     * caller's callType and the task id are passed along.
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
     * Every data stream and event channel is bound to this activity's lifecycle; most results end
     * in a reload of detail and history so the view re-binds from the server state.
     */
    override fun subscribe() {
        super.subscribe()
        taskDetailVm.taskDetailLiveData.observe(this) { bindDetail(it) }
        // A task-type change only triggers fresh requests; the new value itself is not read here.
        taskDetailVm.taskTypeLiveData.observe(this) {
            loadDetail()
            loadCalledHistory()
        }
        calledTaskVm.mListData.observe(this) { onHistoryChanged(it) }
        contactsVm.userInHouse.observe(this) {}
        // Confirmation after the lawyer-letter mark, then both sections are reloaded so that task
        // shows as finished.
        taskDetailVm.litigateSavedLiveData.observe(this) {
            ToastUtils2.showInfo("提交成功")
            loadDetail()
            loadCalledHistory()
        }
        // A lawsuit submission (including the direct option 2 in TAKE_LEGA) reloads detail and
        // history.
        lawsuitVm.successData.observe(this) {
            loadDetail()
            loadCalledHistory()
        }

        // Other screens post a call type here. A non-empty value is recorded as level progress for
        // the current task, and an empty one is ignored. submitProgress still rejects the request
        // when taskId is empty.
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
        // Member edits made through showHouseMemberDialog's page come back through this channel
        // and refresh the members used by RING_UP.
        LiveEventBus.get("channel_fee_collection_refresh_call_history", Any::class.java)
            .observe(this) { loadCalledHistory() }
        LiveEventBus.get("channel_house_member_edit_success", Any::class.java)
            .observe(this) { loadContacts() }
    }

    /**
     * Guarded so no request is sent before initView has read a task id.
     */
    private fun loadDetail() {
        if (!TextUtils.isEmpty(taskId)) {
            taskDetailVm.getTaskDetail(taskId ?: "")
        }
    }

    private fun loadCalledHistory() {
        if (!TextUtils.isEmpty(taskId)) {
            calledTaskVm.fetchProgressList(taskId ?: "")
        }
    }

    /**
     * Returns on null. Binds every section in order, and the must-do list is last because the
     * auto-trigger reads the freshly set enable flags and list.
     */
    @SuppressLint("SetTextI18n")
    private fun bindDetail(detail: FeeCollectionTaskDetailBean?) {
        detail ?: return
        ColorBackgroundHelper.applyColorBackground(mLLHouseInfo, detail.levelColor)
        // Only backfills when the intent gave no house id, and then loads members, because the
        // earlier loadContacts in initData returned without one.
        if (TextUtils.isEmpty(houseId)) {
            houseId = detail.houseId
            if (!TextUtils.isEmpty(houseId)) {
                loadContacts()
            }
        }

        // The countdown runs only when taskState equals "1" and surplus minutes are positive. The
        // end time is now + minute × 60 × 1000, e.g. 30 minutes gives now + 1,800,000 ms, and each
        // re-bind restarts it from the current time.
        if (TextUtils.equals(detail.taskState, "1")) {
            val minute = detail.surplusTimeValue()
            if (minute > 0) {
                mKQCountDownTimerWidget.visibility = View.VISIBLE
                mKQCountDownTimerWidget.startCountDown(System.currentTimeMillis() + minute * 60 * 1000)
            } else {
                mKQCountDownTimerWidget.visibility = View.GONE
            }
        } else {
            mKQCountDownTimerWidget.visibility = View.GONE
        }
        // When taskState equals "5", the all-bill entry is hidden and every choice and must-do
        // task is marked not enabled below.
        val finish = TextUtils.equals(detail.taskState, "5")
        mTvAllBill.visibility = if (finish) View.GONE else View.VISIBLE
        mTvLawsuitFlag.visibility = if (detail.litigate == true) View.VISIBLE else View.GONE
        mTvFeeItemName.text = detail.feeItemName
        mTvHouseName.text = detail.houseName
        mTvLevelName.text = detail.levelName
        // A null fee is formatted as "0.0" instead of being left blank; the same fallback applies
        // to the current and history fees.
        mTvTotalFee.text =
            "共计  " + PriceFormatter.formatPrice(detail.totalFee ?: "0.0") + "元"
        mTvCurrentPeriod.text = detail.currentCalcDatePeriod
        mTvCurrentFee.text = PriceFormatter.formatPrice(detail.currentFee ?: "0.0") + "元"
        mTvHistoryPeriod.text = detail.historyCalcDatePeriod
        mTvHistoryFee.text = PriceFormatter.formatPrice(detail.historyFee ?: "0.0") + "元"
        // The counts arrive as strings and a null counts as "0"; e.g. totalOrderCount "3" shows
        // the badge reading 3 orders. The text is set even while the badge is hidden.
        mTvHouseTicketCount.visibility = if (Integer.parseInt(detail.totalOrderCount ?: "0") > 0) {
            View.VISIBLE
        } else {
            View.GONE
        }
        mTvHouseTicketCount.text = "共 ${detail.totalOrderCount ?: "0"} 个工单"
        mLLRepairTicketInfo.visibility = if (Integer.parseInt(detail.repairOrderCount ?: "0") > 0) {
            View.VISIBLE
        } else {
            View.GONE
        }
        mTvRepairTicketCount.text = "${detail.repairOrderCount ?: "0"} 单"
        // More than zero open repair orders shows the count in the red colour; zero or none shows
        // the all-closed text in black. The complaint block below uses the same rule.
        val repairNoClose = Integer.parseInt(detail.repairOrderNoCloseCount ?: "0")
        if (repairNoClose > 0) {
            mTvRepairTicketState.text = "" + repairNoClose + "单未关"
            mTvRepairTicketState.setTextColor(ContextCompat.getColor(this, R.color.color_FF7979))
        } else {
            mTvRepairTicketState.text = "已全部关单"
            mTvRepairTicketState.setTextColor(ContextCompat.getColor(this, R.color.black))
        }
        mLLReportTicketInfo.visibility = if (Integer.parseInt(detail.complaintOrderCount ?: "0") > 0) {
            View.VISIBLE
        } else {
            View.GONE
        }
        mTvReportTicketCount.text = "${detail.complaintOrderCount ?: "0"} 单"
        val complaintNoClose = Integer.parseInt(detail.complaintOrderNoCloseCount ?: "0")
        if (complaintNoClose > 0) {
            mTvReportTicketState.text = "" + complaintNoClose + "单未关"
            mTvReportTicketState.setTextColor(ContextCompat.getColor(this, R.color.color_FF7979))
        } else {
            mTvReportTicketState.text = "已全部关单"
            mTvReportTicketState.setTextColor(ContextCompat.getColor(this, R.color.black))
        }
        // The empty tip appears only when both the repair and the complaint counts are zero or
        // below (null counts as zero).
        mTvEmptyOrderTip.visibility =
            if (Integer.parseInt(detail.repairOrderCount ?: "0") <= 0 && Integer.parseInt(
                    detail.complaintOrderCount ?: "0"
                ) <= 0
            ) {
                View.VISIBLE
            } else {
                View.GONE
            }

        // Each choice task becomes a bar item whose value is its itemValue, or "" when null,
        // matching the lookup in initView. A null or empty list hides the bar.
        val choiceTasks = detail.collectionLevelChoiceTaskVos
        if (!choiceTasks.isNullOrEmpty()) {
            choiceTasks.forEach { v -> v.isEnable = !finish }
            mOperatorLayout.visibility = View.VISIBLE
            mOperatorLayout.setItems(choiceTasks.map { item ->
                NameAndValueBean(item.itemName, item.itemValue ?: "").apply {
                    enabledFlag = !finish
                }
            }.toMutableList())
        } else {
            mOperatorLayout.visibility = View.GONE
        }

        // A null or empty must-do list clears the adapter so rows from an earlier bind do not
        // linger.
        if (detail.collectionLevelMustTaskVos.isNullOrEmpty()) {
            mTodoAdapter.setList(mutableListOf())
        }
        detail.collectionLevelMustTaskVos?.let {
            if (it.isNotEmpty()) {
                it.forEach { v -> v.isEnable = !finish }
                mTodoAdapter.setList(detail.collectionLevelMustTaskVos)
                // Candidates are unfinished tasks (finish must be exactly false, so a null finish
                // is skipped) whose itemValue is RING_UP, POSTED_NOTICE or TAKE_LEGA.
                val autoTasks = it.filter { task ->
                    task.finish == false && mutableListOf(
                            TaskType.RING_UP.taskValue,
                            TaskType.POSTED_NOTICE.taskValue,
                            TaskType.TAKE_LEGA.taskValue
                        ).contains(task.itemValue)
                }
                // The flag is consumed even when there are no candidates, so later reloads never
                // auto-trigger. Only the first candidate in list order runs; e.g. [RING_UP
                // finished, POSTED_NOTICE unfinished] opens the notice dialog.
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
     * Sets up the must-do list with a divider of size 1 between rows; a tap passes that row's bean
     * to handleLevelTask as a manual action.
     */
    private fun initTodoList() {
        mTodoRecyclerView.run {
            this@FeeCollectionTaskDetailActivity.dividerBuilder()
                .size(1).colorRes(R.color.color_f2).build().addTo(this)
            layoutManager = LinearLayoutManager(this@FeeCollectionTaskDetailActivity)
            mTodoAdapter = LevelTaskAdapter()
            adapter = mTodoAdapter
            mTodoAdapter.setOnItemClickListener { _, _, position ->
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
        // A blank itemValue is ignored. Otherwise the value is compared with each TaskType's
        // taskValue, the first match runs, and an unknown value does nothing.
        if (TextUtils.isEmpty(bean.itemValue)) return
        when {
            // Branches that open a page which must be entered by hand return at once when
            // auto-triggered; openHouseBill gets callType "1" here.
            bean.itemValue == TaskType.WX_SMS.taskValue -> {
                if (isAuto) return
                openHouseBill("1")
            }

            bean.itemValue == TaskType.RING_UP.taskValue -> {
                // Needs the member list to have loaded; until then even a manual tap returns
                // silently. It picks the first non-expired member with relationType "1" and the
                // first with "2" (expired must be exactly false).
                val members = contactsVm.userInHouse.value ?: return
                if (members.isNotEmpty()) {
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
                    // The dialog is told whether a second contact exists. Either choice dials that
                    // member and records progress with RING_UP.taskCode, not its taskValue; a
                    // blank phone only shows a toast and records nothing.
                    CallOptionDialog(secondUser != null, {
                        if (!TextUtils.isEmpty(firstUser?.phone)) {
                            callPhone(this, firstUser?.phone ?: "")
                            submitProgress(FeeCollectionTaskAddLevelProgressBody.newBody(taskId ?: "", TaskType.RING_UP.taskCode))
                        } else {
                            ToastUtils2.showInfo("手机号为空，请检查")
                        }
                    }, {
                        if (!TextUtils.isEmpty(secondUser?.phone)) {
                            callPhone(this, secondUser?.phone ?: "")
                            submitProgress(FeeCollectionTaskAddLevelProgressBody.newBody(taskId ?: "", TaskType.RING_UP.taskCode))
                        } else {
                            ToastUtils2.showInfo("手机号为空，请检查")
                        }
                    }).show(supportFragmentManager)
                } else {
                    // With no members, a manual tap offers to add one; an automatic trigger stays
                    // silent.
                    if (!isAuto) showHouseMemberDialog()
                }
            }

            // Same as WX_SMS but openHouseBill gets callType "2".
            bean.itemValue == TaskType.FACE_TO_FACE.taskValue -> {
                if (isAuto) return
                openHouseBill("2")
            }

            // A finished reserve with a relation id opens that record. Otherwise a new reservation
            // is started from the loaded detail; RESERVE_NEXT, LEADER_ASSIST and SPECIAL_APPLY all
            // follow this finished-or-create split.
            bean.itemValue == TaskType.RESERVE_NEXT.taskValue -> {
                if (isAuto) return
                if (bean.isFinish && !TextUtils.isEmpty(bean.relationId)) {
                    FeeCollectionReserveRecordDetailActivity.start(this, bean.relationId ?: "")
                } else {
                    val detailBean = taskDetailVm.taskDetailLiveData.value ?: return
                    val beanInfo = FeeCollectionTaskHouseInfoBean()
                    BeanCopyUtil.copyProperties(detailBean, beanInfo)
                    FeeCollectionCalledReserveActivity.start(this, beanInfo, null)
                }
            }

            bean.itemValue == TaskType.LEADER_ASSIST.taskValue -> {
                if (isAuto) return
                if (bean.isFinish && !TextUtils.isEmpty(bean.relationId)) {
                    FeeCollectionAssistantCreateDetailActivity.start(this, bean.relationId ?: "")
                } else {
                    val detailBean = taskDetailVm.taskDetailLiveData.value ?: return
                    val beanInfo = FeeCollectionTaskHouseInfoBean()
                    BeanCopyUtil.copyProperties(detailBean, beanInfo)
                    FeeCollectionAddLeaderAssistantActivity.startPage(this, beanInfo)
                }
            }

            bean.itemValue == TaskType.SPECIAL_APPLY.taskValue -> {
                if (isAuto) return
                if (bean.isFinish && !TextUtils.isEmpty(bean.relationId)) {
                    val detailBean = taskDetailVm.taskDetailLiveData.value ?: return
                    FeeCollectionSpecialApplyStartRecordDetailActivity.start(this, bean.relationId ?: "")
                } else {
                    val detailBean = taskDetailVm.taskDetailLiveData.value ?: return
                    val beanInfo = FeeCollectionTaskHouseInfoBean()
                    BeanCopyUtil.copyProperties(detailBean, beanInfo)
                    FeeCollectionAddSpecialApplyActivity.start(this, beanInfo)
                }
            }

            // A finished mark only gets a toast on a manual tap. Otherwise, after confirmation,
            // the task id is read from the detail at confirm time and submitted; the result
            // arrives through litigateSavedLiveData.
            bean.itemValue == TaskType.MARK_LAWYER.taskValue -> {
                if (bean.isFinish) {
                    if (!isAuto) ToastUtils2.showInfo("已标记")
                    return
                }
                DialogUtils.showSingleButtonDialog(this, "确认线下已发送律师函") {
                    val detailBean = taskDetailVm.taskDetailLiveData.value ?: return@showSingleButtonDialog
                    val taskId = detailBean.taskId ?: return@showSingleButtonDialog
                    taskDetailVm.feeCollectionTaskAddLitigate(taskId)
                }
            }

            // Can be auto-triggered. A finished notice only gets a toast on a manual tap;
            // otherwise the dialog's completion callback reloads detail and history.
            bean.itemValue == TaskType.POSTED_NOTICE.taskValue -> {
                if (bean.isFinish) {
                    if (!isAuto) ToastUtils2.showInfo("已张贴/邮寄催费通知单")
                    return
                }
                val detailBean = taskDetailVm.taskDetailLiveData.value ?: return
                AddNoticeDialog(detailBean.taskId ?: "") {
                    loadDetail()
                    loadCalledHistory()
                }.show(supportFragmentManager)
            }

            // A finished task whose lawType is set and not "3" reopens the lawsuit page, with the
            // boolean true only for lawType "1". Any other state, including lawType "3", shows the
            // option dialog again.
            bean.itemValue == TaskType.TAKE_LEGA.taskValue -> {
                val detail = taskDetailVm.taskDetailLiveData.value ?: return
                val lawType =
                    detail.lawType
                if (bean.isFinish && !TextUtils.isEmpty(lawType) && !TextUtils.equals(
                        lawType,
                        "3"
                    )
                ) {
                    val beanInfo = FeeCollectionTaskHouseInfoBean()
                    BeanCopyUtil.copyProperties(detail, beanInfo)
                    // Only this reopen path attaches the full detail bean to the page argument.
                    beanInfo.taskDetailBean =
                        detail
                    FeeCollectionLawSuitActivity.start(this, beanInfo, TextUtils.equals(lawType, "1"))
                } else {
                    // Options 0 and 1 open the lawsuit page with true or false. Option 2 submits
                    // lawType "3" directly, and the reload comes through lawsuitVm.successData.
                    SelectOptionDialog {
                        when (it) {
                            0 -> {
                                val beanInfo = FeeCollectionTaskHouseInfoBean()
                                BeanCopyUtil.copyProperties(detail, beanInfo)
                                FeeCollectionLawSuitActivity.start(this, beanInfo, true)
                            }

                            1 -> {
                                val beanInfo = FeeCollectionTaskHouseInfoBean()
                                BeanCopyUtil.copyProperties(detail, beanInfo)
                                FeeCollectionLawSuitActivity.start(this, beanInfo, false)
                            }

                            2 -> {
                                lawsuitVm.feeCollectionTaskAddLega(FeeCollectionTaskAddLegaBody().apply {
                                    taskId = detail.taskId
                                    this.lawType = "3"
                                })
                            }
                        }
                    }.show(supportFragmentManager)
                }
            }

            // Needs a task id. The stage comes from the current detail's levelId, or "" before the
            // detail loads.
            bean.itemValue == TaskType.MARK_REASON.taskValue -> {
                if (isAuto) return
                taskId?.let { id ->
                    val taskStage =
                        taskDetailVm.taskDetailLiveData.value?.levelId ?: ""
                    FeeCollectionMarkReasonActivity.start(this, id, houseId ?: "", taskStage)
                }
            }

            // Needs a task id; a null houseId is passed as "".
            bean.itemValue == TaskType.FOLLOW_PROGRESS.taskValue -> {
                if (isAuto) return
                taskId?.let { id ->
                    FeeCollectionAddCalledRecordActivity.start(this, id, houseId ?: "")
                }
            }
        }
    }

    /**
     * Confirming opens member management with houseCode set to houseId or "". Its edits come back
     * through the member-edit channel in subscribe.
     */
    private fun showHouseMemberDialog() {
        ConfirmDialog(onConfirmClickAction = {
            startActivity(Intent(this@FeeCollectionTaskDetailActivity, HouseMemberManagerActivity::class.java).apply {
                putExtra("houseCode", houseId ?: "")
            })
        }).show(supportFragmentManager)
    }

    /**
     * Every progress submission, from the call dialog and from the called-type channel, passes
     * through this empty-id check.
     */
    private fun submitProgress(body: FeeCollectionTaskAddLevelProgressBody) {
        if (TextUtils.isEmpty(body.taskId)) {
            ToastUtils2.showInfo("参数错误，任务id为空")
            return
        }
        taskDetailVm.feeCollectionTaskAddLevelProgress(body)
    }

    /**
     * Only the first history entry is shown (subList(0, 1)); the full list is on the history page
     * opened from mTvCalledRecordMore. For an empty list the empty view is set before clearing.
     */
    private fun onHistoryChanged(history: List<FeeCollectionTaskProgressBean>?) {
        if (history.isNullOrEmpty()) {
            showEmptyCalledRecord()
            mCalledHistoryAdapter.setList(mutableListOf())
        } else {
            val taskHistoryBeans = history.subList(0, 1)
            mCalledHistoryAdapter.setList(taskHistoryBeans)
        }
    }

    /**
     * Builds a centred 13sp hint row 80dp tall as the history adapter's empty view; it is created
     * again on each empty emission.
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
        layoutParams.height = SizeUtils.dp2px(80f)
        textView.layoutParams = layoutParams
        mCalledHistoryAdapter.setEmptyView(textView)
    }

    /**
     * Constant period value used by openHouseBill.
     */
    private fun periodValue(): String {
        return "2"
    }

    /**
     * Skips the request only while houseId is null; bindDetail calls this again once it backfills
     * the id.
     */
    private fun loadContacts() {
        val hid = houseId ?: return
        contactsVm.getHouseMember(hid)
    }

}
