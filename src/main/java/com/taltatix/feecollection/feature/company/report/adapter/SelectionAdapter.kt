/*
 * Binds each `NameAndValueBean` to one text row. The row shows `name`, and `checkState` drives the
 * view's selected state, so the layout's selected styling marks checked items. If `dataBinding` is
 * null, the row is left unbound.
 */
package com.taltatix.feecollection.feature.company.report.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.taltatix.feecollection.R
import com.taltatix.feecollection.binding.ContentTextBinding
import com.pelmeza.basecore.entity.NameAndValueBean

class SelectionAdapter : BaseQuickAdapter<NameAndValueBean, BaseDataBindingHolder<ContentTextBinding>>(R.layout.feecollection_content_text) {

    override fun convert(holder: BaseDataBindingHolder<ContentTextBinding>, item: NameAndValueBean) {
        holder.dataBinding?.let {
            it.tvContent.text = item.name
            it.tvContent.isSelected = item.checkState
        }
    }
}
