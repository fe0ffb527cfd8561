/*
 * Creates one row per string from the task-type layout. Because convert leaves the binding
 * untouched, the strings only decide how many rows appear.
 */
package com.pelmeza.housekeeper.main.home.adapter

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.taltatix.guanjia.R
import com.pelmeza.housekeeper.databinding.ItemHomeTaskTypeAndCountBinding
import com.chad.library.adapter.base.BaseQuickAdapter

class TaskTypeAdapter(data: MutableList<String>) :
    BaseQuickAdapter<String, BaseDataBindingHolder<ItemHomeTaskTypeAndCountBinding>>(
        R.layout.item_home_task_type_and_count, data) {
    override fun convert(
        holder: BaseDataBindingHolder<ItemHomeTaskTypeAndCountBinding>,
        item: String
    ) {
        // Nothing is bound for these items.
    }
}
