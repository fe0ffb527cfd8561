/*
 * Binds each NameAndValueBean to an item_checkable_name row, showing its name in mTvName and
 * copying its checkState into the text view's selected state, so the row's selection follows the
 * bean each time it is rebound.
 */
package com.taltatix.feecollection.feature.company.adapter

import androidx.appcompat.widget.AppCompatTextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.taltatix.feecollection.R
import com.pelmeza.basecore.entity.NameAndValueBean

class CheckableNameAdapter(
    val list: MutableList<NameAndValueBean>
) : BaseQuickAdapter<NameAndValueBean, BaseViewHolder>(R.layout.item_checkable_name, list) {
    override fun convert(holder: BaseViewHolder, item: NameAndValueBean) {
        val view = holder.getView<AppCompatTextView>(R.id.mTvName)
        view.text = item.name
        view.isSelected = item.checkState
    }
}
