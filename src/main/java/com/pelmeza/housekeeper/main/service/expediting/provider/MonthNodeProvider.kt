/*
 * Draws a leaf bill-item row as view type 3, reusing the month row's layout to show item name, fee
 * and status. The arrow is always hidden, since item rows have nothing to expand.
 */
package com.pelmeza.housekeeper.main.service.expediting.provider

import android.graphics.Color
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.taltatix.guanjia.R
import com.pelmeza.housekeeper.main.service.expediting.bill.BillItemNode

class MonthNodeProvider : BaseNodeProvider() {
    override val itemViewType: Int
        get() = 3
    override val layoutId: Int
        get() = R.layout.item_expedition_detail_month_node

    override fun convert(helper: BaseViewHolder, item: BaseNode) {
        val billNode = item as BillItemNode
        helper.setText(R.id.itemOrMonth,billNode.itemName)
        helper.setText(R.id.fee,"¥"+billNode.fee.toString())
        // Name and fee are set to color_666 on every bind, which sets these rows apart from month
        // rows built from the same layout.
        helper.setTextColor(
            R.id.fee,
            ContextCompat.getColor(context,R.color.color_666)
        )
        helper.setTextColor(
            R.id.itemOrMonth,
            ContextCompat.getColor(context,R.color.color_666)
        )
        helper.setText(R.id.status,billNode.status.name)
        // Status code "1" gives color_999, and any other code gives the fixed #FF1E1E.
        if (billNode.status.code=="1"){
            helper.setTextColor(
                R.id.status,
                ContextCompat.getColor(context,R.color.color_999)
            )
        }else{
            helper.setTextColor(
                R.id.status,
                Color.parseColor("#FF1E1E")
            )
        }
        helper.setGone(R.id.arrow,true)
    }
}
