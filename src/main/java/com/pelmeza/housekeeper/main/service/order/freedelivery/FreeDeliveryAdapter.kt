/*
 * Binds each free-delivery order to a data-bound list row, and gives the row's nested goods list
 * its own adapter over that order's items. The phone icon, logistics and verification views are
 * registered as child clicks, so the hosting list's child-click listener receives taps on them.
 */
package com.pelmeza.housekeeper.main.service.order.freedelivery

import android.annotation.SuppressLint

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.taltatix.guanjia.R
import com.pelmeza.housekeeper.databinding.ItemFreeDeliveryListBinding
import com.pelmeza.housekeeper.entity.response.FreeDeliveryResponse
import com.pelmeza.housekeeper.main.service.order.FreeDeliveryGoodsAdapter

import com.fondesa.recyclerviewdivider.dividerBuilder

class FreeDeliveryAdapter :
    BaseQuickAdapter<FreeDeliveryResponse, BaseDataBindingHolder<ItemFreeDeliveryListBinding>>(R.layout.item_free_delivery_list) {

    init {
        // Only ids registered here make the host's setOnItemChildClickListener fire.
        addChildClickViewIds(R.id.mPhoneIv, R.id.mLogisticsTv, R.id.mVerificationTv)
    }


    @SuppressLint("ClickableViewAccessibility")
    override fun convert(holder: BaseDataBindingHolder<ItemFreeDeliveryListBinding>, item: FreeDeliveryResponse) {
        holder.dataBinding?.let {
            it.data = item
            // Rows are recycled for different orders, so a new goods adapter is built on every
            // bind, over a mutable copy of the items.
            it.goodsRecyclerView.adapter = FreeDeliveryGoodsAdapter(item.items.toMutableList())

            // The divider is added only on the row's first bind, so rebinds do not stack extra
            // 10-unit gaps.
            if (it.goodsRecyclerView.itemDecorationCount == 0) {
                val itemDecoration = context.dividerBuilder().size(10).asSpace().build()
                itemDecoration.addTo(it.goodsRecyclerView)
            }

            // Forward touches on the goods list to the item view so the whole item stays clickable
            it.goodsRecyclerView.setOnTouchListener { _, event ->
                holder.itemView.onTouchEvent(event)
            }

            // Flushes the binding now so a recycled row shows the new order immediately.
            it.executePendingBindings()
        }
    }

}
