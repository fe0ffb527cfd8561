/*
 * Shows the progress records of one fee-collection task in a list. The task id travels in the
 * fragment arguments and is read back in initView. loadData passes it to the view model's
 * fetchProgressList, and the rows are drawn by TaskProgressAdapter. Load-more is switched off
 * because the records arrive in a single request.
 */
package com.taltatix.feecollection.feature.task.detail.fragment

import android.os.Bundle
import android.view.View

import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels

import com.chad.library.adapter.base.BaseQuickAdapter
import com.taltatix.feecollection.R
import com.taltatix.feecollection.entity.response.FeeCollectionTaskProgressBean
import com.taltatix.feecollection.feature.task.detail.progress.TaskProgressAdapter

import app.base.fragment.BaseListFragment

/**
 * Description : 任务详情-催缴历史一级页面
 */
class FeeCollectionTaskCalledHistoryFragment : BaseListFragment<FeeCollectionTaskProgressBean>() {

    /**
     * activityViewModels scopes the view model to the host activity, so every fragment of that
     * activity that asks for it gets the same instance and list.
     */
    private val viewModelLazy: FeeCollectionTaskCalledHistoryViewModel by activityViewModels()

    override fun getViewModel(): FeeCollectionTaskCalledHistoryViewModel = viewModelLazy

    private var taskId: String? = null
    private lateinit var mCalledHistoryAdapter: TaskProgressAdapter

    override fun getLayoutRes(): Int = R.layout.lib_fee_collection_fragment_task_called_history

    companion object {
        fun newInstance(taskId: String): FeeCollectionTaskCalledHistoryFragment {
            val fragment = FeeCollectionTaskCalledHistoryFragment()
            val args = Bundle()
            // The key must match the one read in initView; if it is missing, taskId stays null and
            // loadData sends no request.
            args.putString("key_id", taskId)
            fragment.arguments = args
            return fragment
        }
    }

    override fun initView() {
        super.initView()
        taskId = arguments?.getString("key_id")
        getRecyclerView()?.background = ContextCompat.getDrawable(requireContext(), R.drawable.lib_white_fb)
        // fetchProgressList takes no page index, so paging would have nothing more to fetch.
        getRefreshLayout()?.setEnableLoadMore(false)
    }

    override fun createAdapter(): BaseQuickAdapter<FeeCollectionTaskProgressBean, *> {
        // The lateinit field is assigned only here, so it can be used only after the base class
        // has called createAdapter.
        mCalledHistoryAdapter = TaskProgressAdapter(requireActivity())
        return mCalledHistoryAdapter
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
    }

    override fun loadData() {
        // A local copy lets the null check smart-cast; a null id skips the request.
        val id = taskId
        if (id != null) {
            viewModelLazy.fetchProgressList(id)
        }
    }

}
