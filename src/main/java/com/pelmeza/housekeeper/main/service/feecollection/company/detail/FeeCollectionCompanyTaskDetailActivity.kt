/*
 * Shows one company fee-collection task: the task id arrives as the "key_id" extra, and
 * TaskDetailViewModel and FollowViewModel load the detail and follow records for it. LiveData
 * observers in subscribe redraw the screen: bindTaskDetail fills the header, two action lists, the
 * node grid, the latest payment plan and the contract block, and only the newest follow record is
 * shown. Action items route by itemValue to other screens or to a confirm-and-submit step. Reloads
 * also happen when either of two LiveEventBus channels fires, and a successful submit posts to one
 * of them, so the screen refreshes itself.
 */
package com.pelmeza.housekeeper.main.service.feecollection.company.detail

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.blankj.utilcode.util.h1
import com.jeremyliao.liveeventbus.LiveEventBus
import com.taltatix.guanjia.R
import com.pelmeza.basecore.format.MoneyFormatUtils
import com.pelmeza.basecore.utils.ResourceUtils
import com.pelmeza.basecore.utils.StatusBarUtils
import com.pelmeza.housekeeper.base.ui.BaseVmActivity
import com.pelmeza.housekeeper.databinding.FeeCollectionCompanyTaskDetailBinding
import com.pelmeza.housekeeper.entity.response.FeeCollectionCompanyTaskDetailBean.LevelTaskBean
import com.pelmeza.housekeeper.ext.ToastUtils
import com.pelmeza.housekeeper.ext.setOnClick
import com.pelmeza.housekeeper.ext.showConfirmDialog
import com.pelmeza.housekeeper.main.service.feecollection.common.utils.formatAmount
import com.pelmeza.housekeeper.main.service.feecollection.company.FeeCollectionNodeProvider
import com.pelmeza.housekeeper.main.service.feecollection.company.detail.adapter.CalledHistoryAdapter
import com.pelmeza.housekeeper.main.service.feecollection.company.detail.adapter.FeeCollectionNodeAdapter
import com.pelmeza.housekeeper.main.service.feecollection.company.detail.adapter.MustOperatorAdapter
import com.pelmeza.housekeeper.main.service.feecollection.company.detail.adapter.OperatorAdapter
import com.pelmeza.housekeeper.main.service.feecollection.company.detail.adapter.PaymentNodeAdapter
import com.pelmeza.housekeeper.main.service.feecollection.company.doc.FeeCollectionCompanyAddPaymentDocActivity
import com.pelmeza.housekeeper.main.service.feecollection.company.follow.FeeCollectionCompanyAddOtherFollowActivity
import com.pelmeza.housekeeper.main.service.feecollection.company.follow.FollowViewModel
import com.pelmeza.housekeeper.main.service.feecollection.company.follow.record.FeeCollectionCompanyFollowListActivity
import com.pelmeza.housekeeper.main.service.feecollection.company.mark.FeeCollectionCompanyMarkReasonActivity
import com.pelmeza.housekeeper.main.service.feecollection.company.plan.FeeCollectionCompanyTaskPaymentPlanListActivity
import com.pelmeza.housekeeper.main.service.feecollection.company.report.FeeCollectionCompanyTaskWeekReportActivity
import com.pelmeza.housekeeper.main.service.feecollection.company.report.detail.FeeCollectionCompanyTaskWeekReportDetailActivity
import com.pelmeza.housekeeper.main.service.feecollection.company.reserve.FeeCollectionCompanyAddReserveActivity
import com.pelmeza.housekeeper.main.service.feecollection.company.reserve.detail.FeeCollectionCompanyReserveDetailActivity
import com.pelmeza.housekeeper.main.service.feecollection.company.special.FeeCollectionCompanyAddSpecialApplyActivity
import com.pelmeza.housekeeper.main.service.feecollection.company.special.FeeCollectionCompanySpecialViewModel
import com.pelmeza.housekeeper.main.service.feecollection.company.special.record.start.detail.FeeCollectionCompanyStartSpecialApplyDetailActivity
import com.pelmeza.housekeeper.widget.dialog.CallPhoneDialog

import d.h.a.i_2

import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Both action adapters carry an enabled status set together by updateActionsEnabled, and
 * onLevelTask checks it before acting, so disabling it blocks every action item.
 */
class FeeCollectionCompanyTaskDetailActivity :
    BaseVmActivity<FeeCollectionCompanyTaskDetailBinding>(),
    View.OnClickListener {

    /**
     * Holds "" rather than null once initView has run without the extra; the load and submit calls
     * all skip an empty id.
     */
    private var taskId: String? = null
    private lateinit var nodeAdapter: FeeCollectionNodeAdapter
    private lateinit var paymentNodeAdapter: PaymentNodeAdapter
    private lateinit var calledHistoryAdapter: CalledHistoryAdapter
    private lateinit var operatorAdapter: OperatorAdapter
    private lateinit var mustOperatorAdapter: MustOperatorAdapter
    private val taskDetailViewModel: TaskDetailViewModel by viewModel()
    private val followViewModel: FollowViewModel by viewModel()
    private val specialViewModel: FeeCollectionCompanySpecialViewModel by viewModel()

    override fun getLayoutId(): Int {
        return R.layout.activity_fee_collection_company_task_detail
    }

    @SuppressLint("SetTextI18n")
    override fun initData() {
        super.initData()
        refreshTaskDetail()
        refreshFollowRecords()
    }

    override fun initView() {
        // The key must match the one written by start in the companion object; a missing extra
        // gives "", so no load request is ever sent.
        taskId = intent?.getStringExtra("key_id").orEmpty()
        mBinding.mRvNode.layoutManager = GridLayoutManager(this, 4)
        nodeAdapter = FeeCollectionNodeAdapter()
        mBinding.mRvNode.adapter = nodeAdapter
        mBinding.mRvCalledHistory.layoutManager = LinearLayoutManager(this)
        calledHistoryAdapter = CalledHistoryAdapter(this)
        mBinding.mRvCalledHistory.adapter = calledHistoryAdapter
        mBinding.mRvMustOperator.run {
            val dividerItemDecoration = i_2.b(this@FeeCollectionCompanyTaskDetailActivity)
                .t(1, 0)
                .d(R.color.color_f2)
                .b()
            dividerItemDecoration.a(mBinding.mRvMustOperator)
            layoutManager = LinearLayoutManager(this@FeeCollectionCompanyTaskDetailActivity)
            mustOperatorAdapter = MustOperatorAdapter()
            adapter = mustOperatorAdapter
            mustOperatorAdapter.C1 { adapter, view, position ->
                if (mustOperatorAdapter.isStatusEnabled()) {
                    val item = mustOperatorAdapter.data[position]
                    onLevelTask(item)
                }
            }
        }

        mBinding.mRvOperator.run {
            val linearLayoutManager = LinearLayoutManager(this@FeeCollectionCompanyTaskDetailActivity)
            // With reverseLayout on a horizontal list, the first item is laid out at the far end.
            // ADD_OTHER_FOLLOW is appended last in bindTaskDetail, so it sits at the start edge.
            linearLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
            linearLayoutManager.reverseLayout = true
            this.layoutManager = linearLayoutManager
            operatorAdapter = OperatorAdapter()
            adapter = operatorAdapter

            operatorAdapter.C1 { adapter, view, position ->
                val item = operatorAdapter.data[position]
                // Unlike the must-do list, there is no status check here; onLevelTask's own check
                // is the only gate for this list.
                onLevelTask(item)
            }
        }

        mBinding.mLayoutContractInfo.mRvPaymentNode.run {
            layoutManager = LinearLayoutManager(this@FeeCollectionCompanyTaskDetailActivity)
            paymentNodeAdapter = PaymentNodeAdapter()
            adapter = paymentNodeAdapter

            paymentNodeAdapter.y1 { adapter, view, position ->
                when (view.id) {
                    R.id.mTvPlan -> {
                        taskDetailViewModel.taskDetail.value?.run {
                            FeeCollectionCompanyTaskPaymentPlanListActivity.start(
                                this@FeeCollectionCompanyTaskDetailActivity,
                                this
                            )
                        }
                    }
                }
            }
        }
    }

    override fun initStatusBar() {
        // The lookup is nullable, so a layout without viewTopBar simply skips the immersive status
        // bar setup.
        findViewById<View?>(R.id.viewTopBar)?.run {
            StatusBarUtils.createImmersionBar(
                this@FeeCollectionCompanyTaskDetailActivity,
                R.color.transparent,
                viewToAdaptStatusBar = this
            ).P0()
        }
    }


    /**
     * Routes an action item by its itemValue; unknown values fall through the when and do nothing.
     * Most branches need taskDetail to be loaded and silently do nothing while it is null, because
     * the target screens take the whole detail.
     */
    private fun onLevelTask(bean: LevelTaskBean) {
        if (!operatorAdapter.isStatusEnabled()) {
            return
        }
        when (bean.itemValue) {
            "RESERVE_NEXT" -> { // 预约下次回款
                // A finished item with a relationId opens the existing record by that id;
                // otherwise, for example an unfinished item, the add screen is opened with the
                // current detail.
                if (bean.finish == true && !TextUtils.isEmpty(bean.relationId)) {
                    FeeCollectionCompanyReserveDetailActivity.start(this, bean.relationId ?: "")
                } else {
                    taskDetailViewModel.taskDetail.value?.let {
                        FeeCollectionCompanyAddReserveActivity.start(this, it)
                    }
                }
            }

            "ADD_OTHER_FOLLOW" -> {
                taskDetailViewModel.taskDetail.value?.let {
                    FeeCollectionCompanyAddOtherFollowActivity.start(this, it)
                }
            }

            "RETURN_INFORMATION" -> {
                taskDetailViewModel.taskDetail.value?.let {
                    FeeCollectionCompanyAddPaymentDocActivity.start(this, it)
                }
            }

            "EXCEPTION_APPLY" -> {
                if (bean.finish == true && !TextUtils.isEmpty(bean.relationId)) {
                    FeeCollectionCompanyStartSpecialApplyDetailActivity.start(this, bean.relationId ?: "")
                } else {
                    taskDetailViewModel.taskDetail.value?.let {
                        FeeCollectionCompanyAddSpecialApplyActivity.start(this, it)
                    }
                }
            }

            "WEEKLY_REPORT" -> {
                // Even the finished path, which only uses bean.reportRecordVo, needs the detail to
                // be loaded first; a finished item with no reportRecordVo does nothing.
                taskDetailViewModel.taskDetail.value?.run {
                    if (bean.finish == true) {
                        bean.reportRecordVo?.run {
                            FeeCollectionCompanyTaskWeekReportDetailActivity.start(
                                this@FeeCollectionCompanyTaskDetailActivity,
                                this
                            )
                        }
                    } else {
                        if (!TextUtils.isEmpty(this@FeeCollectionCompanyTaskDetailActivity.taskId)) {
                            FeeCollectionCompanyTaskWeekReportActivity.start(this@FeeCollectionCompanyTaskDetailActivity, this@FeeCollectionCompanyTaskDetailActivity.taskId ?: "")
                        } else {
                            ToastUtils.show("参数错误")
                        }
                    }
                }
            }

            "MARK_INVOICE" -> {
                // A finished invoice mark is inert, and an empty taskId skips it without any
                // message. After confirmation, the result arrives through submitSuccess in
                // subscribe.
                if (bean.finish != true) {
                    if (!TextUtils.isEmpty(taskId)) {
                        showConfirmDialog(this@FeeCollectionCompanyTaskDetailActivity, "请确定 已完成开票 后标记已开票状态", "确定") {
                            taskDetailViewModel.markInvoiced(taskId ?: "")
                        }
                    }
                }
            }

            "MARK_REASON" -> {
                // This bean is never from the server list; bindTaskDetail builds it locally, with
                // finish derived from reasonCategoryName.
                taskDetailViewModel.taskDetail.value?.let {
                    FeeCollectionCompanyMarkReasonActivity.start(this@FeeCollectionCompanyTaskDetailActivity, it)
                }
            }
        }
    }


    override fun onClick(v: View) {
        when (v.id) {
            R.id.mTvCalledRecordMore -> {
                taskDetailViewModel.taskDetail.value?.let {
                    FeeCollectionCompanyFollowListActivity.start(this, it)
                }
            }

            // Uses the phone from the task detail itself, while the contract row's call handler in
            // bindTaskDetail uses the contract's own partyAPhone.
            R.id.mLLPartAInfo -> {
                taskDetailViewModel.taskDetail.value?.let {
                    if (!TextUtils.isEmpty(it.partyAPhone)) {
                        CallPhoneDialog.CallPhoneDialogHelper.newInstance(it.partyAPhone)
                            .show(supportFragmentManager, "tag")
                    }
                }
            }

            R.id.mTvLookPlan -> {
                taskDetailViewModel.taskDetail.value?.let {
                    FeeCollectionCompanyTaskPaymentPlanListActivity.start(this, it)
                }
            }
            // Applies the same three checks that decide mTvReserve's visibility in bindTaskDetail,
            // so a tap while the view is shown always has a relationId to open.
            R.id.mTvReserve -> {
                taskDetailViewModel.taskDetail.value?.run {
                    val bean = levelTaskVos?.find { it.itemValue == "RESERVE_NEXT" }
                    if (bean != null
                        && bean.finish == true
                        && !TextUtils.isEmpty(bean.relationId)
                    ) {
                        FeeCollectionCompanyReserveDetailActivity.start(this@FeeCollectionCompanyTaskDetailActivity, bean.relationId ?: "")
                    }
                }
            }

            else -> {

            }
        }
    }

    /**
     * Safe to call repeatedly; each call requests the detail again and the taskDetail observer
     * rebinds the whole screen.
     */
    private fun refreshTaskDetail() {
        if (!TextUtils.isEmpty(taskId)) {
            taskDetailViewModel.loadTaskDetail(taskId ?: "")
        }
    }

    private fun refreshFollowRecords() {
        if (!TextUtils.isEmpty(taskId)) {
            followViewModel.loadFollows(taskId ?: "")
        }
    }

    /**
     * Runs asynchronously after bindTaskDetail has already applied isTaskStatusEnable. When the
     * finished exception apply's detail comes back with auditStatus "1", it disables all actions
     * and overrides that earlier value. Any other status leaves it as it was.
     */
    private fun checkSpecialApplyStatus() {
        taskDetailViewModel.taskDetail.value?.run {
            levelTaskVos?.firstOrNull { TextUtils.equals(it.itemValue, "EXCEPTION_APPLY") }
                ?.let {
                    if (it.finish == true && !TextUtils.isEmpty(it.relationId)) {
                        specialViewModel.loadApplyDetail(it.relationId ?: "") { result ->
                            if (TextUtils.equals("1", result?.auditStatus)) {
                                updateActionsEnabled(false)
                            }
                        }
                    }
                }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun updateActionsEnabled(enabled: Boolean) {
        operatorAdapter.setStatusEnabled(enabled)
        mustOperatorAdapter.setStatusEnabled(enabled)
    }

    @SuppressLint("SetTextI18n")
    private fun bindTaskDetail() {
        // Called by the taskDetail observer; a null value leaves every view as it was.
        val detail = taskDetailViewModel.taskDetail.value ?: return

        // Must come before checkSpecialApplyStatus, below, so that its later callback can turn the
        // actions off again.
        updateActionsEnabled(detail.isTaskStatusEnable)

        val bind = mBinding

        // Header background gradient
        val color1 = if (TextUtils.isEmpty(detail.levelColor)) ResourceUtils.getColor(
            this,
            R.color.color_EEB300
        ) else Color.parseColor(detail.levelColor ?: "")
        val colors = intArrayOf(
            color1,
            ResourceUtils.getColor(this, R.color.color_f2),
            ResourceUtils.getColor(this, R.color.color_f2)
        )
        bind.mLayoutTop.background = GradientDrawable().apply {
            setColors(colors)
            orientation = GradientDrawable.Orientation.TOP_BOTTOM
        }

        bind.mTvTopTip.run {
            // A null planPoint counts as 0 and hides the tip; planPoint 3 shows it with 3 in the
            // text.
            visibility = if ((detail.planPoint ?: 0L) > 0L) View.VISIBLE else View.GONE
            text = "注意：本合同已滚动 ${detail.planPoint ?: 0} 个节点未完成回款，请尽快推进！"
        }

        bind.mTvLevelName.text = detail.levelName
        bind.mTvTaskName.text = detail.taskName
        bind.mTvPartAInfo.text = "${detail.partyAName ?: ""} ${detail.partyAPhone ?: ""}"
        bind.mIvWarningFlag.visibility = if (detail.warning == true) View.VISIBLE else View.GONE
        bind.mTvCurrentPlanFee.text = MoneyFormatUtils.format(detail.currentPlanFee ?: "0.00")

        // Both lists are rebuilt on every bind, so items from an earlier detail never linger.
        val mustList = ArrayList<LevelTaskBean>()
        val operatorList = ArrayList<LevelTaskBean>()
        // With a null levelTaskVos, neither fixed items nor MARK_REASON are added, the
        // special-apply check is skipped, and only ADD_OTHER_FOLLOW reaches the adapters.
        detail.levelTaskVos?.run {
            checkSpecialApplyStatus()

            // 先按照固定项填充
            mustList.addAll(filter { TextUtils.equals("WEEKLY_REPORT", it.itemValue) })

            // The processPoint decides which server items appear; filter keeps every match, so
            // duplicated itemValues show twice. For example, "1" gives must = WEEKLY_REPORT,
            // MARK_INVOICE, MARK_REASON and operators = EXCEPTION_APPLY, RESERVE_NEXT, then
            // ADD_OTHER_FOLLOW. Any value other than empty, "0" or "1" adds RETURN_INFORMATION
            // after MARK_INVOICE.
            when {
                TextUtils.isEmpty(detail.processPoint) -> {
                }

                detail.processPoint == "0" -> {
                    operatorList.addAll(filter { TextUtils.equals("EXCEPTION_APPLY", it.itemValue) })
                    operatorList.addAll(filter { TextUtils.equals("RESERVE_NEXT", it.itemValue) })
                }

                detail.processPoint == "1" -> {
                    operatorList.addAll(filter { TextUtils.equals("EXCEPTION_APPLY", it.itemValue) })
                    operatorList.addAll(filter { TextUtils.equals("RESERVE_NEXT", it.itemValue) })
                    mustList.addAll(filter { TextUtils.equals("MARK_INVOICE", it.itemValue) })
                }

                else -> {
                    operatorList.addAll(filter { TextUtils.equals("EXCEPTION_APPLY", it.itemValue) })
                    operatorList.addAll(filter { TextUtils.equals("RESERVE_NEXT", it.itemValue) })
                    mustList.addAll(filter { TextUtils.equals("MARK_INVOICE", it.itemValue) })
                    mustList.addAll(filter { TextUtils.equals("RETURN_INFORMATION", it.itemValue) })
                }

            }

            // Built locally and always appended last in the must-do list. It counts as finished as
            // soon as reasonCategoryName is non-empty.
            LevelTaskBean().also {
                it.itemValue = "MARK_REASON"
                it.itemName = "标记欠费原因"
                it.finish = !TextUtils.isEmpty(detail.reasonCategoryName)
                it.taskId = taskId
                mustList.add(it)
            }
        }


        // Added even without levelTaskVos, and always unfinished, so the follow-up screen stays
        // reachable.
        LevelTaskBean().apply {
            taskId = this@FeeCollectionCompanyTaskDetailActivity.taskId
            finish = false
            itemName = "更新其他跟进"
            itemValue = "ADD_OTHER_FOLLOW"
            operatorList.add(this)
        }

        operatorAdapter.t1(operatorList.toMutableList())
        mustOperatorAdapter.t1(mustList)

        // The same finish-and-relationId rule as the RESERVE_NEXT branch of onLevelTask; an
        // unfinished reservation hides the shortcut.
        val reserveNextBean =
            detail.levelTaskVos?.firstOrNull { TextUtils.equals(it.itemValue, "RESERVE_NEXT") }
        bind.mTvReserve.visibility = if (reserveNextBean != null
            && reserveNextBean.finish == true
            && !TextUtils.isEmpty(reserveNextBean.relationId)
        ) View.VISIBLE else View.GONE

        // nodes
        nodeAdapter.t1(FeeCollectionNodeProvider.buildNodes(detail.processPoint ?: "0"))

        // only the latest payment plan is shown
        val latest = detail.contractReturnedPlanVos?.takeIf { it.isNotEmpty() }
            ?.let { mutableListOf(it[it.size - 1]) }
        if (latest != null) paymentNodeAdapter.t1(latest)

        // contract
        detail.contractVo?.run {
            bind.mLayoutContractInfo.mSrlProjectName.setSecondText(projectName)
            bind.mLayoutContractInfo.mSrlProjectFormat.setSecondText(projectFormatName)
            bind.mLayoutContractInfo.mSrlPartA.setSecondText(partyA)
            bind.mLayoutContractInfo.mSrlPartAUserInfo.setSecondText("${partyAName ?: ""} ${partyAPhone ?: ""}")
            // Re-registered on each bind, so the handler always uses the phone from the latest
            // contract; an empty phone makes the tap do nothing.
            bind.mLayoutContractInfo.mSrlPartAUserInfo.setOnClick {
                if (!TextUtils.isEmpty(partyAPhone)) {
                    CallPhoneDialog.CallPhoneDialogHelper.newInstance(partyAPhone)
                        .show(supportFragmentManager, "tag")
                }
            }
            bind.mLayoutContractInfo.mSrlPartB.setSecondText(partyB)
            bind.mLayoutContractInfo.mSrlContractFee.setLeftText("${detail.feeItemName ?: ""}-合同金额")
            // Missing amounts show as formatted "0.00" followed by the unit.
            bind.mLayoutContractInfo.mSrlContractFee.setSecondText("${formatAmount(detail.contractFee ?: "0.00")}元")
            bind.mLayoutContractInfo.mSrlReturnedFee.setSecondText("${formatAmount(detail.returnedFee ?: "0.00")}元")
            bind.mLayoutContractInfo.mSrlCurrentFee.setSecondText("${formatAmount(detail.currentFee ?: "0.00")}元")
            bind.mLayoutContractInfo.mSrlContractStatus.setSecondText(statusStr)
        }
    }

    /**
     * Passes a centered text view to calledHistoryAdapter for the case with no follow records.
     */
    private fun showEmptyCalledHistory() {
        calledHistoryAdapter.e1(
            TextView(this).apply {
                text = "暂无跟进记录 ~"
                setTextColor(ContextCompat.getColor(this@FeeCollectionCompanyTaskDetailActivity, R.color.color_666))
                textSize = 13f
                gravity = Gravity.CENTER
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                ).apply {
                    height = h1.b(80f)
                }
            }
        )
    }


    companion object {

        /**
         * The only way the screen gets its task id; the extra key must stay in step with the read
         * in initView.
         */
        fun start(act: Activity, taskId: String) {
            act.startActivity(
                Intent(act, FeeCollectionCompanyTaskDetailActivity::class.java).apply {
                    putExtra("key_id", taskId)
                }
            )
        }
    }


    override fun subscribe() {
        super.subscribe()
        // Every new detail value rebinds the whole screen through bindTaskDetail.
        taskDetailViewModel.taskDetail.observe(this) {
            bindTaskDetail()
        }

        // Only the newest record, index 0, is kept; a null or empty list switches to the
        // empty-state view.
        followViewModel.followList.observe(this) { list ->
            if (!list.isNullOrEmpty()) {
                calledHistoryAdapter.t1(mutableListOf(list[0]))
            } else {
                showEmptyCalledHistory()
            }
        }


        // 订阅 任务标记提交成功
        taskDetailViewModel.submitSuccess.observe(this) {
            // Only a true value reacts. The post goes to the channel this activity itself observes
            // below, so a successful mark also reloads this screen.
            if (it == true) {
                ToastUtils.show("提交成功")
                LiveEventBus.get("channel_fee_collection_company_task_change", String::class.java)
                    .post("")
            }
        }


        // A reservation change reloads both the detail and the follow records, because either may
        // have changed.
        LiveEventBus
            .get("channel_fee_collection_company_reserve_change", Any::class.java)
            .observe(this) {
                refreshTaskDetail()
                refreshFollowRecords()
            }

        // 订阅更新了标记状态
        LiveEventBus
            .get("channel_fee_collection_company_task_change", Any::class.java)
            .observe(this) {
                refreshTaskDetail()
                refreshFollowRecords()
            }

    }

    /**
     * Hands the base class the same TaskDetailViewModel instance that the observers and action
     * handlers use.
     */
    override fun getViewModel(): TaskDetailViewModel {
        return taskDetailViewModel
    }
}
