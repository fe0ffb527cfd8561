/*
 * Binds each subsidy order record into the ticket_order_info row, showing order number, visit
 * time, remark and the subsidy amount in 元, with a copy icon that puts the shown order number on
 * the clipboard.
 */
package com.taltatix.ticket.feature.subsidy.adapter

import android.annotation.SuppressLint
import app.ui.click
import app.common.util.StringHelper
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.taltatix.ticket.R
import com.taltatix.ticket.databinding.TicketOrderInfoBinding
import com.taltatix.ticket.entity.response.TicketOrderSubsidyListBean
import com.pelmeza.basecore.ext.textString
import com.pelmeza.basecore.util.PriceFormatter

class SubsidyOrderAdapter :
    BaseQuickAdapter<TicketOrderSubsidyListBean, BaseDataBindingHolder<TicketOrderInfoBinding>>(R.layout.ticket_order_info) {

    @SuppressLint("SetTextI18n")
    override fun convert(
        holder: BaseDataBindingHolder<TicketOrderInfoBinding>,
        item: TicketOrderSubsidyListBean
    ) {
        // A holder without a data binding is left unbound. A null remark shows as empty text, and
        // a null amount is formatted as "0.0".
        holder.dataBinding?.let { binding ->
            binding.orderCodeText.text = item.orderNo
            binding.dateText.text = item.visitAt
            binding.ticketDescText.text = item.remark ?: ""
            binding.subsidyAmountText.text =
                "${PriceFormatter.formatPrice(item.subsidyAmount ?: "0.0")}元"
            binding.copyIcon.click {
                StringHelper.copyToClipboard(context, binding.orderCodeText.textString())
            }
        }
    }
}
