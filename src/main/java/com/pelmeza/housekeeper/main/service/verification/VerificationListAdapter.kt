/*
 * Binds each verification order row: buyer name and phone, order number, order time, paid price, a
 * free-delivery tag and a state label. The tag is shown only when isFreeDelivery is 1. An hxState
 * of 1 marks the order as pending and colours the price, currency sign and label with one colour.
 * Every other value, including unexpected ones, is shown as verified in a second colour.
 */
package com.pelmeza.housekeeper.main.service.verification

import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.taltatix.guanjia.R
import com.pelmeza.housekeeper.entity.response.VerificationListResponse

class VerificationListAdapter(data: MutableList<VerificationListResponse>) :
    BaseQuickAdapter<VerificationListResponse, BaseViewHolder>(
        R.layout.item_verification_list,
        data
    ) {
    override fun convert(holder: BaseViewHolder, item: VerificationListResponse) {

        holder.setText(R.id.roomInfo, "${item.userName}  ${item.phone}")
        holder.setText(R.id.orderNo, "订单号: ${item.orderId}")
        holder.setText(R.id.orderDate, "下单时间: ${item.orderTimeStr}")
        // The price is shown as the raw string from the response, with no formatting.
        holder.setText(R.id.money, item.orderPayPrice)

        val orderStateTv = holder.getView<TextView>(R.id.orderState)

        holder.setVisible(R.id.freeDeliveryFlagTv, item.isFreeDelivery == 1)

        // For example, hxState 1 shows "待核销" in the first colour, while 2, 0 or any other value
        // falls to "已核销".
        when (item.hxState) {
            1 -> {//1待核销
                orderStateTv.text = "待核销"
                holder.setTextColor(R.id.money, ContextCompat.getColor(context, R.color.color_FF827F))
                holder.setTextColor(R.id.id_rmb, ContextCompat.getColor(context, R.color.color_FF827F))
                orderStateTv.setTextColor(ContextCompat.getColor(context, R.color.color_FF827F))
            }
            else -> {//已核销
                orderStateTv.text = "已核销"
                holder.setTextColor(R.id.money, ContextCompat.getColor(context, R.color.color_DDD))
                holder.setTextColor(R.id.id_rmb, ContextCompat.getColor(context, R.color.color_DDD))
                orderStateTv.setTextColor(ContextCompat.getColor(context, R.color.color_DDD))
            }
        }
    }
}
