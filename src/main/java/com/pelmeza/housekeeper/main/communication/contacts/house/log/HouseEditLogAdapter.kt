/*
 * Binds each house-history entry to a row of a vertical timeline. The row at position 0 gets
 * accent and black text and a coloured dot, while every later row gets grey text and a grey dot.
 * The connecting lines are hidden at the two ends, so the timeline starts and stops at the outer
 * dots.
 */
package com.pelmeza.housekeeper.main.communication.contacts.house.log

import android.annotation.SuppressLint
import android.view.View
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.taltatix.guanjia.R
import com.taltatix.house.entity.response.HouseHistory
import com.pelmeza.housekeeper.databinding.ItemHouseEditLogBinding

class HouseEditLogAdapter :
    BaseQuickAdapter<HouseHistory, BaseDataBindingHolder<ItemHouseEditLogBinding>>(R.layout.item_house_edit_log) {

    @SuppressLint("SetTextI18n")
    override fun convert(
        holder: BaseDataBindingHolder<ItemHouseEditLogBinding>,
        item: HouseHistory
    ) {
        // Styling depends on layoutPosition, not on the item itself, so whichever entry sits at
        // the top of the list is the highlighted one.
        val position = holder.layoutPosition
        val binding = holder.dataBinding

        // When dataBinding is null, nothing in the row is bound.
        binding?.run {
            // Both branches set every colour and the dot, because a recycled holder still carries
            // the previous row's styling.
            if (position == 0) {
                val textColor = ContextCompat.getColor(context, R.color.color_6F80FF)
                nodeText.setTextColor(textColor)
                logInfoText.setTextColor(ContextCompat.getColor(context, R.color.black))
                dotView.setBackgroundResource(R.drawable.report_list_item_view_dot)
                dateText.setTextColor(textColor)
                timeText.setTextColor(textColor)
            } else {
                val textColor = ContextCompat.getColor(context, R.color.color_801A1A1A)
                nodeText.setTextColor(textColor)
                logInfoText.setTextColor(textColor)
                dotView.setBackgroundResource(R.drawable.report_list_item_view_dot_gray)
                dateText.setTextColor(textColor)
                timeText.setTextColor(textColor)
            }
            // Example with three rows: row 0 hides its top line, row 2 hides its bottom line, and
            // row 1 shows both.
            topLineView.visibility = if (position == 0) View.GONE else View.VISIBLE
            bottomLineView.visibility = if (position == data.size - 1) View.GONE else View.VISIBLE
            // A single row is both first and last, so the two rules above already hide both lines;
            // this block gives the same result explicitly.
            if (data.size == 1) {
                topLineView.visibility = View.GONE
                bottomLineView.visibility = View.GONE
            }
            dateText.text = item.getDateStr()
            timeText.text = item.getTimeStr()
            nodeText.text = item.operatorRealName
            logInfoText.text = item.action
        }


    }
}
