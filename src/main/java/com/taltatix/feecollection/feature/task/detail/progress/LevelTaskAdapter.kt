/*
 * Binds each level task bean into a to-do row. The item name fills the name text, and the finish
 * flag sets the status text's selected state and its completed or uncompleted label.
 */
package com.taltatix.feecollection.feature.task.detail.progress

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.taltatix.feecollection.R2
import com.taltatix.feecollection.binding.TodoItemBinding2
import com.taltatix.feecollection.entity.response.FeeCollectionLevelTaskBean

class LevelTaskAdapter : BaseQuickAdapter<FeeCollectionLevelTaskBean, BaseDataBindingHolder<TodoItemBinding2>>(R2.LayoutIds.item_level_task) {

    override fun convert(holder: BaseDataBindingHolder<TodoItemBinding2>, item: FeeCollectionLevelTaskBean) {
        holder.dataBinding?.let {
            it.todoNameText.text = item.itemName
            // A null finish counts as unfinished, because only an exact true takes this branch.
            if (item.finish == true) {
                it.todoStatusText.isSelected = true
                it.todoStatusText.text = "已完成"
            } else {
                it.todoStatusText.isSelected = false
                it.todoStatusText.text = "未完成"
            }
        }
    }
}
