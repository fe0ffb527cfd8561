/*
 * Binds one PropertyFeeItemBean per row as a month and a ￥ amount, drawing a timeline whose dot
 * and line pieces depend on the row's place in the list. A tap runs gates through FeeTypeListener,
 * toggles isChoose and asks for a partial rebind with payload 1. The payload overload turns that
 * into a redraw of the choose flag only. The full bind runs only when payloads are empty.
 */
package com.taltatix.fee_called.feature.detail.adapter2

import android.annotation.SuppressLint
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.taltatix.fee_called.ResourceIds
import com.taltatix.fee_called.databinding.FeeMonthItemBinding2
import com.taltatix.fee_called.entity.response.PropertyFeeItemBean
import com.taltatix.fee_called.feature.detail.feetype.FeeTypeListener
import com.pelmeza.basecore.util.BillChooseHelper
import com.pelmeza.basecore.util.PriceFormatter
import app.ui.ToastUtils2
import app.ui.setClickListener

/**
 * When selectable is false every tap is ignored; houseId is passed unchanged to the listener's
 * selection check.
 */
class FeeItemAdapter(val selectable: Boolean, val houseId: String, val listener: FeeTypeListener) :
    BaseQuickAdapter<PropertyFeeItemBean, BaseDataBindingHolder<FeeMonthItemBinding2>>(ResourceIds.LayoutIds.fee_month_item2) {

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseDataBindingHolder<FeeMonthItemBinding2>, item: PropertyFeeItemBean) {
        holder.setIsRecyclable(false)
        val binding = holder.dataBinding ?: return
        val position = holder.layoutPosition
        BillChooseHelper.updateChooseFlag(binding.ivChooseFlag, item)
        // A single row shows only the dot. With three rows, row 0 shows the dot and bottom line,
        // row 2 the dot and top line, and row 1 hides the dot and shows only the connecting line.
        // INVISIBLE keeps the dot's space, so the layout does not shift.
        if (data.size == 1) {
            //单条
            binding.run {
                viewDot.visibility = View.VISIBLE
                topLine.visibility = View.GONE
                bottomLine.visibility = View.GONE
                line.visibility = View.GONE
            }
        } else {
            if (position == 0) {
                //第一条
                binding.run {
                    viewDot.visibility = View.VISIBLE
                    topLine.visibility = View.GONE
                    bottomLine.visibility = View.VISIBLE
                    line.visibility = View.GONE
                }
            } else if (position == data.size - 1) {
                //最后一条
                binding.run {
                    viewDot.visibility = View.VISIBLE
                    topLine.visibility = View.VISIBLE
                    bottomLine.visibility = View.GONE
                    line.visibility = View.GONE
                }
            } else {
                //中间
                binding.run {
                    viewDot.visibility = View.INVISIBLE
                    topLine.visibility = View.GONE
                    bottomLine.visibility = View.GONE
                    line.visibility = View.VISIBLE
                }
            }
        }
        binding.tvMonth.text = item.getBillMonthShow()
        binding.tvFeeAmount.text = "￥" + PriceFormatter.formatAmount(item.billAmount.toString())
        binding.clRootView.setClickListener rootClick@{
            if (!selectable) return@rootClick
            if (item.isForbidden) return@rootClick
            // The listener is asked once per tap, with a blank id when chargeItemID is null.
            val isOK = listener.canSelectChargeItem(houseId, item.chargeItemID ?: "")
            // onChargeItemSelected fires before the toggle, and only when the bill is not
            // positive, the item is allowed and it is not already chosen, so deselecting never
            // triggers it.
            if (!item.isBillPositive() && isOK && !item.isChoose) {
                listener.onChargeItemSelected(item.chargeItemID ?: "")
            }
            if (isOK) {
                //允许选择
                item.isChoose = !item.isChoose
                // Payload 1 goes to the payload overload below, which redraws only the choose flag
                // instead of rebinding the whole row.
                notifyItemChanged(holder.layoutPosition, 1)
                listener.onItemCheckChange()
            } else {
                //不允许选中
                ToastUtils2.showInfo(context.getString(ResourceIds.StringIds.charge_item_not_selectable))
            }
        }
    }

    override fun convert(holder: BaseDataBindingHolder<FeeMonthItemBinding2>, item: PropertyFeeItemBean, payloads: List<Any>) {
        super.convert(holder, item, payloads)
        val binding = holder.dataBinding ?: return
        // Empty payloads mean a full rebind, so the complete convert above runs.
        if (payloads.isEmpty()) {
            convert(holder, item)
            return
        }
        payloads.forEach {
            when (it) {
                // Both 1 and -2 redraw only the choose flag from the item's state; any other
                // payload value does nothing.
                1, -2 -> {
                    BillChooseHelper.updateChooseFlag(binding.ivChooseFlag, item)
                }
            }
        }
    }
}
