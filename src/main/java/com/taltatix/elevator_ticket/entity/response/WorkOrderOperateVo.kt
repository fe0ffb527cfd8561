/*
 * Immutable record of one operation on a work order: who did it, when, at which node, and with
 * what values.
 */
package com.taltatix.elevator_ticket.entity.response

data class WorkOrderOperateVo constructor(
    val createdAt : String,
	val createdBy : String,
	val createdName : String,
	val createdPhone : String,
	val nodeConfigId : String,
	val operateTitle : String,
	val operateType : Int,
	val operateValue : String,
	val optionValue : String,
	val orderId : String,
	val orderRecordId : String,
	val source : String
)
