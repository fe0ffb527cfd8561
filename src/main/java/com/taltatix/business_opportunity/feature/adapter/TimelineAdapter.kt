/*
 * Base adapter for timeline rows. Subclasses supply a layout that must contain the label, time,
 * circle, both connector lines and info block ids read here. convert gives row 0 the first-entry
 * circle and colours and gives every later row the normal ones. It then hides the top connector on
 * the first row and the bottom connector on the last, so the line runs only between entries.
 */
package com.taltatix.business_opportunity.feature.adapter

import android.view.View
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.taltatix.business_opportunity.R2

abstract class TimelineAdapter<T, VH : BaseViewHolder>
constructor(@param:LayoutRes private val layoutResId: Int, val list: MutableList<T>? = null) : BaseQuickAdapter<T, VH>(layoutResId, list) {
    override fun convert(holder: VH, item: T) {

        val tvLabel: TextView = holder.getView(R2.Id.mTvLabel)
        val tvTime: TextView = holder.getView(R2.Id.mTvTime)
        val topLine: View = holder.getView(R2.Id.mTopLine)
        val bottomLine: View = holder.getView(R2.Id.mBottomLine)
        val circle: View = holder.getView(R2.Id.mCircle)
        val infoLayout: View = holder.getView(R2.Id.mInfoLayout)
        // A view with no layout params yet gets new WRAP_CONTENT ones. Params of any other type
        // would make this cast throw, so the info block must sit in a ConstraintLayout.
        var lp: ConstraintLayout.LayoutParams? = infoLayout.layoutParams as ConstraintLayout.LayoutParams?
        if (lp == null) {
            lp = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.WRAP_CONTENT,
                    ConstraintLayout.LayoutParams.WRAP_CONTENT)
        }

        // Row 0 gets the first-style circle, colours and a top value of 15 passed to SizeUtils.dp2px; other
        // rows get 24. Only the top margin changes.
        val position = holder.layoutPosition
        if (position == 0) {
            circle.setBackgroundResource(R2.drawable.bg_circle_first)
            val poorlabelColor = ContextCompat.getColor(context, R2.color.color_label_first)
            tvLabel.setTextColor(poorlabelColor)
            tvTime.setTextColor(ContextCompat.getColor(context, R2.color.color_label_first))
            lp.setMargins(lp.leftMargin, SizeUtils.dp2px(15f), lp.rightMargin,
                    lp.bottomMargin)

        } else {
            circle.setBackgroundResource(R2.drawable.bg_circle_normal)
            val normalLabelColor = ContextCompat.getColor(context, R2.color.color_label_normal)
            tvLabel.setTextColor(normalLabelColor)
            tvTime.setTextColor(ContextCompat.getColor(context, R2.color.color_label_normal))

            lp.setMargins(lp.leftMargin, SizeUtils.dp2px(24f), lp.rightMargin,
                    lp.bottomMargin)
        }
        // Assigning the params back applies the changed top margin.
        infoLayout.layoutParams = lp
        topLine.visibility = if (position == 0)  View.GONE else View.VISIBLE
        // Example with three items: row 0 hides its top line, row 2 hides its bottom line, and row
        // 1 shows both.
        bottomLine.visibility = if (position == data.size - 1) View.GONE else View.VISIBLE


        // With one item, row 0 is also the last row, so both connectors stay hidden.
        if (data.size == 1) {
            topLine.visibility = View.GONE
            bottomLine.visibility = View.GONE
        }
    }
}
