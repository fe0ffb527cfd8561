/*
 * Binds NameAndValueBean items into the itemNameValue layout, one data-bound row per item.
 */
package com.taltatix.birthday_wish.feature.edit.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.taltatix.birthday_wish.AppResources
import com.taltatix.birthday_wish.databinding.NameItemBinding
import com.pelmeza.basecore.entity.NameAndValueBean

class NameValueAdapter :
    BaseQuickAdapter<NameAndValueBean, BaseDataBindingHolder<NameItemBinding>>(AppResources.Layout2.itemNameValue) {
    override fun convert(
        holder: BaseDataBindingHolder<NameItemBinding>,
        item: NameAndValueBean
    ) {
        holder.dataBinding?.run { 
            // Only the name is shown; the value is not bound to the row.
            tvName.text = item.name
        }
    }
}
