/*
 * Shows each string as one row of a choice dialog by setting it into mTvContent; the adapter keeps
 * no selection state of its own.
 */
package com.pelmeza.housekeeper.widget.picker

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.taltatix.guanjia.R

class TextChooseAdapter(data: MutableList<String>) :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_text_dialog_choose_item, data) {
    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.mTvContent,item)
    }
}
