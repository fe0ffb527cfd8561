/*
 * Adds suspending extension functions on ElevatorTicketApi that pass their arguments unchanged to
 * one api method each and return its result. The six paged calls default to page 1 with a page
 * size of 10.
 */
package com.taltatix.elevator_ticket.api

import com.taltatix.elevator_ticket.entity.request.ElevatorAllTicketRequestBody
import com.taltatix.elevator_ticket.entity.request.ElevatorTicketAuditApplyBody
import com.taltatix.elevator_ticket.entity.request.ElevatorTicketOrderListParam

suspend fun ElevatorTicketApi.getAllWorkOrderList(
    body: ElevatorAllTicketRequestBody,
    page: Int = 1,
    pageSize: Int = 10
) = pageAllOrders(body, page, pageSize)

suspend fun ElevatorTicketApi.getDealWorkOrderListV2(
    param: ElevatorTicketOrderListParam,
    page: Int = 1,
    pageSize: Int = 10
) = pageHandleOrdersV2(param, page, pageSize)

suspend fun ElevatorTicketApi.getHandleWorkAuditApplyList(
    body: ElevatorTicketAuditApplyBody,
    page: Int = 1,
    pageSize: Int = 10
) = pageHandledAudits(body, page, pageSize)

suspend fun ElevatorTicketApi.getStartWorkAuditApplyList(
    body: ElevatorTicketAuditApplyBody,
    page: Int = 1,
    pageSize: Int = 10
) = listAuditApplies(body, page, pageSize)

/**
 * subjectId defaults to null and is passed on as is. What a null id selects is decided by
 * listSubjects.
 */
suspend fun ElevatorTicketApi.getSubjectList(subjectId: String? = null) = listSubjects(subjectId)

suspend fun ElevatorTicketApi.getWorkOrderListV2(
    param: ElevatorTicketOrderListParam,
    page: Int = 1,
    pageSize: Int = 10
) = pageOrdersV2(param, page, pageSize)

/**
 * Unlike the other paged calls, keyword has no default, so callers must always supply it.
 */
suspend fun ElevatorTicketApi.getWorkOrderPoolList(
    keyword: String,
    page: Int = 1,
    pageSize: Int = 10
) = pageOrderPool(keyword, page, pageSize)
