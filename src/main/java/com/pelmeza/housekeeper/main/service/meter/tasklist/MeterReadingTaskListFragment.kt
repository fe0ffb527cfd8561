/*
 * Shows one status tab of meter-reading tasks as a paged list. It reads the project and name
 * filter from the activity-scoped view model and loads pages through its own view model. A task
 * must be downloaded (`isCache`) before tapping it opens the detail screen. The download button
 * fetches the task detail and, on success, marks the item cached and redraws the row. A broadcast
 * on the refresh channel only sets `needRefresh`; the reload runs at the next `onResume`,
 * restarting from page 1.
 */
package com.pelmeza.housekeeper.main.service.meter.tasklist

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.jeremyliao.liveeventbus.LiveEventBus
import com.taltatix.guanjia.R
import com.pelmeza.housekeeper.entity.request.MeterReadingTaskRequest
import com.pelmeza.housekeeper.entity.response.MeterReadingTaskListBean
import com.pelmeza.housekeeper.main.service.meter.constant.MeterReadingConstants
import com.pelmeza.housekeeper.main.service.meter.task.MeterReadingTaskDetailActivity
import com.pelmeza.housekeeper.main.service.meter.viewmodel.MeterReadingViewModel
import app.base.fragment.BaseListFragment
import app.ui.ToastUtils2
import com.pelmeza.basecore.DensityUtil
import com.fondesa.recyclerviewdivider.dividerBuilder
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 描述：抄表任务列表
 */
class MeterReadingTaskListFragment : BaseListFragment<MeterReadingTaskListBean>(),
    OnItemChildClickListener {

    /**
     * Set in `createAdapter`; click handlers and `downloadTask` use it to reach the item data.
     */
    private lateinit var mAdapter: MeterReadingTaskListAdapter
    /**
     * Status filter for this tab. Null or empty means all three statuses are requested.
     */
    var taskStatus: String? = null

    /**
     * Activity-scoped and shared with the host, it holds `taskRequest` with the project id and
     * task name.
     */
    private val activityViewModel by activityViewModels<MeterReadingViewModel>()
    /**
     * Fragment-scoped through Koin; it performs list loads and detail downloads and is returned by
     * `getViewModel`.
     */
    private val taskListViewModel by viewModel<MeterReadingViewModel>()


    /**
     * On success the row is redrawn in full because no payload is passed, so the label becomes
     * "重新下载", or "同步任务" for a finished task. A false result leaves the item unchanged.
     */
    private fun downloadTask(item: MeterReadingTaskListBean, position: Int) {
        ToastUtils2.showInfo("任务下载中，请勿关闭页面")
        taskListViewModel.getTaskDetail(item.taskId ?: "", item.projectId ?: "") {
            if (it) {
                item.isCache = true
                mAdapter.notifyItemChanged(position)
                if (TextUtils.equals(item.taskStatus, MeterReadingConstants.STATUS_DONE)) {
                    ToastUtils2.showInfo("任务同步成功")
                } else {
                    ToastUtils2.showInfo("任务下载成功")
                }
            }
        }
    }

    companion object {
        /**
         * The status string is stored under "key_state" and read back in `initView`.
         */
        fun newInstance(state: String): MeterReadingTaskListFragment {
            return MeterReadingTaskListFragment().apply {
                arguments = Bundle().apply {
                    putString("key_state", state)
                }
            }
        }
    }

    override fun addDividerDecoration() {
        getRecyclerView()?.let {
            requireActivity().dividerBuilder()
                .size(15, 1)
                .colorRes(R.color.color_f2)
                .build().addTo(it)
        }
    }


    /**
     * No request is sent until the activity has a non-empty project id. Pages hold 10 items and
     * use the inherited `pageIndex`.
     */
    override fun loadData() {
        if (!TextUtils.isEmpty(activityViewModel.taskRequest.value?.projectId)) {
            taskListViewModel.getTaskList(MeterReadingTaskRequest().apply {
                projectId = activityViewModel.taskRequest.value?.projectId
                taskName = activityViewModel.taskRequest.value?.taskName
                if (TextUtils.isEmpty(this@MeterReadingTaskListFragment.taskStatus)) {
                    // An empty filter is expanded into all three status codes.
                    taskStatuslist = mutableListOf(
                        MeterReadingConstants.STATUS_NOT_STARTED,
                        MeterReadingConstants.STATUS_IN_PROGRESS,
                        MeterReadingConstants.STATUS_DONE
                    )
                } else {
                    taskStatuslist = mutableListOf(this@MeterReadingTaskListFragment.taskStatus ?: "")
                }
                taskStatus = this@MeterReadingTaskListFragment.taskStatus
            }, pageIndex, 10, true)
        }

    }

    override fun getViewModel(): MeterReadingViewModel {
        return taskListViewModel
    }

    override fun initData() {
        super.initData()
        LiveEventBus.get("channel_meter_reading_refresh_task_list", Any::class.java)
            .observe(this, Observer {
                // A refresh is only flagged here; `onResume` performs it, so a hidden tab reloads
                // when it is next resumed.
                needRefresh = true
            })
    }

    override fun initView() {
        // Null when the fragment was created without `newInstance`, which `loadData` treats as all
        // statuses.
        taskStatus = arguments?.getString("key_state")
        super.initView()
        addDividerDecoration()
        // 15dp horizontal padding keeps the cards clear of the screen edges; the top and bottom
        // stay at 0.
        val padding = DensityUtil.dp2px(requireContext(), 15F)
        getRecyclerView()?.setPadding(padding, 0, padding, 0)
    }

    override fun createAdapter(): BaseQuickAdapter<MeterReadingTaskListBean, *> {
        // Built with the default non-detail mode, so the download button is shown.
        mAdapter = MeterReadingTaskListAdapter()
        mAdapter.setOnItemChildClickListener(this)
        return mAdapter
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val itemBean = mAdapter.data[position]
        // Uncached tasks do not open the detail screen; a toast asks the user to download first.
        if (itemBean.isCache) {
            MeterReadingTaskDetailActivity.startActivity(
                requireActivity(),
                itemBean.taskId ?: "",
                itemBean.projectId ?: "",
                itemBean
            )
        } else {
            ToastUtils2.showInfo("请先下载任务")
        }
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val item = mAdapter.data[position]
        when (view.id) {
            // Only the download button is registered as a child view, so this is the only id
            // handled.
            R.id.mLLDownloadTask -> downloadTask(item, position)
        }
    }

    /**
     * Left empty, so this fragment applies no immersion-bar setup of its own.
     */
    override fun initImmersionBar() {
    }

    override fun onResume() {
        super.onResume()
        if (needRefresh) {
            refresh()
        }
    }

    /**
     * The flag is cleared first so the next `onResume` does not reload again, and `pageIndex` is
     * reset so loading restarts from the first page.
     */
    fun refresh() {
        needRefresh = false
        pageIndex = 1
        loadData()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
