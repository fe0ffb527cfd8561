/*
 * Lists the kinds of opportunity trend entries. Each entry pairs an integer code with Chinese
 * display text describing the event, such as a follow-up, a cost change, a transfer or an approval
 * result.
 */
package com.taltatix.business_opportunity.entity

/**
 *
 * @Description:     商机动态类型枚举
 *
 */
enum class BusinessOpportunityTrendTypeEnum(val code: Int, val content: String) {
    /**
     * Codes run from 0 to 23 without gaps, in declaration order, so each code equals its ordinal.
     * Reordering or inserting entries would break that match.
     */
    ADD_BASE_INFO(0, "新增商机基础信息"),
    UPDATE_BASE_INFO(1, "修改商机基础信息"),
    ADD_PROGRESS_RECORD(2, "新增跟进记录"),
    DEL_PROGRESS_RECORD(3, "删除跟进记录"),
    ADD_COST_RECORD(4, "新增费用记录"),
    UPDATE_COST_RECORD(5, "修改费用记录"),
    DEL_COST_RECORD(6, "删除费用记录"),
    COST_EXPENSES_RECORD(7, "费用报销"),
    ADD_FILE(8, "新增附件"),
    DEL_FILE(9, "删除附件"),
    CLAIM(10, "认领"),
    TRANSFER(11, "转派"),
    APPOINT(12, "指派"),
    PUBLIC(13, "移入公海"),
    CHANGE_STATE(14, "商机变更状态"),
    APPLY_EXTEND(15, "申请延长保护期"),
    APPLY_COMMIT(16, "申请提交立项"),
    APPLY_EXTEND_PASS(17, "延长保护期审核通过"),
    APPLY_COMMIT_PASS(18, "立项通过"),
    APPLY_EXTEND_REJECT(19, "延长保护期审核驳回"),
    APPLY_COMMIT_REJECT(20, "立项驳回"),
    ADD_CONTACTS(21, "新增商机联系人"),
    CARED(22, "商机被关注"),
    UN_CARED(23, "商机被取消关注")
}
