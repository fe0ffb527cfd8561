/*
 * Shows one stock's inventory records and follows the same flow as the change-record list. The id
 * is stored in the arguments under "key_id", initView restores it and disables load-more, and
 * loadData asks StockInventoryViewModel to load the records for that id. Unlike the change-record
 * list, the adapter is built with the hosting activity.
 */
package com.taltatix.inventory.feature.asserts.detail.fragment

import android.os.Bundle
import android.view.View

import com.taltatix.inventory.entity.response.StockInventoryRecordBean
import com.taltatix.inventory.feature.asserts.detail.adapter.StockInventoryRecordAdapter
import com.taltatix.inventory.feature.asserts.detail.stock.StockInventoryViewModel

import com.chad.library.adapter.base.BaseQuickAdapter
import app.base.fragment.BaseListFragment

import org.koin.androidx.viewmodel.ext.android.viewModel

class StockInventoryRecordFragment : BaseListFragment<StockInventoryRecordBean>() {

    companion object {
        fun newInstance(stockId: String): StockInventoryRecordFragment {
            val fragment = StockInventoryRecordFragment()
            val args = Bundle()
            args.putString("key_id", stockId)
            fragment.arguments = args
            return fragment
        }
    }
    private lateinit var mAdapter: StockInventoryRecordAdapter

    private val mViewModel by viewModel<StockInventoryViewModel>()

    override fun getViewModel() = mViewModel

    private var stockId: String? = null
    
    override fun initImmersionBar() {
        // not implements
    }
    
    override fun initView() {
        super.initView()
        // loadData reads stockId, so it requests nothing until this assignment has run. A missing
        // "key_id" leaves it null.
        stockId = arguments?.getString("key_id")
        refreshLayout?.setEnableLoadMore(false)
    }
    
    override fun createAdapter(): BaseQuickAdapter<StockInventoryRecordBean, *> {
        // requireActivity throws IllegalStateException when the fragment is not attached, so this
        // must only be called while it is attached.
        mAdapter = StockInventoryRecordAdapter(requireActivity())
        return mAdapter
    }

    
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // no-op
    }
    
    override fun loadData() {
        // A null id skips the request entirely.
        stockId?.let { id ->
            mViewModel.loadStockInventory(id)
        }
    }
    
    override fun onDestroyView() {
        super.onDestroyView()
    }
    
}
