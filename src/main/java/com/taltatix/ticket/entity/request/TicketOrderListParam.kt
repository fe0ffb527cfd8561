/*
 * List-query parameters. status, communityIds and orderTypeValues take several values, while state
 * and orderTypeValue hold one each.
 */
package com.taltatix.ticket.entity.request

class TicketOrderListParam {

    var status: List<String>? = null

    var projectId: String? = null

    var communityIds: List<String>? = null

    var keyWords: String? = null


    var staffId: String? = null

    var state: String? = null

    var orderTypeValue: String? = null

    var orderTypeValues: List<String>? = null

}
