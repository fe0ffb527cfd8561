/*
 * Shows a paged list of abnormal-user tasks filtered by one state, which is passed in through the
 * "key_state" argument. initView reads that state before the base setup runs. loadData then asks
 * the view model for the page at pageIndex for that state. Any event on the
 * "channel_abnormal_user_refresh_list" bus resets paging to page 1 and reloads. Tapping a child
 * view of a row opens the detail screen for that task's id.
 */
package com.pelmeza.housekeeper.main.service.abnormal.usertask

import android.os.Bundle
import android.view.View

import app.base.fragment.BaseListFragment

import com.chad.library.adapter.base.BaseQuickAdapter
import com.jeremyliao.liveeventbus.LiveEventBus
import com.pelmeza.housekeeper.entity.response.HouseUserAbnormalTaskListBean
import com.pelmeza.housekeeper.main.service.abnormal.AbnormalUserTaskViewModel
import com.pelmeza.housekeeper.main.service.abnormal.constant.AbnormalDealType
import com.pelmeza.housekeeper.main.service.abnormal.detail.AbnormalUserTaskDetailActivity

import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 异常用户-任务列表fragment
 */
class AbnormalUserTaskFragment : BaseListFragment<HouseUserAbnormalTaskListBean>() {
    private lateinit var mAdapter: AbnormalUserTaskAdapter

    /**
     * This stays null until initView runs. While it is null, loadData makes no request.
     */
    private var state: String? = null

    companion object Factory {
        /**
         * Builds a fragment whose state is stored in arguments, so initView can read it back
         * later.
         */
        fun newInstance(status: String): AbnormalUserTaskFragment {
            val fragment = AbnormalUserTaskFragment()
            val bundle = Bundle()
            bundle.putString("key_state", status)
            fragment.arguments = bundle
            return fragment
        }
    }

    private val mViewModel by viewModel<AbnormalUserTaskViewModel>()


    // Reload the list starting from the first page
    private fun onRefreshEvent(data: Any?) {
        pageIndex = 1
        loadData()
    }

    override fun createAdapter(): BaseQuickAdapter<HouseUserAbnormalTaskListBean, *> {
        // The adapter is kept in mAdapter so that click handling can read its data list.
        mAdapter = AbnormalUserTaskAdapter()
        return mAdapter
    }

    override fun loadData() {
        state?.let {
            mViewModel.getOwnerAbnormalUserList(it, pageIndex)
        }
    }

    override fun getViewModel(): AbnormalUserTaskViewModel {
        return mViewModel
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The position indexes the adapter's data directly. Items without a taskId do nothing.
        val item = mAdapter.data[position]
        item.taskId?.let {
            AbnormalUserTaskDetailActivity.start(requireActivity(), it)
        }
    }

    override fun initData() {
        super.initData()
        // The observer is tied to this fragment's lifecycle.
        LiveEventBus
            .get("channel_abnormal_user_refresh_list", Any::class.java)
            .observe(this, this::onRefreshEvent)
    }

    override fun initView() {
        // Falls back to the unspecified type when no argument was given. It is assigned before
        // super.initView runs.
        state = arguments?.getString("key_state") ?: AbnormalDealType.getUnspecifiedType()
        super.initView()
    }

}
