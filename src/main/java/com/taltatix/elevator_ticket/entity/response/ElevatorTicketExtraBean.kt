/*
 * An operation item with title, type, value and selectable options; both classes implement
 * Serializable, so options serialize along with their item.
 */
package com.taltatix.elevator_ticket.entity.response

import java.io.Serializable

/**
 * des：选项类型的数据
 */
class ElevatorTicketExtraBean(
    val auditItemId: String?,
    val operateTitle: String?,
    val operateType: Int?,
    val operateValue: String?,
    val optionList: List<OptionBean>?,
) : Serializable {
    class OptionBean(
        val id: String?,
        val optionName: String?,
        val optionValue: String?,
        val selected: String?,
    ) : Serializable
}
