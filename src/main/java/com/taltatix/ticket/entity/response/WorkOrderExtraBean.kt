package com.taltatix.ticket.entity.response

/**
 * 功能描述：审批流程扩展内容
 *
 */
class WorkOrderExtraBean (
    val auditItemId: String?,//审批项id
    val operateTitle: String?,//操作标题
    val operateType: Int?,//操作类型，type=5/6时必传，1人员变更(可多选)，2接单/转单审批(单选)，3例外维修(多选)
    val operateValue: String?,//操作值
    val optionList: List<OptionBean>?//当审批项类型为1人员变更时，则返回可选项列表
) {
    /**
     * 功能描述：可选项信息
     *
     */
    class OptionBean (
        val id //String 审批项id,
                : String?, val optionName //String 审批名称
        : String?, val optionValue //String 审批值
        : String?, val selected //String 是否选中，1选中，0未选中,"
        : String?
    )

}
