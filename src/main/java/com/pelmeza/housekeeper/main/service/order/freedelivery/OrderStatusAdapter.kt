/*
 * Draws each order status as a text chip whose selected state follows the item's checked flag.
 * This lets the row layout style whichever chip the fragment marks as checked.
 */
package com.pelmeza.housekeeper.main.service.order.freedelivery

import androidx.appcompat.widget.AppCompatTextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.taltatix.guanjia.R
import com.pelmeza.housekeeper.entity.datasource.OrderStatusData

class OrderStatusAdapter :
    BaseQuickAdapter<OrderStatusData, BaseViewHolder>(R.layout.item_free_delivery_status) {

    override fun convert(holder: BaseViewHolder, item: OrderStatusData) {
        (holder.itemView as AppCompatTextView).text = item.name
        holder.itemView.isSelected = item.checked
    }
}
