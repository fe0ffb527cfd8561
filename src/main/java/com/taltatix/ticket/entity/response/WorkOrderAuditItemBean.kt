/*
 * Describes one audit form item; being a data class, equality compares all five fields.
 */
package com.taltatix.ticket.entity.response

data class WorkOrderAuditItemBean(
    val id: String?,// itemId
    val itemName: String?,// 选项名称
    /**
     * 选项类型
     */
    val inputType: Int?,
    val itemOptionList: List<ItemOption>?,// 选项列表
    val must: Boolean?// 是否必填
)
