/*
 * Shows each DeliverySku through data binding: the row's generated binding receives the item and
 * the layout's own expressions render it. The list passed in is copied into a mutable list for the
 * base adapter.
 */
package com.pelmeza.housekeeper.main.service.order.logistics

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.taltatix.guanjia.R
import com.pelmeza.housekeeper.databinding.ItemLogisticsInfoGoodsBinding
import com.pelmeza.housekeeper.entity.response.Delivery

class DeliverySkuAdapter(data: List<Delivery.DeliverySku>) :
    BaseQuickAdapter<Delivery.DeliverySku, BaseDataBindingHolder<ItemLogisticsInfoGoodsBinding>>(
        R.layout.item_logistics_info_goods_layout, data.toMutableList()
    ) {

    override fun convert(
        holder: BaseDataBindingHolder<ItemLogisticsInfoGoodsBinding>,
        item: Delivery.DeliverySku
    ) {
        // executePendingBindings applies the new item within this bind rather than on a later
        // frame. A null binding leaves the row untouched.
        holder.dataBinding?.let {
            it.deliverySku = item
            it.executePendingBindings()
        }
    }


}
