/*
 * Binds a list of name-value beans into single text rows that show only each item's value, and
 * never its name. A null binding leaves the row unbound.
 */
package com.taltatix.quality_internal.feature.detail.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.taltatix.quality_internal.AppResources
import com.taltatix.quality_internal.binding.TextContentBinding
import com.pelmeza.basecore.entity.NameAndValueBean

class NameValueAdapter : BaseQuickAdapter<NameAndValueBean, BaseDataBindingHolder<TextContentBinding>>
    (AppResources.LayoutIds.text_content) {

    override fun convert(holder: BaseDataBindingHolder<TextContentBinding>, item: NameAndValueBean) {
        holder.dataBinding?.run {
            tvContent.text = item.value
        }
    }

}
