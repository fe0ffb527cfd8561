/*
 * Shows one row per floor, labelled with its floor number followed by 层 and using 0 when the floor
 * is null, and fills a nested vertical list with that floor's children as houses. Each row passes
 * the shared selectedIds set and the house click callback unchanged into its HouseAdapter.
 */
package com.taltatix.idle.feature.patrol.apply.batch.adapter

import android.annotation.SuppressLint
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.taltatix.idle.IdleResIds
import com.taltatix.idle.binding.FloorListBinding2
import com.taltatix.idle.entity.response.IdleTaskBean

class FloorAdapter(
    private val selectedIds: Set<String>,
    private val onHouseCheckClick: (IdleTaskBean) -> Unit
) : BaseQuickAdapter<IdleTaskBean, BaseDataBindingHolder<FloorListBinding2>>(IdleResIds.Layout2.item_batch_floor) {

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseDataBindingHolder<FloorListBinding2>, item: IdleTaskBean) {
        holder.dataBinding?.let { binding ->
            binding.tvFloorName.text = "${item.floor ?: 0}层"
            binding.recyclerView.layoutManager = LinearLayoutManager(binding.recyclerView.context)
            // A new HouseAdapter is built on every bind, so a recycled floor row is given a fresh
            // house list for its current item.
            val houseAdapter = HouseAdapter(selectedIds, onHouseCheckClick)
            binding.recyclerView.adapter = houseAdapter
            houseAdapter.setList(item.children)
        }
    }
}
