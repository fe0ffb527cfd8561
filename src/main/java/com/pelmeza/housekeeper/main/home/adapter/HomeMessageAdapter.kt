/*
 * Binds home message rows with title, send time and content, and styles each row by its read
 * state. Unread rows get background level 0, a black title and a dot to the left of the title.
 * Read rows get level 1, a grey title and no dot.
 */
package com.pelmeza.housekeeper.main.home.adapter

import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.taltatix.guanjia.R
import com.pelmeza.basecore.DensityUtil
import com.pelmeza.housekeeper.entity.response.HomeMessageResponse
import com.chad.library.adapter.base.BaseQuickAdapter

class HomeMessageAdapter(data: MutableList<HomeMessageResponse>) :
    BaseQuickAdapter<HomeMessageResponse, BaseViewHolder>(R.layout.item_home_message,
        data) {
    override fun convert(holder: BaseViewHolder, item: HomeMessageResponse) {
        holder.setText(R.id.notificationTitle, item.title)
        holder.setText(R.id.notificationTime, item.sendTime)
        holder.setText(R.id.notificationContent, item.content)
        val img = holder.getView<AppCompatImageView>(R.id.img)
        val tvNotificationTitle = holder.getView<TextView>(R.id.notificationTitle)
        // Each branch sets the level, the title colour and the compound drawable, so a recycled
        // view that held the other state is fully reset.
        if (!item.readFlag) {
            img.background.level = 0
            holder.setTextColor(R.id.notificationTitle, ContextCompat.getColor(context, R.color.black))
            // setCompoundDrawables needs explicit bounds, so the dot is sized to its intrinsic
            // dimensions first. If the drawable is missing, also still runs with null, which
            // clears the left drawable. The 5dp padding separates the dot from the title text.
            ContextCompat.getDrawable(context, R.drawable.notification_unread_view_dot)?.apply {
                setBounds(0, 0, intrinsicWidth, intrinsicHeight)
            }.also {
                tvNotificationTitle.compoundDrawablePadding = DensityUtil.dp2px(context, 5f)
                tvNotificationTitle.setCompoundDrawables(it, null, null, null)
            }
        }else{
            img.background.level = 1
            holder.setTextColor(R.id.notificationTitle, ContextCompat.getColor(context, R.color.color_999))
            tvNotificationTitle.setCompoundDrawables(null, null, null, null)
        }
    }
}
