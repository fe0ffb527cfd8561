/*
 * Shows one row per house of an owner, writing each UserOtherHouseV2Bean's houseNameShow() into
 * the name view of item_owner_detail_house_list.
 */
package com.pelmeza.housekeeper.main.communication.contacts.owner.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.taltatix.guanjia.R
import com.pelmeza.housekeeper.entity.response.UserOtherHouseV2Bean

/**
 * The list given here becomes the adapter's starting data.
 */
class OwnerHouseAdapter(data: MutableList<UserOtherHouseV2Bean>) :
    BaseQuickAdapter<UserOtherHouseV2Bean, BaseViewHolder>(R.layout.item_owner_detail_house_list, data) {

    override fun convert(holder: BaseViewHolder, item: UserOtherHouseV2Bean) {
        holder.setText(R.id.name, item.houseNameShow())
    }

}
