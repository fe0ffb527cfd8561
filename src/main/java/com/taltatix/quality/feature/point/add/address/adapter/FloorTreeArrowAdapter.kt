/*
 * Binds each CommunityFloorTreeBean to a dept_item row that shows its name. The row's position
 * decides how it looks: the final item has no arrow and uses the active colour, while every
 * earlier item shows an arrow and uses the inactive colour.
 */
package com.taltatix.quality.feature.point.add.address.adapter

import android.view.View
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.taltatix.quality.R
import com.taltatix.quality.databinding.DeptItemBinding
import com.pelmeza.basecore.entity.response.CommunityFloorTreeBean

class FloorTreeArrowAdapter :
    BaseQuickAdapter<CommunityFloorTreeBean, BaseDataBindingHolder<DeptItemBinding>>(R.layout.dept_item) {

    init {
        // Taps on the arrow go to the owner's child-click listener, not to the item-click
        // listener.
        addChildClickViewIds(R.id.ivArrow)
    }

    override fun convert(holder: BaseDataBindingHolder<DeptItemBinding>, item: CommunityFloorTreeBean) {
        holder.dataBinding?.apply {
            // layoutPosition is compared with data.size - 1. With three items, position 2 gets no
            // arrow and the active colour, while positions 0 and 1 get the arrow and the inactive
            // colour.
            val position = holder.layoutPosition

            // 如果在最后一个位置，就隐藏掉右边向右的箭头，同时修改部门名字颜色
            ivArrow.visibility = if (position == data.size - 1) View.GONE else View.VISIBLE
            // Both branches set the colour because a recycled holder would otherwise keep its
            // previous item's colour.
            if (position == data.size - 1) {
                tvDeptName.setTextColor(ContextCompat.getColor(context, R.color.colorFloorTreeActive))
            } else {
                tvDeptName.setTextColor(ContextCompat.getColor(context, R.color.colorFloorTreeInactive))
            }
            tvDeptName.text = item.name
        }
    }

}
