package com.pelmeza.housekeeper.main.service.check.rectification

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

    private val listViewModel: RectificationTaskViewModel by activityViewModels()
    private val taskListViewModel: RectificationTaskListViewModel by viewModel()

    override fun getViewModel() = taskListViewModel

    /**
     * A missing or non-string argument falls back to an empty state.
     */
    private val state: String by lazy {
        (arguments?.get(KEY_STATE) as? String).takeIf { it != null } ?: ""
    }
    override fun createAdapter() = RectificationTaskAdapter(mutableListOf())

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        getAdapter().data[position].apply {
            RectificationTaskDetailActivity.start(requireActivity(), taskItemId)
        }

    }

    fun refreshData(){
        // Clears the flag set by refreshAllPages and restarts from page 1. Nothing loads while the
        // shared request is null.
        needRefresh = false
        setPageIndex(1)
        listViewModel.contentRequest.value?.apply {
            loadData()
        }
    }

    /**
     * All tab pages share this request through the activity's view model, so status is overwritten
     * with this page's state on every load before sending.
     */
    override fun loadData() {
        listViewModel.contentRequest.value?.apply {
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
        // This reload restarts from page 1 but leaves needRefresh untouched.
        LiveEventBusUtils.get<Any>("channel_refresh_rectification_task").observe(this) {
            setPageIndex(1)
            loadData()
        }
    }

}
