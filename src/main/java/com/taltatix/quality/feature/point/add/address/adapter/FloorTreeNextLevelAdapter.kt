/*
 * Lists CommunityFloorTreeBean nodes by name and marks the ones that have children with the
 * nextLevel indicator. Taps on mTvDesc are registered as child clicks for the owner to handle.
 */
package com.taltatix.quality.feature.point.add.address.adapter

import android.annotation.SuppressLint
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.taltatix.quality.R
import com.taltatix.quality.databinding.DeptSelectItemBinding
import com.pelmeza.basecore.entity.response.CommunityFloorTreeBean

class FloorTreeNextLevelAdapter :
    BaseQuickAdapter<CommunityFloorTreeBean, BaseDataBindingHolder<DeptSelectItemBinding>>(R.layout.dept_select_item) {

    init {
        addChildClickViewIds(R.id.mTvDesc)
    }

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseDataBindingHolder<DeptSelectItemBinding>, item: CommunityFloorTreeBean) {
        holder.dataBinding?.apply {
            deptName.text = item.name

            // 如果有下一级组织，就显示“>”箭头
            if (!item.children.isNullOrEmpty()) {
                nextLevel.visibility = View.VISIBLE
            } else {
                nextLevel.visibility = View.GONE
            }
        }
    }
}
