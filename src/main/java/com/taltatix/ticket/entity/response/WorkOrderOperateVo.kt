/*
 * Carries twelve non-null values, eleven String and one Int operateType, as one immutable record
 * with generated equals, hashCode and copy.
 */
package com.taltatix.ticket.entity.response

data class WorkOrderOperateVo(
    val createdAt: String,
    val createdBy: String,
    val createdName: String,
    val createdPhone: String,
    val nodeConfigId: String,
    val operateTitle: String,
    val operateType: Int,
    val operateValue: String,
    val optionValue: String,
    val orderId: String,
    val orderRecordId: String,
    val source: String
)
