/*
 * Renders one level of a tree as a list. Each row shows the item's name, a next-level indicator
 * when the item has children, and a check flag that is hidden in single-choice mode. A full bind
 * sets everything, while a partial refresh carrying payload 1 reapplies only the check flag from
 * isChoose. The next-level indicator dims once every child is chosen.
 */
package com.taltatix.baseui.comm.tree.adapter

import android.annotation.SuppressLint
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.pelmeza.basecore.entity.BaseTreeBean
import com.pelmeza.baseui.AppResources
import com.pelmeza.baseui.binding.DeptItemBinding4

class BaseTreeLevelListAdapter(private val isSingleChoose: Boolean) :
    BaseQuickAdapter<BaseTreeBean, BaseDataBindingHolder<DeptItemBinding4>>(AppResources.Layout2.item_base_tree_level_list) {

    init {
        addChildClickViewIds(AppResources.Id.mNextLevelClick)
    }

    /**
     * Handles payload updates: notifying a row with payload 1 updates only ivCheckFlag's selected
     * state. Other payload values change nothing here.
     */
    override fun convert(
        holder: BaseDataBindingHolder<DeptItemBinding4>,
        item: BaseTreeBean,
        payloads: List<Any>
    ) {
        super.convert(holder, item, payloads)
        payloads.forEach {
            if (it == 1) {
                holder.dataBinding?.ivCheckFlag?.apply {
                    isSelected = item.isChoose
                }
            }
        }
    }

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseDataBindingHolder<DeptItemBinding4>, item: BaseTreeBean) {
        holder.dataBinding?.run {
            tvDeptName.text = item.nameShow()
            // treeChildList() may be null; a null or empty list hides the next-level indicator.
            tvNextLevel.visibility =
                if (item.treeChildList()?.isNotEmpty() == true) View.VISIBLE else View.GONE
            ivCheckFlag.apply {
                isSelected = item.isChoose
            }
            // In single-choice mode the flag is hidden, but its selected state is still set above.
            ivCheckFlag.visibility = if (isSingleChoose) View.GONE else View.VISIBLE
            val childChooseCount = item.childChooseCount
            val childDeptCount = item.childDeptCount
            // Dims only when every child is chosen. With 3 of 3 chosen the alpha is 0.5; with 2 of
            // 3 or 0 of 3 it is 1.0. An item with zero children always stays at full opacity.
            if (childDeptCount == 0 || childChooseCount == 0) {
                tvNextLevel.alpha = 1.0F
            } else {
                if (childChooseCount == childDeptCount) {
                    tvNextLevel.alpha = 0.5F
                } else {
                    tvNextLevel.alpha = 1.0F
                }
            }
        }
    }
}
