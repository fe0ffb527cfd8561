/*
 * Renders one template field as a title and value pair, where the value text comes from the bean's
 * own fieldValueShow formatting rather than from a raw field.
 */
package com.taltatix.task_supervision.feature.detail.collect.adapter

import android.annotation.SuppressLint
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.taltatix.task_supervision.ResourceIds
import com.taltatix.task_supervision.databinding.ItemTaskNameValueBinding
import com.taltatix.task_supervision.entity.response.TaskSupervisionTemplateFieldBean

@SuppressLint("SetTextI18n")
class CollectFieldAdapter :
    BaseQuickAdapter<TaskSupervisionTemplateFieldBean, BaseDataBindingHolder<ItemTaskNameValueBinding>>(
        ResourceIds.Layout2.item_task_name_value
    ) {
    override fun convert(
        holder: BaseDataBindingHolder<ItemTaskNameValueBinding>,
        item: TaskSupervisionTemplateFieldBean
    ) {
        // A holder without a data binding is skipped, so a recycled view keeps its previous text.
        val b = holder.dataBinding ?: return
        b.tvName.text = item.fieldTitle + ":"
        b.tvValue.text = item.fieldValueShow()
    }
}
