/*
 * Binds each collected-data record to a row showing its creator label, a 1-based sequence number
 * and a nested list of field values. The nested list gets a fresh CollectFieldAdapter on every
 * bind, and only the first two fields are shown.
 */
package com.taltatix.task_supervision.feature.detail.collect.adapter

import android.annotation.SuppressLint
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.taltatix.task_supervision.ResourceIds
import com.taltatix.task_supervision.databinding.TaskStaffListBinding
import com.taltatix.task_supervision.entity.response.TaskSupervisionCollectDateBean

@SuppressLint("SetTextI18n")
class CollectDateAdapter(private val canEdit: Boolean) :
    BaseQuickAdapter<TaskSupervisionCollectDateBean, BaseDataBindingHolder<TaskStaffListBinding>>(
        ResourceIds.Layout2.task_staff_list
    ) {
    override fun convert(
        holder: BaseDataBindingHolder<TaskStaffListBinding>,
        item: TaskSupervisionCollectDateBean
    ) {
        // A holder without a data binding is left unbound, so a recycled view keeps what it last
        // showed.
        val b = holder.dataBinding ?: return
        b.staffNameText.text = "反馈人：${item.createdName ?: ""}"
        // layoutPosition starts at 0, so the third row shows "No.3".
        b.numText.text = "No.${holder.layoutPosition + 1}"
        b.dataRecycler.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = CollectFieldAdapter().apply {
                // 只展示前两个字段
                setList(item.fieldValueVos?.take(2))
            }
        }
    }
}
