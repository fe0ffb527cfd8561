/*
 * Holds a status name and value, plus a selection flag that starts false.
 */
package com.taltatix.ticket.entity

class WorkOrderStatusBean(val name: String, val value: String) {
    var chooseStatus = false
}
