/*
 * Binds each NameAndValueBean to the content_item data-binding layout, showing only the bean's
 * name in contentText.
 */
package com.taltatix.baseui.widget

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.pelmeza.basecore.entity.NameAndValueBean
import com.pelmeza.baseui.R
import com.pelmeza.baseui.binding.ContentItemBinding

class NameAndValueAdapter(list: MutableList<NameAndValueBean>) : BaseQuickAdapter<NameAndValueBean, BaseDataBindingHolder<ContentItemBinding>>(
    R.layout.content_item,
    list
) {
    override fun convert(holder: BaseDataBindingHolder<ContentItemBinding>, item: NameAndValueBean) {
        // When dataBinding is null, the run block is skipped and the row stays unbound.
        holder.dataBinding?.run {
            contentText.text = item.name
        }
    }
}
