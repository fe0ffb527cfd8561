/*
 * Binds each customer entry to one row of a data-binding item layout, for a
 * BaseQuickAdapter-driven RecyclerView.
 */
package com.pelmeza.housekeeper.main.service.rental.customer

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.taltatix.guanjia.R
import com.pelmeza.housekeeper.databinding.ItemMyCustomerWant2ButListBinding
import com.pelmeza.housekeeper.entity.response.CustomerListDataReponse

class CustomerListAdapter(data: MutableList<CustomerListDataReponse>) :
    BaseQuickAdapter<CustomerListDataReponse, BaseDataBindingHolder<ItemMyCustomerWant2ButListBinding>>(
        R.layout.item_mycustomer_want2but_list,
        data
    ) {


    override fun convert(
        holder: BaseDataBindingHolder<ItemMyCustomerWant2ButListBinding>,
        item: CustomerListDataReponse
    ) {
        val dataBinding = holder.dataBinding
        dataBinding?.setCustomer(item)

            // Runs the pending binding now, so a recycled row shows this item's values immediately
            // rather than its old values until a later frame.
            dataBinding?.executePendingBindings()


    }

}
