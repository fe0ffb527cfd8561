/*
 * Binds each string of a rental filter list into the flow_tv text view of item_rental_filter_grid;
 * it has no other state or click handling.
 */
package com.pelmeza.housekeeper.widget.picker

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.taltatix.guanjia.R

class RentalFilterAdapter(data: MutableList<String>) :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_rental_filter_grid, data) {
    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.flow_tv, item)
    }
}
