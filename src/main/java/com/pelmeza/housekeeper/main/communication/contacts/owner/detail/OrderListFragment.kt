/*
 * Shows one user's orders in a list with pull-to-refresh and load-more paging. newInstance stores
 * the user id in the arguments, and refresh asks ShoppingListViewModel for the page given by
 * pageNum. The orderList LiveData, observed in initView, delivers each result to onOrdersLoaded,
 * which uses pageNum to decide whether to replace the rows or append them. Pull-to-refresh resets
 * pageNum to 1, and load-more raises it by one. Tapping a row opens OrderDetailActivity with that
 * order's id as a string.
 */
package com.pelmeza.housekeeper.main.communication.contacts.owner.detail

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.fragment.BaseDataBindingFragment
import app.base.viewmodel.BaseViewModel
import com.taltatix.guanjia.R
import com.pelmeza.baseui.binding.RefreshListBinding3
import com.pelmeza.housekeeper.entity.response.OrderListResponse
import com.pelmeza.housekeeper.main.communication.contacts.owner.viewmodel.ShoppingListViewModel
import com.pelmeza.housekeeper.main.service.order.OrderDetailActivity
import com.pelmeza.housekeeper.main.service.order.OrderListAdapter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 订单列表
 */
class OrderListFragment : BaseDataBindingFragment<RefreshListBinding3>() {

    /**
     * Created in initView; onOrdersLoaded and onOrderClick both use it, so they must not run
     * before initView.
     */
    private lateinit var orderListAdapter: OrderListAdapter

    private val orderViewModel by viewModel<ShoppingListViewModel>()

    /**
     * Null when the arguments lack USER_ID_ARG; in that case refresh sends no request at all.
     */
    private val userId by lazy { arguments?.getString(USER_ID_ARG) }

    /**
     * Shared paging state: it is the page sent by refresh and it tells onOrdersLoaded to replace
     * the rows (page 1) or append them (any later page).
     */
    private var pageNum = 1

    override fun getViewModel(): BaseViewModel = orderViewModel

    override fun getLayoutRes(): Int = R.layout.include_recyclerview

    companion object {
        const val USER_ID_ARG = "user_id"
        /**
         * The id is saved under USER_ID_ARG, which is the key userId reads back.
         */
        fun newInstance(userId: String): OrderListFragment {
            val args = Bundle()
            args.putString(USER_ID_ARG, userId)
            val fragment = OrderListFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun initData() {
        super.initData()
        // pageNum is still 1 at this point, so the first load asks for page 1.
        refresh()
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun initView() {
        mDataBind.recyclerView.layoutManager = LinearLayoutManager(requireActivity())
        orderListAdapter = OrderListAdapter(arrayListOf())
        mDataBind.recyclerView.adapter = orderListAdapter
        orderListAdapter.setOnItemClickListener { adapter, view, position ->
            onOrderClick(adapter, view, position)
        }

        mDataBind.refreshLayout.setOnRefreshListener {
            onPullToRefresh(it)
        }
        mDataBind.refreshLayout.setEnableLoadMore(true)
        mDataBind.refreshLayout.setOnLoadMoreListener {
            onLoadMore(it)
        }

        orderViewModel.orderList.observe(viewLifecycleOwner) {
            // A null list from the view model is passed on as null.
            onOrdersLoaded(it?.toMutableList())
        }
    }

    private fun onPullToRefresh(it: RefreshLayout) {
        pageNum = 1
        refresh()
    }

    /**
     * 加载更多事件
     */
    private fun onLoadMore(it: RefreshLayout) {
        // Raised before the request, so on page 2 the next fetch asks for page 3.
        pageNum++
        refresh()
    }

    /**
     * 订单加载完成()
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun onOrdersLoaded(it: MutableList<OrderListResponse.Data.Order>?) {
        // A null result only sets the empty view and leaves the current rows as they are.
        if(it == null) {
            orderListAdapter.setEmptyView(R.layout.inflater_empty_view)
        }

        it?.let {
            if (pageNum == 1) {
                mDataBind.refreshLayout.finishRefresh()
                orderListAdapter.setList(it)
                if (it.isEmpty()) {
                    orderListAdapter.setEmptyView(R.layout.inflater_empty_view)
                }
                // A page with fewer than 10 items ends paging. For example, 7 items closes
                // load-more with no-more-data, while exactly 10 leaves it open.
                if (it.size < 10) {
                    mDataBind.refreshLayout.finishLoadMoreWithNoMoreData()
                } else {
                    mDataBind.refreshLayout.finishLoadMore()
                }
            } else {
                // Later pages are added straight into the adapter's backing list, and the
                // notifyDataSetChanged below redraws them.
                orderListAdapter.data.addAll(it)
                if (it.size < 10) {
                    mDataBind.refreshLayout.finishLoadMoreWithNoMoreData()
                } else {
                    mDataBind.refreshLayout.finishLoadMore()
                }
            }
            orderListAdapter.notifyDataSetChanged()
        }
    }

    private fun refresh() {
        userId?.let {
            orderViewModel.getShoppingList(it, pageNum)
        }
    }

    private fun onOrderClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val intent = Intent(activity, OrderDetailActivity::class.java)
        // The position indexes the adapter's data, which holds every page loaded so far.
        val order = orderListAdapter.data[position]
        intent.putExtra("orderId", order.orderId.toString())
        startActivity(intent)
    }
}
