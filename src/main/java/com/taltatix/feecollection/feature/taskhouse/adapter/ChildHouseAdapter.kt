/*
 * Renders one row per house bean, each holding a horizontal list of that bean's children drawn by
 * HouseStatusAdapter; a tap on any child is passed up through the callback given at construction.
 */
package com.taltatix.feecollection.feature.taskhouse.adapter

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.taltatix.feecollection.R2
import com.taltatix.feecollection.binding.HouseListBinding
import com.taltatix.feecollection.entity.response.FeeCollectionTaskHouseBean

class ChildHouseAdapter(val onHouseClickListener:(FeeCollectionTaskHouseBean) -> Unit) :
    BaseQuickAdapter<FeeCollectionTaskHouseBean, BaseDataBindingHolder<HouseListBinding>>(R2.LayoutIds.house_list) {

    override fun convert(holder: BaseDataBindingHolder<HouseListBinding>, item: FeeCollectionTaskHouseBean) {
        // A fresh layout manager and HouseStatusAdapter are built on every bind, so a reused row
        // never keeps the previous item's children, and a null children list shows as empty.
        holder.dataBinding?.rvHouse?.run {
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            val houseStatusAdapter = HouseStatusAdapter()
            adapter = houseStatusAdapter
            houseStatusAdapter.setList(item.children ?: arrayListOf())

            houseStatusAdapter.setOnItemClickListener { _, _, position ->
                val feeCollectionTaskHouseBean = houseStatusAdapter.data[position]
                onHouseClickListener.invoke(feeCollectionTaskHouseBean)
            }
        }
    }

}
