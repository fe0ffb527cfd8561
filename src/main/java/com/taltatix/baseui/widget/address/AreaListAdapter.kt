/*
 * Binds each area item to a list row. The row shows the item's name, a background that alternates
 * between two colors by row position, and a selected marker that appears only when the item's
 * selected flag is true.
 */
package com.taltatix.baseui.widget.address

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelmeza.basecore.entity.response.AreaBean
import com.pelmeza.baseui.AppResources

class AreaListAdapter : BaseQuickAdapter<AreaBean, BaseViewHolder>(AppResources.Layout2.itemArea) {

    override fun convert(holder: BaseViewHolder, item: AreaBean) {
        holder.setText(AppResources.Id.tvName, item.name)
        // The position is read from the holder at bind time, so rows 0, 2, 4 get the even color
        // and rows 1, 3, 5 the odd one.
        if (holder.adapterPosition % 2 == 0) {
            holder.setBackgroundColor(AppResources.Id.llRoot, ContextCompat.getColor(context, AppResources.Color.colorAreaEven))
        } else {
            holder.setBackgroundColor(AppResources.Id.llRoot, ContextCompat.getColor(context, AppResources.Color.colorAreaOdd))
        }
        holder.setVisible(AppResources.Id.ivSelected, item.selected)
    }
}
