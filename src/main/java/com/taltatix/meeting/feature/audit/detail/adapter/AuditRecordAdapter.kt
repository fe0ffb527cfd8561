/*
 * Binds one audit record per row of a vertical timeline, where the last row in the adapter's data
 * is treated as the newest node. Position is compared with the adapter's own data size, so first
 * and last are decided only within the list given to this adapter. Each bind sets the emphasis and
 * the top and bottom connector lines, splits createdAt into date and time text, and lets
 * optionType choose the status label, its colour and how the remark is shown.
 */
package com.taltatix.meeting.feature.audit.detail.adapter

import android.annotation.SuppressLint
import android.graphics.Typeface
import android.view.View
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.taltatix.meeting.R
import com.taltatix.meeting.databinding.AuditNodeBinding
import com.taltatix.meeting.entity.response.MeetingRoomApplyAuditRecordBean
import com.pelmeza.basecore.util.DateUtils2

class AuditRecordAdapter :
    BaseQuickAdapter<MeetingRoomApplyAuditRecordBean, BaseDataBindingHolder<AuditNodeBinding>>(R.layout.audit_node){

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseDataBindingHolder<AuditNodeBinding>, item: MeetingRoomApplyAuditRecordBean) {
        holder.dataBinding?.run {
            // layoutPosition decides the row's place in the timeline; with 3 records, position 2
            // is the newest node and positions 0 and 1 are ordinary.
            val layoutPosition = holder.layoutPosition
            //选中最新
            if (layoutPosition == data.size - 1) {
                // Both branches set the typeface and dot state because holders are reused, and a
                // recycled row would otherwise keep the emphasis from an earlier bind.
                tvNode.setTypeface(Typeface.MONOSPACE, Typeface.BOLD)
                dot.isSelected = true
            } else {
                tvNode.setTypeface(Typeface.MONOSPACE, Typeface.NORMAL)
                dot.isSelected = false
            }
            // The top line is hidden on the first row and the bottom line on the last; with 3
            // records, row 0 shows only the bottom line, row 1 shows both, and row 2 shows only
            // the top line.
            topLine.visibility = if (layoutPosition != 0) View.VISIBLE else View.GONE
            bottomLine.visibility = if (layoutPosition != data.size - 1) View.VISIBLE else View.GONE
            // A single record hides both connector lines whatever the two checks above decided.
            if (data.size == 1) {
                topLine.visibility = View.GONE
                bottomLine.visibility = View.GONE
            }
            //提交审核时间
            tvDate.text = DateUtils2.convertDateFormat(item.createdAt ?: "", "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd")
            // A null createdAt is passed as an empty string; the same source pattern yields the
            // date on one view and the seconds-precision time on the other.
            tvTime.text = DateUtils2.convertDateFormat(item.createdAt ?: "", "yyyy-MM-dd HH:mm:ss", "HH:mm:ss")
            tvNode.text = item.operatorName
            // Only the strings "1" to "7" are matched, so any other optionType sets none of the
            // status text, colour or remark.
            when (item.optionType) {
                "1" -> {
                    //1：发起申请 2：取消预约 3:已通过 4：已驳回 5：已释放 6：待审批 7：抢占会议室
                    tvAuditStatus.text = "发起申请"
                    // Codes 1, 2, 6 and 7 share the default colour, 3 uses the passed colour, and
                    // 4 and 5 use the rejected colour.
                    tvAuditStatus.setTextColor(ContextCompat.getColor(context,R.color.color_audit_default))
                    tvRejectReason.text = item.remark ?: ""
                }
                "2" -> {
                    tvAuditStatus.text = "取消预约"
                    tvAuditStatus.setTextColor(ContextCompat.getColor(context,R.color.color_audit_default))
                    tvRejectReason.text = item.remark ?: ""
                }
                "3" -> {
                    tvAuditStatus.text = "已通过"
                    tvAuditStatus.setTextColor(ContextCompat.getColor(context,R.color.color_audit_passed))
                    tvRejectReason.text = item.remark ?: ""
                }
                "4" -> {
                    tvAuditStatus.text = "已驳回"
                    tvAuditStatus.setTextColor(ContextCompat.getColor(context,R.color.color_audit_rejected))
                    // Only rejection (4) and release (5) prefix the remark with a reason label; a
                    // null remark leaves just that label.
                    tvRejectReason.text = "驳回原因："+(item.remark ?: "")
                }
                "5" -> {
                    tvAuditStatus.text = "已释放"
                    tvAuditStatus.setTextColor(ContextCompat.getColor(context,R.color.color_audit_rejected))
                    tvRejectReason.text = "释放原因："+(item.remark ?: "")
                }
                "6" -> {
                    tvAuditStatus.text = "待审批"
                    tvAuditStatus.setTextColor(ContextCompat.getColor(context,R.color.color_audit_default))
                    tvRejectReason.text = item.remark ?: ""
                }
                "7" -> {
                    tvAuditStatus.text = "抢占会议室"
                    tvAuditStatus.setTextColor(ContextCompat.getColor(context,R.color.color_audit_default))
                    tvRejectReason.text = item.remark ?: ""
                }
            }
        }
    }
}
