package com.pelmeza.housekeeper.main.communication.search.result.provider

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.taltatix.guanjia.R
import com.pelmeza.housekeeper.main.communication.search.result.model.SectionNode
import com.chad.library.adapter.base.entity.node.BaseNode

class SectionProvider : e.e.a.c.a.b0.b_2() {
    /**
     * This must stay equal to the 0 that SearchResultAdapter.u returns for SectionNode.
     */
    override fun j(): Int {
        return 0
    }

    override fun k(): Int {
        return R.layout.item_search_list_section
    }

    /**
     * Only SectionNode items may reach here, since the cast throws otherwise.
     */
    override fun c(helper: BaseViewHolder, item: BaseNode) {
        helper.setText(R.id.group, (item as SectionNode).title)
    }
}
