/*
 * Maps each auditFlowType code from "1" to "5" to a label, a mipmap icon and a colour resource;
 * the request model's type helpers call these.
 */
@file:JvmName("ElevatorTicketMyStartApprovalResponseKt")

package com.taltatix.elevator_ticket.entity.response

import com.taltatix.elevator_ticket.R

fun approvalTypeDesc(type: String):String {
    // Unknown codes, including an empty string, give an empty label.
    return when (type) {
        "1" -> "转派申请"
        "2" -> "挂起申请"
        "3" -> "延期申请"
        "4" -> "强关申请"
        "5" -> "加人申请"
        else -> ""
    }
}

fun approvalTypeIcon(type: String):Int {
    // Unknown codes reuse the icon of type "1".
    return when (type) {
        "1" -> R.mipmap.elevator_ticket_icon_turn_apply
        "2" -> R.mipmap.elevator_ticket_icon_hang_up_apply
        "3" -> R.mipmap.elevator_ticket_icon_delay_apply
        "4" -> R.mipmap.elevator_ticket_icon_finish_apply
        "5" -> R.mipmap.elevator_ticket_icon_add_user_apply
        else -> R.mipmap.elevator_ticket_icon_turn_apply
    }
}

fun approvalTypeTitleColor(type: String):Int {
    // Unknown codes reuse the colour of type "1".
    return when (type) {
        "1" -> R.color.BC4DA8C
        "2" -> R.color.BC1832B
        "3" -> R.color.BC14AAC
        "4" -> R.color.BCFAAA2
        "5" -> R.color.BC55AE5
        else -> R.color.BC4DA8C
    }
}
