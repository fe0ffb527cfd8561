/*
 * Shows each task standard with yes and no options whose selection mirrors the item's nullable
 * result: true selects yes, false selects no, and null selects neither. When editable, a tap
 * writes the new result into the item and rebinds the row with payload 1, so only the selection is
 * refreshed. It then reports the position with the old and new values. Without payloads the full
 * bind runs.
 */
package com.taltatix.quality_internal.feature.detail.adapter

import app.ui.setClickListener
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.taltatix.quality_internal.AppResources
import com.taltatix.quality_internal.binding.CheckItemChoiceBinding
import com.taltatix.quality_internal.entity.response.QualityInternalTaskStandardBean

class TaskStandardAdapter(
    val editable: Boolean,
    val onOptionClick: (valuePosition: Int, oldValue: Boolean?, newValue: Boolean) -> Unit
) : BaseQuickAdapter<QualityInternalTaskStandardBean, BaseDataBindingHolder<CheckItemChoiceBinding>>
    (AppResources.LayoutIds.check_item_choice) {

    override fun convert(holder: BaseDataBindingHolder<CheckItemChoiceBinding>, item: QualityInternalTaskStandardBean) {
        holder.dataBinding?.run {
            checkItemName.text = item.standardName
            mTvYes.text = item.optionYes
            mTvNo.text = item.optionNo

            mTvYes.isSelected = item.result == true
            mTvNo.isSelected = item.result == false

            mTvYes.setClickListener {
                // When not editable, taps do nothing and the result stays as loaded.
                if (editable) {
                    val oldValue = item.result
                    val newValue = true
                    item.result = newValue
                    notifyItemChanged(holder.layoutPosition, 1)
                    // oldValue may be null, or equal to newValue when the same option is tapped
                    // again, and the tap is still reported.
                    onOptionClick(holder.layoutPosition, oldValue, newValue)
                }
            }
            mTvNo.setClickListener {
                if (editable) {
                    val oldValue = item.result
                    val newValue = false
                    item.result = newValue
                    notifyItemChanged(holder.layoutPosition, 1)
                    onOptionClick(holder.layoutPosition, oldValue, newValue)
                }
            }
        }
    }

    override fun convert(
        holder: BaseDataBindingHolder<CheckItemChoiceBinding>,
        item: QualityInternalTaskStandardBean,
        payloads: List<Any>
    ) {
        super.convert(holder, item, payloads)
        holder.dataBinding?.run {
            // Payload 1 updates only the two selected states, without rebinding texts or click
            // listeners; any other payload value is ignored.
            if (payloads.isNotEmpty()) {
                for (payload in payloads) {
                    // payload 1: only the yes/no selection state changed
                    when (payload) {
                        1 -> {
                            mTvYes.isSelected = item.result == true
                            mTvNo.isSelected = item.result == false
                        }
                    }
                }
            } else {
                // With no payloads the full convert runs, resetting texts, selection and
                // listeners.
                convert(holder, item)
            }
        }
    }
}
