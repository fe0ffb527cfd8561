package com.taltatix.elevator_ticket.entity.response

/**
 * Data class, so equality and hashing compare both sort and url.
 */
data class TicketFile(
    var sort:Int,
    var url:String
)
