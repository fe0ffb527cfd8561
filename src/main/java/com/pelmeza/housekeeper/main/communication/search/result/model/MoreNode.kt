package com.pelmeza.housekeeper.main.communication.search.result.model

import e.e.a.c.a.x.e.b_2

class MoreNode(val type: String) : b_2() {
    override fun getChildNode(): MutableList<b_2>? {
        return null
    }
    
    /**
     * Labels exist only for "house", "user" and "attention". Any other type shows an empty label.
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
