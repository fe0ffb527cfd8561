/*
 * Binds NameAndValueBean items to rows of the selectable-name layout. Each row shows the item's
 * name and mirrors its checkState as the text view's selected state.
 */
package com.taltatix.feecollection.feature.house.dialog.adapter

import androidx.appcompat.widget.AppCompatTextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.taltatix.feecollection.R
import com.pelmeza.basecore.entity.NameAndValueBean

class SelectableNameAdapter(private val dataList: MutableList<NameAndValueBean>) :
    BaseQuickAdapter<NameAndValueBean, BaseViewHolder>(
        R.layout.item_selectable_name,
        dataList
    ) {

    /**
     * Returns the constructor's list under a read-only type.
     */
    val list: List<NameAndValueBean>
        get() = dataList

    override fun convert(holder: BaseViewHolder, item: NameAndValueBean) {
        val mTvName = holder.getView<AppCompatTextView>(R.id.mTvName)
        mTvName.text = item.name
        mTvName.isSelected = item.checkState
    }
}
