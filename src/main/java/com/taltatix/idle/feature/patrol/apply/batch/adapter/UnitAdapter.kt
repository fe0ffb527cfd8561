/*
 * Shows each unit as a collapsible row with its name, an arrow, a check icon that summarises the
 * unit's houses, and a nested list of floors, each of which nests its own list of houses.
 * Expansion is read from item.isExpend and is never changed here. Taps on the name or the arrow go
 * to onUnitExpandClick, and taps on the check icon go to onUnitCheckClick. House taps pass through
 * FloorAdapter to onHouseCheckClick, so the caller must update the data or the selection and then
 * rebind.
 */
package com.taltatix.idle.feature.patrol.apply.batch.adapter

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.taltatix.idle.IdleResIds
import com.taltatix.idle.binding.CommunityUnitBinding2
import com.taltatix.idle.entity.response.IdleTaskBean
import com.taltatix.idle.provider.IdleTaskTreeUtils

class UnitAdapter(
    private val selectedIds: Set<String>,
    private val onUnitCheckClick: (IdleTaskBean) -> Unit,
    private val onUnitExpandClick: (IdleTaskBean) -> Unit,
    private val onHouseCheckClick: (IdleTaskBean) -> Unit
) : BaseQuickAdapter<IdleTaskBean, BaseDataBindingHolder<CommunityUnitBinding2>>(IdleResIds.Layout2.item_batch_unit) {

    init {
        addChildClickViewIds(IdleResIds.Id.unit_check, IdleResIds.Id.unit_name, IdleResIds.Id.unit_expand)
    }

    override fun convert(holder: BaseDataBindingHolder<CommunityUnitBinding2>, item: IdleTaskBean) {
        holder.dataBinding?.let { binding ->
            binding.communityUnitText.text = item.parentsName
            
            binding.recyclerList.visibility = if (item.isExpend) View.VISIBLE else View.GONE
            // The arrow sits at 0 degrees when the unit is expanded and at 180 degrees when it is
            // collapsed. Both the visibility and the rotation are set on every bind to match the
            // item.
            binding.arrowIcon.rotation = if (item.isExpend) 0f else 180f
            // A unit's grandchildren are the houses under its floors. The result of the count is
            // used directly as the check status, so 2 draws the icon as checked, 1 draws it
            // dimmed, and any other value draws it unchecked.
            val grandchildren = IdleTaskTreeUtils.getGrandchildren(item)
            val checkStatus = IdleTaskTreeUtils.countSelectedHouses(grandchildren, selectedIds)
            HouseAdapter.setCheckIcon(binding.checkFlag, checkStatus)

            binding.checkFlag.setOnClickListener {
                onUnitCheckClick(item)
            }
            
            binding.communityUnitText.setOnClickListener {
                onUnitExpandClick(item)
            }
            
            binding.arrowIcon.setOnClickListener {
                onUnitExpandClick(item)
            }
            
            binding.recyclerList.layoutManager = LinearLayoutManager(binding.recyclerList.context)
            // A new FloorAdapter is built on every bind with the same selection and house
            // callback, so nested rows follow the current unit.
            val floorAdapter = FloorAdapter(selectedIds, onHouseCheckClick)
            binding.recyclerList.adapter = floorAdapter
            floorAdapter.setList(item.children)
        }
    }

}
