/*
 * Shows one tab of rectification tasks filtered by a status string fixed at creation. All tabs
 * share the activity-scoped content request: loadData writes this tab's status into it and asks
 * the task-list view model for page pageIndex. Reloads from page 1 come from refreshData, which
 * runs on resume when needRefresh is set, and from the refresh event channel.
 */
package com.pelmeza.housekeeper.main.service.check.rectification

import com.jeremyliao.liveeventbus.LiveEventBus

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import app.eventbus.LiveEventBusUtils
import app.base.fragment.BaseListFragment
import com.chad.library.adapter.base.BaseQuickAdapter
import com.pelmeza.housekeeper.entity.response.RectificationTaskResponse
import com.pelmeza.housekeeper.main.service.check.rectification.adapter.RectificationTaskAdapter
import com.pelmeza.housekeeper.main.service.check.rectification.detail.RectificationTaskDetailActivity
import com.pelmeza.housekeeper.main.service.check.rectification.viewmodel.RectificationTaskListViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 整改任务列表
 */
class RectificationTaskFragment : BaseListFragment<RectificationTaskResponse>() {

    companion object {
        private const val KEY_STATE = "key_state"
        fun newInstance(state: String = "") = RectificationTaskFragment().apply {
            arguments = Bundle().apply {
                putString(KEY_STATE, state)
            }
        }
    }

    /**
     * Activity scoped, so every tab sees the same content request that the activity edits.
     */
    private val listViewModel: RectificationTaskViewModel by activityViewModels()
    private val taskListViewModel: RectificationTaskListViewModel by viewModel()

    override fun getViewModel() = taskListViewModel

    /**
     * A missing argument falls back to an empty status.
     */
    private val state: String by lazy {
        (arguments?.get(KEY_STATE) as? String).takeIf { it != null } ?: ""
    }
    override fun createAdapter() = RectificationTaskAdapter(mutableListOf())

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        getListAdapter().data[position].apply {
            RectificationTaskDetailActivity.start(requireActivity(), taskItemId)
        }

    }

    fun refreshData(){
        // Clearing the flag first keeps later resumes from reloading again; if the shared request
        // is null, nothing loads.
        needRefresh = false
        pageIndex = 1
        listViewModel.getContentRequest().value?.apply {
            loadData()
        }
    }

    override fun loadData() {
        listViewModel.getContentRequest().value?.apply {
            // Set right before each load because other tabs write their own status into the same
            // object.
            status = state
            taskListViewModel.loadTaskList(pageIndex, this)
        }
    }

    override fun onResume() {
        super.onResume()
        if (needRefresh){
           refreshData()
        }
    }

    override fun initData() {
        subscribe()
        super.initData()
    }

    private fun subscribe() {
        // Unlike refreshData, this leaves needRefresh as it is.
        LiveEventBus.get<Any>("channel_refresh_rectification_task").observe(this) {
            pageIndex = 1
            loadData()
        }
    }

}
