/*
 * Shows a paged list of tasks for one task type and an optional state, both passed in through the
 * arguments built by newInstance. initView reads the state and subscribes to two event-bus
 * channels. Every load goes through loadData to the view model's fetchTaskList. Pull-to-refresh, a
 * task-turned-over event, or a submit-success event while the state is "1" or "2" resets to page
 * 1, reloads and asks listeners to refresh task counts. Tapping a row opens one of two detail
 * screens, chosen by the task's kind.
 */
package com.taltatix.engineering.feature.inspection.list

import com.jeremyliao.liveeventbus.LiveEventBus

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import app.base.fragment.BaseListFragment
import app.ui.ToastUtils2
import com.chad.library.adapter.base.BaseQuickAdapter
import com.taltatix.engineering.entity.response.InspectionTaskResponse
import com.taltatix.engineering.feature.inspection.edit.EditInspectionTaskDetailActivity
import com.taltatix.engineering.feature.maintenance.MaintenanceDetailActivity
import com.taltatix.engineering.inspection.detail.InspectionTaskDetailBaseActivity
import com.scwang.smart.refresh.layout.api.RefreshLayout
import org.koin.androidx.viewmodel.ext.android.viewModel

class InspectionTaskListFragment : BaseListFragment<InspectionTaskResponse>() {
    companion object {
        /**
         * A null state is left out of the bundle, so initView reads null and loadData sends an
         * empty status.
         */
        fun newInstance(taskType: String, state: String?): InspectionTaskListFragment {
            val fragment = InspectionTaskListFragment()
            val bundle = Bundle()
            bundle.putString("type", taskType)
            state?.let {
                bundle.putString("key_state", it)
            }
            fragment.arguments = bundle

            return fragment
        }
    }

    private val viewModelLazy: InspectionTaskListViewModel by viewModel()

    /**
     * A missing or non-String "type" argument gives an empty task type.
     */
    private val taskTypeLazy: String by lazy { arguments?.get("type") as? String ?: "" }

    private lateinit var mAdapter: InspectionTaskAdapter
    private var state: String? = null

    override fun initView() {
        super.initView()

        // The page size is set before any load, since loadData passes it to the view model.
        pageSize = 20
        state = arguments?.getString("key_state")

        subscribe()
    }

    override fun getViewModel(): InspectionTaskListViewModel {
        return viewModelLazy
    }

    private fun subscribe() {
        // Passing this fragment as owner ties both observers to its lifecycle.
        LiveEventBus.get<Any>("channel_engineer_manage_inspection_task_submit_success").observe(this) {
            onTaskSubmitSuccess(it)
        }
        LiveEventBus.get<Any>("channel_engineer_manage_task_turn_other_success").observe(this) {
            onTaskTurnedOver(it)
        }
    }

    override fun createAdapter(): BaseQuickAdapter<InspectionTaskResponse, *> {
        mAdapter = InspectionTaskAdapter()
        return mAdapter
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val bean = mAdapter.data[position]
        val targetActivity = if (bean.isInspectionTask()) {
            EditInspectionTaskDetailActivity::class.java
        } else {
            MaintenanceDetailActivity::class.java
        }
        // A row with no taskId does not navigate; a toast is shown instead.
        bean.taskId?.let {
            InspectionTaskDetailBaseActivity.start(requireActivity(), targetActivity, it)
        } ?: ToastUtils2.showInfo("任务id为空")
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        refresh()
    }

    private fun onTaskTurnedOver(it: Any?) {
        refresh()
    }

    private fun onTaskSubmitSuccess(it: Any?) {
        // Submit-success reloads only for states "1" and "2", the two states whose first page the
        // view model fills from local records.
        if (TextUtils.equals(state, "1") || TextUtils.equals(state, "2"))
            refresh()
    }

    private fun refresh() {
        // Resetting pageIndex to 1 makes loadData fetch the first page again; the empty-string
        // post then tells listeners to refresh their task counts.
        pageIndex = 1
        loadData()

        LiveEventBus.get<String>("channel_engineer_manage_refresh_task_count").post("")
    }

    override fun loadData() {
        viewModelLazy.fetchTaskList(pageIndex, taskTypeLazy, state ?: "", pageSize)
    }

}
