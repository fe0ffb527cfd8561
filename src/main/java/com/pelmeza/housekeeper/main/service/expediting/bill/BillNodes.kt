package com.pelmeza.housekeeper.main.service.expediting.bill

import com.chad.library.adapter.base.entity.node.BaseExpandNode
import com.chad.library.adapter.base.entity.node.BaseNode
import com.pelmeza.housekeeper.entity.response.ExpeditionItemDetailResponse.Data.Row.BillMonthVo.PayTag

/** Top level of the bill tree: a titled group of months (view type 1). */
class BillGroupNode(val title: String?, override val childNode: MutableList<BaseNode>?) : BaseNode()

/**
 * One month of a group (view type 2). Only an unpaid leaf month shows the arrow and can be
 * expanded to its fee items.
 */
class BillMonthNode(
    val month: String?,
    val fee: String,
    val status: PayTag,
    val isUnpaidLeaf: Boolean,
    override val childNode: MutableList<BaseNode>?
) : BaseExpandNode()

/** One fee item of a month (view type 3); it has no children. */
class BillItemNode(val itemName: String?, val fee: String, val status: PayTag) : BaseNode() {
    override val childNode: MutableList<BaseNode>? = null
}
