/*
 * Binds system notice rows through data binding. Each row gets its notice, a top flag image when
 * item.topFlag() is true, and styling by read state. Read rows get background level 1, a grey
 * title and no dot. Unread rows get level 0, a black title and a dot.
 */
package com.pelmeza.housekeeper.main.home.adapter

import android.view.View
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.taltatix.guanjia.R
import com.pelmeza.housekeeper.databinding.SystemNotificationBinding
import com.pelmeza.housekeeper.entity.response.NoticeResponse
import com.chad.library.adapter.base.BaseQuickAdapter

class SystemNoticeAdapter :
    BaseQuickAdapter<NoticeResponse, BaseDataBindingHolder<SystemNotificationBinding>>(
        R.layout.item_system_notification) {
    override fun convert(
        holder: BaseDataBindingHolder<SystemNotificationBinding>,
        item: NoticeResponse
    ) {
        val dataBinding = holder.dataBinding
        // The holder's binding is nullable; when it is null the row is left unbound.
        dataBinding?.let {
            dataBinding.noticeResponse = item
            // Visibility is set in both cases so a recycled row never keeps the flag from an
            // earlier item.
            dataBinding.ivTopFlag.visibility = if (item.topFlag()) View.VISIBLE else View.GONE
            // Only an explicit true counts as read, so a null read value is styled as unread.
            if (item.read == true) {
                dataBinding.ivImage.background.level = 1
                dataBinding.tvNotificationTitle.setTextColor(ContextCompat.getColor(dataBinding.tvNotificationTitle.context, R.color.color_999))
                dataBinding.tvNotificationTitle.setCompoundDrawables(null, null, null, null)
            } else {
                dataBinding.ivImage.background.level = 0
                dataBinding.tvNotificationTitle.setTextColor(ContextCompat.getColor(dataBinding.tvNotificationTitle.context, R.color.black))
                // The dot needs explicit bounds before setCompoundDrawables can draw it. A missing
                // drawable reaches also as null and clears the left drawable.
                ContextCompat.getDrawable(dataBinding.tvNotificationTitle.context, R.drawable.notification_unread_view_dot)?.apply {
                    setBounds(0, 0, intrinsicWidth, intrinsicHeight)
                }.also {
                    dataBinding.tvNotificationTitle.setCompoundDrawables(it, null, null, null)
                }
            }
        }
    }
}
