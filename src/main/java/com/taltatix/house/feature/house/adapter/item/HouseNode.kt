/*
 * Leaf row of the house tree, pairing a title and parent label with house data; childNode always
 * returns null.
 */
package com.taltatix.house.feature.house.adapter.item

import com.chad.library.adapter.base.entity.node.BaseNode
import com.taltatix.house.entity.response.ContactsHouseResponse

class HouseNode(
        val title: String,
        val parent: String,
        val communityCode: String,
        val houseInfo: ContactsHouseResponse.Floor.House
) : BaseNode() {
    override val childNode: MutableList<BaseNode>?
        get() = null
}
