/*
 * Binds each SimpleSelectListData to a tag cell from item_housesource_tag_flexbox, showing its
 * name in flow_tv.
 */
package com.pelmeza.housekeeper.main.service.rental.customer.add

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.taltatix.guanjia.R
import com.pelmeza.housekeeper.entity.datasource.SimpleSelectListData

class SelectTagAdapter(data: MutableList<SimpleSelectListData>) :
    BaseQuickAdapter<SimpleSelectListData, BaseViewHolder>(
        R.layout.item_housesource_tag_flexbox, data
    ) {
    override fun convert(holder: BaseViewHolder, item: SimpleSelectListData) {
        holder.setText(R.id.flow_tv, item.name)
        // The selected look follows item.check, so a change to check only shows once that item is
        // bound again.
        holder.getView<TextView>(R.id.flow_tv).isSelected = item.check
    }

}
