package com.taltatix.ticket.entity.response

/**
 * <p>
 * 描述: 工单不满意-分类列表
 * <p>
 * <p>
 */
class WorkTicketLabelReasonBean(
    val dictionaryItemId: String?,
    val id: String?,
    val labelId: String?,
    val labelName: String?,
    val name: String?,
    val type: String?
)
