/*
 * Binds each order to an item_order_list row: buyer name and mobile, order id, SKU names, order
 * time, a yuan-prefixed price, and a status badge. The badge text, text colour and background
 * level are chosen from the numeric state.
 */
package com.pelmeza.housekeeper.main.service.order

import android.graphics.Color
import android.graphics.drawable.LevelListDrawable
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.taltatix.guanjia.R
import com.pelmeza.basecore.util.DateHelper
import com.pelmeza.housekeeper.entity.response.OrderListResponse

class OrderListAdapter(
    data: MutableList<OrderListResponse.Data.Order>
) : BaseQuickAdapter<OrderListResponse.Data.Order, BaseViewHolder>(
    R.layout.item_order_list,
    data
) {
    override fun convert(holder: BaseViewHolder, item: OrderListResponse.Data.Order) {
        holder.setText(R.id.nameAndPhone, item.name + "  " + item.mobile)
        holder.setText(R.id.orderNo, item.orderId.toString())
        // SKU names are joined with "/", so two items named A and B show as "A/B", and an order
        // with no items shows an empty string.
        holder.setText(R.id.goodsName, item.items.map { it.skuName }.joinToString("/"))
        holder.setText(
            R.id.date,
            DateHelper.convertFormat(
                DateHelper.formatMillis(item.orderTime, DateHelper.dateTimePattern),
                DateHelper.dateTimePattern
            )
        )
        holder.setText(R.id.money, "¥ ".plus(item.totalPrice))
        val tv = holder.getView<TextView>(R.id.state)
        // The cast throws a ClassCastException if the state view's background is not a
        // LevelListDrawable.
        val background = tv.background as LevelListDrawable
        // Rows are recycled, so the colour is reset to white before each bind; only state 30
        // overrides it, and without the reset a reused row would keep the green.
        holder.setTextColor(R.id.state, Color.WHITE)
        // Background levels are 0 for states 10 and 20, 1 for 30, 2 for 23, and 3 for 99 and 22.
        // Any other state leaves the text and level from the row this view last showed.
        when (item.state) {
            10 -> {
                holder.setText(R.id.state, "待付款")
                background.level = 0
            }
            20 -> {
                holder.setText(R.id.state, "待发货")
                background.level = 0
            }
            30 -> {
                holder.setTextColor(R.id.state, Color.parseColor("#51C1AC"))
                holder.setText(R.id.state, "已发货")
                background.level = 1
            }
            99 -> {
                holder.setText(R.id.state, "已完成")
                background.level = 3
            }
            22 -> {
                holder.setText(R.id.state, "退货/退款")
                background.level = 3
            }
            23 -> {
                holder.setText(R.id.state, "待自提")
                background.level = 2
            }

        }
    }

}
