/*
 * Binds each task to a row showing its title, its status and the assigned staff name and
 * department. The raw status string goes through TaskStatusMapper twice, once for the label text
 * and once for the background resource, with null treated as an empty string.
 */
package com.taltatix.task_supervision.feature.detail.list

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.taltatix.task_supervision.ResourceIds
import com.taltatix.task_supervision.databinding.TaskDetailBinding
import com.taltatix.task_supervision.entity.response.TaskSupervisionTaskListBean
import com.taltatix.task_supervision.util.TaskStatusMapper

/**
 *描述：任务列表适配器
 */
class TaskListAdapter : BaseQuickAdapter<TaskSupervisionTaskListBean, BaseDataBindingHolder<TaskDetailBinding>>(
    ResourceIds.Layout2.task_detail){


    override fun convert(
        holder: BaseDataBindingHolder<TaskDetailBinding>,
        item: TaskSupervisionTaskListBean
    ) {
        val b = holder.dataBinding ?: return

        b.taskName.text = item.taskTitle
        b.taskStatus.text = TaskStatusMapper.toStatusText(item.taskStatus ?: "")
        b.taskStatus.setBackgroundResource(TaskStatusMapper.toStatusCode(item.taskStatus ?: ""))
        b.staffName.setRightText(item.staffName)
        // The department text comes from the bean's deptNameShow formatting.
        b.staffDeptName.setRightText(item.deptNameShow())
    }

}
