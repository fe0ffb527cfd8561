/*
 * Shows one month of a bill list as a collapsible row with a month label, amount, tri-state check
 * icon and a nested list of charge items from PayCallBillChargeItemAdapter. The header tap toggles
 * isOpen, which hides or shows the nested list and turns the arrow. Choosing a charge item flips
 * its state, rebinds that item, refreshes this row's check icon with payload 1 and reports
 * monthIndex to the listener. The adapter also acts as the listener for its nested adapters: it
 * forwards check changes upward, and when a nested row reports a position it refreshes that row of
 * its own with payload 1.
 */
package com.taltatix.fee_called.feature.fee.adapter

import android.annotation.SuppressLint
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.taltatix.fee_called.R
import com.taltatix.fee_called.databinding.FeeMonthBinding
import com.taltatix.fee_called.entity.response.PayCallBillMonthBean
import com.pelmeza.basecore.entity.KQAppCheckBean

/**
 * 多账单支付-按月份分组的账单列表，每月可展开查看下属收费项
 */
class PayCallBillMonthAdapter(private val monthIndex: Int, val listener: PayCallBillYearAdapter.ItemActionListener? = null) :
    BaseQuickAdapter<PayCallBillMonthBean, BaseDataBindingHolder<FeeMonthBinding>>(R.layout.fee_called_item_property_fee_month),
    PayCallBillYearAdapter.ItemActionListener {

    /**
     * Registering choose_layout routes its taps to setOnItemChildClickListener instead of the plain
     * item click.
     */
    init {
        addChildClickViewIds(R.id.choose_layout)
    }

    @SuppressLint("SetTextI18n", "NotifyDataSetChanged")
    override fun convert(holder: BaseDataBindingHolder<FeeMonthBinding>, item: PayCallBillMonthBean) {
        val dataBinding = holder.dataBinding ?: return
        // Only the flag and the visibility change here; the row is not rebound, so the nested list
        // keeps its state.
        dataBinding.topItem.setOnClickListener {
            //修改展开状态
            item.isOpen = !item.isOpen
            updateExpandState(holder, item)
        }
        //展开收起状态
        updateExpandState(holder, item)
        //选中状态
        updateCheckState(holder, item)
        //下属收费项适配器
        val childAdapter = PayCallBillChargeItemAdapter(monthIndex,holder.layoutPosition, this)
        dataBinding.recyclerView.apply {
            layoutManager = LinearLayoutManager(this.context)
            adapter = childAdapter
        }
        //子item点击
        childAdapter.setOnItemChildClickListener { _, _, position ->
            //点击修改子item数据状态
            val childItemBean: KQAppCheckBean = childAdapter.data[position]
            //反转数据
            childItemBean.isChoose = !childItemBean.isChoose
            KQAppCheckBean.setItemChooseState(childItemBean.isChoose, childItemBean)
            // No payload here, so the charge item is fully rebound and its nested period list is
            // rebuilt from the new choices.
            childAdapter.notifyItemChanged(position)
            notifyItemChanged(holder.layoutPosition, 1)
            listener?.onItemCheckChanged(monthIndex)
        }
        dataBinding.apply {
            month.text = item.monthDesc
            feeAmount.text = item.realAmountShow()
        }
        childAdapter.setList(item.chargeItemList)
    }

    override fun convert(holder: BaseDataBindingHolder<FeeMonthBinding>, item: PayCallBillMonthBean, payloads: List<Any>) {
        super.convert(holder, item, payloads)
        // Payloads other than 1 are ignored; an empty list falls back to the full bind, which also
        // resets the expand state from item.isOpen.
        if (payloads.isNotEmpty()) {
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

    //修改展开状态
    private fun updateExpandState(holder: BaseDataBindingHolder<FeeMonthBinding>, item: PayCallBillMonthBean) {
        holder.dataBinding?.apply {
            // Open shows the list with the arrow at 0°, and closed hides it with the arrow turned
            // 180°.
            if (item.isOpen) {
                recyclerView.isVisible = true
                closeFlag.rotation = 0f
            } else {
                recyclerView.isVisible = false
                closeFlag.rotation = 180f
            }
        }
    }

    private fun updateCheckState(holder: BaseDataBindingHolder<FeeMonthBinding>, item: PayCallBillMonthBean) {
        holder.dataBinding?.apply {
            //更换图片为选中或者非选中或者半选
            val isSelected: Pair<Boolean, Boolean> = KQAppCheckBean.isAllChooseOrUnChoose(item)
            // Same rule as in the charge item rows: all chosen gives level 3 and isChoose true,
            // none chosen gives level 1 and false, and a mix gives level 2 with isChoose
            // unchanged.
            if (isSelected.first) {
                //全部被选中
                item.isChoose = true
                chooseFlag.background.level = 3
            } else if (isSelected.second) {
                //全部不被选中
                item.isChoose = false
                chooseFlag.background.level = 1
            } else {
                //部分被选中
                chooseFlag.background.level = 2
            }
        }
    }

    override fun onItemCheckChanged(position: Int) {
        listener?.onItemCheckChanged(position)
    }

    /**
     * Called by a charge item adapter with the itemIndex it was built with, which is a row
     * position of this adapter.
     */
    override fun onPositionChanged(position: Int) {
        notifyItemChanged(position, 1)
    }
}
