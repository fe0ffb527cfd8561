/*
 * Shows paged notices through data binding. PagingDataAdapter supplies the rows and compares pages
 * with the given DiffUtil callback. Read rows get background level 1, a grey title and no dot;
 * unread rows get level 0, a black title and a dot. Each bound row forwards taps to the click
 * lambda with its position and item.
 */
package com.pelmeza.housekeeper.main.home.adapter

import androidx.paging.PagingDataAdapter
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import com.taltatix.guanjia.R
import com.pelmeza.housekeeper.databinding.SystemNotificationBinding
import com.pelmeza.housekeeper.entity.response.NoticeResponse

/**
 * click receives the position the row was bound at, along with the bound notice.
 */
class NoticeAdapter(callback: DiffUtil.ItemCallback<NoticeResponse>, val click: (Int, NoticeResponse) -> Unit) : PagingDataAdapter<NoticeResponse, DataBindingViewHolder>(callback) {
    
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DataBindingViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val  binding = SystemNotificationBinding.inflate(layoutInflater, parent, false)
        return DataBindingViewHolder(binding)
    }

    override fun onBindViewHolder(holder: DataBindingViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only creates holders around
        // SystemNotificationBinding.
        val binding = holder.binding as SystemNotificationBinding
        val item = getItem(position)!!
        binding.noticeResponse = item
        // read is nullable, and only an explicit true counts as read, so null is styled as unread.
        if (item.read == true) {
            binding.ivImage.background.level = 1
            binding.tvNotificationTitle.setTextColor(ContextCompat.getColor(binding.tvNotificationTitle.context, R.color.color_999))
            binding.tvNotificationTitle.setCompoundDrawables(null, null, null, null)
        } else {
            binding.ivImage.background.level = 0
            binding.tvNotificationTitle.setTextColor(ContextCompat.getColor(binding.tvNotificationTitle.context, R.color.black))
            ContextCompat.getDrawable(binding.tvNotificationTitle.context, R.drawable.notification_unread_view_dot)?.apply {
                // The dot is given bounds because setCompoundDrawables draws nothing without them.
                setBounds(0, 0, intrinsicWidth, intrinsicHeight)
            }.also {
                binding.tvNotificationTitle.setCompoundDrawables(it, null, null, null)
            }
        }

        // The listener is replaced on every bind, so a recycled view always reports the item it
        // currently shows.
        holder.itemView.setOnClickListener{
            click(position, item)
        }
    }
}
