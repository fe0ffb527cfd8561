/*
 * Shows one page of repair tasks filtered by a status string, loads pages through its own view
 * model, and opens the detail screen when a row is tapped. The filter arrives as the "type"
 * argument set by newInstance and is read in initView. loadData sends it together with the base
 * list's page index. A refresh can also be triggered from outside through an event bus channel.
 */
package com.taltatix.elevator.task.repair

import android.os.Bundle
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import app.base.fragment.BaseListFragment
import com.jeremyliao.liveeventbus.LiveEventBus
import com.taltatix.elevator.entity.response.ElevatorRepairTaskBean
import com.taltatix.elevator.task.repair.detail.ElevatorRepairTaskDetailActivity
import org.koin.androidx.viewmodel.ext.android.viewModel

class ElevatorRepairTaskListFragment : BaseListFragment<ElevatorRepairTaskBean>() {

    companion object {
        fun newInstance(status: String): ElevatorRepairTaskListFragment {
            val fragment = ElevatorRepairTaskListFragment()
            val bundle = Bundle().apply {
                putString("type", status)
            }
            fragment.arguments = bundle
            return fragment
        }
    }

    private var status: String? = null
    private val fragmentViewModel: ElevatorRepairTaskListViewModel by viewModel()
    private lateinit var mAdapter: ElevatorRepairTaskAdapter

    override fun loadData() {
        fragmentViewModel.getList(status, pageIndex)
    }

    override fun getViewModel(): ElevatorRepairTaskListViewModel = fragmentViewModel

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val taskId = mAdapter.data[position].taskId
        // Rows with no task id are ignored.
        if (taskId != null) {
            ElevatorRepairTaskDetailActivity.start(requireActivity(), taskId)
        }
    }

    override fun initData() {
        // 注册观察者
        LiveEventBus.get("channel_elevator_repair_task_submit_success", Any::class.java)
            .observe(this) {
                // Any post on the channel, from finishing or deleting a task, resets the list to
                // the first page and reloads it so the list reflects the change.
                pageIndex = 1
                loadData()
            }
        super.initData()
    }

    override fun initView() {
        status = arguments?.getString("type")
        super.initView()
    }

    override fun createAdapter(): BaseQuickAdapter<ElevatorRepairTaskBean, *> {
        mAdapter = ElevatorRepairTaskAdapter()
        return mAdapter
    }

}
