/*
 * Shows the paged subsidy order list inside the history screen, using the ViewModel scoped to the
 * host activity, whose requestData holds the current filter. reload restarts at page 1, and
 * tapping a row opens that order's detail page.
 */
package com.taltatix.ticket.feature.subsidy.fragment

import android.view.View
import androidx.fragment.app.activityViewModels
import app.base.fragment.BaseListFragment
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.taltatix.ticket.entity.response.TicketOrderSubsidyListBean
import com.taltatix.ticket.feature.subsidy.TicketSubsidyViewModel
import com.taltatix.ticket.feature.subsidy.adapter.SubsidyOrderAdapter
import com.pelmeza.router.RouterApi
import com.xiaojinzi.component.impl.Router

class SubsidyListFragment : BaseListFragment<TicketOrderSubsidyListBean>() {

    companion object {
        fun newInstance(): SubsidyListFragment {
            return SubsidyListFragment()
        }
    }

    private lateinit var mAdapter: SubsidyOrderAdapter

    private val mViewModel by activityViewModels<TicketSubsidyViewModel>()

    /**
     * Nothing is requested while requestData holds no value. Otherwise the current request is sent
     * with the current page index.
     */
    override fun loadData() {
        mViewModel.requestData.value?.let { mViewModel.loadList(it, pageIndex) }
    }

    override fun getViewModel(): TicketSubsidyViewModel = mViewModel

    override fun initView() {
        super.initView()
        refreshLayout?.setEnableRefresh(false)
        recyclerView?.setPadding(0, 0, 0, SizeUtils.dp2px(15.0f))
    }

    override fun createAdapter(): BaseQuickAdapter<TicketOrderSubsidyListBean, *> {
        mAdapter = SubsidyOrderAdapter()
        return mAdapter
    }

    /**
     * Resetting pageIndex before loading makes a changed filter fetch from the first page.
     */
    fun reload() {
        pageIndex = 1
        loadData()
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Reads the adapter kept by createAdapter. A null orderId is passed as an empty string.
        val order = mAdapter.data[position]
        Router.withApi(RouterApi::class.java).goTicketOrderDetailPage(requireContext(),
            order.orderId ?: ""
        )
    }
}
