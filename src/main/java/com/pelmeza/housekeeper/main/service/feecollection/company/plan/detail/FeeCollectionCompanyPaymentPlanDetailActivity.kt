/*
 * Shows the detail of one payment plan together with its follow-up report records. The launcher
 * passes a plan id and the task bean, and initView reads both and wires one recycler to
 * PaymentPlanAdapter and another to PaymentReportAdapter. initData fills the task header and asks
 * the view model for the plan detail by id. subscribe's observer then pushes the returned plan
 * into the plan list, and either the report records or an empty-state view into the report list.
 * The adapters are lateinit, so the observer relies on initView having run before any detail
 * arrives.
 */
package com.pelmeza.housekeeper.main.service.feecollection.company.plan.detail

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.h1
import com.taltatix.guanjia.R
import com.pelmeza.housekeeper.base.activity.BaseVmActivity
import com.pelmeza.housekeeper.databinding.FeeCollectionPaymentPlanDetailBinding
import com.pelmeza.housekeeper.entity.response.FeeCollectionCompanyTaskDetailBean
import com.pelmeza.housekeeper.ext.ViewAcele
import com.pelmeza.housekeeper.main.service.feecollection.company.plan.FeeCollectionPlanViewModel
import com.pelmeza.housekeeper.main.service.feecollection.company.plan.PaymentPlanAdapter
import org.koin.androidx.viewmodel.ext.android.viewModel

class FeeCollectionCompanyPaymentPlanDetailActivity :
    BaseVmActivity<FeeCollectionPaymentPlanDetailBinding>() {

    /**
     * Both fields are set from the intent in initView and stay null when the extras are absent.
     */
    private var taskBean: FeeCollectionCompanyTaskDetailBean? = null
    private var planId: String? = null

    private val mViewModel: FeeCollectionPlanViewModel by viewModel()

    /**
     * Reading either adapter before initView assigns it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mPlanAdapter: PaymentPlanAdapter
    private lateinit var mReportAdapter: PaymentReportAdapter

    companion object Launcher {


        fun start(act: Activity, planId: String, taskBean: FeeCollectionCompanyTaskDetailBean) {
            val intent = Intent(act, FeeCollectionCompanyPaymentPlanDetailActivity::class.java)
            intent.putExtra("key_id", planId)
            intent.putExtra("key_bean", taskBean)
            act.startActivity(intent)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_fee_collection_company_payment_paln_detail
    }

    override fun initView() {
        taskBean =
            intent?.getSerializableExtra("key_bean") as FeeCollectionCompanyTaskDetailBean?
        planId = intent?.getStringExtra("key_id")


        mDataBind.mPlanRecycler.layoutManager = LinearLayoutManager(this)
        mPlanAdapter = PaymentPlanAdapter(isRefrash = true)
        mDataBind.mPlanRecycler.adapter = mPlanAdapter
        mDataBind.mReportRecycler.layoutManager = LinearLayoutManager(this)
        mReportAdapter = PaymentReportAdapter()
        mDataBind.mReportRecycler.adapter = mReportAdapter


    }

    override fun initData() {
        super.initData()
        taskBean?.let {
            mDataBind.mTaskLevelInfo.mLLTaskStatusRootView.ViewAcele(it.getTaskLevelBgColor(this), 4f)
            mDataBind.mTaskLevelInfo.mResourceLevelNameTv.text = it.levelName
            mDataBind.mTaskLevelInfo.mTaskTitleTv.text = it.taskName
        }
        requestPlanDetail()
    }


    private fun requestPlanDetail() {
        // A null or empty id sends no request, so only the header is shown and the lists stay
        // empty.
        if (!TextUtils.isEmpty(planId)) {
            // After the emptiness check the id is non-empty, so orEmpty only satisfies the
            // non-null parameter type.
            mViewModel.requestPlanDetail(planId.orEmpty())
        }
    }

    override fun getViewModel(): FeeCollectionPlanViewModel {
        return mViewModel
    }

    override fun subscribe() {
        super.subscribe()

        // The observer is tied to this activity's lifecycle, and an emitted null plan changes
        // nothing.
        mViewModel.getPlanDetailLiveData().observe(this, { plan ->
            plan?.let {
                // The single plan object is wrapped in a one-element list for the adapter, and a
                // null plan object leaves that list untouched.
                it.contractReturnedPlanVo?.let {
                    mPlanAdapter.t1(mutableListOf(it))
                }
                //如果已跟进记录为空 则显示空View
                if (plan.reportRecordVos.isNullOrEmpty()) {
                    showEmptyReportView()
                } else {
                    mReportAdapter.t1(plan.reportRecordVos)
                }
            }
        })
    }

    /**
     * A new centered 13sp TextView is built on each call, and each emission with no records calls
     * this again.
     */
    private fun showEmptyReportView() {
        val textView = TextView(this)
        textView.text = "暂无数据"
        textView.setTextColor(ContextCompat.getColor(this, R.color.color_666))
        textView.textSize = 13f
        textView.gravity = Gravity.CENTER
        // The WRAP_CONTENT height given here is overwritten on the next line with the result of
        // h1.b(80f).
        val layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        layoutParams.height = h1.b(80f)
        textView.layoutParams = layoutParams
        mReportAdapter.e1(textView)
    }


}
