/*
 * Data class pairing a file url with an integer sort position.
 */
package com.taltatix.ticket.entity.request

data class WorkOrderFile(
    var sort: Int,
    var url:String
    )
