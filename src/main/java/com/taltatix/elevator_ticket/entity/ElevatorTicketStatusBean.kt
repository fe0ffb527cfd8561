/*
 * Pairs a status label and value with a mutable selection flag.
 */
package com.taltatix.elevator_ticket.entity

/**
 * 维修工单状态
 *
 */
class ElevatorTicketStatusBean(val name: String, val value: String) {
    var chooseStatus = false
}
