/*
 * Draws a strip of reservation status bars. Each entry's width is its spanSize times spanWidth,
 * and every bar has a fixed 5dp height. Its background drawable and text color are picked from its
 * reserve status.
 */
package com.taltatix.meeting.feature.reserve

import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.taltatix.meeting.R
import com.taltatix.meeting.entity.ReserveStatusEntity

/**
 * toMutableList gives the adapter its own list, so later adapter edits do not change the caller's
 * list.
 */
class ReserveStatusAdapter(data: List<ReserveStatusEntity>) :
        BaseQuickAdapter<ReserveStatusEntity, BaseViewHolder>(R.layout.item_reserve_status, data.toMutableList()) {

    /**
     * Changing this affects only bars bound afterwards; bars already on screen keep their old
     * width until rebound.
     */
    var spanWidth = SizeUtils.dp2px(35F)

    override fun convert(holder: BaseViewHolder, item: ReserveStatusEntity) {
        val bgRes: Int
        // For example, spanSize 3 with the default spanWidth gives 3 × 35dp, converted to pixels.
        // The layout params are set on every bind, so recycled views never keep an old width.
        holder.itemView.layoutParams.width = item.spanSize * spanWidth

        holder.itemView.layoutParams.height = SizeUtils.dp2px(5F)
        bgRes = when (item.reserveStatus) {
            ReserveStatusEntity.RESERVE_STATUS_ORDER_HAD -> R.drawable.bg_reserve_status_reserved
            ReserveStatusEntity.RESERVE_STATUS_ORDER_PRE -> R.drawable.bg_reserve_status_available
            else -> R.drawable.bg_reserve_status_default
        }
        holder.setBackgroundResource(R.id.tv_reserve_status, bgRes)
        val colorRes: Int
        when (item.reserveStatus) {
            // Reserved and unknown statuses share the normal text color; only the pre-order status
            // gets the available color.
            ReserveStatusEntity.RESERVE_STATUS_ORDER_HAD -> colorRes = R.color.reserve_normal
            ReserveStatusEntity.RESERVE_STATUS_ORDER_PRE -> colorRes = R.color.reserve_available_text
            else -> colorRes = R.color.reserve_normal
        }
        holder.setTextColor(R.id.tv_reserve_status, ContextCompat.getColor(context, colorRes))
    }
}
