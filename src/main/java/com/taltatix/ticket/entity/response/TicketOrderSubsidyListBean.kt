package com.taltatix.ticket.entity.response

import com.pelmeza.basecore.entity.NameAndCodeBean

/**
 * Row of the subsidy order list. Every field is nullable, and amounts and IDs stay strings, so
 * callers handle null and parsing themselves.
 */
class TicketOrderSubsidyListBean(
    val address: String?,// 地址，
    val communityName: String?,// 小区名称，
    val createdAt: String?,// 创建时间，
    val visitAt: String?,// 上门时间，
    val houseId: String?,// 房号，
    val informant: String?,// 报事人，
    val informantSubject: String?,// 报事人主体，
    val orderId: String?,// 订单ID，
    val orderNo: String?,// 工单编号，
    val orderStatus: NameAndCodeBean?,// 工单状态，
    val orderTypeName: String?,// 工单类型，
    val orderTypeValue: String?,// 工单类型value，
    val ownerType: String?,// 所有权类型，
    val phone: String?,// 报事人手机号，
    val projectId: String?,// 项目ID，
    val projectName: String?,// 项目名称
    val remark: String?,// 备注
    val subsidyAmount: String?,// 补贴金额
)
