/*
 * Fills each row of the work_time_duration layout with the name of a NameAndValueBean; the bean's
 * other fields are not shown.
 */
package com.taltatix.ticket.feature.reserve.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.taltatix.ticket.R
import com.taltatix.ticket.databinding.WorkTimeDurationBinding
import com.pelmeza.basecore.entity.NameAndValueBean

/**
 * desc：展示文案
 */
class ReserveTextAdapter : BaseQuickAdapter<NameAndValueBean, BaseDataBindingHolder<WorkTimeDurationBinding>>(R.layout.work_time_duration) {
    override fun convert(holder: BaseDataBindingHolder<WorkTimeDurationBinding>, item: NameAndValueBean) {
        holder.dataBinding?.run {
            // Only the text is set, so these rows carry no selected state.
            timeDurationText.text = item.name
        }
    }
}
