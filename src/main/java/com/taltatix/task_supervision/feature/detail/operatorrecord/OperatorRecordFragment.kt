/*
 * Shows one task's operation history as a single unpaged list. The task id goes from newInstance
 * into the arguments bundle and is read back in initView. loadData checks the task detail held in
 * the activity-scoped TaskDetailViewModel, then either asks OperatorRecordViewModel to fetch
 * records or publishes an empty list. A refresh event on LiveEventBus runs the same load again.
 */
package com.taltatix.task_supervision.feature.detail.operatorrecord

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import com.jeremyliao.liveeventbus.LiveEventBus
import com.taltatix.task_supervision.R
import com.taltatix.task_supervision.entity.response.TaskOperatorRecordBean
import com.taltatix.task_supervision.feature.detail.TaskDetailViewModel
import com.chad.library.adapter.base.BaseQuickAdapter
import app.base.fragment.BaseListFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.taltatix.task_supervision.constants.EventNames

class OperatorRecordFragment : BaseListFragment<TaskOperatorRecordBean>() {

    companion object {
        fun newInstance(taskId: String): OperatorRecordFragment {
            val fragment = OperatorRecordFragment()
            val b = Bundle()
            b.putString("key_id", taskId)
            fragment.arguments = b
            return fragment
        }
    }

    private var taskId: String? = null

    private val operatorViewModel: OperatorRecordViewModel by viewModel()

    private val detailViewModel: TaskDetailViewModel by activityViewModels()

    override fun loadData() {
        val taskDetail = detailViewModel.taskDetail.value
        if (taskDetail != null) {
            // Records are fetched only for the task's handler or creator, and everyone else gets
            // an empty list. If the detail has not loaded yet, nothing happens.
            if (taskDetail.isHandler || taskDetail.isCreate) {
                taskId?.let {
                    operatorViewModel.loadList(it)
                }
            }else{
                operatorViewModel.mListData.value = ArrayList()
            }
        }
    }




    override fun getLayoutRes(): Int = R.layout.task_record_fragment

    override fun getViewModel(): OperatorRecordViewModel = operatorViewModel

    override fun initData() {
        super.initData()
        // The observer is tied to the fragment's lifecycle.
        LiveEventBus.get(EventNames.eventRefreshOperatorList, Any::class.java).observe(this, Observer {
            loadData()
        })
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
    }

    override fun initView() {
        // The id is read before super.initView() so it is already set when the base setup runs.
        // Load-more is off because loadList fetches the whole list in one call.
        taskId = arguments?.getString("key_id")
        refreshLayout?.setEnableLoadMore(false)
        super.initView()
    }

    override fun createAdapter(): BaseQuickAdapter<TaskOperatorRecordBean, *> {
        return OperatorRecordAdapter(requireActivity())
    }
}
