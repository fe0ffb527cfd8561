/*
 * Binds each booking record to a row, picking the status label and background from the audit
 * status and deciding whether the revoke button shows. Only the revoke button is registered for
 * child clicks; the fragment that owns the adapter receives those clicks.
 */
package com.taltatix.meeting.feature.record

import android.text.TextUtils
import android.view.View
import app.ui.loadImageResized
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.taltatix.meeting.AppResources
import com.taltatix.meeting.databinding.MeetingRoomOrderItemBinding
import com.taltatix.meeting.entity.response.MeetingRoomOrderHistoryBean

class MeetingRoomOrderHistoryAdapter : BaseQuickAdapter<MeetingRoomOrderHistoryBean, BaseDataBindingHolder<MeetingRoomOrderItemBinding>>(com.taltatix.meeting.R.layout.meeting_item_meeting_room_order_history) {

    init {
        addChildClickViewIds(AppResources.Id.mRevokeBtn)
    }

    override fun convert(holder: BaseDataBindingHolder<MeetingRoomOrderItemBinding>, item: MeetingRoomOrderHistoryBean) {
        val binding = holder.dataBinding ?: return

        binding.data = item

        // Only audit status "0" or "1" (or null) allows revoking. The item's own canRevoke() must
        // also agree. For example, status "2" with canRevoke() true still hides the button.
        var isCanRevoke = false

        when (item.auditStatus) {
            "0" -> {
                binding.statusText.text = "待审批"
                binding.statusText.setBackgroundResource(AppResources.Drawable.bg_status_pending)
                isCanRevoke = true
            }

            "1", null -> {
                binding.statusText.text = "已通过"
                binding.statusText.setBackgroundResource(AppResources.Drawable.bg_status_approved)
                isCanRevoke = true
            }

            "2" -> {
                binding.statusText.text = "已驳回"
                binding.statusText.setBackgroundResource(AppResources.Drawable.bg_status_rejected)
            }

            "4" -> {
                binding.statusText.text = "被释放"
                binding.statusText.setBackgroundResource(AppResources.Drawable.bg_status_rejected)
            }

            else -> {
                // Recycled rows keep their last text and background, so the fallback clears both.
                // Setting resource 0 removes the background.
                binding.statusText.text = ""
                binding.statusText.setBackgroundResource(0)
            }
        }

        binding.revokeButton.visibility = if (item.canRevoke() && isCanRevoke) View.VISIBLE else View.GONE

        // Whatever the audit status, the label shows only for meeting status "0" or "1", which are
        // the statuses the active tab requests.
        binding.statusText.visibility =
            if (TextUtils.equals(item.meetingStatus, "0") ||
                TextUtils.equals(item.meetingStatus, "1")
            )
                View.VISIBLE
            else
                View.GONE

        loadImageResized(context, item.logoUrl, binding.coverImage)

        // Applies the binding now rather than on the next frame, so a reused row never draws the
        // previous item's data.
        binding.executePendingBindings()
    }
}
