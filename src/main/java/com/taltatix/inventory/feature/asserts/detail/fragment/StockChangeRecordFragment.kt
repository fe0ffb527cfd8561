/*
 * Shows one stock's change records as a single, unpaged list. newInstance stores the stock id
 * under "key_id", and initView reads it back and turns off load-more. loadData then passes the id
 * to the Koin-injected AssertChangeInfoViewModel, which fetches the whole history in one request.
 */
package com.taltatix.inventory.feature.asserts.detail.fragment

import android.os.Bundle
import android.view.View

import com.taltatix.inventory.entity.response.StockChangeRecordBean
import com.taltatix.inventory.feature.asserts.detail.adapter.StockChangeRecordAdapter
import com.taltatix.inventory.feature.asserts.detail.stock.AssertChangeInfoViewModel

import com.chad.library.adapter.base.BaseQuickAdapter
import app.base.fragment.BaseListFragment

import org.koin.androidx.viewmodel.ext.android.viewModel

class StockChangeRecordFragment : BaseListFragment<StockChangeRecordBean>() {

    companion object {
        /**
         * The id goes into the arguments Bundle rather than a constructor, so the system can
         * restore it if it recreates the fragment.
         */
        fun newInstance(stockId: String): StockChangeRecordFragment {
            val fragment = StockChangeRecordFragment()
            val args = Bundle()
            args.putString("key_id", stockId)
            fragment.arguments = args
            return fragment
        }
    }
    private lateinit var mAdapter: StockChangeRecordAdapter

    private val mViewModel by viewModel<AssertChangeInfoViewModel>()

    override fun getViewModel() = mViewModel

    private var stockId: String? = null
    
    override fun initImmersionBar() {
        // not implements
    }
    
    override fun initView() {
        super.initView()
        stockId = arguments?.getString("key_id")
        // Load-more is disabled because stockChangeHistoryList returns the full history at once,
        // and the view model's page-based getData does nothing.
        refreshLayout?.setEnableLoadMore(false)
    }
    
    override fun createAdapter(): BaseQuickAdapter<StockChangeRecordBean, *> {
        mAdapter = StockChangeRecordAdapter()
        return mAdapter
    }

    
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // no-op
    }
    
    override fun loadData() {
        // If "key_id" was missing, stockId stays null and no request is made.
        stockId?.let { id ->
            mViewModel.stockChangeHistoryList(id)
        }
    }
    
    override fun onDestroyView() {
        super.onDestroyView()
    }
    
}
