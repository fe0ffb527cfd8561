/*
 * A RecyclerView adapter for the innermost fee rows, the leaves under a group row of
 * PropertyFeeGroupAdapter. It shows each leaf's amount and bill month, and it shows the selection
 * flag as a two-state drawable level. It redraws fully on a plain bind, but with payload 1 it
 * updates only the flag.
 */
package com.taltatix.fee_called.feature.fee.adapter2

import android.annotation.SuppressLint
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.taltatix.fee_called.ResourceIds
import com.taltatix.fee_called.databinding.FeeTypeItemBinding3
import com.taltatix.fee_called.entity.response.PropertyFeeItemBean

class PropertyFeeChildAdapter :
    BaseQuickAdapter<PropertyFeeItemBean, BaseDataBindingHolder<FeeTypeItemBinding3>>(ResourceIds.LayoutIds.fee_type_item3) {

    @SuppressLint("SetTextI18n")
    override fun convert(
        holder: BaseDataBindingHolder<FeeTypeItemBinding3>,
        item: PropertyFeeItemBean
    ) {
        holder.dataBinding?.run {
            // 选中状态
            if (item.isChoose) {
                // Level 3 draws the chosen image and level 1 the unchosen one. Leaves never use
                // level 2, the partial state that the parent adapters use.
                ivChooseFlag.background.level = 3
            } else {
                ivChooseFlag.background.level = 1
            }
            // The view named for the fee type gets the real amount with the currency unit added,
            // and the amount view gets the bill month.
            tvFeeTypeName.text = "${item.realAmount()}元"
            tvFeeAmount.text = item.getBillMonthShow()
        }
    }

    override fun convert(
        holder: BaseDataBindingHolder<FeeTypeItemBinding3>,
        item: PropertyFeeItemBean,
        payloads: List<Any>
    ) {
        super.convert(holder, item, payloads)
        // Payload 1 updates only the flag drawable, so the row does not rebind its text. Other
        // payload values are ignored. An empty payload list falls back to the full bind above.
        if (payloads.isNotEmpty()) {
            payloads.forEach {
                when (it) {
                    1 -> {
                        val dataBinding = holder.dataBinding ?: return@forEach
                        if (item.isChoose) {
                            dataBinding.ivChooseFlag.background.level = 3
                        } else {
                            dataBinding.ivChooseFlag.background.level = 1
                        }
                    }
                }
            }
        } else {
            convert(holder, item)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun selectAll(select: Boolean) {
        // This flips every leaf in data to the same state and then redraws every row, not only the
        // rows that changed.
        data.forEach {
            it.isChoose = select
        }
        notifyDataSetChanged()
    }
}
