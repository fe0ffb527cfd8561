/*
 * Shows one paged list of quality tasks for a single status and plan-type group, loading pages
 * through its own view model. The status and type come from newInstance arguments, and only the
 * status is also saved and restored with instance state. Each load writes these into the filter
 * object held by the activity-scoped shared view model before requesting a page. Event-bus
 * messages, or the base class's needRefresh flag on resume, reset paging to page 1. Tapping a row
 * child opens the task content screen for that task id.
 */
package com.taltatix.quality.feature.tasklist

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import com.chad.library.adapter.base.BaseQuickAdapter
import com.jeremyliao.liveeventbus.LiveEventBus
import com.taltatix.quality.entity.response.QualityTaskListBean
import com.taltatix.quality.feature.QualityTaskViewModel
import com.taltatix.quality.feature.line.QualityTaskContentActivity
import app.base.fragment.BaseListFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

class QualityTaskListFragment : BaseListFragment<QualityTaskListBean>() {

    companion object {
        fun newInstance(state: String? = null, type: Boolean = false): QualityTaskListFragment =
            QualityTaskListFragment().apply {
                arguments = Bundle().apply {
                    // A null state is not stored, so initView later reads null and no status
                    // filter is applied.
                    if (state != null) putString("key_state", state)
                    putBoolean("type", type)
                }
            }
    }

    private val sharedViewModel: QualityTaskViewModel by activityViewModels()

    private val taskViewModel: QualityTaskListViewModel by viewModel()

    private var state: String? = null
    private var typeFlag =false
    private lateinit var mAdapter: QualityTaskListAdapter

    override fun getViewModel(): QualityTaskListViewModel {
        return taskViewModel
    }

    override fun loadData() {
        // Nothing loads while the shared filter is unset; otherwise this fragment overwrites
        // taskStatus and planTypes on the same object the activity's other users see.
        sharedViewModel.filterParam.value?.let {
            it.taskStatus = state
            // typeFlag true requests plan types "1" and "3", false requests "2" and "4".
            if (typeFlag){
                it.planTypes = listOf("1","3");
            }else{
                it.planTypes = listOf("2","4");
            }
            taskViewModel.pageList(it, pageIndex)
        }
    }

    override fun onItemChildClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        val bean = mAdapter.data[position]
        // A missing task id is passed on as an empty string.
        QualityTaskContentActivity.start(requireActivity(), bean.taskId ?: "")
    }

    override fun initData() {
        super.initData()
        // Both channels trigger the same full reload and are observed with this fragment as
        // lifecycle owner.
        LiveEventBus.get("channel_quality_point_refresh", Any::class.java)
            .observe(this, Observer { refresh() })
        LiveEventBus.get("channel_quality_refresh_task_list", Any::class.java).observe(this, Observer { refresh() })
    }


    override fun initView() {
        this.state = arguments?.getString("key_state")
        // Arguments are read before super.initView() so both fields are filled before the base
        // setup runs.
        this.typeFlag = arguments?.getBoolean("type", false) ?: false;
        super.initView()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // A saved status, when present, replaces the one read from the arguments.
        if (savedInstanceState != null) {
            val state = savedInstanceState.getString("key_state")
            if (state != null) {
                this.state = state
            }
        }
    }

    override fun onResume() {
        super.onResume()
        if (needRefresh) {
            refresh()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        val currentState: String? = state
        if (currentState != null) {
            outState.putString("key_state", currentState)
        }
    }

    fun refresh() {
        // Clearing needRefresh stops onResume from reloading again, and pageIndex 1 restarts
        // paging from the first page.
        needRefresh = false
        pageIndex = 1
        loadData()
    }

    override fun createAdapter(): BaseQuickAdapter<QualityTaskListBean, *> {
        // The reference is kept for position lookups in onItemChildClick, and false hides the end
        // date for finished tasks in this list.
        mAdapter =  QualityTaskListAdapter(false)
        return mAdapter;
    }
}
