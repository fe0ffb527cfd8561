/*
 * Binds each overview group to a row holding its title and a nested three-column grid of its child
 * entries. A click on a grid cell is reported as the group position together with the cell
 * position.
 */
package com.pelmeza.housekeeper.main.service.useroverview

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import androidx.recyclerview.widget.GridLayoutManager
import com.taltatix.guanjia.R
import com.pelmeza.housekeeper.databinding.ItemHouseOverviewBinding
import com.pelmeza.housekeeper.entity.response.UserOverviewGroupBean

class UserOverviewAdapter(private val listener: OnChildClickListener? = null) :
    BaseQuickAdapter<UserOverviewGroupBean, BaseDataBindingHolder<ItemHouseOverviewBinding>>(R.layout.item_house_overview) {
    override fun convert(
        holder: BaseDataBindingHolder<ItemHouseOverviewBinding>,
        item: UserOverviewGroupBean
    ) {
        // Rows without a data binding are left unbound.
        val binding = holder.dataBinding ?: return
        binding.idTitleText.text = item.groupName
        binding.recyclerView.layoutManager = GridLayoutManager(binding.recyclerView.context, 3)
        // The grid gets a mutable copy of childList, or an empty list if it is null. A new layout
        // manager and a new adapter are created on every bind.
        val adapter = OverviewTypeAdapter(item.childList?.toMutableList() ?: mutableListOf())
        binding.recyclerView.adapter = adapter
        adapter.setOnItemClickListener { _, _, position ->
            listener?.onChildClick(holder.layoutPosition, position)
        }
    }

    interface OnChildClickListener {
        fun onChildClick(groupPosition: Int, childPosition: Int)
    }
}
