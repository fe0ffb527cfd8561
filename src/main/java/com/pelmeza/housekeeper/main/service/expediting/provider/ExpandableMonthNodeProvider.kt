/*
 * Draws a month row of the bill tree as view type 2, showing month, fee, status name and an arrow.
 * Status code "1" colors status and fee with color_999, and any other code uses #FF1E1E for status
 * and color_F6612C for fee. The arrow shows only on rows flagged isUnpaidLeaf, and clicking such a
 * row toggles it in the node adapter.
 */
package com.pelmeza.housekeeper.main.service.expediting.provider

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.taltatix.guanjia.R
import com.pelmeza.housekeeper.main.service.expediting.bill.BillMonthNode

class ExpandableMonthNodeProvider : BaseNodeProvider() {
    override val itemViewType: Int
        get() = 2
    override val layoutId: Int
        get() = R.layout.item_expedition_detail_month_node

    override fun convert(helper: BaseViewHolder, item: BaseNode) {
        val billNode = item as BillMonthNode
        helper.setText(R.id.itemOrMonth,billNode.month)
        helper.setText(R.id.fee,"¥"+billNode.fee.toString())
        helper.setText(R.id.status,billNode.status.name)
        if (billNode.status.code=="1"){
            helper.setTextColor(
                R.id.status,
                ContextCompat.getColor(context,R.color.color_999)
            )
            helper.setTextColor(
                R.id.fee,
                ContextCompat.getColor(context,R.color.color_999)
            )
        }else{
            // Colors are set in both branches so a recycled holder never keeps the previous row's
            // colors.
            helper.setTextColor(
                R.id.status,
                Color.parseColor("#FF1E1E")
            )
            helper.setTextColor(
                R.id.fee,
                ContextCompat.getColor(context,R.color.color_F6612C)
            )

        }


        val arrow = helper.getView<ImageView>(R.id.arrow)
        // Rotation is set in both states for the same recycling reason; 180 marks an expanded row.
        arrow.rotation = if (billNode.isExpanded) 180f else 0f
        helper.setVisible(R.id.arrow,billNode.isUnpaidLeaf)
    }

    override fun onChildClick(
        helper: BaseViewHolder,
        view: View,
        data: BaseNode,
        position: Int
    ) {
        if ((data as BillMonthNode).isUnpaidLeaf) {
            // The two true arguments ask the node adapter to animate the change and notify the
            // list. Rows without the flag ignore the click.
            getAdapter()!!.expandOrCollapse(position, true, true)
        }
    }
}
