/*
 * Filters an order list by project, state, statuses, keywords, community ids and staff; unset
 * fields stay null.
 */
package com.taltatix.elevator_ticket.entity.request

class ElevatorTicketOrderListParam {
    // 项目ID
    var projectId: String? = null
    // 工单状态
    /**
     * 待接单时的 待接单子状态
     */
    var state: String? = null
    var status: List<String>? = null
    var keyWords: String? = null
    var communityIds: List<String>? = null

    var staffId: String? = null
}
