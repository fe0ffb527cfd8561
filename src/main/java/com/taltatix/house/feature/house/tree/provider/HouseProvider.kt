/*
 * Draws the leaf house rows of TreeAdapter, which gives HouseNode rows view type 3 to match this
 * provider.
 */
package com.taltatix.house.feature.house.tree.provider

import android.text.TextUtils
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.taltatix.house.HouseResources
import com.taltatix.house.feature.house.adapter.item.HouseNode

class HouseProvider: BaseNodeProvider() {
    override val layoutId: Int get() = HouseResources.Layout2.item_house

    override fun convert(helper: BaseViewHolder, item: BaseNode) {
        // Rows reach this provider only through view type 3, which TreeAdapter gives to HouseNode.
        item as HouseNode

        val houseOwner = item.houseInfo.houseOwner
        val houseName = item.houseInfo.houseName
        // A non-empty owner goes in brackets after the name: house "A101" with owner "B" shows
        // "A101(B)".
        val ownerName = if (!TextUtils.isEmpty(houseOwner)) {
            "$houseName($houseOwner)"
        } else {
            houseName
        }
        helper.setText(HouseResources.Id.houseName, ownerName)
    }

    override val itemViewType: Int get() = 3
}
