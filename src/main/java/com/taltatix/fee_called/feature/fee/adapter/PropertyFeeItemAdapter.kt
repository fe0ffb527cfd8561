/*
 * Binds the leaf rows of the bill tree: each billing period with its duration text, real amount
 * and a two-state check icon taken from item.isChoose. The adapter never changes a choice itself.
 * PayCallBillChargeItemAdapter handles the row's click, flips the state and sends payload 1, so
 * only the icon is redrawn here.
 */
package com.taltatix.fee_called.feature.fee.adapter

import android.annotation.SuppressLint
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.taltatix.fee_called.R
import com.taltatix.fee_called.databinding.FeeChooseBaseBinding
import com.taltatix.fee_called.entity.response.PropertyFeeItemBean

/**
 * 收费项下的账期账单列表，可单独选中
 */
class PropertyFeeItemAdapter : BaseQuickAdapter<PropertyFeeItemBean, BaseDataBindingHolder<FeeChooseBaseBinding>>(R.layout.fee_called_item_property_fee_type_duration) {
    init {
        // This makes chooseLayout taps (the row, bound as llChoose) reach the listener set in
        // PayCallBillChargeItemAdapter.
        addChildClickViewIds(R.id.chooseLayout)
    }

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseDataBindingHolder<FeeChooseBaseBinding>, item: PropertyFeeItemBean) {
        updateCheckBackground(holder, item)
        holder.dataBinding?.apply {
            tvFeeDuration.text = item.billDuration()
            tvFeeAmount.text = "￥${item.realAmount()}"
        }
    }

    override fun convert(holder: BaseDataBindingHolder<FeeChooseBaseBinding>, item: PropertyFeeItemBean, payloads: List<Any>) {
        super.convert(holder, item, payloads)
        // Payload 1 redraws only the check icon; other payloads are ignored, and an empty list
        // runs the full bind.
        if (payloads.isNotEmpty()) {
            payloads.forEach { payload ->
                if (payload == 1) {
                    //选中状态
                    updateCheckBackground(holder, item)
                }
            }
        } else {
            convert(holder, item)
        }
    }

    private fun updateCheckBackground(helper: BaseDataBindingHolder<FeeChooseBaseBinding>, item: PropertyFeeItemBean) {
        helper.dataBinding?.apply {
            //更换图片为选中或非选中
            if (item.isChoose) {
                ivChooseFlag.background.level = 3
            } else {
                ivChooseFlag.background.level = 1
            }
        }
    }
}
