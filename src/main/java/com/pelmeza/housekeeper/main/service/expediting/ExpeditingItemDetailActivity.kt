/*
 * Shows the paged detail of one bill item for one house. It loads pages through
 * ExpeditingViewModel.getBillItemDetail and renders the billNodes LiveData into an
 * ExpeditionTreeAdapter. initView reads houseCode, itemCode and itemName from the intent and wires
 * refresh and load-more. initData sets the title, requests the first page and starts observing.
 * pageNo is the shared state: refresh resets it, load-more increments it, and onItemsLoaded reads
 * it to decide between replacing and appending rows.
 */
package com.pelmeza.housekeeper.main.service.expediting

import android.annotation.SuppressLint
import androidx.recyclerview.widget.LinearLayoutManager
import app.list.base.PreBindingActivity
import com.fondesa.recyclerviewdivider.dividerBuilder
import com.taltatix.guanjia.R
import com.pelmeza.basecore.analytics.EventTracker
import com.pelmeza.housekeeper.databinding.ExpeditingItemDetailBinding
import com.pelmeza.housekeeper.main.service.expediting.bill.ExpeditionTreeAdapter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.chad.library.adapter.base.entity.node.BaseNode
import org.koin.androidx.viewmodel.ext.android.viewModel

class ExpeditingItemDetailActivity : PreBindingActivity<ExpeditingItemDetailBinding>() {

    private val expeditingViewModel: ExpeditingViewModel by viewModel()

    override fun getViewModel() = expeditingViewModel

    override fun getLayoutId() = R.layout.act_expediting_item_detail

    private lateinit var adapter: ExpeditionTreeAdapter

    private var houseCode: String? = null

    private var itemCode: String? = null

    private var itemName: String? = null

    /**
     * Page of the most recent request. Page 1 is treated as a full replacement in onItemsLoaded,
     * and any higher page as an append.
     */
    private var pageNo: Int = 1

    override fun initView() {
        mDataBind.includeRecyclerView.recyclerView.layoutManager = LinearLayoutManager(this)
        val builder = dividerBuilder()
        builder.showFirstDivider()
        builder.size(1)
        builder.colorRes(R.color.color_f2)
        builder.build().addTo(mDataBind.includeRecyclerView.recyclerView)
        adapter = ExpeditionTreeAdapter()
        mDataBind.includeRecyclerView.recyclerView.adapter = adapter
        // These extras are put by ExpeditingRoomActivity when a charge row is tapped. getPageData
        // passes houseCode and itemCode on every request.
        houseCode = intent?.getStringExtra("houseCode")
        itemCode = intent?.getStringExtra("itemCode")
        itemName = intent?.getStringExtra("itemName")
        mDataBind.includeRecyclerView.refreshLayout.setEnableLoadMore(true)
        mDataBind.includeRecyclerView.refreshLayout.setOnLoadMoreListener {
            onLoadMore(it)
        }
        mDataBind.includeRecyclerView.refreshLayout.setOnRefreshListener {
            onRefresh(it)
        }
        // Logs an empty id when the itemCode extra is absent.
        EventTracker.onEvent("pay_bill_detail_visit", hashMapOf("id" to (itemCode ?: "")))
    }

    private fun onRefresh(refreshLayout: RefreshLayout) {
        // Going back to page 1 makes the next result replace the list instead of appending to it.
        pageNo = 1
        getPageData()
    }

    private fun onLoadMore(refreshLayout: RefreshLayout) {
        // For example, after pages 1 and 2 are shown, load-more requests page 3, and its nodes are
        // appended below the existing rows.
        pageNo++
        getPageData()
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun initData() {
        mDataBind.includeTitleBar.titleTextView.text = itemName
        getPageData()
        expeditingViewModel.billNodes.observe(this) {
            onItemsLoaded(it)
        }
    }

    private fun onItemsLoaded(it: List<BaseNode>?) {
        // On the first page, a null or empty result clears the rows and shows the empty layout,
        // and a non-empty result replaces everything.
        if (pageNo == 1) {
            if (it.isNullOrEmpty()) {
                adapter.data.clear()
                adapter.setEmptyView(R.layout.inflater_empty_view)
            } else {
                adapter.setList(it)
            }
            mDataBind.includeRecyclerView.refreshLayout.finishRefresh()
        } else {
            // Later pages keep the existing rows and add the new nodes after them.
            adapter.addData(it!!)
            mDataBind.includeRecyclerView.refreshLayout.finishLoadMore()
        }
        // Redraws the whole list after every branch, including the cleared-data case.
        adapter.notifyDataSetChanged()
    }

    private fun getPageData() {
        expeditingViewModel.getBillItemDetail(houseCode!!, itemCode!!, pageNo)
    }
}
