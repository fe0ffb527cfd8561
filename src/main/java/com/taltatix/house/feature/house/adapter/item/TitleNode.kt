/*
 * Middle tree row with a title, parent, index and a fixed child list.
 */
package com.taltatix.house.feature.house.adapter.item

import com.chad.library.adapter.base.entity.node.BaseNode

class TitleNode(
        val title: String,
        val parent: String,
        val index: String,
        override val childNode: MutableList<BaseNode>
): BaseNode()
