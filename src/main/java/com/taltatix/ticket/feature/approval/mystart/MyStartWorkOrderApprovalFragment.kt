/*
 * Shows one paged list of approvals the user started, filtered by a status string given when the
 * fragment is created. newInstance stores that status in the arguments. loadData copies it into
 * the view model's request body and then asks for the current pageIndex. A broadcast on the
 * approval-state-change channel resets to page 1 and reloads, and tapping a row opens the detail
 * screen for that item's id.
 */
package com.taltatix.ticket.feature.approval.mystart

import android.os.Bundle
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import app.eventbus.LiveEventBusUtils
import app.base.fragment.BaseListFragment
import com.taltatix.ticket.entity.response.WorkOrderMyStartApprovalResponse
import com.taltatix.ticket.feature.approval.WorkOrderApprovalDetailActivity
import com.taltatix.ticket.feature.approval.mydeal.MyDealApprovalAdapter
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * @Description: 启动者审核列表
 */
class MyStartWorkOrderApprovalFragment : BaseListFragment<WorkOrderMyStartApprovalResponse>() {

    companion object {
        private const val KEY_STATE = "key_state"

        //审核状态筛选值
        const val STATE_TYPE_0 = "0"
        const val STATE_TYPE_1 = "1"
        const val STATE_TYPE_2 = "2"
        fun newInstance(state: String): MyStartWorkOrderApprovalFragment {
            return MyStartWorkOrderApprovalFragment().apply {
                arguments = Bundle().apply {
                    putString(KEY_STATE, state)
                }
            }
        }
    }

    /**
     * Falls back to an empty string when the arguments are missing or the value is not a String,
     * so the request then carries an empty status.
     */
    private val stateArg by lazy { arguments?.get(KEY_STATE) as? String ?: "" }

    private val viewModelLazy by viewModel<MyStartWorkOrderApprovalViewModel>()

    private lateinit var mApprovalAdapter: MyDealApprovalAdapter

    override fun getViewModel(): MyStartWorkOrderApprovalViewModel {
        return viewModelLazy
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val item = mApprovalAdapter.data[position]
        WorkOrderApprovalDetailActivity.start(requireActivity(), item.id, 1)
    }

    override fun initData() {
        super.initData()

        LiveEventBusUtils.observe(this, "work_order_approve_state_change",
                String::class.java) {
            //审核状态改变
            onStateChanged(it)
        }
    }

    override fun createAdapter(): BaseQuickAdapter<WorkOrderMyStartApprovalResponse, *> {

        mApprovalAdapter = MyDealApprovalAdapter(ArrayList(), myDeal = false)

        return mApprovalAdapter
    }


    private fun onStateChanged(it: String?) {
        //状态改变后刷新
        pageIndex = 1
        loadData()
    }


    override fun loadData() {
        // The status must be written before getList, because getList sends whatever body the
        // LiveData holds; if that value is null, the status write is skipped.
        viewModelLazy.applyBodyLiveData.value?.apply {
            status = stateArg
        }
        viewModelLazy.getList(pageIndex)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
