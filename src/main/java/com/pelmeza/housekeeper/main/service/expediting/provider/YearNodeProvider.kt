/*
 * Draws the year heading of the bill tree as view type 1, wrapping the group title in dashes, so a
 * title "X" reads "- X -".
 */
package com.pelmeza.housekeeper.main.service.expediting.provider

import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelmeza.housekeeper.main.service.expediting.bill.BillGroupNode
import com.mobile.auth.R

class YearNodeProvider : BaseNodeProvider() {
    /**
     * Types 1, 2 and 3 across the three providers must stay distinct so the node adapter picks the
     * right one.
     */
    override val itemViewType: Int
        get() = 1
    override val layoutId: Int
        get() = com.taltatix.guanjia.R.layout.item_expedition_detail_year_node

    override fun convert(helper: BaseViewHolder, item: BaseNode) {
        val billGroupNode = item as BillGroupNode
        helper.setText(R.id.title,"- ${billGroupNode.title} -")
    }
}
