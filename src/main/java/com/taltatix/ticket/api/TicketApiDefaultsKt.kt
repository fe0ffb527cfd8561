package com.taltatix.ticket.api

import com.taltatix.ticket.entity.request.AllWorkOrderRequestBody
import com.taltatix.ticket.entity.request.TicketOrderListParam
import com.taltatix.ticket.entity.request.TicketOrderSubsidyRequest
import com.taltatix.ticket.entity.request.WorkAuditApplyBody

/** 省略 [page]/[size] 时默认为 1、10。 */
suspend fun WorkOrderApi.getAllWorkOrderList(
    body: AllWorkOrderRequestBody,
    page: Int = 1,
    size: Int = 10,
    ): Any? = getAllWorkOrderList(body, page, size)

/** 省略 [page]/[size] 时默认为 1、10。 */
suspend fun WorkOrderApi.getDealWorkOrderListV2(
    param: TicketOrderListParam,
    page: Int = 1,
    size: Int = 10,
    ): Any? = getDealWorkOrderListV2(param, page, size)

/** 省略 [page]/[size] 时默认为 1、10。 */
suspend fun WorkOrderApi.getHandleWorkAuditApplyList(
    body: WorkAuditApplyBody,
    page: Int = 1,
    size: Int = 10,
    ): Any? = getHandleWorkAuditApplyList(body, page, size)

/** 省略 [page]/[size]/[typeId] 时默认为 1、10、null。 */
suspend fun WorkOrderApi.getHouseWorkOrderListV2(
    houseId: String,
    page: Int = 1,
    size: Int = 10,
    typeId: String? = null,
): Any? = getHouseWorkOrderListV2(houseId, page, size, typeId)

/** 省略 [page]/[size] 时默认为 1、10。 */
suspend fun WorkOrderApi.getStartWorkAuditApplyList(
    body: WorkAuditApplyBody,
    page: Int = 1,
    size: Int = 10,
    ): Any? = getStartWorkAuditApplyList(body, page, size)

/** 省略 [page]/[size] 时默认为 1、10。 */
suspend fun WorkOrderApi.getWorkOrderListV2(
    param: TicketOrderListParam,
    page: Int = 1,
    size: Int = 10,
    ): Any? = getWorkOrderListV2(param, page, size)

/**
 * Omitting page or size gives 1 and 10. The inner call passes every argument. A WorkOrderApi
 * member with this name and matching parameters takes precedence over this extension, and that is
 * what keeps the call from recursing. Only calls that omit arguments reach the extension.
 */
suspend fun WorkOrderApi.getWorkOrderPoolList(
    id: String,
    page: Int = 1,
    size: Int = 10,
    ): Any? = getWorkOrderPoolList(id, page, size)

/** 省略 [page]/[size] 时默认为 1、10。 */
suspend fun WorkOrderApi.ticketOrderSubsidyList(
    request: TicketOrderSubsidyRequest,
    page: Int = 1,
    size: Int = 10,
    ): Any? = ticketOrderSubsidyList(request, page, size)
