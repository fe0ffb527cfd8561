/*
 * Shows each NameAndValueBean as a checkbox labelled with its name and ticked from its checkState,
 * using the item_name_and_value_check layout with no initial data.
 */
package com.taltatix.feecollection.feature.task.reserve.adapter

import androidx.appcompat.widget.AppCompatCheckBox
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.taltatix.feecollection.R
import com.pelmeza.basecore.entity.NameAndValueBean

class NameAndValueAdapter : BaseQuickAdapter<NameAndValueBean, BaseViewHolder>(R.layout.item_name_and_value_check, null) {

    override fun convert(holder: BaseViewHolder, item: NameAndValueBean) {
        holder.getView<AppCompatCheckBox>(R.id.cb_item).apply {
            text = item.name
            isChecked = item.checkState
        }
        // Disabled so the box only displays state and taps cannot change it.
        holder.setEnabled(R.id.cb_item, false)
    }
}
