/*
 * Binds each audit record into one row of a vertical timeline, with connector lines between
 * neighbouring nodes and the first row styled as the current step. BaseQuickAdapter calls convert
 * once per row with that row's record. The row's position in data decides which lines show and
 * which colours and dot drawable apply.
 */
package com.taltatix.ticket.feature.approval

import android.view.View

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.taltatix.ticket.R
import com.taltatix.ticket.databinding.AuditTimelineItemBinding
import com.taltatix.ticket.entity.response.WorkOrderAuditResultBean

class AuditResultAdapter : BaseQuickAdapter<WorkOrderAuditResultBean, BaseDataBindingHolder<AuditTimelineItemBinding>>(
    R.layout.audit_timeline_item
) {
    override fun convert(
        holder: BaseDataBindingHolder<AuditTimelineItemBinding>,
        item: WorkOrderAuditResultBean
    ) {
        // dataBinding is nullable; when it is null the row is left unbound and unstyled.
        holder.dataBinding?.run {
            auditResult = item
            val position = holder.layoutPosition
            // Connector lines join a node to its neighbours. With 3 records, row 0 hides its top
            // line, row 2 hides its bottom line, and row 1 shows both.
            topLine.visibility = if (position != 0) View.VISIBLE else View.GONE
            bottomLine.visibility = if (position != (data.size - 1)) View.VISIBLE else View.GONE
            if (data.size == 1) {
                topLine.visibility = View.GONE
                bottomLine.visibility = View.GONE
            }
            if (position == 0) {
                nodeText.setTextColor(ContextCompat.getColor(context, R.color.audit_highlight))
            } else {
                nodeText.setTextColor(ContextCompat.getColor(context, R.color.audit_node_normal))
            }

            // The first record is highlighted, the rest are shown in the normal style
            if (position == 0) {
                nodeText.setTextColor(ContextCompat.getColor(context, R.color.audit_highlight))
                dealPersonText.setTextColor(ContextCompat.getColor(context, R.color.audit_person_highlight))
                dotView.setBackgroundResource(R.drawable.audit_dot_current)
                dateText.setTextColor(ContextCompat.getColor(context, R.color.audit_highlight))
                timeText.setTextColor(ContextCompat.getColor(context, R.color.audit_highlight))
            } else {
                // Every other row sets all five views back to the normal colours and dot, because
                // a recycled row view may still carry the highlight style from row 0.
                nodeText.setTextColor(ContextCompat.getColor(context, R.color.audit_text_normal))
                dealPersonText.setTextColor(ContextCompat.getColor(context, R.color.audit_text_normal))
                dotView.setBackgroundResource(R.drawable.audit_dot_normal)
                dateText.setTextColor(ContextCompat.getColor(context, R.color.audit_text_normal))
                timeText.setTextColor(ContextCompat.getColor(context, R.color.audit_text_normal))
            }
        }
    }
}
