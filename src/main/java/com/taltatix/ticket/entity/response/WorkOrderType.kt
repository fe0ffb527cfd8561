/*
 * Holds one work-order type entry: its dictionary item id, name and value.
 */
package com.taltatix.ticket.entity.response

data class WorkOrderType(
        val dictionaryItemId: Int,
        val name: String?,
        val value: String
)
