/*
 * Binds each MeetingRoomBean into a data-bound meeting room card for a BaseQuickAdapter list and
 * registers the reserve view for child clicks. convert fills the review flag, equipment tags,
 * capacity text and cover image, then builds hour labels from timeUnitVos and passes them with the
 * raw units to lineStatus.
 */
package com.taltatix.meeting.feature

import android.annotation.SuppressLint
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.taltatix.meeting.AppResources
import com.taltatix.meeting.databinding.MeetingRoomDetailBinding
import com.taltatix.meeting.entity.response.MeetingRoomBean
import app.ui.loadImageResized

class MeetingRoomAdapter():BaseQuickAdapter<MeetingRoomBean,BaseDataBindingHolder<MeetingRoomDetailBinding>>(
    com.taltatix.meeting.R.layout.meeting_item_meeting_layout,null){

    init {
        // Child clicks on mTvReserve are delivered through the adapter's child-click listener, not
        // the item click listener.
        addChildClickViewIds(AppResources.Id.mTvReserve)
    }

    @SuppressLint("SetTextI18n")
    override fun convert(
        holder: BaseDataBindingHolder<MeetingRoomDetailBinding>,
        item: MeetingRoomBean
    ) {
        holder.dataBinding?.apply {
            this.meetingRoom = item
            // A null audit counts as not needing review.
            tvNeedAuditFlag.visibility = if(item.audit == true) View.VISIBLE else View.GONE
            searchFlexLayout.setTags(item.equipments.map {
                // Equipment with a null name still produces a tag, shown as empty text.
                it.name ?: ""
            })
            seats.text = "坐席${item.maxCapacity}人${", 可提前${item.preReserveDays}天预定"}"
            loadImageResized(context, item.meetingRoomLogo(), ivCover)

            // one entry per distinct hour, plus the hour after the last one as the closing label
            val hourList = mutableListOf<Int>()
            // groupBy keeps first-seen order, so labels follow input order, unsorted: hours
            // 9,9,10,10 give [9,10], then 11 is appended.
            item.timeUnitVos.groupBy { it.hour }.forEach {
                hourList.add(it.value.last().hour)
            }
            // Without this guard last() would throw on an empty timeUnitVos.
            if(hourList.isNotEmpty()){
                hourList.add(hourList.last()+1)
            }
            lineStatus.setStatusData(hourList.map {
                it.toString()
            }, item.timeUnitVos)
        }
    }


}
