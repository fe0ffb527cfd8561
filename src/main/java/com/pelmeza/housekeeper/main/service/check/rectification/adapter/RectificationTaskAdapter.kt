/*
 * Binds each rectification task row to the item_rectification_task layout through data binding;
 * the quick adapter inflates that layout and calls convert with each position's response.
 */
package com.pelmeza.housekeeper.main.service.check.rectification.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.taltatix.guanjia.R
import com.pelmeza.housekeeper.databinding.ItemRectificationTaskBinding
import com.pelmeza.housekeeper.entity.response.RectificationTaskResponse

class RectificationTaskAdapter(list: MutableList<RectificationTaskResponse>) :
    BaseQuickAdapter<RectificationTaskResponse, BaseDataBindingHolder<ItemRectificationTaskBinding>>(
        R.layout.item_rectification_task, list
    ) {

    override fun convert(
        holder: BaseDataBindingHolder<ItemRectificationTaskBinding>,
        item: RectificationTaskResponse
    ) {
        // dataBinding is nullable, so a holder without a binding is skipped and shows no data.
        holder.dataBinding?.setData(item)
    }
}
