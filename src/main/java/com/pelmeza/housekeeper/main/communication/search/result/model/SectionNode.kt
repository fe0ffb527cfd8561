/*
 * Groups result rows under a titled header, and adds a footer node when showFooter is true.
 */
package com.pelmeza.housekeeper.main.communication.search.result.model

import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.entity.node.NodeFooterImp

class SectionNode(
    val type: String,
    val title: String,
    val showFooter: Boolean,
    override val childNode: MutableList<BaseNode>
) : BaseNode(), NodeFooterImp {
    /**
     * A new MoreNode is built on each read, carrying this section's type.
     */
    override val footerNode: BaseNode?
        get() = if(showFooter) MoreNode(type) else null

}
