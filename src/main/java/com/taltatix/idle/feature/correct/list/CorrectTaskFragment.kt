/*
 * Shows one page-loaded list of rectification tasks filtered by a status type and an optional
 * project id. Both values come in through the fragment arguments. Each row opens the task detail
 * screen. The fragment posts the total count, paired with its own type, on an event channel. It
 * reloads from page 1 whenever the refresh channel fires.
 */
package com.taltatix.idle.feature.correct.list

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.Observer
import com.chad.library.adapter.base.BaseQuickAdapter
import app.base.fragment.BaseListFragment
import com.jeremyliao.liveeventbus.LiveEventBus
import com.taltatix.idle.entity.request.IdleCorrectTaskRequest
import com.taltatix.idle.entity.response.IdleCorrectTaskBean
import com.taltatix.idle.feature.correct.IdleHouseCorrectTaskListViewModel
import com.taltatix.idle.feature.correct.detail.IdleHouseCorrectTaskDetailActivity
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 整改任务列表
 */


class CorrectTaskFragment : BaseListFragment<IdleCorrectTaskBean>() {
    private val mViewModel: IdleHouseCorrectTaskListViewModel by viewModel()
    private lateinit var mType: String
    private var keyId: String? = null
    private lateinit var mAdapter: CorrectTaskAdapter

    companion object {
        /**
         * These values are also sent as correctStatus, so they must match the server's status
         * codes.
         */
        const val TYPE_REPORT = "0" //待整改
        const val TYPE_FINISHED = "1" //已完成
        fun newInstance(type: String,keyId: String? = null): CorrectTaskFragment {
            val fragment = CorrectTaskFragment()
            var bundle = Bundle()
            bundle?.putString("type", type)
            // A String stored with putSerializable is still a String, so it can be read back with
            // getString.
            keyId?.let { bundle.putSerializable("key_id",it) }
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun initImmersionBar() {
    }

    override fun initView() {
        // mType is lateinit and used by createAdapter and loadData, so it is assigned before
        // either can run.
        mType = arguments?.getString("type") ?: ""
        keyId = arguments?.getString("key_id")
        super.initView()
        refresh()
    }

    override fun initData() {
        super.initData()
        // The count is paired with mType so a listener on the shared channel can tell which list
        // it belongs to.
        mViewModel.getTaskTotal().observe(this,{ count ->
            LiveEventBus.get("channel_idle_correct_task_count", Pair::class.java).post(Pair(mType, count))
        })
        LiveEventBus.get("channel_idle_refresh_correct_task_list", Any::class.java).observe(this, Observer {
            refresh()
        })
    }

    fun refresh() {
        // The first call runs initData, which registers the observers, and marks the data as set
        // up. Later calls only reset paging and reload, so the observers are not registered twice.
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
        var correctTaskRequest = IdleCorrectTaskRequest()
        // An empty or null keyId sends no project filter. Otherwise projectIds holds that single
        // id.
        if (!TextUtils.isEmpty(keyId)) {
            correctTaskRequest.projectIds = mutableListOf(keyId ?: "")
        }
        correctTaskRequest.correctStatus = mType
        mViewModel.getIdleCorrectTaskList(pageIndex, correctTaskRequest)
    }

    override fun getViewModel(): IdleHouseCorrectTaskListViewModel {
        return mViewModel
    }

    override fun createAdapter(): BaseQuickAdapter<IdleCorrectTaskBean, *> {
        mAdapter = CorrectTaskAdapter(mType)
        return mAdapter
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // position indexes the adapter's current data. A missing taskItemId opens the detail
        // screen with an empty id.
        val data = mAdapter.data.get(position)

        IdleHouseCorrectTaskDetailActivity.start(requireActivity(), data.taskItemId ?: "")
    }
}
