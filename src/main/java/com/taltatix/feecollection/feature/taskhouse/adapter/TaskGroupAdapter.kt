/*
 * Top level of a three-tier list: each group item shows its parentsName as a title and a vertical
 * list of its children through ChildHouseAdapter, which in turn nests HouseStatusAdapter. The
 * house-click callback is handed down unchanged, so a tap at the innermost level reaches whoever
 * built this adapter.
 */
package com.taltatix.feecollection.feature.taskhouse.adapter

import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.taltatix.feecollection.R2
import com.taltatix.feecollection.binding.FloorListBinding
import com.taltatix.feecollection.entity.response.FeeCollectionTaskHouseBean

class TaskGroupAdapter(private val onHouseClickListener:(FeeCollectionTaskHouseBean) -> Unit) :
    BaseQuickAdapter<FeeCollectionTaskHouseBean, BaseDataBindingHolder<FloorListBinding>>(R2.LayoutIds.floor_list) {
    override fun convert(holder: BaseDataBindingHolder<FloorListBinding>, item: FeeCollectionTaskHouseBean) {
        holder.dataBinding?.run {
            // 设置标题
            limitArea.text = item.parentsName

            // 设置子数据
            floorList.run {
                layoutManager = LinearLayoutManager(context)
                // Rebuilt on every bind, and null children become an empty list.
                val childHouseAdapter = ChildHouseAdapter(onHouseClickListener)
                adapter = childHouseAdapter
                childHouseAdapter.setList(item.children ?: arrayListOf())
            }
        }
    }
}
