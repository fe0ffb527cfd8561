/*
 * Lists a supplier's delivery orders from the view model it shares with the host activity. It lets
 * the user tick rows, and it filters the loaded list for the activity's search. Ticks are stored
 * on the beans' checkStatus, and getCheckedItems reads them back for the activity's confirm.
 */
package com.taltatix.inventory.feature.asserts.instock.purchase.choose.delivery

import android.view.View
import androidx.fragment.app.activityViewModels
import app.base.fragment.BaseListFragment
import com.chad.library.adapter.base.BaseQuickAdapter
import com.taltatix.inventory.R
import com.taltatix.inventory.entity.response.InStockSupplierDeliveryOrderBean

class DeliveryOrderFragment : BaseListFragment<InStockSupplierDeliveryOrderBean>() {

    private val viewModelLazy by activityViewModels<ChooseDeliveryOrderViewModel>()

    override fun loadData() {
        viewModelLazy.loadSupplierDeliveryForms(false)
    }

    /**
     * Only rows currently in the adapter are scanned, so a checked order hidden by the active
     * search filter is not returned. An ArrayList is built so the result can go into an Intent as
     * a serializable extra.
     */
    fun getCheckedItems(): ArrayList<InStockSupplierDeliveryOrderBean> {
        val actualAdapter = mAdapter
        val datas = actualAdapter.data.filter { it.checkStatus }
        val tmpList = ArrayList<InStockSupplierDeliveryOrderBean>()
        tmpList.addAll(datas)
        return tmpList
    }


    override fun initImmersionBar() {
        // no need
    }

    /**
     * Set in createAdapter, and getCheckedItems, applySearch and onItemChildClick all read it, so
     * they depend on the adapter having been created first.
     */
    private lateinit var mAdapter: DeliveryOrderAdapter

    override fun getViewModel(): ChooseDeliveryOrderViewModel {
        return viewModelLazy
    }

    override fun initView() {
        // Load-more is turned off before super.initView, so the list is loaded in one pass only.
        refreshLayout?.setEnableLoadMore(false)
        super.initView()
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val dto = mAdapter.data[position]
        dto.checkStatus = !dto.checkStatus
        // Payload 1 makes DeliveryOrderAdapter redraw only the selection image for this row.
        mAdapter.notifyItemChanged(position, 1)
    }

    fun applySearch(key: String) {
        // Filtering starts from the view model's full mListData each time, not from the adapter's
        // current rows. A new key can therefore widen the result again.
        val items = viewModelLazy.mListData.value
        val newItems: List<InStockSupplierDeliveryOrderBean>? = items?.filter {
            it.filterDelivery(key)
        }
        // A null list or no matches clears the rows and shows the empty layout.
        if (newItems.isNullOrEmpty()) {
            mAdapter.setNewInstance(null)
            mAdapter.setEmptyView(R.layout.module_empty_layout)
        } else {
            mAdapter.setList(newItems)
        }
    }

    override fun createAdapter(): BaseQuickAdapter<InStockSupplierDeliveryOrderBean, *> {
        val deliveryOrderAdapter = DeliveryOrderAdapter()
        mAdapter = deliveryOrderAdapter
        return deliveryOrderAdapter
    }

}
