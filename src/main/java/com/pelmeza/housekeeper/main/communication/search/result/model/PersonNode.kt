package com.pelmeza.housekeeper.main.communication.search.result.model

import e.e.a.c.a.x.e.b_2

class PersonNode(val type: String, val code: String, val avatar: String?, val female: Boolean?,  val title: String, val kcloudUserId: String?) : b_2() {
    override fun getChildNode(): MutableList<b_2>? {
        return null
    }

    /**
     * These are set after construction. PersonProvider reads houseId and sends an empty string
     * when it is null.
     */
    var projectId: String? = null
    var fullName: String? = null
    var houseId: String? = null
}
