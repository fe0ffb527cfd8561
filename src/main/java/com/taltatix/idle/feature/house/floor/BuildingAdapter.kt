/*
 * Lists building units as collapsible sections, each holding a nested vertical list of floors
 * drawn by FloorAdapter. Whether a section is open comes from each item's isExpend flag.
 */
package com.taltatix.idle.feature.house.floor

import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.taltatix.house.entity.response.HouseBeanV2
import com.taltatix.idle.IdleResIds
import com.taltatix.idle.binding.CommunityUnitListBinding

class BuildingAdapter(val activity: Activity) :
    BaseQuickAdapter<HouseBeanV2, BaseDataBindingHolder<CommunityUnitListBinding>>(
        IdleResIds.Layout2.idle_item_building_unit
    ) {

    /**
     * Header taps are reported through the adapter's child-click listener; no listener is set in
     * this class, so toggling isExpend is done by whoever owns the adapter.
     */
    init {
        addChildClickViewIds(IdleResIds.Id.unit_header)
    }

    override fun convert(holder: BaseDataBindingHolder<CommunityUnitListBinding>, item: HouseBeanV2) {
        val bind = holder.dataBinding
        bind?.apply {
            // A closed unit hides its floor list and turns the arrow 180°; an open one shows the
            // list with the arrow at 0°.
            recyclerList.visibility = if (item.isExpend) View.VISIBLE else View.GONE
            arrowIcon.rotation = if (item.isExpend) 0f else 180f
            communityUnitText.text = item.parentsName
            val floorRecycler = recyclerList
            floorRecycler.layoutManager = LinearLayoutManager(floorRecycler.context)
            // A new FloorAdapter is made on every bind, so a recycled row never keeps showing the
            // previous unit's floors.
            val floorAdapter = FloorAdapter(activity)
            floorRecycler.adapter = floorAdapter
            floorAdapter.setList(item.children)
        }
    }
}
