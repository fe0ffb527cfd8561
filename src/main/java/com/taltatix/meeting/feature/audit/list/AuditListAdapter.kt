/*
 * Binds one meeting-room application per card, with a title built from the creator, a status
 * badge, and rows for the audit number, subject, room name and time span. The badge is chosen by
 * status first. For status "0" and "3", meetingStatus then decides between the pending label and
 * an invalid label that gives the reason: ended, cancelled or pre-empted. The start and end
 * strings are read as yyyy-MM-dd HH:mm:ss and reduced to date and HH:mm parts, which are joined
 * into one duration line.
 */
package com.taltatix.meeting.feature.audit.list

import android.annotation.SuppressLint
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.taltatix.meeting.R
import com.taltatix.meeting.databinding.ItemMeetingAuditInfoBinding
import com.taltatix.meeting.entity.response.MeetingRoomApplyAuditListBean
import com.pelmeza.basecore.util.DateUtils2

class AuditListAdapter :
    BaseQuickAdapter<MeetingRoomApplyAuditListBean, BaseDataBindingHolder<ItemMeetingAuditInfoBinding>>(R.layout.item_meeting_audit_info) {

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseDataBindingHolder<ItemMeetingAuditInfoBinding>, item: MeetingRoomApplyAuditListBean) {
        holder.dataBinding?.run {
            // A null creator leaves the title as only the fixed suffix.
            var preText = item.creator ?: ""
            tvTitle.text = "${preText}提交的会议室申请"
            //0：待审批 1：已通过 2：已驳回 4：已释放
            when (item.status) {
                "0" -> {
                    // Under status "0", meetingStatus "0" or "1" keeps the pending badge, while
                    // "2", "3" and "4" switch to the invalid background with the matching reason;
                    // other values set no badge.
                    when (item.meetingStatus) {
                        "0", "1" -> {
                            tvApplyStatus.text = "待审批"
                            tvApplyStatus.setBackgroundResource(R.drawable.bg_audit_status_pending)
                        }
                        "2" -> {
                            tvApplyStatus.text = "已失效(已结束)"
                            tvApplyStatus.setBackgroundResource(R.drawable.bg_audit_status_invalid)
                        }
                        "3" -> {
                            tvApplyStatus.text = "已失效(已取消)"
                            tvApplyStatus.setBackgroundResource(R.drawable.bg_audit_status_invalid)
                        }
                        "4" -> {
                            tvApplyStatus.text = "已失效(被抢占)"
                            tvApplyStatus.setBackgroundResource(R.drawable.bg_audit_status_invalid)
                        }
                    }
                }
                "1" -> {
                    tvApplyStatus.text = "已通过"
                    tvApplyStatus.setBackgroundResource(R.drawable.bg_audit_status_passed)
                }
                "2" -> {
                    tvApplyStatus.text = "已驳回"
                    tvApplyStatus.setBackgroundResource(R.drawable.bg_audit_status_rejected)
                }
                "3" -> {
                    // Status "3" is not listed in the code comment above; here only meetingStatus
                    // "2" to "4" set a badge, each with the invalid background.
                    when (item.meetingStatus) {
                        "2" -> {
                            tvApplyStatus.text = "已失效(已结束)"
                            tvApplyStatus.setBackgroundResource(R.drawable.bg_audit_status_invalid)
                        }
                        "3" -> {
                            tvApplyStatus.text = "已失效(已取消)"
                            tvApplyStatus.setBackgroundResource(R.drawable.bg_audit_status_invalid)
                        }
                        "4" -> {
                            tvApplyStatus.text = "已失效(被抢占)"
                            tvApplyStatus.setBackgroundResource(R.drawable.bg_audit_status_invalid)
                        }

                    }
                }
                "4" -> {
                    tvApplyStatus.text = "已释放"
                    // A released application reuses the rejected background.
                    tvApplyStatus.setBackgroundResource(R.drawable.bg_audit_status_rejected)
                }
            }
            clAuditNum.setRightText(item.auditNo)
            clMeetingTheme.setRightText(item.subject)
            clMeetingRoomName.setRightText(item.roomName)
            val best_date = DateUtils2.convertDateFormat(item.startAt ?: "", "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd")
            val best_time = DateUtils2.convertDateFormat(item.startAt ?: "", "yyyy-MM-dd HH:mm:ss", "HH:mm")
            // end_date holds only the HH:mm of endAt, so only the start date appears; a meeting
            // from 09:00 to 10:30 reads as "<start date> 09:00~10:30".
            val end_date = DateUtils2.convertDateFormat(item.endAt ?: "", "yyyy-MM-dd HH:mm:ss", "HH:mm")
            clMeetingDuration.setRightText("${best_date} ${best_time}~${end_date}")
        }
    }

}
