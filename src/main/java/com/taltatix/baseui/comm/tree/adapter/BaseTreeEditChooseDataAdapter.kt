/*
 * Lists already-chosen tree items by their display name, with a remove control in each row. Taps
 * on that control go to the adapter's child-click listener, which BaseTreeEditChooseDataDialog
 * supplies.
 */
package com.taltatix.baseui.comm.tree.adapter

import android.annotation.SuppressLint
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.pelmeza.basecore.entity.BaseTreeBean
import com.pelmeza.baseui.AppResources
import com.pelmeza.baseui.binding.DeptItemBinding3

/**
 * 可编辑已经选好的数据
 */
class BaseTreeEditChooseDataAdapter :
    BaseQuickAdapter<BaseTreeBean, BaseDataBindingHolder<DeptItemBinding3>>(AppResources.Layout2.item_base_tree_edit_choose_data) {

    init {
        // Only mRemove is registered, so the dialog's child-click handler receives taps from that
        // view alone.
        addChildClickViewIds(AppResources.Id.mRemove)
    }

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseDataBindingHolder<DeptItemBinding3>, item: BaseTreeBean) {
        holder.dataBinding?.run {
            deptNameText.text = item.nameShow()
        }
    }
}
