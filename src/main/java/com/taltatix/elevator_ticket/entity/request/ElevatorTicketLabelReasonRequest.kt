/*
 * Holds a label's id, category names, dictionary item id, reason and visit type value; all start
 * null.
 */
package com.taltatix.elevator_ticket.entity.request

class ElevatorTicketLabelReasonRequest {
    // 标签id
    var labelId: String? = null

    // 标签父分类名称
    var labelCategory: String? = null

    // 标签二级分类名称
    var labelName: String? = null

    // 分类id
    var dictionaryItemId: String? = null
    var reasonName: String? = null
    var visitTypeValue: String? = null
}
