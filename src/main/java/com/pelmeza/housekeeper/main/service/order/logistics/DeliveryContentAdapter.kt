/*
 * Renders a delivery's tracking entries as a vertical timeline, one row per DeliveryContent in
 * list order. The row at position 0 is styled as the current step: its date, time, dot and text
 * are selected and its text is bold. The connector line above the first row and the line below the
 * last row are hidden.
 */
package com.pelmeza.housekeeper.main.service.order.logistics

import android.graphics.Typeface
import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.taltatix.guanjia.R
import com.pelmeza.housekeeper.entity.response.Delivery

class DeliveryContentAdapter(data: MutableList<Delivery.DeliveryContent>) :
    BaseQuickAdapter<Delivery.DeliveryContent, BaseViewHolder>(R.layout.item_logistics_list, data) {

    override fun convert(holder: BaseViewHolder, item: Delivery.DeliveryContent) {
        // The time string is split by position: its first 10 characters fill the date view and its
        // last 8 fill the time view, so a 19-character value drops the one separator between them.
        // Shorter strings show overlapping text instead of failing.
        holder.setText(R.id.mDateTv, item.time.take(10))
        holder.setText(R.id.mTime, item.time.takeLast(8))
        holder.setText(R.id.mContent, item.content)
        // With a single entry, both lineUp and lineDown are hidden because position 0 is also
        // itemCount - 1.
        holder.setGone(R.id.lineUp, holder.layoutPosition == 0)
        holder.setGone(R.id.lineDown, holder.layoutPosition == itemCount - 1)
        // Both branches set every state explicitly because rows are recycled, and a reused first
        // row would otherwise keep its bold, selected look.
        if (holder.layoutPosition == 0) {
            holder.getView<View>(R.id.mDateTv).isSelected = true
            holder.getView<View>(R.id.mTime).isSelected = true
            holder.getView<View>(R.id.dot).isSelected = true
            holder.getView<TextView>(R.id.mContent).apply {
                isSelected = true
                typeface = Typeface.DEFAULT_BOLD
            }
        } else {
            holder.getView<View>(R.id.mDateTv).isSelected = false
            holder.getView<View>(R.id.mTime).isSelected = false
            holder.getView<View>(R.id.dot).isSelected = false
            holder.getView<TextView>(R.id.mContent).apply {
                isSelected = false
                typeface = Typeface.DEFAULT
            }
        }
    }

}
