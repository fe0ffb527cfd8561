package com.taltatix.ticket.entity.response

import com.taltatix.ticket.R

/**
 * approvalType is matched as a string against "1" to "6", so a code with spaces or leading zeros
 * falls to the defaults below.
 */
data class WorkOrderMyStartApprovalResponse(
    val approvalType: String,
    val createdAt: String,              // 审批时间
    val createdBy: String,
    val currentName: String,            // 当前审核人
    val currentUserId: String,
    val delayTime: String? ,        // 申请工时时间
    val delayTimeUnit: Int,        // 申请时间单位（按时间 或 按天）
    val deviceQuantity: String?,
    val makeStatus: String,             // 工单是否制定保养计划(Y-已制定N-未制定)
    val nodeCode: String,
    val nodeTitle: String,
    val orderStatus: Int,
    val targetUserId: String,
    val targetUserName: String,
    val title: String,
    val type: String,
    val workHours: String?
){
    fun getTypeValue():String{
        return approvalTypeDesc(approvalType)
    }

    fun getTypeIcon():Int{
        return approvalTypeIcon(approvalType)
    }

    fun getTypeColor():Int{
        return approvalTypeTitleColor(approvalType)
    }
}

// 审批类型：1-转派 2-挂起 3-延期 4-强关 5-工时申诉 6-加人
fun approvalTypeDesc(type: String): String {
    // Codes outside "1" to "6" yield an empty string.
    return when (type) {
        "1" -> "\u8f6c\u6d3e\u7533\u8bf7"
        "2" -> "\u6302\u8d77\u7533\u8bf7"
        "3" -> "\u5ef6\u671f\u7533\u8bf7"
        "4" -> "\u5f3a\u5173\u7533\u8bf7"
        "5" -> "\u5de5\u65f6\u7533\u8bc9"
        "6" -> "\u52a0\u4eba\u7533\u8bf7"
        else -> ""
    }
}

fun approvalTypeIcon(type: String): Int {
    // Unknown codes fall back to the type "1" icon, while their label is empty.
    return when (type) {
        "1" -> R.mipmap.icon_approval_transfer
        "2" -> R.mipmap.icon_approval_suspend
        "3" -> R.mipmap.icon_approval_delay
        "4" -> R.mipmap.icon_approval_force_close
        "5" -> R.mipmap.icon_approval_work_hours
        "6" -> R.mipmap.icon_approval_add_person
        else -> R.mipmap.icon_approval_transfer
    }
}

fun approvalTypeTitleColor(type: String): Int {
    // Unknown codes reuse the type "1" colour, matching the icon fallback.
    return when (type) {
        "1" -> R.color.color_approval_transfer
        "2" -> R.color.color_approval_suspend
        "3" -> R.color.color_approval_delay
        "4" -> R.color.color_approval_force_close
        "5" -> R.color.color_approval_work_hours
        "6" -> R.color.color_approval_add_person
        else -> R.color.color_approval_transfer
    }
}
