/*
 * Binds each history task row by setting its status text, ignoring the String item itself.
 */
package com.taltatix.feecollection.feature.company.historytask

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.taltatix.feecollection.R2
import com.taltatix.feecollection.binding.FeeStatusBinding
import com.chad.library.adapter.base.BaseQuickAdapter

class TaskStatusAdapter : BaseQuickAdapter<String, BaseDataBindingHolder<FeeStatusBinding>>(
    R2.LayoutIds.item_history_task
) {
    override fun convert(holder: BaseDataBindingHolder<FeeStatusBinding>, item: String) {
        // If the holder has no data binding, the row is left untouched.
        val binding = holder.dataBinding
        binding?.apply {
            // Every row shows the same fixed status text, whatever the item holds.
            tvStatus.text = "进行中"
        }
    }

}
