/*
 * Binds each InspectionTaskResponse to a task_item data-binding row. The item is set as the
 * layout's task variable, then the state label gets its text and a rounded background coloured by
 * the task's state.
 */
package com.taltatix.engineering.inspection.adapter

import com.pelmeza.basecore.ext.setRoundBackground

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.taltatix.engineering.R2
import com.taltatix.engineering.binding.TaskItemBinding
import com.taltatix.engineering.entity.response.InspectionTaskResponse

class InspectionTaskAdapter :
    BaseQuickAdapter<InspectionTaskResponse, BaseDataBindingHolder<TaskItemBinding>>(R2.layout.task_item) {

    override fun convert(holder: BaseDataBindingHolder<TaskItemBinding>, item: InspectionTaskResponse) {

        // dataBinding can be null, and then the row is left unbound.
        val binding = holder.dataBinding
        binding?.let { viewBinding ->
            viewBinding.task = item
            viewBinding.mTvTaskState.text = item.getTaskStateTextShow(true)
            // The task's colour resource is resolved through the adapter's context before it is
            // passed as the background colour.
            viewBinding.mTvTaskState.setRoundBackground(
                ContextCompat.getColor(context, item.getTaskStateColor()),
                10f
            )

        }
    }

}
