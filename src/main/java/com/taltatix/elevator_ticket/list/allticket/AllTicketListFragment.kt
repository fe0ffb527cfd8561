/*
 * Lists elevator tickets for one order type page by page. It requests them through a view model
 * shared with the hosting activity, and reloads from the first page whenever a detail action or a
 * bus event reports a change. Tapping a row opens the ticket detail screen. A row's operate button
 * opens an input dialog whose text goes to the detail view model; that view model's result
 * LiveData then shows a toast, closes the dialog and refreshes the list. The order type and status
 * come from the arguments set in newInstance and are read in initView.
 */
package com.taltatix.elevator_ticket.list.allticket

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import com.chad.library.adapter.base.BaseQuickAdapter
import com.jeremyliao.liveeventbus.LiveEventBus
import com.taltatix.elevator_ticket.R
import com.taltatix.elevator_ticket.detail.ElevatorTicketDetailActivity
import com.taltatix.elevator_ticket.detail.ElevatorTicketDetailViewModel
import com.taltatix.elevator_ticket.dialog.InputDialog
import com.taltatix.elevator_ticket.entity.response.ElevatorTicketRecordBean
import com.pelmeza.basecore.ext.text
import app.base.fragment.BaseListFragment
import app.ui.ToastUtils2
import org.koin.androidx.viewmodel.ext.android.viewModel

class AllTicketListFragment : BaseListFragment<ElevatorTicketRecordBean>() {
    /**
     * Scoped to this fragment; it supplies the permission checks for the adapter, sends the remark
     * requests and publishes the results observed in subscribe.
     */
    private val detailViewModel by viewModel<ElevatorTicketDetailViewModel>()

    /**
     * Scoped to the activity, so every fragment of that activity shares its request body and list
     * data.
     */
    private val allTicketListViewModel by activityViewModels<ElevatorAllTicketListViewModel>()

    private lateinit var mWorkOrderPoolAdapter: ElevatorAllTicketAdapter

    /**
     * Holds only the most recently opened dialog, so the result observers can dismiss it.
     */
    private var remarkDialog: InputDialog? = null


    override fun loadData() {
        // Nothing is requested until ready is true, and a null request body also skips the
        // request.
        if (ready) {
            // Requires the host to be ElevatorAllTicketListActivity; any other host makes this
            // cast throw.
            val searchText = (activity as ElevatorAllTicketListActivity).getSearchKeyword()
            val body = allTicketListViewModel.requestBodyLiveData.value
            body?.let {
                allTicketListViewModel.getList(
                    orderType ?: "",
                    it, searchText, pageIndex
                )
            }
        }
    }

    companion object {
        /**
         * The two values are stored under "type" and "key_state", the keys initView reads back.
         */
        fun newInstance(orderType: String, orderStatus: String = ""): AllTicketListFragment {
            val bundle = Bundle()
            bundle.putString("type", orderType)
            bundle.putString("key_state", orderStatus)
            val fragment = AllTicketListFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val item = mWorkOrderPoolAdapter.data[position]
        // Rows without an orderId do nothing on tap.
        item.orderId?.let {
            ElevatorTicketDetailActivity.start(requireContext(), it)
        }
    }

    var orderType: String? = null

    override fun initData() {
        super.initData()
        subscribe()
    }

    var ready = false
    private var orderStatus: String? = null
    override fun initView() {
        orderStatus = arguments?.getString("key_state")
        orderType = arguments?.getString("type")
        super.initView()
    }

    override fun getViewModel() = allTicketListViewModel

    override fun onResume() {
        super.onResume()
        // needRefresh comes from the base class; reloadData clears it, so a later resume fetches
        // again only if it is set anew.
        if (needRefresh) {
            reloadData()
        }
    }

    override fun createAdapter(): BaseQuickAdapter<ElevatorTicketRecordBean, *> {
        // Each flag is decided once, when the adapter is built, and is passed to it to show or
        // hide the matching operate action.
        val showUndelay = detailViewModel.isOperable("ELEVATOR_TICKET_UNDELAY")
        val showUnPending = detailViewModel.isOperable("ELEVATOR_TICKET_UNPENDING")
        mWorkOrderPoolAdapter = ElevatorAllTicketAdapter(false, showUndelay, showUnPending, false)
        mWorkOrderPoolAdapter.setOnItemChildClickListener { _, view, position ->
            val item = mWorkOrderPoolAdapter.data[position]
            if (view.id == R.id.tv_operate && view is TextView) {
                val text = view.text()
                // The action is chosen by the button's current label, so it must equal one of
                // these string resources exactly; any other label does nothing.
                when (text) {
                    // 取消延期
                    getString(R.string.cancel_delay) -> {
                        remarkDialog = InputDialog("取消延期说明", "请填写取消延期说明") {
                            val orderId = item.orderId
                            if (orderId != null) {
                                // The outcome arrives through operatedOrderId, observed in
                                // subscribe.
                                detailViewModel.addRemark(orderId, it)
                            }
                        }
                        remarkDialog?.show(childFragmentManager)
                    }

                    // 解挂
                    getString(R.string.unpending) -> {
                        remarkDialog = InputDialog("解挂说明", "请填写解挂说明") {
                            // The outcome arrives through pendingOrderId, observed in subscribe.
                            item.orderId?.let { orderId ->
                                detailViewModel.addRejectRemark(orderId, it)
                            }
                        }
                        remarkDialog?.show(childFragmentManager)
                    }
                }
            }
        }
        return mWorkOrderPoolAdapter
    }

    /**
     * 监听事件
     */
    @SuppressLint("FragmentLiveDataObserve")
    private fun subscribe() {
        //最后停留在工单详情
        detailViewModel.acceptedOrderId.observe(this) {
            // Each handler sets pageIndex to 1 before loadData so the request fetches the first
            // page again.
            pageIndex = 1
            loadData()
            // After reloading, opens the accepted ticket's detail screen with the extra flag set
            // to true.
            ElevatorTicketDetailActivity.start(requireContext(), it, true)
        }
        //工单状态变化
        LiveEventBus.get("channel_elevator_ticket_state_change", String::class.java)
            .observe(this) {
                pageIndex = 1
                loadData()
            }
        // 发工单外部完成更新UI
        LiveEventBus.get("channel_send_work_order_success", String::class.java)
            .observe(this) {
                pageIndex = 1
                loadData()
            }
        // 预约
        LiveEventBus.get("channel_work_order_reserve_success", String::class.java)
            .observe(this) {
                pageIndex = 1
                loadData()
            }
        detailViewModel.operatedOrderId.observe(this) {
            ToastUtils2.showInfo("已取消延期")
            // dismissAllowingStateLoss lets the dialog close even if the result arrives after the
            // fragment's state was saved.
            remarkDialog?.dismissAllowingStateLoss()
            pageIndex = 1
            loadData()
        }
        detailViewModel.pendingOrderId.observe(this) {
            ToastUtils2.showInfo("已解挂")
            remarkDialog?.dismissAllowingStateLoss()
            pageIndex = 1
            loadData()
        }
        // 工时确认成功
        LiveEventBus.get("channel_ticket_man_hour_confirm_success", Any::class.java)
            .observe(this) {
                pageIndex = 1
                loadData()
            }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Used by onResume; clears needRefresh first and then fetches page 1.
     */
    fun reloadData() {
        needRefresh = false
        pageIndex = 1
        loadData()
    }
}
