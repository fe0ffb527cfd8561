/*
 * Shows one paged list of work order records for the "handled by me" screen inside
 * MyDealWorkOrderListActivity. Every load goes through loadPage, which calls
 * WorkTicketViewModel.getDealWorkOrderListV2 with the page type, the list type, the activity's
 * search text and the page index. Results come back through getOrderRecords into onListLoaded.
 * pageNumber is shared state: refreshes and state-change or search events reset it to 1, load-more
 * increments it, and onListLoaded reads it to choose between replacing and appending. The filter
 * result on OrderStatusViewModel replaces pageType and reloads.
 */
package com.taltatix.ticket.feature.list.mydeal

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.fragment.BaseDataBindingFragment
import app.eventbus.LiveEventBusUtils
import com.taltatix.ticket.R
import com.taltatix.ticket.feature.viewmodel.WorkTicketViewModel
import com.taltatix.ticket.entity.response.WorkOrderRecordBean
import com.taltatix.ticket.feature.list.filter.OrderStatusViewModel
import com.pelmeza.basecore.event.SearchEvent
import com.pelmeza.basecore.search.SearchEventLiveData
import com.pelmeza.baseui.binding.RefreshListBinding3
import com.pelmeza.router.RouterApi
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.xiaojinzi.component.impl.Router
import com.chad.library.adapter.base.BaseQuickAdapter

/*
 * "我处理过的"工单列表
 * */

class MyDealWorkOrderListFragment : BaseDataBindingFragment<RefreshListBinding3>() {

    /*
    * pagetype
    */
    var pageType: String? = null
    private val viewModelLazy: OrderStatusViewModel by activityViewModels()
    lateinit private var mViewModel: WorkTicketViewModel
    /**
     * mViewModel is assigned only here, so observeData and loadPage depend on this having been
     * called first.
     */
    override fun getViewModel(): WorkTicketViewModel = ViewModelProvider(this).get(WorkTicketViewModel::class.java).also { mViewModel = it }

    private var listType: String? = null
    /**
     * The keyword is stored as listType, which loadPage sends and the filter dialog is seeded
     * with.
     */
    fun setKeyword(keyword: String?){
        listType = keyword
    }
    fun getListType() = listType
    /**
     * 刷新
     */
    fun refresh() {
        // Clears the flag that onResume checks, so an explicit refresh is not repeated when the
        // tab resumes.
        needRefresh = false
        pageNumber = 1
        loadPage(pageNumber)
    }

    lateinit var mAdapter: WorkOrderOvertimeRecordAdapter

    override fun getLayoutRes() = R.layout.include_recyclerview

    override fun initView() {
        // These start from the newInstance arguments, and setKeyword or the filter result
        // overwrites them later.
        listType = arguments?.getString(LIST_TYPE_KEY)
        pageType = arguments?.getString(PAGE_TYPE_KEY)
        mDataBind.recyclerView.layoutManager = LinearLayoutManager(activity)
        mAdapter = WorkOrderOvertimeRecordAdapter()
        mDataBind.recyclerView.adapter = mAdapter
        mAdapter.setOnItemClickListener { adapter,view,position ->
            openOrderDetail(adapter,view,position)
        }
        mDataBind.refreshLayout.run {
            setOnRefreshListener{
                onRefresh(it)
            }
            setEnableLoadMore(true)
            setOnLoadMoreListener{ onLoadMore(it) }
        }

    }

    /**
     * 进入工单详情
     */
    private fun openOrderDetail(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val workOrderId = mAdapter.data[position].orderId
        workOrderId?.let {
            Router.withApi(RouterApi::class.java).goTicketOrderDetailPage(requireContext(), it)
        }
    }

    private var pageNumber = 1
    private fun onRefresh(refreshLayout: RefreshLayout){
        pageNumber = 1
        loadPage(pageNumber)
    }

    private fun onLoadMore(refreshLayout: RefreshLayout){
        pageNumber += 1
        loadPage(pageNumber)
    }

    override fun onResume() {
        super.onResume()
        // Reloads from page 1 only while needRefresh is still set, and refresh clears it again.
        if(needRefresh){
            refresh()
        }
    }

    override fun initData() {
        pageNumber = 1
        loadPage(pageNumber)
        observeData()
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun observeData(){
        LiveEventBusUtils.observe(this,"work_order_state_change",String::class.java,this::onStateChanged)
        SearchEventLiveData.observe(viewLifecycleOwner,this::onDataStateChanged)
       // Results for the first and later pages all arrive here, and onListLoaded uses pageNumber
       // to decide how to apply them.
       mViewModel.getOrderRecords().observe(this,this::onListLoaded)
        viewModelLazy.resultLiveData.observe(this,this::onFilterTypeChanged)

    }

    private fun onStateChanged(state: String?){
        pageNumber = 1
        loadPage(pageNumber)
    }

    private fun onDataStateChanged(event: SearchEvent?){
        if(event != null && event.refresh){
            pageNumber = 1
            loadPage(pageNumber)
        }
    }

    private fun onListLoaded(list:List<WorkOrderRecordBean>){
        // pageNumber still holds the index of the latest request, so a value of 1 means the list
        // is replaced.
        if(pageNumber == 1){
            mAdapter.data.clear()
            if(list.isEmpty()){
                mAdapter.setEmptyView(R.layout.layout_empty)
            }else{
                mAdapter.setList(list)
            }
            // Fewer than 10 items marks the end of the data. With 7 items the footer shows no more
            // data and load-more stops, while with exactly 10 another page can still be requested.
            if(list.size < 10){
                mDataBind.refreshLayout.finishLoadMoreWithNoMoreData()
            }else{
                mDataBind.refreshLayout.finishLoadMore()
            }
        }else{
            // Later pages are appended directly into the adapter's data, and notifyDataSetChanged
            // below redraws the list in both cases.
            mAdapter.data.addAll(list)
            if(list.size < 10){
                mDataBind.refreshLayout.finishLoadMoreWithNoMoreData()
            }else{
                mDataBind.refreshLayout.finishLoadMore()
            }
        }
        mAdapter.notifyDataSetChanged()
    }

    private fun onFilterTypeChanged(type:String?){
        pageType = type

        refresh()

    }

    private fun loadPage(pageIndex: Int){
        if(pageIndex == 1){
            // The refresh spinner is closed before the request starts, not when the results
            // arrive.
            mDataBind.refreshLayout.finishRefresh()
        }
        val activity = activity as MyDealWorkOrderListActivity
        // No request is made while the search text or pageType is null, and a null list type is
        // sent as an empty string.
        activity.getSearchText()?.let {
            pageType?.let {orderType->
                mViewModel.getDealWorkOrderListV2(orderType,getListType()?:"",it,pageIndex)
            }

        }

    }

    companion object {
        fun newInstance(pageType:String,listType:String = ""): MyDealWorkOrderListFragment {
            val fragment = MyDealWorkOrderListFragment()
            val bundle = Bundle()
            bundle.putString(LIST_TYPE_KEY, listType)
            bundle.putString(PAGE_TYPE_KEY,pageType)
            fragment.arguments = bundle
            return fragment
        }
        const val LIST_TYPE_KEY = "listType"
        const val PAGE_TYPE_KEY = "key_pagetype"
    }
}
