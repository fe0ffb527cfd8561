/*
 * Binds the chosen areas as a column of tabs. Divider lines are hidden at the ends of the column.
 * Placeholder tabs get their own background, and the tab's selected flag sets its text color.
 * Because the dividers depend on position and item count, a row whose index or count changes needs
 * rebinding before its dividers update.
 */
package com.taltatix.baseui.widget.address

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelmeza.basecore.entity.response.AreaBean
import com.pelmeza.baseui.AppResources

class AreaTabAdapter : BaseQuickAdapter<AreaBean, BaseViewHolder>(AppResources.Layout2.itemAreaTab) {

    override fun convert(holder: BaseViewHolder, item: AreaBean) {
        val position = holder.adapterPosition
        // The first tab hides its top divider and the last tab hides its bottom one. With a single
        // item, both dividers are hidden.
        holder.setGone(AppResources.Id.viewTopLine, position == 0)
        holder.setGone(AppResources.Id.viewBottomLine, position == itemCount - 1)
        val text = item.name
        holder.setText(AppResources.Id.tvName, text)
        // Placeholder tabs ("请选择…") get a separate background
        if (text != null && text.contains("请选择")) {
            holder.setBackgroundResource(AppResources.Id.llTab, AppResources.Drawable.bgTabDisabled)
        } else {
            holder.setBackgroundResource(AppResources.Id.llTab, AppResources.Drawable.bgTabNormal)
        }

        // The selected flag only sets the text color. The background depends solely on whether the
        // name is a placeholder.
        if (item.selected) {
            holder.setTextColor(AppResources.Id.tvName,ContextCompat.getColor(context, AppResources.Color.colorTextSelected))
        } else {
            holder.setTextColor(AppResources.Id.tvName,ContextCompat.getColor(context, AppResources.Color.colorTextNormal))
        }

    }
}
