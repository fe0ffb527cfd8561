/*
 * Binds each ReserveStatusEntity to a status cell, working on a mutable copy of the given list.
 * convert picks one of two looks: a checked item gets a Primary background, a fixed label and
 * Secondary text, while an unchecked item takes its background colour from
 * MeetingBookingHelper.getStatusColorRes for its status and shows its own name.
 */
package com.taltatix.meeting.feature

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.taltatix.meeting.AppResources
import com.taltatix.meeting.entity.ReserveStatusEntity
import com.taltatix.meeting.feature.booking.MeetingBookingHelper

class ReserveStatusAdapter(data: List<ReserveStatusEntity>) :
    BaseQuickAdapter<ReserveStatusEntity, BaseViewHolder>(
        AppResources.Layout2.ReserveStatusItem,
        data.toMutableList()
    ) {

    override fun convert(holder: BaseViewHolder, item: ReserveStatusEntity) {
        // Checked wins over reserveStatus, so a checked item looks the same whatever its status.
        if (item.checked) {
            holder.setBackgroundColor(
                AppResources.Id.ItemBackground,
                ContextCompat.getColor(context, AppResources.Color.Primary)
            )
            holder.setText(AppResources.Id.ItemName, "预定")
            holder.setTextColor(
                AppResources.Id.ItemName,
                ContextCompat.getColor(context, AppResources.Color.Secondary)
            )
        } else {
            holder.setBackgroundColor(
                AppResources.Id.ItemBackground,
                ContextCompat.getColor(
                    context,
                    MeetingBookingHelper.getStatusColorRes(item.reserveStatus)
                )
            )
            holder.setText(AppResources.Id.ItemName, item.name)
            // Text is Primary only for RESERVE_STATUS_ORDER_PRE; every other status, unknown
            // values included, gets Secondary.
            holder.setTextColor(
                AppResources.Id.ItemName,
                ContextCompat.getColor(
                    context,
                    if (item.reserveStatus == ReserveStatusEntity.RESERVE_STATUS_ORDER_PRE) AppResources.Color.Primary else AppResources.Color.Secondary
                )
            )
        }
    }
}
