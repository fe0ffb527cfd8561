/*
 * Draws one floor row: a label with the floor number and a four-column grid of houses shown by
 * HouseAdapter. Tapping a house routes to "HouseInfoDetailActivity", using the activity held by
 * this adapter.
 */
package com.taltatix.idle.feature.house.floor

import android.annotation.SuppressLint
import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.fondesa.recyclerviewdivider.dividerBuilder
import com.taltatix.house.entity.response.HouseBeanV2
import com.taltatix.idle.IdleResIds
import com.taltatix.idle.binding.FloorItemBinding
import com.pelmeza.router.RouterUtils

class FloorAdapter(val activity: Activity) :
    BaseQuickAdapter<HouseBeanV2, BaseDataBindingHolder<FloorItemBinding>>(IdleResIds.Layout2.idle_item_floor) {
    /**
     * Finds the tapped house by position in houseAdapter's own data and sends its houseId as
     * "houseCode", or an empty string when the id is null.
     */
    private fun openHouseDetail(
        houseAdapter: HouseAdapter, adapter: BaseQuickAdapter<*, *>, view: View, position: Int
    ) {
        RouterUtils.navigate(
            activity,
            "HouseInfoDetailActivity",
            map = mapOf("houseCode" to houseAdapter.data[position].houseId.orEmpty())
        )
    }

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseDataBindingHolder<FloorItemBinding>, item: HouseBeanV2) {

        val bind = holder.dataBinding
        bind?.apply {

            // A null floor is shown as 0; for example, floor 3 gives "3层".
            tvFloorName.text = (item.floor ?: 0).toString() + "层"

            val recycler = floorRecycler
            val houseAdapter = HouseAdapter()
            // 10dp 的空白间隔
            if (recycler.itemDecorationCount == 0) recycler.context.dividerBuilder().size(10, 1).asSpace().build().addTo(recycler)
            recycler.layoutManager = GridLayoutManager(recycler.context, 4)
            recycler.adapter = houseAdapter
            // The listener uses this bind's houseAdapter, so the position always indexes the
            // houses of the floor being shown.
            houseAdapter.setOnItemClickListener { adapter, view, position ->
                openHouseDetail(houseAdapter, adapter, view, position)
            }
            houseAdapter.setList(item.children)
        }
    }
}
