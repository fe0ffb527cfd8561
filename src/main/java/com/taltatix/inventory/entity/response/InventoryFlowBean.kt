/*
 * A serializable reference to a related record, given by its code, id and type.
 */
package com.taltatix.inventory.entity.response

import java.io.Serializable

class InventoryFlowBean(
    val relationCode: String?,
    val relationId: String?,
    val relationType: String?
) : Serializable {
}
