/*
 * Shows one task's progress records as a list backed by TaskFeedbackRecordListViewModel, with the
 * task id passed in through fragment arguments. Loading depends on the task detail already held by
 * the activity-scoped TaskDetailViewModel. An event-bus refresh event reloads the list.
 */
package com.taltatix.task_supervision.feature.detail.feedback

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import app.base.fragment.BaseListFragment
import com.chad.library.adapter.base.BaseQuickAdapter
import com.jeremyliao.liveeventbus.LiveEventBus
import com.taltatix.task_supervision.ResourceIds
import com.taltatix.task_supervision.entity.response.TaskOperatorRecordBean
import com.taltatix.task_supervision.feature.detail.TaskDetailViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.taltatix.task_supervision.constants.EventNames

/**
 * 进度记录 列表
 */
class OperatorRecordFragment : BaseListFragment<TaskOperatorRecordBean>() {

    private val recordViewModel: TaskFeedbackRecordListViewModel by viewModel()

    private val detailViewModel: TaskDetailViewModel by activityViewModels()

    private var taskId: String? = null

    companion object {

        /**
         * Stores the task id under "key_id", the same key that initView reads back.
         */
        fun newInstance(taskId: String): OperatorRecordFragment {
            return OperatorRecordFragment().apply {
                val bundle = Bundle()
                bundle.putString("key_id", taskId)
                arguments = bundle
            }
        }
    }

    override fun getLayoutRes(): Int {
        return ResourceIds.Layout2.fragment_operator_record
    }

    override fun getViewModel(): TaskFeedbackRecordListViewModel {
        return recordViewModel
    }

    override fun initData() {
        super.initData()
        // The observer is tied to this fragment's lifecycle, so refresh events call loadData only
        // while the fragment is alive.
        LiveEventBus.get(EventNames.eventRefreshFeedbackList, Any::class.java)
            .observe(this, Observer { loadData() })
    }

    override fun initView() {
        // The task id is read and load-more is turned off before super.initView runs, so the
        // records arrive as one full list.
        taskId = arguments?.getString("key_id")
        refreshLayout?.setEnableLoadMore(false)
        super.initView()
    }

    override fun createAdapter(): BaseQuickAdapter<TaskOperatorRecordBean, *> =
        OperatorRecordAdapter(requireActivity())

    override fun onItemClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {

    }

    /**
     * Nothing happens until the task detail has loaded. Handlers and creators fetch records by
     * task id, and a null task id skips the fetch. Everyone else gets an empty list posted
     * directly.
     */
    override fun loadData() {
        detailViewModel.taskDetail.value?.let {
            if (it.isHandler || it.isCreate) {
                taskId?.let {
                    recordViewModel.getListData(it)
                }
            } else {
                recordViewModel.mListData.value = arrayListOf()
            }

        }

    }

}
