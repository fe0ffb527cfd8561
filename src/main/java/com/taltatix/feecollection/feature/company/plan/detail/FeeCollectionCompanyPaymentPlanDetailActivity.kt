/*
 * Shows one payment plan of a fee-collection task together with its weekly report records. The
 * caller passes a plan id and a task bean through the intent. initView reads them and attaches two
 * lists, initData fills the task header and requests the plan detail, and subscribe routes the
 * detail LiveData into onPlanDetailLoaded. Both adapters are lateinit and assigned in initView, so
 * they must exist before any detail result is delivered.
 */
package com.taltatix.feecollection.feature.company.plan.detail

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.SizeUtils
import com.taltatix.feecollection.R2
import com.taltatix.feecollection.binding.PlanInfoBinding
import com.taltatix.feecollection.entity.response.FeeCollectionCompanyTaskDetailBean
import com.taltatix.feecollection.entity.response.FeeCollectionCompanyTaskPlanDetailBean
import com.taltatix.feecollection.feature.company.plan.FeeCollectionCompanyTaskPaymentPlanListViewModel
import com.taltatix.feecollection.feature.company.plan.PlanListAdapter
import com.pelmeza.basecore.ext.setBackgroundColor
import app.list.base.BindingActivity
import org.koin.androidx.viewmodel.ext.android.viewModel

class FeeCollectionCompanyPaymentPlanDetailActivity : BindingActivity<PlanInfoBinding>() {

    companion object {
        /**
         * The extra keys must match the ones read in initView. The task bean is read back with
         * getSerializableExtra, so it travels as a Serializable.
         */
        fun start(act: Activity, planId: String, taskBean: FeeCollectionCompanyTaskDetailBean) {
            act.startActivity(
                Intent(act, FeeCollectionCompanyPaymentPlanDetailActivity::class.java).apply {
                    putExtra("key_id", planId)
                    putExtra("key_bean", taskBean)
                }
            )
        }
    }

    /**
     * Nullable because both values come from intent extras; a missing extra leaves them null.
     */
    private var planId: String? = null
    private var taskBean: FeeCollectionCompanyTaskDetailBean? = null

    private val planViewModel by viewModel<FeeCollectionCompanyTaskPaymentPlanListViewModel>()
    private lateinit var mPlanAdapter: PlanListAdapter
    private lateinit var mReportAdapter: PaymentPlanRecordAdapter

    override fun getLayoutId(): Int = R2.layout.activity_fee_collection_company_layout_plan_info

    override fun getViewModel(): FeeCollectionCompanyTaskPaymentPlanListViewModel = planViewModel

    override fun initView() {
        // The nullable cast turns a missing extra into null instead of throwing; an extra of
        // another type would still throw ClassCastException.
        taskBean = intent?.getSerializableExtra("key_bean") as FeeCollectionCompanyTaskDetailBean?
        planId = intent?.getStringExtra("key_id")

        mDataBind.rvPlanInfo.apply {
            layoutManager = LinearLayoutManager(this@FeeCollectionCompanyPaymentPlanDetailActivity)
            // This list only ever receives a single plan, set as a one-element list in
            // onPlanDetailLoaded.
            mPlanAdapter = PlanListAdapter(detail = true)
            adapter = mPlanAdapter
        }

        mDataBind.recyclerView.apply {
            layoutManager = LinearLayoutManager(this@FeeCollectionCompanyPaymentPlanDetailActivity)
            mReportAdapter = PaymentPlanRecordAdapter()
            adapter = mReportAdapter
        }
    }

    override fun initData() {
        super.initData()
        // The header is left unfilled when no task bean was passed; the detail request below still
        // runs.
        taskBean?.let {
            mDataBind.taskLevelInfo.mLLTaskStatusRootView.setBackgroundColor(
                it.getTaskLevelBgColor(this),
                4f
            )
            mDataBind.taskLevelInfo.tvTaskName.text = it.taskName
            mDataBind.taskLevelInfo.tvLevelName.text = it.levelName
        }
        loadPlanDetail()
    }

    override fun subscribe() {
        super.subscribe()
        // Observed with the activity as owner, so results arriving after destruction are dropped.
        planViewModel.planDetailLiveData.observe(this) { onPlanDetailLoaded(it) }
    }

    private fun loadPlanDetail() {
        // A null or empty id skips the request entirely, so both lists stay empty and no empty
        // view is installed.
        if (!TextUtils.isEmpty(planId)) {
            // The elvis fallback only satisfies the non-null parameter; isEmpty has already ruled
            // out null here.
            planViewModel.getDetail(planId ?: "")
        }
    }

    private fun onPlanDetailLoaded(bean: FeeCollectionCompanyTaskPlanDetailBean?) {
        bean?.let {
            // A missing plan leaves the plan list as it was.
            it.contractReturnedPlanVo?.let { plan ->
                mPlanAdapter.setList(mutableListOf(plan))
            }
            // Null and empty record lists both lead to the empty-state view instead of setList.
            if (it.reportRecordVos.isNullOrEmpty()) {
                initLayoutViews()
            } else {
                mReportAdapter.setList(it.reportRecordVos)
            }
        }
    }

    private fun initLayoutViews() {
        val emptyView = TextView(this).apply {
            text = "暂无数据"
            setTextColor(ContextCompat.getColor(this@FeeCollectionCompanyPaymentPlanDetailActivity, R2.color.text_color_hint))
            textSize = 13f
            gravity = Gravity.CENTER
            // The width fills the list, while the wrap-content height is replaced by a fixed 80dp
            // converted to pixels for the current screen density.
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                height = SizeUtils.dp2px(80f)
            }
        }
        // The adapter shows this view only while its data list is empty.
        mReportAdapter.setEmptyView(emptyView)
    }
}
