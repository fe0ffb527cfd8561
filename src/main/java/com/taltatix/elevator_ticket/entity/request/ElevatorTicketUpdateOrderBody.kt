/*
 * Carries order edits: contact name and phone, equipment, subject, owner order type and line
 * name/value pairs, plus a flag that defaults to false.
 */
package com.taltatix.elevator_ticket.entity.request

class ElevatorTicketUpdateOrderBody {
    // 手动修改工单信息
    var needUpdateOrderInfo = false

    var ownerOrderTypeName: String? = null

    var equipmentId: String? = null

    // 联系人
    var informant: String? = null

    // 联系人电话
    var phone: String? = null

    var subjectId: String? = null

    var ownerOrderTypeValue: String? = null

    var lineName: String? = null

    var lineValue: String? = null
}
