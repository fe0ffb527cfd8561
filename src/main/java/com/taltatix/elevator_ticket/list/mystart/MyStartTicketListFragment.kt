/*
 * Shows one page of ticket records that loads results in pages. Each load takes its search text
 * and status from the activity's view model, but sends the request through this fragment's own
 * Koin view model. Tapping a record opens its detail screen. A ticket state-change event on the
 * bus reloads the list from page 1.
 */
package com.taltatix.elevator_ticket.list.mystart

import android.view.View
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.Observer
import app.base.fragment.BaseListFragment
import com.chad.library.adapter.base.BaseQuickAdapter
import com.jeremyliao.liveeventbus.LiveEventBus
import com.taltatix.elevator_ticket.detail.ElevatorTicketDetailActivity
import com.taltatix.elevator_ticket.entity.response.ElevatorTicketRecordBean
import com.taltatix.elevator_ticket.list.mydeal.ElevatorMyDealTicketListViewModel as MyDealTicketListViewModel
import com.taltatix.elevator_ticket.record.RecordAdapter
import org.koin.androidx.viewmodel.ext.android.viewModel

class MyStartTicketListFragment : BaseListFragment<ElevatorTicketRecordBean>() {

    // Shared with the host activity, holds the search text and status filter
    private val activityViewModel by createViewModelLazy(MyDealTicketListViewModel::class, {
        requireActivity().viewModelStore
    }, {
        requireActivity().defaultViewModelProviderFactory
    })

    /**
     * Sends the list requests and is the instance returned by getViewModel; the filters still come
     * from activityViewModel.
     */
    private val injectedViewModel by viewModel<MyDealTicketListViewModel>()

    private lateinit var mAdapter: RecordAdapter

    override fun getViewModel(): MyDealTicketListViewModel {
        return injectedViewModel
    }

    override fun createAdapter(): BaseQuickAdapter<ElevatorTicketRecordBean, *> {
        mAdapter = RecordAdapter()
        return mAdapter
    }

    override fun loadData() {
        // A null search or status becomes an empty string, and pageIndex selects which page is
        // fetched.
        injectedViewModel.getWorkOrderListV2(activityViewModel.search ?: "", activityViewModel.statusLiveData.value ?: "", pageIndex,)
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, i: Int) {
        val elevatorTicketRecordBean = mAdapter.data[i]
        // Records with no orderId are skipped, so the forced unwrap on the next line cannot meet
        // null.
        if (elevatorTicketRecordBean.orderId != null) {
            ElevatorTicketDetailActivity.start(requireContext(), elevatorTicketRecordBean.orderId!!)
        }
    }

    override fun initData() {
        super.initData()
        // Any payload on this channel triggers a full reload, and observing with this fragment
        // stops delivery when its lifecycle ends.
        LiveEventBus.get("channel_elevator_ticket_state_change", Any::class.java)
            .observe(this, Observer { onTicketStateChanged(it) })
    }

    private fun onTicketStateChanged(events: Any) {
        reload()
    }

    fun reload() {
        // Resets paging, so a list scrolled to page 3 fetches page 1 again instead of page 4.
        pageIndex = 1
        loadData()
    }
}
