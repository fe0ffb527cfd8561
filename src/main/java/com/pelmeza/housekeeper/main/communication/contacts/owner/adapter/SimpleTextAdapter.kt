/*
 * Shows plain strings one per row, writing each into customerHouseNameTv; ChooseOwnerInfoAdapter
 * uses it for a one-entry house-name list.
 */
package com.pelmeza.housekeeper.main.communication.contacts.owner.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.taltatix.guanjia.R

class SimpleTextAdapter(data: MutableList<String>) :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_simple_text_layout, data) {

    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.customerHouseNameTv,item)
    }
}
