/*
 * Shows each status option as a text cell whose selected state follows the bean's chooseStatus
 * flag.
 */
package com.taltatix.elevator_ticket.record.filter

import androidx.appcompat.widget.AppCompatTextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.taltatix.elevator_ticket.R
import com.taltatix.elevator_ticket.entity.ElevatorTicketStatusBean

class StatusAdapter(
    private val items: MutableList<ElevatorTicketStatusBean>
) :
    BaseQuickAdapter<ElevatorTicketStatusBean, BaseViewHolder>(R.layout.item_status_filter, items) {

    override fun convert(holder: BaseViewHolder, item: ElevatorTicketStatusBean) {
        holder.getView<AppCompatTextView>(R.id.TabTipTv).apply {
            text = item.name
            isSelected = item.chooseStatus
        }
    }

    /**
     * Returns the same list passed to the constructor. Changing its beans changes what convert
     * shows, but only after the caller notifies the adapter.
     */
    fun getList(): MutableList<ElevatorTicketStatusBean> {
        return items
    }
}
