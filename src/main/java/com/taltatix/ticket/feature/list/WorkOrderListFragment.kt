/*
 * Shows one paged, pull-to-refresh list of work orders for the page type given in its arguments,
 * loaded through WorkTicketViewModel.getWorkOrderListV2. pageNumber is shared state: each trigger
 * (pull, load more, search event, state-change event, filter result, resume while marked) sets it
 * before calling loadPage. The records observer reads pageNumber when the answer arrives and uses
 * it to choose between replacing and appending. initData relies on initView having already set
 * pageType, the adapter and the refresh listeners. The host must be MyStartWorkOrderListActivity,
 * because loadPage casts the activity to read the search text.
 */
package com.taltatix.ticket.feature.list

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.taltatix.ticket.R
import com.taltatix.ticket.feature.viewmodel.WorkTicketViewModel
import com.taltatix.ticket.feature.list.filter.OrderStatusViewModel
import com.pelmeza.basecore.search.SearchEventLiveData
import com.pelmeza.baseui.binding.RefreshListBinding3
import com.pelmeza.router.RouterApi
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.xiaojinzi.component.impl.Router
import app.base.fragment.BaseDataBindingFragment
import app.eventbus.LiveEventBusUtils

/**
 * Function:我发起的工单2.
 */

class WorkOrderListFragment : BaseDataBindingFragment<RefreshListBinding3>() {
    /**
     * This is assigned only as a side effect of getViewModel. observeData and loadPage use it
     * afterwards.
     */
    private lateinit var mViewModel: WorkTicketViewModel

    override fun getViewModel(): WorkTicketViewModel =
        ViewModelProvider(this).get(WorkTicketViewModel::class.java).also {
            mViewModel = it
        }

    lateinit var mAdapter:WorkOrderRecordAdapter
    var listType: String? = null
    var pageType: String? = null
    /**
     * A 1-based page index; the value 1 means the next result replaces the list instead of
     * extending it.
     */
    private var pageNumber = 1

    override fun getLayoutRes(): Int = R.layout.include_recyclerview

    override fun initData() {
        pageNumber = 1
        loadPage(pageNumber)
        observeData()
    }

    override fun initView() {
        listType = arguments?.getString(listTypeKey)
        pageType = arguments?.getString(pageTypeKey)

        mDataBind.recyclerView.layoutManager = LinearLayoutManager(activity)
        mAdapter = WorkOrderRecordAdapter()
        mDataBind.recyclerView.adapter = mAdapter
        //点击跳转
        mAdapter.setOnItemClickListener { adapter, view, position ->
            onItemClicked(adapter, view, position)
        }
        mDataBind.refreshLayout.setOnRefreshListener(::onRefreshListener)
        mDataBind.refreshLayout.setEnableLoadMoreWhenContentNotFull(true)//是否在列表不满一页时候开启上拉加载功能
        mDataBind.refreshLayout.setOnLoadMoreListener(::onLoadMoreListener)
    }

    override fun onResume() {
        super.onResume()
        // Reloads page 1 only while needRefresh is still set. refreshList clears the flag, so each
        // mark causes one reload.
        if (needRefresh){
            refreshList()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
    @SuppressLint("NotifyDataSetChanged")
    private fun observeData(){
        LiveEventBusUtils.observe(this,"work_order_state_change",String::class.java){
            pageNumber = 1
            loadPage(pageNumber)
        }

        SearchEventLiveData.observe(viewLifecycleOwner){
            if (null != it && it.refresh){
                pageNumber = 1
                loadPage(pageNumber)
            }
        }

        // 更新工单列表
        mViewModel.getOrderRecords().observe(this) {
            // On page 1 the content is replaced, and an empty answer clears the data and shows the
            // empty layout. A page with fewer than 10 rows ends paging; for example, 7 rows
            // disables further load-more.
            if (pageNumber == 1) {
                mAdapter.data.clear()
                if (it.isEmpty())
                    mAdapter.setEmptyView(R.layout.layout_empty)
                else
                    mAdapter.setList(it)
                if (it.size < 10) {
                    mDataBind.refreshLayout.finishRefreshWithNoMoreData()// 完成刷新并标记没有更多数据
                } else {
                    mDataBind.refreshLayout.finishRefresh() // 完成刷新
                }
            } else {
                // Later pages are appended. For example, page 2 with 4 rows goes after the first
                // 10 rows and closes load-more.
                mAdapter.data.addAll(it)
                if (it.size < 10) {
                    mDataBind.refreshLayout.finishLoadMoreWithNoMoreData() // 完成加载并标记没有更多数据
                } else {
                    mDataBind.refreshLayout.finishLoadMore() // 完成加载
                }
            }
            mAdapter.notifyDataSetChanged()
        }
        sharedViewModel.resultLiveData.observe(this) {
            // The OrderStatusViewModel is scoped to the activity, so every fragment on it receives
            // the same result. Each one replaces its page type with that value and reloads from
            // page 1.
            pageType = it
            refreshList()
        }
    }
    /**
     * 刷新
     */
    private fun onRefreshListener(refreshLayout: RefreshLayout){
        pageNumber = 1
        loadPage(pageNumber)
    }

    /**
     * 加载更多
     */
    private fun onLoadMoreListener(refreshLayout: RefreshLayout){
        // Incremented before loading, so the observer sees a page above 1 and appends the rows.
        pageNumber++
        loadPage(pageNumber)
    }

    private fun onItemClicked(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Clicking a row that has no orderId does nothing.
        val workOrderId = mAdapter.data[position].orderId
        workOrderId?.let {
            Router.withApi(RouterApi::class.java).goTicketOrderDetailPage(requireContext(),it)
        }
    }

    private val sharedViewModel: OrderStatusViewModel by activityViewModels()
    private fun loadPage(page: Int){
        if (page == 1){
            // Ends any running refresh animation before a page-1 request goes out.
            mDataBind.refreshLayout.finishRefresh()
        }

        val searchText = (activity as MyStartWorkOrderListActivity).searchText
        // When pageType is null nothing is requested, but pageNumber keeps its new value.
        pageType?.let { mViewModel.getWorkOrderListV2(it, searchText, page) }
    }

    fun refreshList(){
        // The activity's search calls this. It clears the mark and reloads from page 1.
        needRefresh = false
        pageNumber = 1
        loadPage(pageNumber)
    }

    companion object {
        const val listTypeKey = "listType"
        const val pageTypeKey = "key_pagetype"

        /**
         * pageType selects the list to load. listType is stored as well and read back in initView.
         */
        fun newInstance(pageType: String,listType:String = ""): WorkOrderListFragment {
            val fragment = WorkOrderListFragment()
            val bundle = Bundle()
            bundle.putString(pageTypeKey, pageType)
            bundle.putString(listTypeKey, listType)
            fragment.arguments = bundle
            return fragment
        }
    }
}
