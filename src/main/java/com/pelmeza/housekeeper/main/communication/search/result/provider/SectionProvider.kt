/*
 * Draws the full-width header of a result section and shows only the section title. The adapter
 * sends SectionNode items here through view type 0.
 */
package com.pelmeza.housekeeper.main.communication.search.result.provider

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.taltatix.guanjia.R
import com.pelmeza.housekeeper.main.communication.search.result.model.SectionNode
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider

class SectionProvider : BaseNodeProvider() {
    /**
     * This must stay equal to the 0 that SearchResultAdapter.getItemType returns for SectionNode.
     */
    override val itemViewType: Int
        get() = 0

    override val layoutId: Int
        get() = R.layout.item_search_list_section

    override fun convert(helper: BaseViewHolder, item: BaseNode) {
        // The cast holds because getItemType returns 0 only for SectionNode.
        helper.setText(R.id.group, (item as SectionNode).title)
    }
}
