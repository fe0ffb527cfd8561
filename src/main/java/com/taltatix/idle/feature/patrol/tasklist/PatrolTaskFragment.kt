/*
 * Shows a paged list of patrol tasks for one status, grouped into month sections. The status comes
 * from the "key_state" argument. loadData combines it with the project ids and dates from the
 * activity-shared PatrolViewModel request and asks taskViewModel for one page. LiveData from
 * taskViewModel then drive three things: updateList merges pages into taskList and regroups them,
 * the refresh footer is updated, and the status with its total count is posted on an event bus.
 * Two bus channels call refresh(), which reloads from page 1.
 */
package com.taltatix.idle.feature.patrol.tasklist

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import app.base.fragment.BaseListFragment
import com.chad.library.adapter.base.BaseQuickAdapter
import com.jeremyliao.liveeventbus.LiveEventBus
import com.taltatix.idle.IdleResIds
import com.taltatix.idle.entity.request.IdleTaskListRequest
import com.taltatix.idle.entity.response.IdleHousePatrolTaskWithMonthBean
import com.taltatix.idle.entity.response.IdleTaskBean
import com.taltatix.idle.feature.patrol.PatrolViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class PatrolTaskFragment : BaseListFragment<IdleHousePatrolTaskWithMonthBean>() {
    var state: String? = null

    private val taskViewModel by viewModel<IdleHousePatrolListViewModel>()
    private val sharedViewModel by activityViewModels<PatrolViewModel>()

    companion object {
        fun newInstance(state: String): PatrolTaskFragment {
            return PatrolTaskFragment().apply {
                arguments = Bundle().apply {
                    putString("key_state", state)
                }
            }
        }
    }

    override fun getLayoutRes(): Int = IdleResIds.Layout.fragment_patrol_task_list

    override fun getViewModel(): IdleHousePatrolListViewModel = taskViewModel

    override fun initData() {
        super.initData()
        subscribe()
    }

    override fun initView() {
        // The status is read before super.initView() runs, so it is already set for anything that
        // call reaches.
        state = arguments?.getString("key_state")
        super.initView()
        // While the shared flag is set, no load starts here, and loadData also returns early if
        // the shared request has no project ids.
        if (!sharedViewModel.flag) {
            refresh()
        }
    }

    private fun subscribe() {
        taskViewModel.taskList.observe(this) { _ ->
            updateList()
        }
        taskViewModel.hasMoreData.observe(this) { hasMore ->
            updateRefreshState(hasMore)
        }
        taskViewModel.totalCount.observe(this) { count ->
            count ?: return@observe
            // A null count posts nothing; otherwise the pair is (status, count), with an empty
            // string standing in for a missing status.
            LiveEventBus.get("channel_idle_task_count", Pair::class.java)
                .post(Pair<String, Int>(state ?: "", count))
        }
        LiveEventBus.get("channel_idle_refresh_task_list", Any::class.java)
            .observe(this, { refresh() })
        LiveEventBus.get("channel_idle_submit_special_apply", Any::class.java)
            .observe(this, { refresh() })
    }

    fun refresh() {
        // The first call goes through initData and sets mIsHasData; later calls reset to page 1
        // and call loadData directly.
        if (!mIsHasData) {
            initData()
            mIsHasData = true
        } else {
            needRefresh = false
            pageIndex = 1
            loadData()
        }
    }

    override fun loadData() {
        val flag = sharedViewModel.flag
        // Nothing loads until the shared request LiveData holds a value.
        val request = sharedViewModel.taskListRequest.value ?: return
        if (flag) {
            if (request.projectIds.isNullOrEmpty()) {
                return
            }
        }
        val page = pageIndex
        val idleTaskListRequest = IdleTaskListRequest()
        idleTaskListRequest.status = state
        idleTaskListRequest.projectIds = request.projectIds
        // Status "0" is sent with no date range; every other status carries startAt and endAt from
        // the shared request.
        if (!TextUtils.equals(state, "0")) {
            idleTaskListRequest.startAt = request.startAt
            idleTaskListRequest.endAt = request.endAt
        }
        taskViewModel.getTaskList(page, idleTaskListRequest, sharedViewModel.flag)
    }

    /**
     * Holds every page received so far and is cleared only when a page-1 result arrives; for
     * example, pages of 10 and then 5 tasks leave 15 here, and all 15 are regrouped on each
     * update.
     */
    var taskList: MutableList<IdleTaskBean> = mutableListOf()

    private fun updateList() {
        val data = taskViewModel.taskList.value ?: return
        if (pageIndex == 1) {
            taskList.clear()
            if (data.isEmpty()) {
                // An empty first page clears the adapter and shows the empty view; the regrouping
                // below still runs and sets an empty list.
                mAdapter.setNewInstance(null)
                mAdapter.setEmptyView(getEmptyView())
            } else {
                getRecyclerView()?.isVisible = true
                taskList.addAll(data)
            }
        } else {
            taskList.addAll(data)
        }
        // Status "0" gets one fixed-label group, "1" groups by the getMonthStr key of finishAt,
        // and "2" by that of startAt; groupBy keeps first-seen order, so tasks from two months
        // give two groups, ordered as they first appear.
        val list = when (state) {
            "0" -> if (taskList.isEmpty()) {
                ArrayList()
            } else {
                listOf(IdleHousePatrolTaskWithMonthBean("本月", taskList))
            }
            "1" -> {
                taskList.groupBy { bean ->
                    bean.getMonthStr(bean.finishAt)
                }.map { IdleHousePatrolTaskWithMonthBean(it.key, it.value.toMutableList()) }
            }
            "2" -> {
                taskList.groupBy {
                    it.getMonthStr(it.startAt)
                }.map { IdleHousePatrolTaskWithMonthBean(it.key, it.value.toMutableList()) }
            }
            else -> emptyList()
        }
        // setList replaces the whole section list each time rather than appending.
        mAdapter.setList(list)
    }

    private fun updateRefreshState(hasData: Boolean) {
        // With more data, any earlier no-more-data mark is cleared before both spinners stop;
        // otherwise both refresh and load-more finish in the no-more-data state.
        if (hasData) {
            getRefreshLayout()?.resetNoMoreData()
            getRefreshLayout()?.finishRefresh()
            getRefreshLayout()?.finishLoadMore()
        } else {
            getRefreshLayout()?.finishRefreshWithNoMoreData()
            getRefreshLayout()?.finishLoadMoreWithNoMoreData()
        }
    }

    override fun initImmersionBar() {
    }

    private lateinit var mAdapter: PatrolTaskMonthAdapter

    override fun createAdapter(): BaseQuickAdapter<IdleHousePatrolTaskWithMonthBean, *> {
        mAdapter = PatrolTaskMonthAdapter(requireActivity())
        // The header is hidden for status "0", which only ever has one group.
        mAdapter.showHeader = !TextUtils.equals(state, "0")
        return mAdapter
    }

    override fun setHasMore(hasMore: Boolean) {

    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {

    }
}
