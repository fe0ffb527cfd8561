/*
 * Shows a task's operation records in a refreshable list without load-more, fetched through
 * TaskCommentRecordListViewModel. The task id comes from the arguments that newInstance sets.
 * Whether to fetch at all depends on the task detail held by the activity-scoped
 * TaskDetailViewModel. A LiveEventBus refresh event reloads the list whenever it is posted.
 */
package com.taltatix.task_supervision.feature.detail.comment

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

class OperateRecordFragment : BaseListFragment<TaskOperatorRecordBean>() {
    private val taskListViewModel: TaskCommentRecordListViewModel by viewModel()
    override fun getViewModel() = viewModel
    @get:JvmName("vm") private val viewModel: TaskCommentRecordListViewModel get() = taskListViewModel
    override fun getLayoutRes(): Int = ResourceIds.Layout2.fragment_operate_record
    private val detailViewModel by activityViewModels<TaskDetailViewModel>()

    private var taskId: String? = null

    override fun initView() {
        // The id is read before super.initView, so it is already set when the base class setup
        // runs.
        taskId = arguments?.getString("key_id")
        refreshLayout?.setEnableLoadMore(false)
        super.initView()
    }

    override fun initData() {
        super.initData()
        // 收到刷新事件后重新加载列表
        LiveEventBus.get(EventNames.eventRefreshCommentList, Any::class.java)
            .observe(this, Observer {
                loadData()
            })

    }

    override fun loadData() {
        // Nothing loads until the task detail is available, and a null detail leaves the list
        // untouched.
        val it = detailViewModel.taskDetail.value ?: return
        // A user who is neither handler nor creator gets an empty list instead of a request.
        if (!it.isHandler && !it.isCreate) {
            viewModel.mListData.value = ArrayList()
        } else {
            // A missing key_id argument skips the request without notice.
            taskId?.let {
                viewModel.getListData(it)
            }
        }
    }

    override fun createAdapter(): BaseQuickAdapter<TaskOperatorRecordBean, *> {
        return OperateRecordAdapter(requireActivity())
    }

    override fun onItemChildClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
    }
    companion object {
        fun newInstance(taskId: String): OperateRecordFragment {
            val fragment = OperateRecordFragment()
            fragment.arguments = Bundle().apply {
                putString("key_id", taskId)
            }
            return fragment
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
