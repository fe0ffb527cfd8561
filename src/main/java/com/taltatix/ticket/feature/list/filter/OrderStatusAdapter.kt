/*
 * Binds each WorkOrderStatusBean to one text cell, showing its name. The adapter holds a mutable
 * copy of the list, but the beans themselves are shared with the caller.
 */
package com.taltatix.ticket.feature.list.filter

import androidx.appcompat.widget.AppCompatTextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.taltatix.ticket.R2
import com.taltatix.ticket.entity.WorkOrderStatusBean

class OrderStatusAdapter(val list: List<WorkOrderStatusBean>) :
    BaseQuickAdapter<WorkOrderStatusBean, BaseViewHolder>(R2.Layout2.item_order_status, list.toMutableList()) {
    override fun convert(holder: BaseViewHolder, item: WorkOrderStatusBean) {
        val valueView = holder.getView<AppCompatTextView>(R2.Id.tv_status_name)
        valueView.text = item.name
        // Selected state marks a chosen bean; it changes on screen only after the caller notifies
        // the adapter.
        valueView.isSelected = item.chooseStatus

    }

}
