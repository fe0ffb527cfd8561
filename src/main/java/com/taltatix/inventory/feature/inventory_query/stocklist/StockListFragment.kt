/*
 * Shows a paged list of stock records using the InventoryQueryViewModel held in the host
 * activity's ViewModelStore. Because of that, the keyword and page parameters set through the
 * activity apply here too. loadData copies the keyword into the pageParamLiveData bean and
 * requests page pageIndex; search resets to page 1 first. Clicking an item opens the detail screen
 * for its stockId.
 */
package com.taltatix.inventory.feature.inventory_query.stocklist

import android.view.View
import androidx.fragment.app.createViewModelLazy
import app.base.fragment.BaseListFragment
import com.chad.library.adapter.base.BaseQuickAdapter
import com.taltatix.inventory.entity.response.InventoryStockListBean
import com.taltatix.inventory.feature.inventory_query.InventoryQueryViewModel
import com.taltatix.inventory.feature.inventory_query.detail.InventoryQueryDetailActivity

class StockListFragment : BaseListFragment<InventoryStockListBean>() {

    // Shared with the hosting activity
    private val viewModelLazy = createViewModelLazy(InventoryQueryViewModel::class,
        { requireActivity().viewModelStore },
        { requireActivity().defaultViewModelProviderFactory })

    private fun obtainViewModel(): InventoryQueryViewModel = viewModelLazy.value

    private lateinit var mAdapter: StockListAdapter

    override fun loadData() {
        // Until pageParamLiveData holds a value, loadData requests nothing.
        obtainViewModel().pageParamLiveData.value?.let { bean ->
            bean.keyword = obtainViewModel().keyword
            obtainViewModel().getPageData(bean, pageIndex)
        }
    }

    override fun getViewModel(): InventoryQueryViewModel  = obtainViewModel()

    fun search(s: String?) {
        obtainViewModel().keyword = s
        // A new keyword restarts paging, so results are not appended after an older query's pages.
        pageIndex = 1
        loadData()
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Position indexes the adapter's data list directly.
        val item = mAdapter.data[position]
        // Rows without a stockId do not open the detail screen.
        item.stockId?.let { InventoryQueryDetailActivity.start(requireActivity(), it) }
    }

    override fun createAdapter(): BaseQuickAdapter<InventoryStockListBean, *> {
        // Kept in a field so onItemClick can read the adapter's data.
        mAdapter = StockListAdapter()
        return mAdapter
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
