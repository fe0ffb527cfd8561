/*
 * Binds each free-delivery goods item into the order-goods row layout through data binding. The
 * list passed in is copied into a mutable list owned by the adapter, so later changes to the
 * caller's list do not reach it.
 */
package com.pelmeza.housekeeper.main.service.order

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.taltatix.guanjia.R
import com.pelmeza.housekeeper.databinding.OrderGoodsInfoBinding
import com.pelmeza.housekeeper.entity.response.FreeDeliveryResponse

class FreeDeliveryGoodsAdapter(data: List<FreeDeliveryResponse.Item>) :
    BaseQuickAdapter<FreeDeliveryResponse.Item, BaseDataBindingHolder<OrderGoodsInfoBinding>>(
        R.layout.include_order_goods_info_layout, data.toMutableList()) {

    override fun convert(
        holder: BaseDataBindingHolder<OrderGoodsInfoBinding>,
        item: FreeDeliveryResponse.Item
    ) {

        // A null binding leaves the row unbound, and executePendingBindings applies the item at
        // once rather than on the next frame.
        holder.dataBinding?.let {
            it.item = item
            it.executePendingBindings()
        }
    }
}
