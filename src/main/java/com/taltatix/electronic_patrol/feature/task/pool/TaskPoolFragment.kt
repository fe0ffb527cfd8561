/*
 * Shows one tab of the task pool as a paged list, filtered to a status group chosen by the
 * argument set in newInstance. Each load copies the query held by the activity-scoped view model,
 * adds the status list and asks this fragment's own view model for the page. Row buttons either
 * accept a task after confirmation or open TransferDialog to assign it. The refreshing and loading
 * flags and a task-list refresh event each reload the list from page 1.
 */
package com.taltatix.electronic_patrol.feature.task.pool

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.activityViewModels
import app.common.util.AuthMenuTree
import app.base.fragment.BaseListFragment
import app.eventbus.LiveEventBusUtils
import app.ui.DialogUtils
import app.ui.ToastUtils2
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.taltatix.electronic_patrol.R
import com.taltatix.electronic_patrol.entity.request.ElectronicPatrolAppTaskQueryParam
import com.taltatix.electronic_patrol.entity.request.ElectronicPatrolTaskTransferParam
import com.taltatix.electronic_patrol.entity.response.ElectronicPatrolTaskBean
import com.taltatix.electronic_patrol.feature.task.ElectronicPatrolTaskListViewModel
import com.taltatix.electronic_patrol.feature.task.adapter.TaskListAdapter
import com.taltatix.electronic_patrol.feature.task.detail.ElectronicPatrolTaskDetailActivity
import com.taltatix.electronic_patrol.feature.task.dialog.TransferDialog
import com.pelmeza.basecore.util.BeanCopyUtil
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.taltatix.electronic_patrol.constants.PatrolConfig

class TaskPoolFragment : BaseListFragment<ElectronicPatrolTaskBean>(), OnItemChildClickListener {
    /**
     * Scoped to the host activity, so it carries the search key the activity sets; this class only
     * reads it.
     */
    private val fragmentViewModel : ElectronicPatrolTaskListViewModel by activityViewModels<ElectronicPatrolTaskListViewModel>()
    private val taskViewModel : ElectronicPatrolTaskListViewModel  by viewModel()
    private lateinit var mAdapter: TaskListAdapter
    private var taskState: String? = null
    override fun getViewModel(): ElectronicPatrolTaskListViewModel {
        return taskViewModel
    }



    override fun initData() {
        super.initData()
        // A true value resets the page index to 1 and reloads the list; a false value is ignored.
        taskViewModel.refreshing.observe(this) {
            if (it) {
                ToastUtils2.showInfo("认领成功")
                pageIndex = 1
                loadData()
            }
        }

        taskViewModel.loading.observe(this) {
            if (it) {
                ToastUtils2.showInfo("分配任务")
                // Closes the dialog opened by assignApplyTask and drops the reference before
                // reloading.
                dialog?.dismissAllowingStateLoss()
                dialog = null
                pageIndex = 1
                loadData()
            }
        }

        // Any post on this event reloads from page 1, whatever its payload.
        LiveEventBusUtils.observe<Any>(PatrolConfig.EventNames.REFRESH_TASK_LIST_EVENT, this,{
            pageIndex = 1
            loadData()
        })

    }


    override fun initView() {
        val bundle = arguments
        // Read before super.initView so the status is in place for any load the base setup starts.
        // A missing argument leaves it null, which loadData treats as not pending.
        taskState = bundle?.getString(KEY_STATE)
        super.initView()
    }

    companion object {
        private const val KEY_STATE = "key_state"

        fun newInstance(taskStatus: String): TaskPoolFragment {
            val fragment = TaskPoolFragment()
            val bundle = Bundle()
            bundle.putString(KEY_STATE, taskStatus)
            fragment.arguments = bundle
            return fragment
        }

        const val STATE_PENDING = "1"
        const val STATE_PROCESSING = "2"
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val item = mAdapter.data[position]
        item.taskId?.let {
            when (view.id) {
                R.id.tv_accept_task -> {
                    DialogUtils.showSingleButtonDialog(requireContext(), "确定认领任务？"){
                        taskViewModel.fetchTaskDetail(it)
                    }
                }
                R.id.tv_assign_task -> {
                    assignApplyTask(item)
                }
                else -> {}
            }
        }
    }



    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        mAdapter.data[position].apply {
           taskId?.let { ElectronicPatrolTaskDetailActivity.start(requireActivity(), it) }
        }
    }



    override fun createAdapter(): BaseQuickAdapter<ElectronicPatrolTaskBean, *> {
        // The assign button is shown only with the assign permission code, and it falls back to
        // false when AuthMenuTree has no instance.
        mAdapter = TaskListAdapter(false, AuthMenuTree.instance?.hasAuthCode("ELECTRONIC_TASK_POOL_ASSIGN")?:false,true)
        mAdapter.setOnItemChildClickListener(this)

        return mAdapter
    }


    /**
     * Kept so the loading observer can dismiss it once loading turns true.
     */
    private var dialog: TransferDialog? = null
    private fun assignApplyTask(item: ElectronicPatrolTaskBean) {
        val projectId = item.projectId.orEmpty()
        // Both ids must be non-empty before the dialog opens, and the task id is checked first.
        if (TextUtils.isEmpty(item.taskId)) {
            ToastUtils2.showInfo("任务id为空")
            return
        }
        if (!TextUtils.isEmpty(projectId)) {
            dialog = TransferDialog(false, projectId = projectId , callback = object : TransferDialog.TransferCallback {
                override fun onTransfer(params: ElectronicPatrolTaskTransferParam) {
                    taskViewModel.transferTaskAsync(item.taskId.orEmpty(), params)
                }
            })
            dialog?.show(childFragmentManager)
        } else {
            ToastUtils2.showInfo("项目id为空")
        }
    }

    override fun loadData() {
        val entity = ElectronicPatrolAppTaskQueryParam()
        // Copied into a fresh object so that setting taskStatusList never changes the shared query
        // the other tab also copies.
        BeanCopyUtil.copyProperties(fragmentViewModel.queryParam.value, entity)
        // Pending pages ask for statuses 1 and 2, and any other state, such as STATE_PROCESSING,
        // asks for 4.
        if(TextUtils.equals(taskState, STATE_PENDING)){
            entity.taskStatusList = mutableListOf("1", "2")
        }else{
            entity.taskStatusList = mutableListOf("4")
        }
        taskViewModel.loadMoreTasks(pageIndex, entity)
    }

    fun refreshList(){
        // Clearing the flag first stops onResume from reloading a page that search has already
        // refreshed.
        needRefresh = false
        pageIndex = 1
        loadData()
    }

    override fun onResume() {
        super.onResume()
        // Pages flagged by the activity's search while they were not shown reload here when they
        // resume.
        if(needRefresh){
            refreshList()
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

}
