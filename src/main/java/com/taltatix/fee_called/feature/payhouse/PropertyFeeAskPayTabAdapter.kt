/*
 * Renders tab cells that each show a count, a unit and a type label, styled as selected or
 * unselected from the item's isSelect flag. The adapter only reads that flag, so the highlighted
 * tab always follows whatever flags the bound items carry.
 */
package com.taltatix.fee_called.feature.payhouse

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.taltatix.fee_called.ResourceIds
import com.taltatix.fee_called.databinding.FeeCalledBadPayerBinding
import com.taltatix.fee_called.entity.local.PropertyFeeAskPayTabBean

class PropertyFeeAskPayTabAdapter :
    BaseQuickAdapter<PropertyFeeAskPayTabBean, BaseDataBindingHolder<FeeCalledBadPayerBinding>>(ResourceIds.LayoutIds.item_property_fee_ask_pay_tab) {

    override fun convert(
        holder: BaseDataBindingHolder<FeeCalledBadPayerBinding>,
        item: PropertyFeeAskPayTabBean
    ) {
        val badPayerBinding = holder.dataBinding ?: return
        badPayerBinding.apply {
            badPayerCount.text = item.count.toString()
            badPayerCountType.text = item.text
            val selectColor = ContextCompat.getColor(context, ResourceIds.ColorIds.tab_selected)
            val grayColor = ContextCompat.getColor(context, ResourceIds.ColorIds.tab_unselected)
            // Each branch sets the background and all three text colors, because a recycled row
            // would otherwise keep the look of the item it showed before.
            if (item.isSelect) {
                clRootView.setBackgroundResource(ResourceIds.DrawableIds.tab_selected_background)
                badPayerCount.setTextColor(selectColor)
                badPayerCountUnit.setTextColor(selectColor)
                badPayerCountType.setTextColor(selectColor)
            } else {
                // Setting the background to null removes any selected-tab drawable left over from
                // an earlier bind.
                clRootView.background = null
                badPayerCount.setTextColor(grayColor)
                badPayerCountUnit.setTextColor(grayColor)
                badPayerCountType.setTextColor(grayColor)
            }
        }
    }
}
