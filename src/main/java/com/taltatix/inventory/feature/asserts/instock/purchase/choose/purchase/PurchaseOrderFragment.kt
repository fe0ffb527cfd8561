/*
 * Shows the supplier's delivery orders for ChoosePurchaseOrderActivity, loading and reading
 * through the same ChooseDeliveryOrderViewModel instance as the activity. A tap flips checkStatus
 * on the bean itself. filterOrders rebuilds the visible list from the view model's mListData, and
 * getCheckedItems reads the rows currently shown. Filtered lists hold the same bean objects, so a
 * check survives a filter, but a checked bean that is filtered out of view is not returned.
 */
package com.taltatix.inventory.feature.asserts.instock.purchase.choose.purchase

import android.view.View
import androidx.fragment.app.activityViewModels
import app.base.fragment.BaseListFragment
import com.chad.library.adapter.base.BaseQuickAdapter
import com.taltatix.inventory.AppResources
import com.taltatix.inventory.entity.response.InStockSupplierDeliveryOrderBean
import com.taltatix.inventory.feature.asserts.instock.purchase.choose.delivery.ChooseDeliveryOrderViewModel

class PurchaseOrderFragment : BaseListFragment<InStockSupplierDeliveryOrderBean>() {

    private val viewModelLazy by activityViewModels<ChooseDeliveryOrderViewModel>()
    private fun sharedViewModel(): ChooseDeliveryOrderViewModel {
        return viewModelLazy
    }

    override fun initImmersionBar() {

    }

    override fun getViewModel(): ChooseDeliveryOrderViewModel {
        return sharedViewModel()
    }

    override fun loadData() {
        sharedViewModel().loadSupplierDeliveryForms(true)
    }

    override fun initView() {
        refreshLayout?.setEnableLoadMore(false)
        super.initView()
    }



    override fun createAdapter(): BaseQuickAdapter<InStockSupplierDeliveryOrderBean, *> {
        return PurchaseOrderAdapter().apply {
            // Keeps a typed reference, so createAdapter must have run before onItemClick,
            // filterOrders or getCheckedItems.
            mAdapter = this
        }
    }

    private lateinit var mAdapter: PurchaseOrderAdapter
    override fun onItemClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        mAdapter.data[position].apply {
            checkStatus = !checkStatus
            // Payload 1 makes PurchaseOrderAdapter update only the selection icon.
            mAdapter.notifyItemChanged(position, 1)
        }
    }




    fun filterOrders(key:String){
        // Null when no list has loaded yet; otherwise keeps, in order, the beans whose
        // filterPurchase accepts key.
        val filterResult:List<InStockSupplierDeliveryOrderBean>? = sharedViewModel().mListData.value?.let { list->
            val result:ArrayList<InStockSupplierDeliveryOrderBean> = ArrayList()
            list.forEach {
                if (it.filterPurchase(key)){
                    result.add(it)
                }
            }
            result
        }
        // A key that matches no order, or a missing list, clears the adapter and shows
        // layout_empty_view.
        if (!filterResult.isNullOrEmpty()){
            mAdapter.setList(filterResult)
        }else{
            mAdapter.setNewInstance(null)
            mAdapter.setEmptyView(AppResources.LayoutIds.layout_empty_view)
        }
    }

    fun getCheckedItems():ArrayList<InStockSupplierDeliveryOrderBean>{
        return ArrayList<InStockSupplierDeliveryOrderBean>().apply {
            addAll(mAdapter.data.filter { item->
                item.checkStatus
            })
        }
    }

}
