/*
 * Shows one fee collection task in detail and routes each of its follow-up actions to the matching
 * screen. The task detail LiveData drives bindTaskDetail, which fills the header, splits the
 * task's level items into two action lists by the current stage, and fills the stage, payment plan
 * and contract sections. The follow-record LiveData shows only the newest record. Invoice marking,
 * reservation changes and task changes post or receive bus events that reload both the detail and
 * the follow records. A submitted exception apply is looked up separately, and its audit result
 * can switch both action lists off after they were bound.
 */
package com.taltatix.feecollection.feature.company.detail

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
import com.blankj.utilcode.util.SizeUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.taltatix.baseui.widget.dialog.PhoneCallDialog
import com.taltatix.feecollection.R2
import com.taltatix.feecollection.binding.FeeTaskDetailBinding
import com.taltatix.feecollection.entity.response.FeeCollectionCompanyTaskDetailBean
import com.taltatix.feecollection.feature.company.CollectionPointOptions
import com.taltatix.feecollection.feature.company.detail.adapter.PaymentPlanAdapter
import com.taltatix.feecollection.feature.company.detail.adapter.StepNodeAdapter
import com.taltatix.feecollection.feature.company.detail.adapter.TaskActionAdapter
import com.taltatix.feecollection.feature.company.detail.adapter.TaskProgressAdapter
import com.taltatix.feecollection.feature.company.detail.adapter.TaskStatusAdapter
import com.taltatix.feecollection.feature.company.doc.FeeCollectionCompanyAddPaymentDocActivity
import com.taltatix.feecollection.feature.company.follow.FeeCollectionCompanyAddOtherFollowActivity
import com.taltatix.feecollection.feature.company.follow.FeeCollectionCompanyFollowViewModel
import com.taltatix.feecollection.feature.company.follow.record.FeeCollectionCompanyFollowListActivity
import com.taltatix.feecollection.feature.company.mark.FeeCollectionCompanyMarkReasonActivity
import com.taltatix.feecollection.feature.company.plan.FeeCollectionCompanyTaskPaymentPlanListActivity
import com.taltatix.feecollection.feature.company.report.FeeCollectionCompanyTaskWeekReportActivity
import com.taltatix.feecollection.feature.company.report.detail.FeeCollectionCompanyTaskWeekReportDetailActivity
import com.taltatix.feecollection.feature.company.reserve.FeeCollectionCompanyAddReserveActivity
import com.taltatix.feecollection.feature.company.reserve.detail.FeeCollectionCompanyReserveDetailActivity
import com.taltatix.feecollection.feature.company.special.FeeCollectionCompanyAddSpecialApplyActivity
import com.taltatix.feecollection.feature.company.special.FeeCollectionCompanySpecialApplyViewModel
import com.taltatix.feecollection.feature.company.special.record.start.detail.FeeCollectionCompanyStartSpecialApplyDetailActivity
import com.taltatix.feecollection.feature.piechart.util.FeeChartUtils
import com.pelmeza.basecore.ext.resColor
import com.pelmeza.basecore.ext.setupStatusBar
import com.pelmeza.basecore.util.PriceFormatter
import com.fondesa.recyclerviewdivider.dividerBuilder
import app.list.base.BindingActivity
import app.ui.DialogUtils
import app.ui.setClickListener
import app.ui.ToastUtils2
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Besides the adapter item clicks wired in initView, clicks dispatched to onClick are told apart
 * by view id.
 */
class FeeCollectionCompanyTaskDetailActivity : BindingActivity<FeeTaskDetailBinding>(), View.OnClickListener {

    companion object {
        /**
         * The id travels under "key_id", which initView reads back into taskId.
         */
        fun start(act: Activity, taskId: String) {
            val i = Intent(act, FeeCollectionCompanyTaskDetailActivity::class.java)
            i.putExtra("key_id", taskId)
            act.startActivity(i)
        }
    }

    /**
     * Set in initView to the extra or to an empty string, so later empty checks skip the network
     * loads when no id was passed.
     */
    private var taskId: String? = null
    /**
     * All three view models come from Koin's viewModel delegate and are created lazily on first
     * access.
     */
    private val taskDetailViewModel: FeeCollectionCompanyTaskDetailViewModel by viewModel()
    private val followViewModel: FeeCollectionCompanyFollowViewModel by viewModel()
    private val specialApplyViewModel: FeeCollectionCompanySpecialApplyViewModel by viewModel()
    /**
     * These adapters are lateinit and only assigned in initView, so any detail or follow-list
     * emission must arrive after initView has run.
     */
    private lateinit var calledHistoryAdapter: TaskProgressAdapter
    private lateinit var paymentNodeAdapter: PaymentPlanAdapter
    private lateinit var mustOperatorListAdapter: TaskStatusAdapter
    private lateinit var operatorListAdapter: TaskActionAdapter
    private lateinit var nodeAdapter: StepNodeAdapter

    /**
     * 绑定详情数据
     */
    @SuppressLint("SetTextI18n")
    private fun bindTaskDetail() {
        // Nothing is bound until a detail has been loaded.
        val detail = taskDetailViewModel.taskDetail.value ?: return
        val binder = mDataBind
        // Enabling first from the task status and letting checkSpecialApplyStatus possibly disable
        // later means each rebind starts from the task's own status before the audit check narrows
        // it.
        refreshEnabled(detail.isTaskStatusEnable())
        var color = resColor(R2.ColorRes.level_default)
        if (!TextUtils.isEmpty(detail.levelColor)) {
            // A non-empty levelColor must be a string Color.parseColor accepts, such as "#FF8800";
            // otherwise the default level color stays.
            color = Color.parseColor(detail.levelColor ?: "")
        }
        // 设置背景色
        val gradientColor = intArrayOf(color, resColor(R2.ColorRes.background_gray), resColor(R2.ColorRes.background_gray))
        val drawable = GradientDrawable()
        drawable.colors = gradientColor
        drawable.orientation = GradientDrawable.Orientation.TOP_BOTTOM
        binder.clRootView.background = drawable
        // top tip
        binder.topTipView.visibility = if ((detail.planPoint ?: 0L) > 0L) View.VISIBLE else View.GONE
        binder.topTipView.text = "注意：本合同已滚动 ${detail.planPoint ?: 0L} 个节点未完成回款，请尽快推进！"
        // header
        binder.taskLevelNameView.text = detail.levelName
        binder.taskNameView.text = detail.taskName
        binder.partAView.text = "${detail.partyAName ?: ""} ${detail.partyAPhone ?: ""}"
        binder.warningFlagIcon.visibility = if (detail.warning == true) View.VISIBLE else View.GONE
        // A missing current plan fee is formatted as "0.00".
        binder.amountView.text = PriceFormatter.formatPrice(detail.currentPlanFee ?: "0.00")

        // 客户确认必须完成的任务
        val mustDoTaskList = arrayListOf<FeeCollectionCompanyTaskDetailBean.LevelTaskBean>()
        //客户需要办理的任务列表
        val customerDolist = arrayListOf<FeeCollectionCompanyTaskDetailBean.LevelTaskBean>()
        // When the detail has no level items, both task lists stay empty except for the
        // ADD_OTHER_FOLLOW entry added below.
        if (detail.levelTaskVos != null) {
            val list = detail.levelTaskVos

            // 检查异常申请的审核状态
            checkSpecialApplyStatus()
            // 周报
            val weekly = list?.filter {
                TextUtils.equals(it.itemValue, "WEEKLY_REPORT")
            }
            mustDoTaskList.addAll(weekly ?: arrayListOf())

            // 按当前阶段添加任务
            if (!TextUtils.isEmpty(detail.processPoint)) {
                if (detail.processPoint == "0") {
                    // 站在客户的角度，需要去完成的任务列表
                    val customerDo = list?.filter {
                        TextUtils.equals(it.itemValue, "EXCEPTION_APPLY")
                    }
                    customerDolist.addAll(customerDo ?: arrayListOf())


                    // 预约下次
                    val reserve = list?.filter {
                        TextUtils.equals(it.itemValue, "RESERVE_NEXT")
                    }
                    customerDolist.addAll(reserve ?: arrayListOf())
                } else if (detail.processPoint == "1") {
                    // 站在客户的角度，需要去完成的任务列表
                    val customerDo = list?.filter {
                        TextUtils.equals(it.itemValue, "EXCEPTION_APPLY")
                    }
                    customerDolist.addAll(customerDo ?: arrayListOf())


                    // 预约下次
                    val reserve = list?.filter {
                        TextUtils.equals(it.itemValue, "RESERVE_NEXT")
                    }
                    customerDolist.addAll(reserve ?: arrayListOf())


                    // 开票
                    val invoice = list?.filter {
                        TextUtils.equals(it.itemValue, "MARK_INVOICE")
                    }
                    mustDoTaskList.addAll(invoice ?: arrayListOf())


                } else {
                    // 站在客户的角度，需要去完成的任务列表
                    val customerDo = list?.filter {
                        TextUtils.equals(it.itemValue, "EXCEPTION_APPLY")
                    }
                    customerDolist.addAll(customerDo ?: arrayListOf())


                    // 预约下次
                    val reserve = list?.filter {
                        TextUtils.equals(it.itemValue, "RESERVE_NEXT")
                    }
                    customerDolist.addAll(reserve ?: arrayListOf())


                    // 开票
                    val invoice = list?.filter {
                        TextUtils.equals(it.itemValue, "MARK_INVOICE")
                    }
                    mustDoTaskList.addAll(invoice ?: arrayListOf())



                    // 回单
                    val rawBackBill = list?.filter {
                        TextUtils.equals(it.itemValue, "RETURN_INFORMATION")
                    }
                    mustDoTaskList.addAll(rawBackBill ?: arrayListOf())
                }
            }

            // 标记原因
            val reasonBean = FeeCollectionCompanyTaskDetailBean.LevelTaskBean().apply {
                this.itemValue = "MARK_REASON"
                this.itemName = "标记欠费原因"
                this.finish = !detail.reasonCategoryName.isNullOrEmpty()
                this.taskId = this@FeeCollectionCompanyTaskDetailActivity.taskId
            }
            mustDoTaskList.add(reasonBean)
        }
        // 添加其他跟进
        val addOtherFollow = FeeCollectionCompanyTaskDetailBean.LevelTaskBean().apply {
            this.taskId = this@FeeCollectionCompanyTaskDetailActivity.taskId
            this.finish = false
            this.itemName = "更新其他跟进"
            this.itemValue = "ADD_OTHER_FOLLOW"
        }
        customerDolist.add(addOtherFollow)
        // 客户需要办理的事项
        operatorListAdapter.setList(customerDolist.toMutableList())
        // 客户确定必须完成的任务
        mustOperatorListAdapter.setList(mustDoTaskList)
        // 预约下次
        val reserveTask = detail.levelTaskVos?.find {
            TextUtils.equals(it.itemValue, "RESERVE_NEXT")
        }
        // The reservation row only shows for a finished reservation that has a relation id, the
        // same condition onClick uses to open the reservation detail.
        binder.reserveView.visibility = if (reserveTask != null && reserveTask.finish == true && !TextUtils.isEmpty(reserveTask.relationId)) {
            View.VISIBLE
        } else {
            View.GONE
        }
        //阶段按钮
        nodeAdapter.setList(CollectionPointOptions.buildPointOptions(detail.processPoint ?: "0"))
        // 回款计划信息
        if (!detail.contractReturnedPlanVos.isNullOrEmpty()) {
            // Only the last payment plan is shown here. Its plan entry and "all_plans" open the full
            // list.
            paymentNodeAdapter.setList(listOf(detail.contractReturnedPlanVos!![detail.contractReturnedPlanVos!!.size - 1]))

        }
        // 合同信息
        detail.contractVo?.apply {
            // 项目名称
            binder.contractInfoLayout.projectNameLayout.setSecondText(this.projectName)
            // 项目类型
            binder.contractInfoLayout.businessTypeLayout.setSecondText(this.projectFormatName)
            // 甲方
            binder.contractInfoLayout.partANameLayout.setSecondText(this.partyA)
            binder.contractInfoLayout.partAUserInfoLayout.setSecondText("${this.partyAName ?: ""} ${this.partyAPhone ?: ""}")
            // The click reads the contract's party A phone and does nothing when it is empty.
            binder.contractInfoLayout.partAUserInfoLayout.setClickListener {
                val phone = this.partyAPhone
                if (!TextUtils.isEmpty(phone)) {
                    PhoneCallDialog.newInstance(phone).show(this@FeeCollectionCompanyTaskDetailActivity.supportFragmentManager, "tag")
                }
            }
            // 乙方
            binder.contractInfoLayout.partBNameLayout.setSecondText(this.partyB)
            // 合同金额
            binder.contractInfoLayout.contactAmountLayout.setLeftText((detail.feeItemName ?: "") + "-合同金额")
            // Missing amounts are formatted from "0.00" before the yuan suffix is appended.
            binder.contractInfoLayout.contactAmountLayout.setSecondText(FeeChartUtils.formatAmount(detail.contractFee ?: "0.00") + "元")
            // 已回款
            binder.contractInfoLayout.paymentAmountLayout.setSecondText(FeeChartUtils.formatAmount(detail.returnedFee ?: "0.00") + "元")
            // 欠费金额
            binder.contractInfoLayout.unPaymentAmountLayout.setSecondText(FeeChartUtils.formatAmount(detail.currentFee ?: "0.00") + "元")
            // 状态
            binder.contractInfoLayout.contactStatusLayout.setSecondText(this.getStatusStr())
        }

    }

    /**
     * 更新状态，刷新两侧列表的事件
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun refreshEnabled(enabled: Boolean) {
        val binder = mDataBind
        // Both lists are switched together so that the enabled checks in onOperatorAction and in
        // the required-list click listener stay consistent.
        operatorListAdapter.setEnabledAndRefresh(enabled)
        mustOperatorListAdapter.setEnabledAndRefresh(enabled)
    }

    /**
     * 点击任务事件
     * @param it LevelTaskBean
     */
    private fun onOperatorAction(it: FeeCollectionCompanyTaskDetailBean.LevelTaskBean) {
        // Every action click, from either list, passes this check on the action adapter's flag.
        if (!operatorListAdapter.enabled) return
        when (it.itemValue) {
            //进入异常申请
            "EXCEPTION_APPLY" -> {
                // 已提交的异常申请进入详情，否则新建申请
                if (it.finish == true && !TextUtils.isEmpty(it.relationId)) {
                    FeeCollectionCompanyStartSpecialApplyDetailActivity.start(this, it.relationId ?: "")
                } else {
                    val detail = taskDetailViewModel.taskDetail.value ?: return
                    FeeCollectionCompanyAddSpecialApplyActivity.start(this, detail)
                }
            }// 其他跟进
            "ADD_OTHER_FOLLOW" -> {
                val detail = taskDetailViewModel.taskDetail.value ?: return
                FeeCollectionCompanyAddOtherFollowActivity.start(this, detail)
            }
            // 标记原因
            "MARK_REASON" -> {
                val detail = taskDetailViewModel.taskDetail.value ?: return
                FeeCollectionCompanyMarkReasonActivity.start(this, detail)
            }
            // 标记开票
            "MARK_INVOICE" -> {
                // A finished invoice item or a missing task id ignores the tap; otherwise the user
                // must confirm in a dialog before markInvoice runs, and the result arrives through
                // invoiceMarked.
                if (it.finish == true) {
                    return
                }
                if (TextUtils.isEmpty(taskId)) {
                    return
                }
                DialogUtils.showSingleButtonDialog(this, "请确定 已完成开票 后标记已开票状态", "确定") {
                    taskDetailViewModel.markInvoice(taskId ?: "")
                }

            }
            // 周报
            "WEEKLY_REPORT" -> {
                // A finished report opens its stored record and is skipped when that record is
                // null; an unfinished one starts a new report for taskId, with a toast when the id
                // is empty.
                val detail = taskDetailViewModel.taskDetail.value ?: return
                if (it.finish == true) {
                    val reportRecordVo = it.reportRecordVo ?: return
                    FeeCollectionCompanyTaskWeekReportDetailActivity.start(this, reportRecordVo)
                } else {
                    if (!TextUtils.isEmpty(this.taskId)) {
                        FeeCollectionCompanyTaskWeekReportActivity.start(this, taskId ?: "")
                    } else {
                        ToastUtils2.showInfo("参数错误")
                    }
                }
            }
            //回单
            "RETURN_INFORMATION" -> {
                val detail = taskDetailViewModel.taskDetail.value ?: return
                FeeCollectionCompanyAddPaymentDocActivity.start(this, detail)
            }
            "RESERVE_NEXT" -> {
                // Follows the same finished-plus-relation-id rule as the exception apply: open the
                // existing reservation or create a new one.
                if (it.finish == true && !TextUtils.isEmpty(it.relationId)) {
                    FeeCollectionCompanyReserveDetailActivity.start(this, it.relationId ?: "")
                } else {
                    val detail = taskDetailViewModel.taskDetail.value ?: return
                    FeeCollectionCompanyAddReserveActivity.start(this, detail)
                }

            }
        }
    }

    /**
     * 为跟进记录列表设置空布局
     */
    private fun showEmptyCalledHistory() {
        // The empty view is a plain centered gray text built in code and fixed at 80dp high.
        val empty = TextView(this)
        empty.text = "暂无跟进记录 ~"
        empty.setTextColor(ContextCompat.getColor(this, R2.ColorRes.text_gray))
        empty.textSize = 13f
        empty.gravity = Gravity.CENTER
        val lp = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        )
        lp.height = SizeUtils.dp2px(80f)
        empty.layoutParams = lp
        calledHistoryAdapter.setEmptyView(empty)
    }

    /**
     * 刷新任务详情
     */
    private fun loadTaskDetail() {
        // Empty ids skip the request, so the detail LiveData keeps its previous value.
        if (!TextUtils.isEmpty(taskId)) {
            taskDetailViewModel.getTaskDetail(taskId ?: "")
        }
    }

    private fun loadFollowList() {
        if (!TextUtils.isEmpty(taskId)) {
            followViewModel.getList(taskId ?: "")
        }
    }

    /**
     * Hands the detail view model to the base activity.
     */
    override fun getViewModel(): FeeCollectionCompanyTaskDetailViewModel = taskDetailViewModel

    override fun getLayoutId(): Int = R2.LayoutIds.activity_fee_collection_company_task_detail

    @SuppressLint("SetTextI18n")
    override fun initData() {
        super.initData()
        loadTaskDetail()
        loadFollowList()
    }

    override fun initStatusBar() {
        val toolbar = findViewById<View>(R2.ViewIds.toolbar)
        if (toolbar != null) {
            setupStatusBar(R2.ColorRes.status_bar, statusHeaderView = toolbar).init()
        }
    }

    override fun initView() {
        // An absent extra becomes an empty string rather than null.
        taskId = intent?.getStringExtra("key_id") ?: ""
        val binder = mDataBind

        // 环节
        nodeAdapter = StepNodeAdapter()
        // The stage buttons are laid out four per row.
        binder.stepList.layoutManager = GridLayoutManager(this, 4)
        binder.stepList.adapter = nodeAdapter

        // 跟进记录 显示最新一条
        calledHistoryAdapter = TaskProgressAdapter(this)
        binder.calledRecordList.layoutManager = LinearLayoutManager(this)
        binder.calledRecordList.adapter = calledHistoryAdapter

        mustOperatorListAdapter = TaskStatusAdapter()
        // A thin background_gray divider is added to the required-task list.
        this.dividerBuilder()
                .size(1, 0)
                .colorRes(R2.ColorRes.background_gray).build().addTo(binder.taskMustTodoList)
        binder.taskMustTodoList.layoutManager = LinearLayoutManager(this)
        binder.taskMustTodoList.adapter = mustOperatorListAdapter
        // This listener checks the required adapter's own flag before the shared check inside
        // onOperatorAction.
        mustOperatorListAdapter.setOnItemClickListener { _, _, position ->
            if (mustOperatorListAdapter.enabled) {
                onOperatorAction(mustOperatorListAdapter.data[position])
            }
        }
        // 操作按钮列表
        operatorListAdapter = TaskActionAdapter()
        // The horizontal list uses reverse layout, so items fill from the far end and the first
        // customer action sits furthest from the start.
        binder.operatorList.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, true)
        binder.operatorList.adapter = operatorListAdapter
        operatorListAdapter.setOnItemClickListener { _, _, position ->
            onOperatorAction(operatorListAdapter.data[position])
        }

        // 回款计划列表
        paymentNodeAdapter = PaymentPlanAdapter()
        binder.contractInfoLayout.recyclerPaymentNode.layoutManager = LinearLayoutManager(this)
        binder.contractInfoLayout.recyclerPaymentNode.adapter = paymentNodeAdapter
        // Only the plan view inside a payment plan item reacts, opening the full plan list for the
        // loaded detail.
        paymentNodeAdapter.setOnItemChildClickListener { _, view, _ ->
            if (view.id == R2.ViewIds.m_tv_plan) {
                val detail = taskDetailViewModel.taskDetail.value ?: return@setOnItemChildClickListener
                FeeCollectionCompanyTaskPaymentPlanListActivity.start(this@FeeCollectionCompanyTaskDetailActivity, detail)
            }
        }


    }

    override fun onClick(v: View) {
        when (v.id) {
            R2.ViewIds.reserve -> {
                // 点击已预约的点直接进入详情
                val reserve = taskDetailViewModel.taskDetail.value?.levelTaskVos?.find {
                    TextUtils.equals(it.itemValue, "RESERVE_NEXT")
                } ?: return
                if (reserve.finish == true && !TextUtils.isEmpty(reserve.relationId)) {
                    FeeCollectionCompanyReserveDetailActivity.start(this, reserve.relationId ?: "")
                }
            }
            //查看所有回款计划
            R2.ViewIds.all_plans -> {
                val detail = taskDetailViewModel.taskDetail.value ?: return
                FeeCollectionCompanyTaskPaymentPlanListActivity.start(this, detail)
            }
            // 查看甲方电话
            R2.ViewIds.party_a_info -> {
                val detail = taskDetailViewModel.taskDetail.value ?: return
                if (!TextUtils.isEmpty(detail.partyAPhone)) {
                    PhoneCallDialog.newInstance(detail.partyAPhone).show(this@FeeCollectionCompanyTaskDetailActivity.supportFragmentManager, "tag")
                }
            }
            // 跟进记录。查看更多
            R2.ViewIds.follow_record_more -> {
                val taskDetailBean = taskDetailViewModel.taskDetail.value ?: return
                FeeCollectionCompanyFollowListActivity.start(this, taskDetailBean)
            }
        }
    }

    override fun subscribe() {
        super.subscribe()
        // Each new detail value rebinds the whole page, including rebuilding both task lists.
        taskDetailViewModel.taskDetail.observe(this) {
            bindTaskDetail()
        }

        // 跟进记录
        followViewModel.mListData.observe(this) {
            // Null or empty results show the empty view; otherwise only the first record is passed
            // to the adapter.
            if (it.isNullOrEmpty()) {
                showEmptyCalledHistory()
            } else {
                val followRecordVos = listOf(it[0])
                calledHistoryAdapter.setList(followRecordVos)
            }
        }
        // Only a true result reacts; false or null is ignored.
        taskDetailViewModel.invoiceMarked.observe(this) {
            if (it == true) {
                ToastUtils2.showInfo("提交成功")
                // Posting the task change event also reaches this activity's own observer below,
                // which reloads the detail and the follow records so the invoice item shows as
                // finished.
                LiveEventBus.get("channel_fee_collection_company_task_change", String::class.java).post("")
            }
        }
        // 更新了预约，刷新当前页面
        LiveEventBus.get("channel_fee_collection_company_reserve_change", Any::class.java).observe(this) {
            loadTaskDetail()
            loadFollowList()
        }
        // 任务更新，刷新当前页面
        LiveEventBus.get("channel_fee_collection_company_task_change", Any::class.java).observe(this) {
            loadTaskDetail()
            loadFollowList()
        }
    }

    /**
     * 查询当前任务已提交的异常申请，审核状态为 "1" 时禁用任务操作
     */
    private fun checkSpecialApplyStatus() {
        // Returns early unless an exception apply item exists, is finished and has a relation id.
        val detail = taskDetailViewModel.taskDetail.value ?: return
        val task = detail.levelTaskVos?.find {
            TextUtils.equals(it.itemValue, "EXCEPTION_APPLY")
        } ?: return
        if (task.finish != true || TextUtils.isEmpty(task.relationId)) {
            return
        }
        // The callback can arrive after bindTaskDetail has enabled the lists; a null result or any
        // other audit status leaves them as they are.
        specialApplyViewModel.getApplyDetail(task.relationId ?: "") {
            if (TextUtils.equals("1", it?.auditStatus)) {
                refreshEnabled(false)
            }
        }
    }
}
