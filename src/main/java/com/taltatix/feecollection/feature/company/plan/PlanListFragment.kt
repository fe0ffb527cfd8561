/*
 * Shows the plan list inside the host activity. It shares the activity's view model, so it sees
 * the taskId and taskBean stored there. Load-more is switched off because the whole list arrives
 * in one call. Tapping a child view of a row opens that plan's detail screen with the task bean.
 */
package com.taltatix.feecollection.feature.company.plan

import android.text.TextUtils
import android.view.View
import androidx.fragment.app.activityViewModels
import app.base.fragment.BaseListFragment
import com.chad.library.adapter.base.BaseQuickAdapter
import com.taltatix.feecollection.entity.response.FeeCollectionCompanyTaskPlanListBean
import com.taltatix.feecollection.feature.company.plan.detail.FeeCollectionCompanyPaymentPlanDetailActivity

class PlanListFragment : BaseListFragment<FeeCollectionCompanyTaskPlanListBean>() {

    private val viewModelLazy by activityViewModels<FeeCollectionCompanyTaskPaymentPlanListViewModel>()
    override fun getViewModel() = viewModel
    /**
     * A property named viewModel would get a JVM getter called getViewModel(), which clashes with
     * the override above; the JvmName gives it a different name.
     */
    @get:JvmName("vm") private val viewModel: FeeCollectionCompanyTaskPaymentPlanListViewModel
        get() = viewModelLazy
    private lateinit var mAdapter: PlanListAdapter

    override fun initView() {
        super.initView()
        // Load-more is off because getData ignores the page and always returns the full list.
        getRefreshLayout()?.setEnableLoadMore(false)
    }

    override fun loadData() {
        // With no taskId, nothing is requested and the list stays as it is.
        if (!TextUtils.isEmpty(viewModel.taskId)) {
            viewModel.getData()
        }
    }

    override fun createAdapter(): BaseQuickAdapter<FeeCollectionCompanyTaskPlanListBean, *> {
        mAdapter = PlanListAdapter(false)
        return mAdapter
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Reads the row from mAdapter, which createAdapter sets, so clicks rely on createAdapter
        // having run.
        val planId = mAdapter.data[position].planId
        if (!TextUtils.isEmpty(planId)) {
            // With no task bean the click is ignored, because the detail screen needs it.
            val taskBean = viewModel.taskBean ?: return
            FeeCollectionCompanyPaymentPlanDetailActivity.start(requireActivity(), planId ?: "", taskBean)
        }
    }
}
