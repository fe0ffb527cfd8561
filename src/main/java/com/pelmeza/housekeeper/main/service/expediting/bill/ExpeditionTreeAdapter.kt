/*
 * Turns each bill node into a view type that the base node adapter uses to pick one of the three
 * providers registered in init.
 */
package com.pelmeza.housekeeper.main.service.expediting.bill

import com.chad.library.adapter.base.BaseNodeAdapter
import com.chad.library.adapter.base.entity.node.BaseNode
import com.pelmeza.housekeeper.main.service.expediting.provider.ExpandableMonthNodeProvider
import com.pelmeza.housekeeper.main.service.expediting.provider.MonthNodeProvider
import com.pelmeza.housekeeper.main.service.expediting.provider.YearNodeProvider

/**
 * Bill tree of one fee item: group rows (type 1), month rows (type 2) and fee item rows (type 3).
 */
class ExpeditionTreeAdapter : BaseNodeAdapter() {

    init {
        addNodeProvider(YearNodeProvider())
        addNodeProvider(ExpandableMonthNodeProvider())
        addNodeProvider(MonthNodeProvider())
    }

    /**
     * Matched with is, so subclasses share their parent's type; any other node class gets -1.
     */
    override fun getItemType(data: List<BaseNode>, position: Int): Int = when (data[position]) {
        is BillGroupNode -> 1
        is BillMonthNode -> 2
        is BillItemNode -> 3
        else -> -1
    }
}
