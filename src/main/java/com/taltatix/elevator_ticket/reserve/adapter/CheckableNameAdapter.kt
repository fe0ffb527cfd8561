/*
 * Shows NameAndValueBean items as list rows, writing each name into tvDate and copying checkState
 * onto the view's selected flag, so the item must be changed and the row rebound before the change
 * appears.
 */
package com.taltatix.elevator_ticket.reserve.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.taltatix.elevator_ticket.R2
import com.taltatix.elevator_ticket.databinding.ItemElevatorTicketDateBinding
import com.pelmeza.basecore.entity.NameAndValueBean

class CheckableNameAdapter :
    BaseQuickAdapter<NameAndValueBean, BaseDataBindingHolder<ItemElevatorTicketDateBinding>>(R2.LayoutIds.item_elevator_ticket_date) {


    override fun convert(
        holder: BaseDataBindingHolder<ItemElevatorTicketDateBinding>,
        item: NameAndValueBean
    ) {
        val binding = holder.dataBinding
        binding?.run {
            tvDate.text = item.name
            // This is assigned on every bind, whether true or false, so a recycled row never keeps
            // the previous item's selection.
            tvDate.isSelected = item.checkState
        }

    }
}
