/*
 * Binds one charge item row of a month: its name, real amount and a tri-state check icon, plus a
 * nested list of its billing periods drawn by PropertyFeeItemAdapter. A tap on a period flips its
 * choice and refreshes both the period row and this row with payload 1. It then tells the
 * listener, so the month at monthIndex and the row at itemIndex can recompute their own check
 * icons. Payload 1 redraws only the check state; an empty payload list runs the full bind.
 */
package com.taltatix.fee_called.feature.fee.adapter

import android.annotation.SuppressLint
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.taltatix.fee_called.R
import com.taltatix.fee_called.databinding.FeeTypeItemBinding
import com.taltatix.fee_called.entity.response.PayCallBillChargeItemBean
import com.pelmeza.basecore.entity.KQAppCheckBean

/**
 * 多账单支付-房产收费项
 **/
class PayCallBillChargeItemAdapter(
    private val monthIndex: Int,
    private val itemIndex: Int,
    val listener: PayCallBillYearAdapter.ItemActionListener? = null
) : BaseQuickAdapter<PayCallBillChargeItemBean, BaseDataBindingHolder<FeeTypeItemBinding>>(R.layout.fee_called_item_property_fee_type) {

    init {
        addChildClickViewIds(R.id.ll_choose)
    }

    @SuppressLint("SetTextI18n", "NotifyDataSetChanged")
    override fun convert(holder: BaseDataBindingHolder<FeeTypeItemBinding>, item: PayCallBillChargeItemBean) {
        //选择状态
        updateCheckState(holder, item)
        //账期账单
        holder.dataBinding?.apply {
            tvFeeTypeName.text = item.chargeItemName
            tvFeeAmount.text = "￥${item.realAmountShow()}"
            // 嵌套二级列表
            val childAdapter = PropertyFeeItemAdapter()
            val layoutManager =
                LinearLayoutManager(rvFeeDuration.context)
            rvFeeDuration.layoutManager = layoutManager
            rvFeeDuration.adapter = childAdapter
            // 二级列表的点击事件
            childAdapter.setOnItemChildClickListener { _, _, position ->
                //点击修改子item数据状态
                val childItemBean: KQAppCheckBean = childAdapter.data[position]
                //反转数据
                childItemBean.isChoose = !childItemBean.isChoose
                KQAppCheckBean.setItemChooseState(childItemBean.isChoose, childItemBean)
                // Payload 1 makes PropertyFeeItemAdapter redraw only the check background, and the
                // same payload on this adapter reruns updateCheckState for this row from the new
                // period states.
                childAdapter.notifyItemChanged(position,1)
                notifyItemChanged(holder.layoutPosition, 1)
                // In PayCallBillMonthAdapter, onItemCheckChanged is passed on upward and
                // onPositionChanged refreshes the month row at itemIndex with payload 1.
                listener?.onItemCheckChanged(monthIndex)
                listener?.onPositionChanged(itemIndex)
            }
            childAdapter.setList(item.bills)
        }
    }

    override fun convert(holder: BaseDataBindingHolder<FeeTypeItemBinding>, item: PayCallBillChargeItemBean, payloads: List<Any>) {
        super.convert(holder, item, payloads)
        if (payloads.isNotEmpty()) {
            // Payloads other than 1 are ignored.
            payloads.forEach { payload ->
                if (payload == 1) {
                    //选中状态
                    updateCheckState(holder, item)
                }
            }
        } else {
            convert(holder, item)
        }
    }

    private fun updateCheckState(holder: BaseDataBindingHolder<FeeTypeItemBinding>, item: PayCallBillChargeItemBean) {
        holder.dataBinding?.apply {
            //更换图片为选中或者非选中或者半选
            val isSelected: Pair<Boolean, Boolean> = KQAppCheckBean.isAllChooseOrUnChoose(item)
            // The pair reads as (all chosen, none chosen). Levels 3 and 1 also store the result in
            // item.isChoose, while the mixed case shows level 2 and leaves isChoose as it was.
            if (isSelected.first) {
                //全部被选中
                item.isChoose = true
                ivChooseFlag.background.level = 3
            } else if (isSelected.second) {
                //全部不被选中
                item.isChoose = false
                ivChooseFlag.background.level = 1
            } else {
                //部分被选中
                ivChooseFlag.background.level = 2
            }
        }
    }
}
