/*
 * Renders each order detail item as a row whose nested goodsRecycler lists that item's goods
 * through a FreeDeliveryGoodsAdapter, rebuilt from generateGoodsItem() on every bind, with a
 * spacing divider added once per recycler.
 */
package com.pelmeza.housekeeper.main.service.verification

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.taltatix.guanjia.R
import com.pelmeza.housekeeper.databinding.ItemOrderDetailGoodsLayoutBinding
import com.pelmeza.housekeeper.entity.response.OrderDetailResponse
import com.pelmeza.housekeeper.main.service.order.FreeDeliveryGoodsAdapter
import com.fondesa.recyclerviewdivider.dividerBuilder

class OrderGoodsAdapter(data: MutableList<OrderDetailResponse.OrderDetailItemVoEntity>) :
        BaseQuickAdapter<OrderDetailResponse.OrderDetailItemVoEntity,BaseDataBindingHolder<ItemOrderDetailGoodsLayoutBinding>>(
                R.layout.item_order_detail_goods_layout,data) {
    override fun convert(
        holder: BaseDataBindingHolder<ItemOrderDetailGoodsLayoutBinding>,
        item: OrderDetailResponse.OrderDetailItemVoEntity
    ) {
        val itemBinding = holder.dataBinding
        // The binding may be null, and then the row is left unbound.
        itemBinding?.run {
            this.item = item
            goodsRecycler.adapter = FreeDeliveryGoodsAdapter(item.generateGoodsItem().toMutableList())
            // Rows are recycled, so without this count check every rebind would add another
            // divider and widen the gaps.
            if (goodsRecycler.itemDecorationCount == 0) {
                context.dividerBuilder().size(15,1).asSpace().build().addTo(goodsRecycler)
            }
            // Applies the new item at once instead of on the next frame, so a recycled row never
            // shows the previous order.
            executePendingBindings()
        }
    }
}
