/*
 * Lists patrol tasks for one status tab and lets the user open a task or submit its cached data.
 * Each load copies the query parameter held by the activity-scoped view model and adds this tab's
 * status filter. The fragment's own view model then runs the query and the submission. A bus
 * refresh event, a successful submit, or a pending refresh flag seen in onResume each restart
 * paging from page one.
 */
package com.taltatix.electronic_patrol.feature.task

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import com.taltatix.electronic_patrol.constants.PatrolConfig
import app.base.fragment.BaseListFragment
import app.ui.ToastUtils2
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.jeremyliao.liveeventbus.LiveEventBus
import com.taltatix.electronic_patrol.R
import com.taltatix.electronic_patrol.entity.request.ElectronicPatrolAppTaskQueryParam
import com.taltatix.electronic_patrol.entity.response.ElectronicPatrolTaskBean
import com.taltatix.electronic_patrol.feature.task.adapter.TaskListAdapter
import com.taltatix.electronic_patrol.feature.task.detail.ElectronicPatrolTaskDetailActivity
import com.pelmeza.basecore.util.BeanCopyUtil
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 电子巡更任务列表
 */
class ElectronicPatrolTaskFragment : BaseListFragment<ElectronicPatrolTaskBean>(),
    OnItemChildClickListener {
    /**
     * Scoped to this fragment, so each tab pages and submits on its own. getViewModel hands it to
     * the base list.
     */
    @Suppress("PrivatePropertyName")
    private val taskViewModel by viewModel<ElectronicPatrolTaskListViewModel>()

    /** 任务状态 */
    private var taskStatus: String? = null
    /**
     * Kept as a field so that click handlers can read row data from it.
     */
    private lateinit var adapter: TaskListAdapter

    /**
     * Read only for the project and search key written by the activity.
     */
    private val sharedViewModel by activityViewModels<ElectronicPatrolTaskListViewModel>()
    override fun getViewModel(): ElectronicPatrolTaskListViewModel {
        return taskViewModel
    }

    override fun createAdapter(): BaseQuickAdapter<ElectronicPatrolTaskBean, *> {
        adapter = TaskListAdapter(false,false,false)
        adapter.setOnItemChildClickListener(this)
        return adapter
    }

    /**
     * The status must be read before super.initView, in case the base setup already triggers a
     * load.
     */
    override fun initView() {
        this.taskStatus = arguments?.getString(ARG_STATE)
        super.initView()
    }


    override fun initData() {
        super.initData()
        // Any event on this bus key resets this tab to page one, whatever the payload.
        LiveEventBus.get(PatrolConfig.EventNames.REFRESH_TASK_LIST_EVENT, Any::class.java).observe(this, Observer {
            onRefreshEvent(it)
        })
        taskViewModel.submitting.observe(this, Observer {
            onSubmitResult(it)
        })
    }

    private fun onRefreshEvent(any: Any) {
        pageIndex = 1
        loadData()
    }

    /**
     * A false result shows nothing and does not reload.
     */
    private fun onSubmitResult(result: Boolean) {
        if (result) {
            ToastUtils2.showInfo("提交成功")
            pageIndex = 1
            loadData()
        }
    }

    override fun onResume() {
        super.onResume()
        if (needRefresh) {
            reloadList()
        }
    }

    /**
     * Nothing loads while no project is chosen. The shared parameter is copied into a new object,
     * so each tab's status list never changes the shared query. For example, tab "3" sends ["3"].
     */
    override fun loadData() {
        if (!TextUtils.isEmpty(sharedViewModel.queryParam.value?.projectId)) {
            val param = ElectronicPatrolAppTaskQueryParam()
            BeanCopyUtil.copyProperties(sharedViewModel.queryParam.value, param)
            if (TextUtils.equals(taskStatus, "2")) {
                param.taskStatusList = mutableListOf("1", "2")
            } else if (!TextUtils.isEmpty(taskStatus)) {
                param.taskStatusList = mutableListOf(taskStatus ?: "")
            } else {
                param.taskStatusList = null
            }
            taskViewModel.queryTasks(pageIndex, param)
        }
    }

    /**
     * Clears the flag first, so onResume will not load the same page again.
     */
    fun reloadList() {
        needRefresh = false
        pageIndex = 1
        loadData()
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val data = this.adapter.data[position]
        // Rows without a taskId do nothing when clicked.
        data.taskId?.let {
            // 跳转任务详情
            ElectronicPatrolTaskDetailActivity.start(requireActivity(),it)
        }

    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val data = this.adapter.data[position]
        // Clicks on other child views are ignored. The outcome of a submit arrives through the
        // submitting observer.
        if(view.id == R.id.submit_button){
            //提交
            data.taskId?.let {
                taskViewModel.submitCache(it)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {

        private const val ARG_STATE = "key_state"

        /**
         * Stores the status in the arguments, where initView reads it back.
         */
        fun newInstance(taskStatus: String): ElectronicPatrolTaskFragment {
            val fragment = ElectronicPatrolTaskFragment()
            val args = Bundle()
            args.putString(ARG_STATE, taskStatus)
            fragment.arguments = args
            return fragment
        }
    }
}
