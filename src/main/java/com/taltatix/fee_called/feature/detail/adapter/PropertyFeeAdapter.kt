/*
 * Binds the individual bills of one charge type as a vertical timeline with a choose flag, billing
 * period and amount. The timeline decoration depends on the bill's position in the list, and a tap
 * toggles the bill's isChoose after the listener approves the charge item. Payloads 1 and -2 only
 * redraw the choose flag, leaving the rest of the row as bound.
 */
package com.taltatix.fee_called.feature.detail.adapter

import android.annotation.SuppressLint
import android.view.View

import androidx.core.view.isVisible

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.taltatix.fee_called.R
import com.taltatix.fee_called.databinding.FeeChooseItemBinding2
import com.taltatix.fee_called.entity.response.PropertyFeeItemBean
import com.taltatix.fee_called.feature.detail.feetype.FeeTypeListener
import com.pelmeza.basecore.util.BillChooseHelper
import com.pelmeza.basecore.util.PriceFormatter

import app.ui.ToastUtils2
import app.ui.setClickListener

class PropertyFeeAdapter(
    val enabled: Boolean,
    val houseId: String,
    val listener: FeeTypeListener
) : BaseQuickAdapter<PropertyFeeItemBean, BaseDataBindingHolder<FeeChooseItemBinding2>>(
    R.layout.fee_called_item_property_fee_detail_by_date_bill_item
) {

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseDataBindingHolder<FeeChooseItemBinding2>, item: PropertyFeeItemBean) {
        holder.setIsRecyclable(false)
        holder.dataBinding?.let { binding ->
            val position = holder.layoutPosition
            BillChooseHelper.updateChooseFlag(binding.ivChooseFlag, item)
            // A lone bill shows only the dot, with no connecting lines.
            if (data.size == 1) {
                binding.viewDot.isVisible = true
                binding.topLine.isVisible = false
                binding.bottomLine.isVisible = false
                binding.line.isVisible = false
            } else {
                // With three bills, position 0 gets the dot and bottom line, position 2 the dot
                // and top line, and position 1 an invisible dot that keeps its space plus the
                // middle line.
                if (position == 0) {
                    binding.viewDot.isVisible = true
                    binding.topLine.isVisible = false
                    binding.bottomLine.isVisible = true
                    binding.line.isVisible = false
                } else if (position == data.size - 1) {
                    binding.viewDot.isVisible = true
                    binding.topLine.isVisible = true
                    binding.bottomLine.isVisible = false
                    binding.line.isVisible = false
                } else {
                    binding.viewDot.visibility = View.INVISIBLE
                    binding.topLine.isVisible = false
                    binding.bottomLine.isVisible = false
                    binding.line.isVisible = true
                }
            }
            binding.tvDuration.text = item.billDuration()
            binding.tvFeeAmount.text = "￥${PriceFormatter.formatAmount(item.realAmount())}"
            // Taps are ignored when disabled or when the bill is forbidden; a null chargeItemID is
            // checked as an empty string.
            binding.clRootView.setClickListener {
                if (!enabled) {
                    return@setClickListener
                }
                if (item.isForbidden) {
                    return@setClickListener
                }
                if (listener.canSelectChargeItem(houseId, item.chargeItemID ?: "")) {
                    item.isChoose = !item.isChoose
                    notifyItemChanged(holder.layoutPosition, 1)
                    // onChargeItemSelected fires only when the bill has just been chosen and
                    // isBillPositive() returns false; deselection does not call it.
                    if (!item.isBillPositive() && item.isChoose) {
                        listener.onChargeItemSelected(item.chargeItemID ?: "")
                    }
                    // Every approved toggle reports onItemCheckChange, which the charge-type
                    // adapter's wrapper uses to refresh its own flag.
                    listener.onItemCheckChange()
                } else {
                    // When refused, the bill's state is left as it was and an info toast is shown.
                    ToastUtils2.showInfo(context.getString(R.string.manage_charge_no_select_another))
                }
            }
        }

    }

    override fun convert(holder: BaseDataBindingHolder<FeeChooseItemBinding2>, item: PropertyFeeItemBean, payloads: List<Any>) {
        super.convert(holder, item, payloads)
        holder.dataBinding?.let { binding ->
            if (payloads.isNotEmpty()) {
                for (payload in payloads) {
                    when (payload) {
                        1,
                        -2 -> {
                            // 更新选择标识
                            BillChooseHelper.updateChooseFlag(binding.ivChooseFlag, item)
                        }
                    }
                }
            } else {
                // No payloads means a full rebind of the row.
                convert(holder, item)
            }
        }
    }
}
