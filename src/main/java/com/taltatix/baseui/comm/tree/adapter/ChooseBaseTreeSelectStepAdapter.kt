/*
 * Draws a step trail through the tree. Each item shows its name followed by an arrow, except the
 * last item, which drops the arrow and uses the current-step colour. Taps on each row's click area
 * go to the child-click listener.
 */
package com.taltatix.baseui.comm.tree.adapter

import android.view.View
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.pelmeza.basecore.entity.BaseTreeBean
import com.pelmeza.baseui.AppResources
import com.pelmeza.baseui.binding.DeptArrowBinding

class ChooseBaseTreeSelectStepAdapter :
    BaseQuickAdapter<BaseTreeBean, BaseDataBindingHolder<DeptArrowBinding>>(AppResources.Layout2.item_choose_base_tree_select_step) {

    init {
        addChildClickViewIds(AppResources.Id.mClickArea)
    }

    override fun convert(holder: BaseDataBindingHolder<DeptArrowBinding>, item: BaseTreeBean) {
        holder.dataBinding?.run {
            // The last row is found by comparing layoutPosition with data.size - 1. With 3 steps,
            // positions 0 and 1 get arrows and the normal colour, and position 2 is styled as
            // current. Styling is set only on bind, so rows whose position relative to the end
            // changes must be rebound for it to move.
            val isLast = holder.layoutPosition == data.size - 1
            arrowIv.visibility = if (isLast) View.GONE else View.VISIBLE
            if (isLast) {
                deptNameTv.setTextColor(ContextCompat.getColor(context, AppResources.Color.colorStepCurrent))
            } else {
                deptNameTv.setTextColor(ContextCompat.getColor(context, AppResources.Color.colorStepNormal))
            }
            deptNameTv.text = item.nameShow()
        }
    }
}
