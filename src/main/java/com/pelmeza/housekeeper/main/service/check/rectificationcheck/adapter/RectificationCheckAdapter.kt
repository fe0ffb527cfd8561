/*
 * Shows rectification-check records in a list, with one item_rectification_check row per
 * RectificationCheckResponse in the list passed to the constructor.
 */
package com.pelmeza.housekeeper.main.service.check.rectificationcheck.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.taltatix.guanjia.R
import com.pelmeza.housekeeper.databinding.ItemRectificationCheckBinding
import com.pelmeza.housekeeper.entity.response.RectificationCheckResponse

class RectificationCheckAdapter(list:MutableList<RectificationCheckResponse>):BaseQuickAdapter<RectificationCheckResponse,BaseDataBindingHolder<ItemRectificationCheckBinding>>(R.layout.item_rectification_check,list) {
    override fun convert(holder: BaseDataBindingHolder<ItemRectificationCheckBinding>, item: RectificationCheckResponse) {
        // The row layout's data-binding variable receives the whole record, and the layout reads
        // its fields from it; a null binding skips the row silently.
        holder.dataBinding?.setData(item)
    }
}
