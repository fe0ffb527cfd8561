/*
 * Shows a paged list of pending work orders and opens a ticket's detail when a row is tapped. Each
 * load takes the search text and status from the activity-scoped view model and sends the request
 * through the fragment's own view model, which getViewModel also returns. A state-change event on
 * the event bus, or a call to refreshList, resets to page one and reloads.
 */
package com.taltatix.elevator_ticket.list.mydeal

import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import com.chad.library.adapter.base.BaseQuickAdapter
import app.base.fragment.BaseListFragment
import com.jeremyliao.liveeventbus.LiveEventBus
import com.taltatix.elevator_ticket.detail.ElevatorTicketDetailActivity
import com.taltatix.elevator_ticket.entity.response.ElevatorTicketRecordBean
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 我的待处理电梯工单
 */
class MyDealTicketListFragment : BaseListFragment<ElevatorTicketRecordBean>() {
    /**
     * Activity-scoped; here it is only read for search and status and never used for requests.
     */
    private val activityViewModel: ElevatorMyDealTicketListViewModel  by activityViewModels()
    private val sharedViewModel: ElevatorMyDealTicketListViewModel by viewModel()
    override fun getViewModel(): ElevatorMyDealTicketListViewModel = sharedViewModel

    private lateinit var mAdapter: TicketRecordAdapter

    override fun loadData() {
        // Null values become empty strings, which the view model treats as no status filter.
        val search = activityViewModel.search ?: ""
        val status = activityViewModel.statusLiveData.value ?: ""
        sharedViewModel.getDealWorkOrderListV2(search, status, pageIndex)
    }

    override fun createAdapter(): BaseQuickAdapter<ElevatorTicketRecordBean, *> {
        mAdapter = TicketRecordAdapter()
        return mAdapter
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val bean = mAdapter.data[position]
        // Taps on rows without an orderId do nothing.
        if (bean.orderId != null) {
            requireContext().let {
                ElevatorTicketDetailActivity.start(it, bean.orderId!!)
            }
        }
    }

    override fun initData() {
        super.initData()
        LiveEventBus.get("channel_elevator_ticket_state_change", String::class.java).observe(this, Observer {
            // 状态有更改时，刷新列表
            onStatusChanged(it)
        })
    }

    /**
     * The event payload is ignored; any state change reloads from page one.
     */
    private fun onStatusChanged(@Suppress("UNUSED_PARAMETER")statusType: String) {
        pageIndex = 1
        loadData()
    }

    fun refreshList() {
        pageIndex = 1
        loadData()
    }

}
