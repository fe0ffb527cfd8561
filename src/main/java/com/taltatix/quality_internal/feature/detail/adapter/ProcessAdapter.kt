/*
 * Renders each process as a titled row holding a nested list of its task standards. Option taps
 * from the nested list are lifted into one callback that also carries the outer row position. The
 * editable flag is passed unchanged to every nested adapter.
 */
package com.taltatix.quality_internal.feature.detail.adapter

import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.taltatix.quality_internal.AppResources
import com.taltatix.quality_internal.binding.CheckItemsBinding
import com.taltatix.quality_internal.entity.response.QualityInternalProcessesBean

class ProcessAdapter(
    val editable: Boolean,
    val onGroupOptionClick: (groupPosition: Int, valuePosition: Int, oldValue: Boolean?, newValue: Boolean?) -> Unit
) : BaseQuickAdapter<QualityInternalProcessesBean, BaseDataBindingHolder<CheckItemsBinding>>(AppResources.LayoutIds.check_items) {

    override fun convert(holder: BaseDataBindingHolder<CheckItemsBinding>, item: QualityInternalProcessesBean) {
        holder.dataBinding?.run {
            tvTitleName.text = item.processName
            rvCheckItems.layoutManager = LinearLayoutManager(rvCheckItems.context)
            // A new nested adapter is built on each bind. holder.layoutPosition is read when the
            // tap happens, so the group index stays current.
            val adapter = TaskStandardAdapter(editable) { valuePosition, oldValue, newValue ->
                onGroupOptionClick(holder.layoutPosition, valuePosition, oldValue, newValue)
            }
            rvCheckItems.adapter = adapter
            adapter.setList(item.taskStandardVos ?: arrayListOf())
        }
    }
}
