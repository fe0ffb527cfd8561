/*
 * Binds one patrol area row: its name, an arrow, and a nested list of the area's children shown
 * with PatrolFloorAdapter, which nests PatrolHouseAdapter in turn. Together they form an area →
 * floor → house tree read from IdleTaskBean.children at each level.
 */
package com.taltatix.idle.feature.patrol.house

import android.app.Activity
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.taltatix.idle.IdleResIds
import com.taltatix.idle.binding.CommunityUnitBinding
import com.taltatix.idle.entity.response.IdleTaskBean
import com.chad.library.adapter.base.BaseQuickAdapter

/**
 * Description: 巡检区域的adapter
 */
class PatrolAreaAdapter(val act: Activity) :
    BaseQuickAdapter<IdleTaskBean, BaseDataBindingHolder<CommunityUnitBinding>>(IdleResIds.Layout2.item_patrol_area) {
    init {
        // Taps on area_expand go to the child-click listener the owner sets; this adapter never
        // changes isExpend itself, so a row opens or closes only when the owner updates the flag
        // and rebinds.
        addChildClickViewIds(IdleResIds.Id.area_expand)
    }

    override fun convert(holder: BaseDataBindingHolder<CommunityUnitBinding>, item: IdleTaskBean) {
        holder.dataBinding?.apply {
            // When expanded, the floors are shown and the arrow sits at 0°; when collapsed, they
            // are hidden and the arrow turns 180°.
            recyclerView.isVisible = item.isExpend
            if (item.isExpend) {
                ivArrow.rotation = 0f
            } else {
                ivArrow.rotation = 180f
            }
            tvCommunityUnitName.text = item.parentsName
            recyclerView.apply {
                // A new floor adapter and layout manager are made on every bind, so a recycled
                // holder does not keep the floors of the area it showed before.
                val adapter = PatrolFloorAdapter(this@PatrolAreaAdapter.act)
                layoutManager = LinearLayoutManager(context)
                this.adapter = adapter
                adapter.setList(item.children)
            }
        }
    }
}
