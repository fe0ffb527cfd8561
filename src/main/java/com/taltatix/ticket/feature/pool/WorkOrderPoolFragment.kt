/*
 * Lists pool work orders page by page and lets the user open, accept or assign one. loadData pulls
 * the search text from the host activity and asks WorkOrderPoolListViewModel for pageIndex; each
 * refresh path resets pageIndex to 1 first. Accepting goes through WorkOrderDetailViewModel, whose
 * acceptedOrderId feeds back into onDetailIdLoaded to reload and open the detail page.
 * State-change bus events and the needRefresh flag set by the activity's search also trigger a
 * first-page reload.
 */
package com.taltatix.ticket.feature.pool

import android.view.View
import app.eventbus.LiveEventBusUtils
import app.base.fragment.BaseListFragment
import com.chad.library.adapter.base.BaseQuickAdapter
import com.taltatix.ticket.R
import com.taltatix.ticket.entity.response.WorkOrderRecordBean
import com.taltatix.ticket.feature.assign.AssignWorkOrderActivity
import com.taltatix.ticket.feature.detail.WorkOrderDetailViewModel
import com.pelmeza.router.RouterApi
import com.xiaojinzi.component.impl.Router
import org.koin.androidx.viewmodel.ext.android.viewModel

class WorkOrderPoolFragment : BaseListFragment<WorkOrderRecordBean>() {

    private val poolViewModel: WorkOrderPoolListViewModel by viewModel()
    private val detailViewModel: WorkOrderDetailViewModel by viewModel()
    private lateinit var mWorkOrderPoolAdapter: WorkOrderPoolAdapter

    override fun createAdapter(): BaseQuickAdapter<WorkOrderRecordBean, *> {
        // Permission is read once here, so the assign button's visibility stays as it was when the
        // adapter was built.
        mWorkOrderPoolAdapter = WorkOrderPoolAdapter(detailViewModel.isIdAllowed("TICKET_SEND"))
        mWorkOrderPoolAdapter.setOnItemClickListener { adapter, v, i -> onItemClick(adapter, v, i) }
        mWorkOrderPoolAdapter.setOnItemChildClickListener { adapter, v, i -> onItemChildClick(adapter, v, i) }
        return mWorkOrderPoolAdapter
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, i: Int) {
        val bean = mWorkOrderPoolAdapter.data[i]
        // Rows without an orderId ignore button clicks.
        if (bean.orderId != null) {
            if (view.id == R.id.mTvOperator1) {
                // No reload here; it happens when acceptedOrderId emits.
                detailViewModel.acceptWorkOrder(bean.orderId!!)
            } else if (view.id == R.id.mTvOperator2) {
                // 派单
                AssignWorkOrderActivity.start(requireActivity(), bean.orderId!!)
            }
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, i: Int) {
        val orderId = mWorkOrderPoolAdapter.data[i].orderId
        if (orderId != null) {
            Router.withApi(RouterApi::class.java).goTicketOrderDetailPage(requireContext(), orderId)
        }
    }

    fun onListItemClick(adapter: BaseQuickAdapter<*, *>, view: View, i: Int) {
        val orderId = mWorkOrderPoolAdapter.data[i].orderId
        if (orderId != null) {
            Router.withApi(RouterApi::class.java).goTicketOrderDetailPage(requireContext(), orderId)
        }
    }

    override fun getViewModel(): WorkOrderPoolListViewModel {
        return poolViewModel
    }

    override fun loadData() {
        // The cast requires WorkOrderPoolListActivity as host and throws otherwise; the query is
        // read on each call, so later pages use the search box's current text.
        val searchString = (activity as WorkOrderPoolListActivity).getQueryText()
        poolViewModel.loadList(searchString, pageIndex)
    }

    override fun initData() {
        super.initData()
        subscribe()
    }

    private fun subscribe() {
        detailViewModel.acceptedOrderId.observe(this, ::onDetailIdLoaded)
        // The payloads are ignored; each of these events just reloads from page 1.
        LiveEventBusUtils.observe<String>(this, "work_order_state_change", ::onOrderStateChanged)
        LiveEventBusUtils.observe<String>(this, "channel_send_work_order_success", ::onChannelSendSuccess)
        LiveEventBusUtils.observe<String>(this, "channel_work_order_reserve_success", ::onChannelReserveSuccess)
    }

    private fun onOrderStateChanged(s: String?) {
        pageIndex = 1
        loadData()
    }

    private fun onChannelSendSuccess(s: String?) {
        pageIndex = 1
        loadData()
    }

    private fun onChannelReserveSuccess(s: String?) {
        pageIndex = 1
        loadData()
    }

    private fun onDetailIdLoaded(orderId: String) {
        pageIndex = 1
        loadData()
        // The reload is requested before the detail page opens, so the refreshed list is already
        // on its way when the user comes back.
        Router.withApi(RouterApi::class.java)
            .goTicketOrderDetailPage(requireContext(), orderId, true)
    }

    override fun onResume() {
        super.onResume()
        if (needRefresh) {
            refreshData()
        }
    }

    fun refreshData() {
        // Cleared first so the next onResume does not reload again.
        needRefresh = false
        pageIndex = 1
        loadData()
    }
}
