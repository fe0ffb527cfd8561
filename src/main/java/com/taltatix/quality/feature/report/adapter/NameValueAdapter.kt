/*
 * Shows each name/value pair as one text view: the name is the text and the value only picks its
 * colour. Four value strings map to four colour resources, so the value itself is never shown.
 */
package com.taltatix.quality.feature.report.adapter

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.taltatix.quality.AppResources
import com.taltatix.quality.databinding.TaskTotalCountBinding
import com.pelmeza.basecore.entity.NameAndValueBean

class NameValueAdapter : BaseQuickAdapter<NameAndValueBean, BaseDataBindingHolder<TaskTotalCountBinding>>(AppResources.Layout2.task_total_count) {
    override fun convert(holder: BaseDataBindingHolder<TaskTotalCountBinding>, item: NameAndValueBean) {
        holder.dataBinding?.apply {
            taskTotalCount.text = item.name
            // Only the exact strings "0" to "3" match. Any other value, such as "4" or " 1", sets
            // no colour and leaves the view's current text colour as it is.
            when (item.value) {
                "0" -> taskTotalCount.setTextColor(ContextCompat.getColor(context, AppResources.ColorRes.valueZeroColor))
                "1" -> taskTotalCount.setTextColor(ContextCompat.getColor(context, AppResources.ColorRes.valueOneColor))
                "2" -> taskTotalCount.setTextColor(ContextCompat.getColor(context, AppResources.ColorRes.valueTwoColor))
                "3" -> taskTotalCount.setTextColor(ContextCompat.getColor(context, AppResources.ColorRes.valueThreeColor))
                else -> {
                }
            }
        }
    }
}
