/*
 * Serializable attachment record that pairs a file URL with its sort position.
 */
package com.taltatix.elevator_ticket.entity.response

import java.io.Serializable

data class TicketFile(
    var sort:Int,
    var url:String
) : Serializable
