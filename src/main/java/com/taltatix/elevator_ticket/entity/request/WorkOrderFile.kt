/*
 * Pairs a file URL with an integer sort value; neither can be null.
 */
package com.taltatix.elevator_ticket.entity.request

data class WorkOrderFile(
    var sort: Int,
    var url: String
)
