package com.pelmeza.housekeeper.main.communication.search.result.model

import e.e.a.c.a.x.e.b_2
import e.e.a.c.a.x.e.c_2

class SectionNode(
    val type: String,
    val title: String,
    val showFooter: Boolean,
    private val childNode: MutableList<b_2>
) : b_2(), c_2 {
    /**
     * A footer exists only when showFooter is set, and it carries this section's type.
     */
    override fun a(): b_2? {
        return if(showFooter) MoreNode(type) else null
    }

    override fun getChildNode(): MutableList<b_2> {
        return childNode
    }
}
