/*
 * Renders the check items of a check task in a list, with one item_check_task_check_items row per
 * CheckTaskCheckItemsResponse.
 */
package com.pelmeza.housekeeper.main.service.check.task

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.taltatix.guanjia.R
import com.pelmeza.housekeeper.databinding.ItemCheckTaskCheckItemsBinding
import com.pelmeza.housekeeper.entity.response.CheckTaskCheckItemsResponse

class CheckTaskCheckItemsAdapter(list:MutableList<CheckTaskCheckItemsResponse>): BaseQuickAdapter<CheckTaskCheckItemsResponse,BaseDataBindingHolder<ItemCheckTaskCheckItemsBinding>>(R.layout.item_check_task_check_items,list) {
    override fun convert(holder: BaseDataBindingHolder<ItemCheckTaskCheckItemsBinding>, item: CheckTaskCheckItemsResponse){
        // The layout's binding variable receives the whole item, so the row's fields and status
        // text come from the layout's binding expressions.
        holder.dataBinding?.item = item
    }

}
