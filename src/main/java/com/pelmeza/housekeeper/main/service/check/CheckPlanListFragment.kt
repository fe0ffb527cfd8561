/*
 * One paged tab of the check-plan list. Before each page request it writes its state argument into
 * the activity-shared planRequest as planStatus. As a result all tabs share the name and filter
 * fields and differ only in status. A child click on a row opens that plan's detail. A needRefresh
 * flag set by the activity makes the tab reload from page 1 when it next resumes.
 */
package com.pelmeza.housekeeper.main.service.check

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import com.chad.library.adapter.base.BaseQuickAdapter
import app.base.fragment.BaseListFragment
import com.pelmeza.housekeeper.entity.response.CheckPlanResponse
import com.pelmeza.housekeeper.main.service.check.adapter.CheckPlanAdapter
import com.pelmeza.housekeeper.main.service.check.checkplandetail.CheckPlanDetailActivity
import com.pelmeza.housekeeper.main.service.check.plan2.CheckPlanListViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * @desc : 任务计划列表
 * @name : CheckPlanListFragment
 */
class CheckPlanListFragment : BaseListFragment<CheckPlanResponse>() {

    companion object {

        /**
         * Defaults to "0" when called without an argument. The activity passes "" explicitly for
         * the unfiltered tab.
         */
        fun newInstance(state: String = "0"): CheckPlanListFragment {
            return with(CheckPlanListFragment()) {
                arguments = Bundle().apply { putString(KEY_STATE, state) }
                return@with this
            }
        }

        private const val KEY_STATE = "key_state"
    }

    private val activityViewModel by activityViewModels<CheckPlanViewModel>()
    private val listViewModel: CheckPlanListViewModel by viewModel()

    val state: String by lazy {
        // Missing arguments, or a value that is not a String, give "".
        arguments?.get(KEY_STATE) as? String ?: ""
    }

    override fun createAdapter(): CheckPlanAdapter {
        return CheckPlanAdapter(mutableListOf())
    }

    override fun loadData() {
        activityViewModel.planRequest.value?.let {
            // Overwrites planStatus on the shared request object, so the field holds whichever tab
            // loaded last. Each tab sets it immediately before its own request. Nothing loads if
            // planRequest has no value.
            it.planStatus = state
            listViewModel.getPlanList(it, pageIndex)
        }
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // position indexes the adapter data directly, and any registered child view opens the
        // detail.
        val item = getListAdapter().data[position]
        CheckPlanDetailActivity.start(requireActivity(), item.planId)
    }

    override fun getViewModel(): CheckPlanListViewModel {
        return listViewModel
    }

    /**
     * 刷新列表
     */
    fun refreshList() {
        // Clears the flag before loading so onResume does not repeat the load. Resetting pageIndex
        // to 1 restarts paging from the first page.
        needRefresh = false
        pageIndex = 1
        loadData()
    }

    override fun onResume() {
        super.onResume()
        // An ordinary resume keeps the current list. The list reloads only after the activity has
        // flagged this tab.
        if (needRefresh) {
            refreshList()
        }
    }
}
