/*
 * An adapter for the community chooser list used when adding a house source. It binds each
 * RentalCommunityResponse to one row, and LoadMoreModule adds the base adapter's load-more paging.
 */
package com.pelmeza.housekeeper.main.service.rental.housesource.add

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.taltatix.guanjia.R
import com.pelmeza.housekeeper.entity.response.RentalCommunityResponse
import com.chad.library.adapter.base.module.LoadMoreModule

/**
 * 新增房源中选择小区列表的适配器
 */
class RentalCommunityAdapter(data: MutableList<RentalCommunityResponse>) :
    BaseQuickAdapter<RentalCommunityResponse, BaseViewHolder>(R.layout.item_addhousesource_choose_community, data), LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: RentalCommunityResponse) {
        holder.setText(R.id.communityName, item.title)
        // The door count is placed into a fixed phrase, for example 120 becomes "约120套房源".
        holder.setText(R.id.houseSourceCount, "约${item.doorCount}套房源")
        // City name, district name and address are joined with single spaces.
        holder.setText(R.id.location, "${item.city.name} ${item.district.name} ${item.address}")
    }
}
