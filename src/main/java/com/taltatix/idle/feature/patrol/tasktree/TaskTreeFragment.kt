/*
 * Shows one state's task tree in a list and narrows it with a text search. Filters from the
 * activity-wide PatrolViewModel (project IDs, date range, project-tree flag) are turned into a
 * request for TaskTreeViewModel. The fragment observes the resulting list and task count, and
 * reloads whenever a refresh or submit event arrives on the event bus. Each fragment posts its
 * count on the bus, tagged with its state.
 */
package com.taltatix.idle.feature.patrol.tasktree

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.activityViewModels
import app.base.fragment.BaseListFragment
import com.chad.library.adapter.base.BaseQuickAdapter
import com.jeremyliao.liveeventbus.LiveEventBus
import com.taltatix.idle.IdleResIds
import com.taltatix.idle.entity.request.IdleTaskListRequest
import com.taltatix.idle.entity.response.IdleTaskBean
import com.taltatix.idle.feature.patrol.PatrolViewModel
import com.taltatix.idle.feature.patrol.house.PatrolAreaAdapter
import org.koin.androidx.viewmodel.ext.android.viewModel

class TaskTreeFragment : BaseListFragment<IdleTaskBean>() {

    companion object {
        /**
         * The state is kept in the arguments under "key_state" and read back in initView.
         */
        fun newInstance(state: String): TaskTreeFragment {
            return TaskTreeFragment().apply {
                arguments = Bundle().apply {
                    putString("key_state", state)
                }
            }
        }
    }

    var state: String? = null

    private lateinit var mAdapter: PatrolAreaAdapter

    private val treeViewModel: TaskTreeViewModel by viewModel()

    private val parentViewModel: PatrolViewModel by activityViewModels()

    override fun getViewModel(): TaskTreeViewModel = treeViewModel

    override fun initImmersionBar() {}

    override fun initData() {
        super.initData()
        subscribe()
    }

    override fun initView() {
        state = arguments?.getString("key_state")
        // The tree arrives in one response, because TaskTreeViewModel.getData loads nothing, so
        // load-more is turned off.
        refreshLayout?.setEnableLoadMore(false)
        super.initView()
        // In project-tree mode nothing loads here, and loading waits for a later refresh call or
        // bus event.
        if (!parentViewModel.flag) {
            refresh()
        }
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {}

    override fun createAdapter(): BaseQuickAdapter<IdleTaskBean, *> {
        mAdapter = PatrolAreaAdapter(requireActivity())
        mAdapter.setOnItemChildClickListener { _, view, position ->
            val bean = mAdapter.data[position]
            // Tapping the expand control flips only that row's isExpend and redraws just that
            // position.
            if (view.id == IdleResIds.Id.area_expand) {
                bean.isExpend = !bean.isExpend
                mAdapter.notifyItemChanged(position)
            }
        }
        return mAdapter
    }

    override fun loadData() {
        val flag = parentViewModel.flag
        parentViewModel.taskListRequest.value?.let { request ->
            if (flag && request.projectIds.isNullOrEmpty()) {
                return
            }
            val r = IdleTaskListRequest()
            r.status = state
            r.projectIds = request.projectIds
            // State "0" is sent with no date range; any other state, null included, copies startAt
            // and endAt.
            if (!TextUtils.equals(state, "0")) {
                r.startAt = request.startAt
                r.endAt = request.endAt
            }
            treeViewModel.loadTasks(r, parentViewModel.flag)
        }
    }

    private fun subscribe() {
        // Each new count is forwarded on the bus so another observer can show per-state totals.
        treeViewModel.taskCount.observe(this) { postTaskCount(it) }
        LiveEventBus.get("channel_idle_refresh_task_list", Any::class.java).observe(this) {
            onRefreshEvent(it)
        }
        LiveEventBus.get("channel_idle_submit_special_apply", Any::class.java).observe(this) {
            onSubmitEvent(it)
        }
    }

    private fun onRefreshEvent(o: Any) {
        refresh()
    }

    private fun onSubmitEvent(o: Any) {
        refresh()
    }

    private fun postTaskCount(integer: Int?) {
        if (integer != null) {
            // The count is sent as Pair(state, count), with an empty string when state is null.
            LiveEventBus.get("channel_idle_task_count", Pair::class.java)
                .post(Pair(state ?: "", integer))
        }
    }

    /**
     * Search runs over a three-level tree: top nodes hold stages, and stages hold tasks. Only
     * tasks are matched. A stage is kept, as a clone holding just its matching tasks, when at
     * least one task matches, and a top node is kept when at least one stage survives. For key
     * "A3", a stage with tasks "A3-101" and "B2-5" keeps only "A3-101".
     */
    fun filterTasks(searchKey: String) {
        val value = treeViewModel.mListData.value ?: return
        val originList = ArrayList<IdleTaskBean>()
        originList.addAll(value)

        val filterList = ArrayList<IdleTaskBean>()
        if (TextUtils.isEmpty(searchKey)) {
            filterList.addAll(originList)
        } else {
            originList.forEach { businessType ->
                val tempBusinessStages = ArrayList<IdleTaskBean>()
                businessType.children?.forEach {
                    val tempTasks = ArrayList<IdleTaskBean>()
                    it.children?.forEach { task ->
                        val filterFlag = matchesSearch(searchKey, task)
                        if (filterFlag) {
                            tempTasks.add(task)
                        }
                    }
                    if (tempTasks.isNotEmpty()) {
                        val type = it.clone()
                        type.children = tempTasks
                        tempBusinessStages.add(type)
                    }
                }
                if (tempBusinessStages.isNotEmpty()) {
                    val type = businessType.clone()
                    type.children = tempBusinessStages
                    filterList.add(type)
                }
            }
        }

        if (filterList.isNotEmpty()) {
            // 默认展开一项
            filterList[0].isExpend = true
        }

        if (filterList.isEmpty()) {
            // With no match the adapter is cleared and the empty layout is shown instead of an
            // empty list.
            mAdapter.setNewInstance(null)
            mAdapter.setEmptyView(IdleResIds.Layout.emptyView)
        } else {
            mAdapter.setList(filterList)
        }
    }

    private fun matchesSearch(key: String?, task: IdleTaskBean): Boolean {
        // A null or empty key matches every task; otherwise the match is a case-sensitive
        // substring test on houseSimpleName.
        val empty = TextUtils.isEmpty(key)
        if (empty) {
            return true
        }
        return task.houseSimpleName.orEmpty().contains(key ?: "")
    }

    fun refresh() {
        // The first call goes through initData, which also sets up the subscriptions. Later calls
        // reset paging to page 1 and call loadData directly.
        if (!mIsHasData) {
            initData()
            mIsHasData = true
        } else {
            needRefresh = false
            pageIndex = 1
            loadData()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
