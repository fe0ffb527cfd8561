/*
 * Shows an inventory task's stock items as a list, loaded by an activity-scoped view model from
 * the request it already holds, with load-more off. The host activity shares three view models
 * with this fragment: one loads the list, one caches unsent inventory entries and one submits
 * them. Marking an item lost caches a zero-stock entry and submits it. On success it drops that
 * cache, reloads and posts on the submit-success channel, which this fragment also observes.
 */
package com.taltatix.inventory.feature.asserts.list

import android.annotation.SuppressLint
import android.view.View
import androidx.fragment.app.activityViewModels
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.jeremyliao.liveeventbus.LiveEventBus
import com.taltatix.baseui.widget.dialog.ConfirmDialog
import com.taltatix.inventory.R
import com.taltatix.inventory.entity.request.AssertListRequest
import com.taltatix.inventory.entity.request.InventoryTaskSaveBody
import com.taltatix.inventory.entity.response.InventoryTaskStockBean
import com.taltatix.inventory.feature.asserts.detail.AssertDetailInfoActivity
import com.taltatix.inventory.feature.asserts.detail.stock.StockDetailViewModel
import com.taltatix.inventory.feature.asserts.list.adapter.AssertStockAdapter
import com.taltatix.inventory.feature.asserts.viewmodel.InventoryTaskCacheViewModel
import app.base.fragment.BaseListFragment

class AssertListFragment : BaseListFragment<InventoryTaskStockBean>(),
    OnItemChildClickListener {
    override fun getViewModel(): AssertListViewModel {
        return stockViewModel
    }

    override fun initData() {
        super.initData()
        // Any post on this channel, including this fragment's own lost-marking flow, triggers a
        // reload; the subscription is tied to the fragment's lifecycle.
        LiveEventBus.get("channel_inventory_submit_success", Any::class.java).observe(this) { msgStr: Any ->
            //提交成功后刷新列表
            loadData()
        }
    }

    override fun initView() {
        super.initView()
        refreshLayout?.setEnableLoadMore(false)
    }

    private val stockViewModel: AssertListViewModel by activityViewModels()
    private val assertViewModel: InventoryTaskCacheViewModel by activityViewModels()
    private val detailViewModel: StockDetailViewModel by activityViewModels()

    private lateinit var mAdapter: AssertStockAdapter
    /**
     * onItemChildClick, onItemClick and onResume all use mAdapter, so they need this to have run
     * first.
     */
    override fun createAdapter(): BaseQuickAdapter<InventoryTaskStockBean, *> {
        mAdapter = AssertStockAdapter(stockViewModel.loading)
        mAdapter.setOnItemChildClickListener(this)
        return mAdapter
    }

    override fun loadData() {
        // Nothing loads until requestData holds a request.
        stockViewModel.requestData.value?.let {
            stockViewModel.loadStockList(it)
        }
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // position indexes the adapter's current data, so the item is whatever sits there now.
        val item = mAdapter.data[position]
        if (view.id == R.id.item_qc_start) {
            //标记遗失
            val dialog = ConfirmDialog("标记遗失", "标记遗失后，库存数量将改为0") { v ->
                val body = InventoryTaskSaveBody()
                body.taskStockId = item.taskStockId
                body.stockId = item.stockId
                body.imageUrls = null
                body.localImgs = null
                // Only the stock changes, to "0"; the price stays the item's inPrice and images
                // are cleared.
                body.priceAfter = item.inPrice()
                body.realStockAfter = "0"
                // A null taskId becomes an empty string; the cached entry is removed only in the
                // success callback below.
                assertViewModel.saveCache(item.taskId ?: "", arrayListOf(body), false)
                detailViewModel.saveInventoryTasks(item.taskId ?: "", arrayListOf(body)) {
                    assertViewModel.delCache(item)
                    //本地数据删除成功后，刷新列表
                    loadData()
                    LiveEventBus.get("channel_inventory_submit_success", String::class.java).post(
                        ""
                    )
                }
            }
            dialog.show(childFragmentManager)
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val assert = mAdapter.data[position]
        // Tapping a row without inventory does nothing.
        if (assert.hasInventory()) {
            AssertDetailInfoActivity.startWithBean(requireActivity(), assert, false)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onResume() {
        super.onResume()
        stockViewModel.requestData.value?.let {
            // Cached entries may touch any row, so every row is redrawn.
            stockViewModel.refreshCacheData(it.taskId ?: "") {
                //刷新数据
                mAdapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * Lets the host trigger a reload.
     */
    fun refresh() {
        loadData()
    }

    override fun initImmersionBar() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
