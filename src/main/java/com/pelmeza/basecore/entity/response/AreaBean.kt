/*
 * One node of an area hierarchy, linked to its parent through parentCode.
 */
package com.pelmeza.basecore.entity.response

class AreaBean(
    val areaCode: String?,
    var level: Int,
    val name: String?,
    val parentCode: String?,

    ) {
    var selected = false
}
