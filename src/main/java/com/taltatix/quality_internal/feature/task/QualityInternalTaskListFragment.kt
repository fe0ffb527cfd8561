/*
 * Shows one paged list of quality internal audit tasks, filtered by the status passed in as the
 * "type" argument. loadData copies the activity-wide task filter from the shared ViewModel, sets
 * this list's status and plan types on the copy, and asks this fragment's own list ViewModel for
 * the current page. Refresh events on two bus channels reset paging and reload. Tapping a row
 * opens the task content screen with that task's id.
 */
package com.taltatix.quality_internal.feature.task

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import com.jeremyliao.liveeventbus.LiveEventBus
import com.taltatix.quality_internal.entity.request.QualityInternalTaskParam
import com.taltatix.quality_internal.entity.response.QualityInternalTaskListBean
import com.taltatix.quality_internal.feature.QualityInternalTaskViewModel
import com.taltatix.quality_internal.feature.content.QualityInternalTaskContentActivity
import com.pelmeza.basecore.util.BeanCopyUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import app.base.fragment.BaseListFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.taltatix.quality_internal.constants.QualityInternalRefreshChannels

/**
 * 质量内审任务列表
 */
class QualityInternalTaskListFragment : BaseListFragment<QualityInternalTaskListBean>() {

    companion object {
        /**
         * A null type puts no "type" key, so initView reads null and loadData sends a null
         * taskStatus.
         */
        fun newInstance(type: String?) = QualityInternalTaskListFragment().apply {
            arguments = Bundle().apply {
                type?.let { putString("type", it) }
            }
        }
    }

    override fun createAdapter(): BaseQuickAdapter<QualityInternalTaskListBean, *> {
        // mAdapter is lateinit and read in onItemClick, so it has to be assigned here before any
        // click can happen.
        mAdapter = QualityTaskListAdapter(false)
        return mAdapter
    }

    private lateinit var mAdapter: QualityTaskListAdapter

    private var type: String? = null

    private val sharedViewModel by activityViewModels<QualityInternalTaskViewModel>()

    private val mViewModel by viewModel<QualityInternalTaskListViewModel>()

    /**
     * The JvmName on the property below keeps its generated getter from clashing on the JVM with
     * this getViewModel override.
     */
    override fun getViewModel() = viewModel
    @get:JvmName("vm") private val viewModel: QualityInternalTaskListViewModel
        get() = mViewModel

    override fun loadData() {
        // Nothing is requested while the shared filter has no value.
        sharedViewModel.taskParam.value?.let {
            val param = QualityInternalTaskParam()
            // The filter is copied into a new object, so setting status and plan types never
            // changes the shared filter.
            BeanCopyUtil.copyProperties(it, param)
            param.taskStatus = type
            // A taskType of "1" gives planTypes ["1","3"]. Any other value, null included, gives
            // ["2","4"].
            if (TextUtils.equals(sharedViewModel.taskType, "1")) {
                param.planTypes = listOf("1", "3")
            } else {
                param.planTypes = listOf("2", "4")
            }
            mViewModel.getTaskList(param, pageIndex)
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Rows whose taskId is null do nothing when tapped.
        mAdapter.data[position].taskId?.let {
            QualityInternalTaskContentActivity.start(requireActivity(), it)
        }
    }

    override fun initView() {
        // The type is read before super.initView, so it is already set while the base class does
        // its setup.
        type = arguments?.getString("type")
        super.initView()
    }

    override fun initData() {
        super.initData()
        LiveEventBus.get(QualityInternalRefreshChannels.CHANNEL_REFRESH_TASK_LIST, Any::class.java)
            .observe(this, Observer { refresh() })
        LiveEventBus.get(QualityInternalRefreshChannels.CHANNEL_REFRESH_TASK_DETAIL, Any::class.java)
            .observe(this, Observer { refresh() })
    }

    fun refresh() {
        needRefresh = false
        // Setting pageIndex to 1 makes the reload fetch the first page again.
        pageIndex = 1
        loadData()
    }
}
