/*
 * Binds meeting room time slot rows, showing each TimeUnitVo's start-end range plus an icon, name
 * text, status description and background. The checked flag is tested first; only unchecked slots
 * branch on their reserve status value. Slots booked by someone else get a styled description
 * whose applicant name opens a phone call dialog through the supplied FragmentManager. A grab
 * label appears only when the slot and localBean both allow grabbing. findTimeUnit maps a start
 * time to a slot through MeetingBookingHelper's same-user range over the adapter's current data.
 */
package com.taltatix.meeting.feature.reserve

import android.annotation.SuppressLint
import android.graphics.Color
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import app.common.util.SpanBuilder
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.taltatix.baseui.widget.dialog.PhoneCallDialog
import com.taltatix.meeting.R
import com.taltatix.meeting.databinding.GrabStatusBinding
import com.taltatix.meeting.entity.MeetingRoomTimeChooseLocalBean
import com.taltatix.meeting.entity.response.MeetingRoomBean.TimeUnitVo
import com.taltatix.meeting.feature.booking.MeetingBookingHelper
import com.pelmeza.basecore.util.DateUtils2

/**
 * localBean is read only for its grab support check, and fragmentManager only hosts the phone call
 * dialog opened from a booked slot's description.
 */
class MeetingRoomTimeAdapter(
    private val localBean: MeetingRoomTimeChooseLocalBean,
    private val fragmentManager: FragmentManager
) :
        BaseQuickAdapter<TimeUnitVo, BaseDataBindingHolder<GrabStatusBinding>>(
            R.layout.meeting_item_room_time_status) {


    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseDataBindingHolder<GrabStatusBinding>, item: TimeUnitVo) {

        // Holders are recycled, so the grab label, status description and background are reset before each branch
        // applies its own state.
        holder.dataBinding?.let {
            it.tvTimeDuration.text = item.startTimeStr + "-" + item.endTimeStr
            it.tvGrabStatus.visibility = View.GONE
            it.tvStatusDesc.text = ""
            it.bg.setBackgroundColor(ContextCompat.getColor(context, R.color.reserve_normal))
            // A checked slot shows the checked icon and reserve label whatever its reserve status,
            // so selection always overrides booking state.
            if (item.checked) {
                holder.setText(R.id.tv_reserve_name, "预定")
                it.ivStatusFlag.setImageResource(R.mipmap.ic_time_checked)
            } else {
                // Values outside 1 to 4 only update the name text and keep the reset grab label,
                // description and background.
                when (item.reserveStatusValue()) {
                    1 -> {
                        it.tvGrabStatus.visibility = View.GONE
                        holder.setText(R.id.tv_reserve_name, "")
                        it.ivStatusFlag.setImageResource(R.mipmap.ic_time_available)
                    }
                    2 -> {
                        holder.setText(R.id.tv_reserve_name, "")
                        // The applicant name, or fixed fallback text when it is null, is the
                        // clickable segment between the prefix and suffix text.
                        val spanBuilder = SpanBuilder.getBuilder(context)
                            .text("已被")
                            .foregroundColor(R.color.reserve_desc_text)
                            .text(item.applyUserName ?: "其他人")
                            .clickable(
                                it.tvStatusDesc,
                                {
                                    // A null or empty phone makes the tap do nothing, so no dialog
                                    // opens with an empty number.
                                    item.applyUserPhone?.let { phone ->
                                        if (!TextUtils.isEmpty(phone)) {
                                            PhoneCallDialog.newInstance(phone)
                                                .show(fragmentManager, "CallPhoneDialog")
                                        }
                                    }
                                },
                                false
                            )
                            .foregroundColor(R.color.reserve_user_link)
                            .text("预定")
                            .foregroundColor(R.color.reserve_desc_text)
                            .build()
                        it.tvStatusDesc.text = spanBuilder
                        // Both conditions must hold: a grabbable slot in a context whose localBean
                        // does not support grabbing still shows the unavailable icon and no grab
                        // label.
                        val canGrab = item.grabValue() && localBean.supportGrab()
                        it.tvGrabStatus.visibility = if (canGrab) View.VISIBLE else View.GONE
                        if (canGrab) {
                            it.ivStatusFlag.setImageResource(R.mipmap.ic_time_available)
                        } else {
                            it.ivStatusFlag.setImageResource(R.mipmap.ic_time_unavailable)
                        }
                    }
                    3 -> {
                        it.tvGrabStatus.visibility = View.GONE
                        holder.setText(R.id.tv_reserve_name, item.name)
                        it.ivStatusFlag.setImageResource(R.mipmap.ic_time_unavailable)
                    }
                    // This is the only branch that tints the row background, and the reset above
                    // restores the normal color when the holder is reused.
                    4 -> {
                        it.tvGrabStatus.visibility = View.GONE
                        // For example, a name "Sync" with audit text "A" is shown as "Sync(A)".
                        holder.setText(
                            R.id.tv_reserve_name, item.name + "(" + item.auditStatusShow() + ")"
                        )
                        it.ivStatusFlag.setImageResource(R.mipmap.ic_time_unavailable)
                        it.bg.setBackgroundColor(Color.parseColor("#0FFF9600"))
                    }
                    else -> {
                        it.tvGrabStatus.visibility = View.GONE
                        holder.setText(R.id.tv_reserve_name, item.name)
                    }
                }
            }
        }
    }

    // Returns the item at the first index of the found range, or null when that index is out of bounds.
    fun findTimeUnit(startTime: Int): TimeUnitVo? {
        val range = MeetingBookingHelper.findSameUserRange(startTime, data)
        // If the helper reports a negative start, for example -1, or one at or past data.size, the
        // bounds check below returns null.
        val startIndex = range.first
        if (startIndex >= 0 && startIndex < data.size) {
            return data[startIndex]
        }
        return null
    }

    /**
     * Set once, when the adapter is created, from the "yyyy-MM-dd" pattern; being a public var,
     * callers may replace it later.
     */
    var date = DateUtils2.format("yyyy-MM-dd")
}
