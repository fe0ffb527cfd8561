package com.pelmeza.housekeeper.main.communication.search.result.model

import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.entity.node.NodeFooterImp

class SectionNode(
    val type: String,
    val title: String,
    val showFooter: Boolean,
    private val childNode: MutableList<BaseNode>
) : BaseNode(), NodeFooterImp {
    /**
     * A footer exists only when showFooter is set, and it carries this section's type.
     */
    override fun getFooterNode(): BaseNode? {
        return if(showFooter) MoreNode(type) else null
    }

    override fun getChildNode(): MutableList<BaseNode> {
        return childNode
    }
}
