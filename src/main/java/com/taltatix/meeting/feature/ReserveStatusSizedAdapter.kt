/*
 * Binds ReserveStatusEntity items to status cells whose width scales with each item's spanSize.
 * convert sets the cell size, then picks a background drawable and text colour from reserveStatus,
 * with the item name as label. Sizes are pixels, defaulting to 35dp per span and 15dp high.
 */
package com.taltatix.meeting.feature

import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.taltatix.meeting.AppResources
import com.taltatix.meeting.entity.ReserveStatusEntity

class ReserveStatusSizedAdapter(
    data: List<ReserveStatusEntity>,
    private val itemWidth: Int = SizeUtils.dp2px(35f),
    private val itemHeight: Int = SizeUtils.dp2px(15f),
    private val vertical: Boolean = false,
) : BaseQuickAdapter<ReserveStatusEntity, BaseViewHolder>(
    AppResources.Layout2.ReserveStatusSizedItem,
    data.toMutableList()
) {

    override fun convert(holder: BaseViewHolder, item: ReserveStatusEntity) {

        // Width is span count times the per-span width, so spanSize 3 with a per-span width of 105
        // px gives 315 px; a spanSize of 0 gives zero width.
        holder.itemView.layoutParams.width = item.spanSize * itemWidth
        holder.itemView.layoutParams.height = itemHeight

        // Only the two order statuses have their own drawable; any other value falls back to
        // BgStatusDefault.
        val backgroundRes = when (item.reserveStatus) {
            ReserveStatusEntity.RESERVE_STATUS_ORDER_PRE -> AppResources.Drawable.BgStatusOne
            ReserveStatusEntity.RESERVE_STATUS_ORDER_HAD -> AppResources.Drawable.BgStatusTwo
            else -> AppResources.Drawable.BgStatusDefault
        }
        holder.setBackgroundResource(AppResources.Id.ItemName, backgroundRes)
        holder.setText(AppResources.Id.ItemName, item.name)
        holder.setTextColor(
            AppResources.Id.ItemName,
            ContextCompat.getColor(
                context,
                if (item.reserveStatus == ReserveStatusEntity.RESERVE_STATUS_ORDER_PRE) AppResources.Color.OnPrimary else AppResources.Color.Secondary
            )
        )
    }
}
