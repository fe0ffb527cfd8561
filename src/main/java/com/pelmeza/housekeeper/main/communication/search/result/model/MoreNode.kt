/*
 * Represents the footer row that follows a section. It carries the section's type, which the
 * footer uses both for its label and for the list it opens.
 */
package com.pelmeza.housekeeper.main.communication.search.result.model

import com.chad.library.adapter.base.entity.node.BaseNode

class MoreNode(val type: String) : BaseNode() {
    override val childNode: MutableList<BaseNode>? = null
    
    /**
     * Maps the three known type strings to fixed labels; any other type gives an empty label.
     */
    fun getLabel(): String {
        return when (type) {
            "house" -> {
                "更多房间"
            }
            "user" -> {
                "更多联系人"
            }
            "attention" -> {
                "更多关注的人"
            }
            else -> {
                ""
            }
        }
    }
}
