/*
 * Binds each name-and-value entry to a selectable row: the row shows the entry's name, and its
 * check view is selected according to the entry's check state.
 */
package com.taltatix.task_supervision.feature.detail.collect.add.field

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.taltatix.task_supervision.ResourceIds
import com.taltatix.task_supervision.databinding.SelectableItemBinding
import com.pelmeza.basecore.entity.NameAndValueBean

class NameValueAdapter :  BaseQuickAdapter<NameAndValueBean,BaseDataBindingHolder<SelectableItemBinding>>(ResourceIds.Layout2.selectable_item){
    override fun convert(holder: BaseDataBindingHolder<SelectableItemBinding>, item: NameAndValueBean) {
        // If the holder has no data binding, the row is left unbound.
        holder.dataBinding?.apply {
            itemName.text = item.name
            checkFlag.isSelected = item.checkState
        }
    }

}
