/*
 * Shows NameAndValueBean items as plain text rows: only each item's name is written into
 * timeDuration, and checkState is not used.
 */
package com.taltatix.elevator_ticket.reserve.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.taltatix.elevator_ticket.R2
import com.taltatix.elevator_ticket.databinding.AbstractTimeDurationTextBinding
import com.pelmeza.basecore.entity.NameAndValueBean

class PlainNameAdapter :
    BaseQuickAdapter<NameAndValueBean, BaseDataBindingHolder<AbstractTimeDurationTextBinding>>(
        R2.LayoutIds.abstract_time_duration_text
    ) {

    override fun convert(
        holder: BaseDataBindingHolder<AbstractTimeDurationTextBinding>,
        item: NameAndValueBean
    ) {
        val binding = holder.dataBinding
        // If the holder has no data binding, nothing is written and a recycled row keeps its
        // previous text.
        binding?.run {
            timeDuration.text = item.name
        }
    }

}
