/*
 * Binds TreeAdapter's title rows by writing the node's title into the row's text view.
 */
package com.taltatix.house.feature.house.tree.provider

import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.taltatix.house.HouseResources
import com.taltatix.house.feature.house.adapter.item.TitleNode

class TitleProvider : BaseNodeProvider() {
    override val layoutId: Int get() = HouseResources.Layout2.item_title

    override fun convert(helper: BaseViewHolder, item: BaseNode) {
        item as TitleNode
        helper.setText(HouseResources.Id.titleText, item.title)
    }

    /**
     * Must stay 2, the number TreeAdapter returns for TitleNode rows.
     */
    override val itemViewType: Int get() = 2
}
