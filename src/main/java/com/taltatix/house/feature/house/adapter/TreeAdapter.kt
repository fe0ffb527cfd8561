package com.taltatix.house.feature.house.adapter

import com.chad.library.adapter.base.BaseNodeAdapter
import com.chad.library.adapter.base.entity.node.BaseNode
import com.taltatix.house.feature.house.tree.provider.HouseProvider
import com.taltatix.house.feature.house.tree.provider.TitleProvider
import com.taltatix.house.feature.house.tree.provider.UnitProvider
import com.taltatix.house.feature.house.adapter.item.HouseNode
import com.taltatix.house.feature.house.adapter.item.TitleNode
import com.taltatix.house.feature.house.adapter.item.UnitNode

/**
 * Row types are 1 for unit, 2 for title and 3 for house. The providers' itemViewType return these
 * same numbers.
 */
class TreeAdapter : BaseNodeAdapter() {

    init {
        addNodeProvider(UnitProvider())
        addNodeProvider(TitleProvider())
        addNodeProvider(HouseProvider())
    }

    // Item type at the given position, -1 while there is no data
    fun getItemType(position: Int): Int {
        return if (data.isNotEmpty()) {
            getItemType(data, position)
        } else  -1
    }

    // True only for unit rows
    fun isExpandable(position: Int): Boolean {
        return getItemType(position) == 1
    }

    override fun getItemType(data: List<BaseNode>, position: Int): Int {
        // An out-of-range position or an unrecognised node class gives -1, so a bad index never
        // throws here.
        if (position in 0 until data.size) {
            val item = data[position]
            if (item is UnitNode) {
                return 1
            }
            if (item is TitleNode) {
                return 2
            }
            if (item is HouseNode) {
                return 3
            }

        }
        return -1
    }
}
