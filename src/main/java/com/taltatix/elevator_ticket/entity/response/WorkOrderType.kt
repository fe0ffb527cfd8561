/*
 * Dictionary entry for one work order type; only name may be null.
 */
package com.taltatix.elevator_ticket.entity.response

data class WorkOrderType(
    val dictionaryItemId: Int,
    val name: String?,
    val value: String
)
