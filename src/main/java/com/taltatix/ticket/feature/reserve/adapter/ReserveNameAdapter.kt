/*
 * Binds each NameAndValueBean to a row of the ticket_date layout, showing its name and marking the
 * row selected when its checkState is set.
 */
package com.taltatix.ticket.feature.reserve.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.taltatix.ticket.R
import com.taltatix.ticket.databinding.TicketDateBinding
import com.pelmeza.basecore.entity.NameAndValueBean

class ReserveNameAdapter : BaseQuickAdapter<NameAndValueBean, BaseDataBindingHolder<TicketDateBinding>>(R.layout.ticket_date) {
    override fun convert(holder: BaseDataBindingHolder<TicketDateBinding>, item: NameAndValueBean) {
        holder.dataBinding?.run {
            dateText.text = item.name
            // Selection is set from checkState on every bind, so a recycled row does not keep an
            // old highlight.
            dateText.isSelected = item.checkState
        }
    }
}
