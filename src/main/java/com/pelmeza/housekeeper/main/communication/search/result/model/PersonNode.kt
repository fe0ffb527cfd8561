/*
 * Holds one result row. code identifies the person or house, and type decides where a tap leads.
 * The mutable fields are optional extras set after construction.
 */
package com.pelmeza.housekeeper.main.communication.search.result.model

import com.chad.library.adapter.base.entity.node.BaseNode

class PersonNode(val type: String, val code: String, val avatar: String?, val female: Boolean?,  val title: String, val kcloudUserId: String?) : BaseNode() {
    override val childNode: MutableList<BaseNode>? = null

    var projectId: String? = null
    var fullName: String? = null
    var houseId: String? = null
}
