/*
 * Adds an overtime tip to the base record row. After the parent fills the row, the item's overtime
 * info decides whether the tip shows, what text it has, and whether it uses the red overdue style
 * or the gray normal style.
 */
package com.taltatix.elevator_ticket.list.mydeal

import android.view.View
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.taltatix.elevator_ticket.R
import com.taltatix.elevator_ticket.record.RecordAdapter
import com.taltatix.elevator_ticket.databinding.ElevatorTicketRecordBinding
import com.taltatix.elevator_ticket.entity.response.ElevatorTicketRecordBean
import com.pelmeza.basecore.ext.setDrawableRes
import com.pelmeza.basecore.ext.setTextColorRes

class TicketRecordAdapter : RecordAdapter() {
    override fun convert(
        holder: BaseDataBindingHolder<ElevatorTicketRecordBinding>,
        item: ElevatorTicketRecordBean
    ) {
        super.convert(holder, item)
        val binding = holder.dataBinding
        // Without a binding, the row keeps only what the parent set.
        if (binding != null) {
            val overtimeShowInfo = item.getOvertimeShowInfo(context)
            if (overtimeShowInfo.isShow) {
                binding.overTimeTipText.visibility = View.VISIBLE
                binding.overTimeTipText.text = overtimeShowInfo.desc
                // Background, text color and icon are set in both branches because a recycled row
                // may still carry the other style from an earlier item.
                if (overtimeShowInfo.isOvertime) {
                    binding.overTimeTipText.setBackgroundResource(R.drawable.bg_ticket_record_reason_tips_red)
                    binding.overTimeTipText.setTextColorRes(R.color.color_overdue)
                    binding.overTimeTipText.setDrawableRes(R.mipmap.ic_time_overdue)
                } else {
                    binding.overTimeTipText.setBackgroundResource(R.drawable.bg_ticket_record_reason_tips_gray)
                    binding.overTimeTipText.setTextColorRes(R.color.gray_5f)
                    binding.overTimeTipText.setDrawableRes(R.mipmap.ic_time_normal)
                }
            } else {
                // Hiding is needed for the same reason: a recycled row may still show an earlier
                // item's tip.
                binding.overTimeTipText.visibility = View.GONE
            }
        }

    }
}
