/*
 * Top tree row that can be expanded or collapsed, holding community, building and unit names and
 * its child rows.
 */
package com.taltatix.house.feature.house.adapter.item

import com.chad.library.adapter.base.entity.node.BaseExpandNode
import com.chad.library.adapter.base.entity.node.BaseNode

class UnitNode(
        val communityName: String,
        val buildingName: String,
        var unitName: String,
        val title: String,
        override val childNode: MutableList<BaseNode>
) : BaseExpandNode()
