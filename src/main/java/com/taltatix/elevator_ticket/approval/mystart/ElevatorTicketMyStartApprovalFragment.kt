/*
 * Shows one paged list of approval applications filtered by a single state string passed in
 * through the fragment arguments. Each load writes that state into the view model's request body
 * before asking for the page. Tapping a row opens the detail screen for that item's id. The bus
 * event work_order_approve_state_change resets paging to the first page and reloads the list.
 */
package com.taltatix.elevator_ticket.approval.mystart

import android.os.Bundle
import android.view.View
import app.base.fragment.BaseListFragment
import com.chad.library.adapter.base.BaseQuickAdapter
import com.jeremyliao.liveeventbus.LiveEventBus
import com.taltatix.elevator_ticket.approval.ElevatorTicketApprovalDetailActivity
import com.taltatix.elevator_ticket.approval.mydeal.ApprovalListAdapter
import com.taltatix.elevator_ticket.entity.response.ElevatorTicketMyStartApprovalResponse
import org.koin.androidx.viewmodel.ext.android.viewModel

class ElevatorTicketMyStartApprovalFragment: BaseListFragment<ElevatorTicketMyStartApprovalResponse>() {


    /**
     * Assigned in createAdapter, so onItemClick relies on the base class having created the
     * adapter first.
     */
    private lateinit var mApprovalAdapter: ApprovalListAdapter


    companion object {
        const val STATE_0 = "0"
        const val STATE_1 = "1"
        const val STATE_2 = "2"

        fun newInstance(state: String): ElevatorTicketMyStartApprovalFragment {
            val fragment = ElevatorTicketMyStartApprovalFragment()
            val bundle = Bundle()
            bundle.putString("key_state", state)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Falls back to an empty string when arguments are missing or the stored value is not a
     * String.
     */
    private val state by lazy { arguments?.get("key_state") as? String ?: "" }

    override fun loadData() {
        // The status is set on the current body object before each request because getList sends
        // that same object; if bodyLiveData holds null, neither step does anything.
        mViewModel.bodyLiveData.value?.status = state
        mViewModel.getList(pageIndex)
    }

    private val mViewModel: ElevatorTicketMyStartApprovalViewModel by viewModel()

    override fun getViewModel(): ElevatorTicketMyStartApprovalViewModel = mViewModel

    override fun createAdapter(): BaseQuickAdapter<ElevatorTicketMyStartApprovalResponse, *> {
        mApprovalAdapter = ApprovalListAdapter(mutableListOf(), false)
        return mApprovalAdapter
    }

    override fun onItemClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        // The position indexes the adapter's current data list directly.
        val result = mApprovalAdapter.data[position]
        ElevatorTicketApprovalDetailActivity.start(requireActivity(), result.id, 1)
    }

    override fun initData() {
        super.initData()
        LiveEventBus.get("work_order_approve_state_change", String::class.java).observe(this) {
            pageIndex = 1
            loadData()
        }
    }

}
