/*
 * Binds each task row: category, title, duration, progress and staff name as text, the status
 * mapped to both a label and a background, and an overdue flag shown only when overdue is true.
 */
package com.taltatix.task_supervision.feature.list

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.taltatix.task_supervision.R
import com.taltatix.task_supervision.databinding.TaskInfoBinding
import com.taltatix.task_supervision.entity.response.TaskSupervisionTaskListBean
import com.taltatix.task_supervision.util.TaskStatusMapper

class TaskListAdapter : BaseQuickAdapter<TaskSupervisionTaskListBean, BaseDataBindingHolder<TaskInfoBinding>>(R.layout.item_task_list)
{

    override fun convert(holder: BaseDataBindingHolder<TaskInfoBinding>, item: TaskSupervisionTaskListBean) {
        holder.dataBinding?.run {
            taskTypeText.setText(item.parentCategoryName)
            // A null status goes to the mapper as an empty string, and the same mapper gives both
            // the label and the background resource.
            statusText.setText(TaskStatusMapper.toStatusText(item.taskStatus ?: ""))
            statusText.setBackgroundResource(TaskStatusMapper.toStatusCode(item.taskStatus ?: ""))
            taskNameText.setText(item.taskTitle)
            taskDuration.setRightText(item.taskDuration())
            taskProgress.setRightText(item.taskProgressShow())
            taskHandler.setRightText(item.staffName)
            // A null overdue counts as false and hides the flag.
            overTimeFlag.visibility = if (item.overdue == true) View.VISIBLE else View.GONE
        }
    }

}
