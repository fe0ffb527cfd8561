/*
 * Lays out audit records as a vertical timeline. Each row binds its record to the layout and shows
 * connector lines only toward its neighbours. The first row is drawn in highlight colours and with
 * a highlighted dot, while every later row is drawn in gray.
 */
package com.taltatix.elevator_ticket.approval

import android.view.View
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.taltatix.elevator_ticket.R2
import com.taltatix.elevator_ticket.databinding.AuditResultItemBinding
import com.taltatix.elevator_ticket.entity.response.ElevatorTicketAuditResultBean

class ElevatorTicketAuditResultAdapter : BaseQuickAdapter<ElevatorTicketAuditResultBean, BaseDataBindingHolder<AuditResultItemBinding>>(
    R2.LayoutIds.item_audit_result
) {

    override fun convert(holder: BaseDataBindingHolder<AuditResultItemBinding>, item: ElevatorTicketAuditResultBean) {
        val binding = holder.dataBinding
        if (binding != null) {
            binding.item = item
            // layoutPosition and data.size together decide where the row sits in the timeline.
            val position = holder.layoutPosition
            // With three records: row 0 has no top line, row 2 has no bottom line, and row 1 keeps
            // both lines, which joins the dots into one track.
            binding.topLine.visibility = if (position != 0) View.VISIBLE else View.GONE
            binding.bottomLine.visibility =
                if (position != data.size - 1) View.VISIBLE else View.GONE
            if (data.size == 1) {
                binding.topLine.visibility = View.GONE
                binding.bottomLine.visibility = View.GONE
            }
            if (position == 0) {
                binding.tvNode.setTextColor(ContextCompat.getColor(context, R2.ColorIds.text_highlight))
            } else {
                binding.tvNode.setTextColor(ContextCompat.getColor(context, R2.ColorIds.text_normal))
            }
            // The first record is highlighted
            if (position == 0) {
                binding.tvNode.setTextColor(ContextCompat.getColor(context, R2.ColorIds.text_highlight))
                // The handler name uses the secondary highlight colour, not the main one.
                binding.tvDealPerson.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R2.ColorIds.text_highlight_secondary
                    )
                )
                binding.dot.setBackgroundResource(R2.DrawableIds.audit_dot_highlight)
                binding.tvDate.setTextColor(ContextCompat.getColor(context, R2.ColorIds.text_highlight))
                binding.tvTime.setTextColor(ContextCompat.getColor(context, R2.ColorIds.text_highlight))
            } else {
                // Every view is reset to gray because holders are recycled. A holder that once
                // showed the first row would otherwise keep its highlight in a later position.
                binding.tvNode.setTextColor(ContextCompat.getColor(context, R2.ColorIds.text_gray))
                binding.tvDealPerson.setTextColor(ContextCompat.getColor(context, R2.ColorIds.text_gray))
                binding.dot.setBackgroundResource(R2.DrawableIds.audit_dot_gray)
                binding.tvDate.setTextColor(ContextCompat.getColor(context, R2.ColorIds.text_gray))
                binding.tvTime.setTextColor(ContextCompat.getColor(context, R2.ColorIds.text_gray))
            }
        }
    }
}
