/*
 * Represents a menu node in a tree through its nullable children list, with mutable flags for
 * adding and external linking.
 */
package com.pelmeza.basecore.entity.response

class UserAuthMenuBean(val menuId: String?,
                       val name: String,
                       val code: String?,
                       val type: String?,
                       val level: Int?,
                       val parentId: String?,
                       val children: List<UserAuthMenuBean>?) {
    var addFlag: Boolean = false

    /**
     * 是否是外链
     */
    var externalLink: Boolean?=null

    /**
     * Target URL for entries marked as external links.
     */
    var externalLinkUrl: String?=null
}
