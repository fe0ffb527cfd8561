/*
 * Holds a linked house's names, related house id and relation type.
 */
package com.taltatix.house.entity.response

class LinkHouseBean(
    val name: String?,
    val fullName: String?,
    val relationHouseId: String?,
    val relationType: String?
)
