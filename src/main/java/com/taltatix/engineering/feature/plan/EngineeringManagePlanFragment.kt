/*
 * Shows a paged list of inspection plans, optionally filtered by a plan type passed in through the
 * arguments, and opens a plan's detail screen when a child view of an item is tapped. newInstance
 * stores the type under "type", and initView reads it back into planType. loadData then copies it
 * into the request's planStatus and asks the view model for the current pageIndex. An event on the
 * add-plan channel resets to page 1 and reloads, and so does a pending needRefresh flag checked in
 * onResume.
 */
package com.taltatix.engineering.feature.plan

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import app.base.fragment.BaseListFragment
import com.chad.library.adapter.base.BaseQuickAdapter
import com.jeremyliao.liveeventbus.LiveEventBus
import com.taltatix.engineering.entity.request.GetInspectionPlanRequest
import com.taltatix.engineering.entity.response.EngineeringManagePlanResponse
import com.taltatix.engineering.feature.plan.detail.EngineerManagePlanDetailActivity
import org.koin.androidx.viewmodel.ext.android.viewModel

class EngineeringManagePlanFragment : BaseListFragment<EngineeringManagePlanResponse>() {

    /**
     * Assigned only in createAdapter, so onItemChildClick depends on that having run first.
     */
    private lateinit var mAdapter: EngineeringManagePlanAdapter

    private val mViewModel by viewModel<EngineeringManagePlanListViewModel>()

    private var planType: String? = null

    override fun createAdapter(): BaseQuickAdapter<EngineeringManagePlanResponse, *> {
        mAdapter = EngineeringManagePlanAdapter()
        return mAdapter
    }

    override fun getViewModel() = mViewModel

    override fun loadData() {
        GetInspectionPlanRequest().apply {
            // A null or empty type leaves planStatus as GetInspectionPlanRequest sets it, so no
            // type filter is applied.
            if (!TextUtils.isEmpty(this@EngineeringManagePlanFragment.planType)) planStatus = this@EngineeringManagePlanFragment.planType
        }.let { mViewModel.getPlanList(it, pageIndex) }
    }


    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The position indexes the adapter's current data directly to find the plan whose planId
        // is passed on.
        val data = mAdapter.data[position]
        EngineerManagePlanDetailActivity.start(requireActivity(), data.planId)
    }

    override fun initData() {
        subscribe()
        super.initData()
    }

    private fun subscribe() {
        // Observing with this fragment as lifecycle owner ties the subscription to the fragment's
        // lifecycle.
        LiveEventBus.get(
            "channel_engineer_manage_add_plan_success",
            Object::class.java
        ).observe(
            this, ::onAddPlanSuccess
        )
    }

    private fun onAddPlanSuccess(it: Object?) {
        // Resets to the first page so the reload starts from the top of the list after a plan is
        // added.
        pageIndex = 1
        loadData()
    }

    override fun initView() {
        super.initView()
        planType = arguments?.getString("type")

    }

    override fun onResume() {
        super.onResume()
        if (needRefresh) {
            // Clearing the flag first limits each flagged resume to one reload.
            needRefresh = false
            pageIndex = 1
            loadData()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        fun newInstance(planType: String?): EngineeringManagePlanFragment {
            return EngineeringManagePlanFragment().apply {

                val bundle = Bundle()
                // An empty type is not stored, so initView later reads null for "type".
                if (!TextUtils.isEmpty(planType)) {
                    bundle.putString("type", planType)
                }
                arguments = bundle
            }
        }
    }
}
