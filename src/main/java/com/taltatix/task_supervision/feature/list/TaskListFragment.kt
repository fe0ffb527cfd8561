/*
 * Shows one page of tasks filtered by a state argument. loadData copies the activity-scoped base
 * parameters into a fresh request and adds the state filter, the shared keyword and a staff filter
 * chosen by type. It then asks this fragment's own view model for the page. A reload starts from
 * the host's search, from being selected, or from an eventRefreshTaskList bus event, and each one
 * resets to page 1.
 */
package com.taltatix.task_supervision.feature.list

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import app.base.fragment.BaseListFragment
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.jeremyliao.liveeventbus.LiveEventBus
import com.taltatix.task_supervision.entity.request.TaskSupervisionTaskListParam
import com.taltatix.task_supervision.entity.response.TaskSupervisionTaskListBean
import com.taltatix.task_supervision.feature.detail.TaskDetailActivity
import com.pelmeza.basecore.config.Settings
import com.pelmeza.basecore.util.BeanCopyUtil
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.taltatix.task_supervision.constants.EventNames

class TaskListFragment : BaseListFragment<TaskSupervisionTaskListBean>() {

    companion object {
        /**
         * A null state leaves the bundle empty, so initView reads null.
         */
        fun newInstance(state: String?) = TaskListFragment().apply {
            arguments = Bundle().apply {
                state?.let {
                    putString("key_state", it)
                }
            }
        }
    }

    private lateinit var mAdapter: TaskListAdapter
    private val koinViewModel: TaskListViewModel by viewModel()
    private val sharedViewModel by activityViewModels<TaskListViewModel>()
    private var state: String? = null

    override fun getViewModel(): TaskListViewModel = koinViewModel

    override fun createAdapter(): BaseQuickAdapter<TaskSupervisionTaskListBean, *> = TaskListAdapter().also {
        mAdapter = it
    }

    override fun onItemClick(baseQuickAdapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // A row without a taskId ignores the click.
        val taskId = mAdapter.data[position].taskId
        if (taskId != null){
            TaskDetailActivity.start(requireActivity(), taskId)
        }
    }

    override fun initView() {
        // Read before super.initView so that state is already set when the base setup runs.
        state = arguments?.getString("key_state")
        super.initView()
        recyclerView?.setPadding(0, 0, 0, SizeUtils.dp2px(10f))
    }

    override fun isInitImmersionBar(): Boolean {
        return false
    }

    override fun initData() {
        super.initData()
        // The observer is bound to this fragment's lifecycle, and any post of the event reloads
        // from page 1.
        LiveEventBus.get(EventNames.eventRefreshTaskList, Any::class.java).observe(this, Observer {
            refresh()
        })
    }

    /**
     * 当前Fragment被 ViewPager 选中时 刷新页面
     */
    fun refreshWhenSelected() {
        needRefresh = false
        refresh()
    }

    private fun refresh() {
        pageIndex = 1
        loadData()
    }

    override fun loadData() {
        // When the shared parameters are null, no request is made.
        sharedViewModel.paramsLiveData.value?.let {
            // A new object receives the copy, so the per-tab filters never change the shared
            // template.
            val params = TaskSupervisionTaskListParam()
            BeanCopyUtil.copyProperties(it, params)

            // "-1" sets overdue and "-2" asks for statuses 20 and 30; any other value, including
            // "40" or null, goes into taskStatus unchanged.
            if (TextUtils.equals(state, "-1")) { // 超期任务
                params?.overdue = true
            } else if (TextUtils.equals(state, "-2")) {
                params.taskStatusList = listOf("20", "30")
            } else {
                params?.taskStatus = state
            }

            params?.keyword = sharedViewModel.keyword
            // Type 1 sets the current account as staffId and 2 sets it as createdBy; any other
            // value adds neither.
            when (sharedViewModel.type) {
                1 -> { // 执行人
                    params.staffId = Settings.Account.staffId
                }
                2 -> { // 创建人
                    params.createdBy = Settings.Account.staffId
                }
            }

            // Results arrive through this fragment's own view model, not the shared one.
            koinViewModel.getList(params, pageIndex)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
