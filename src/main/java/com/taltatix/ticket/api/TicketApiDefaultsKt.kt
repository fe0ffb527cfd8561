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
    ) = getAllWorkOrders(body, page, size)

/** 省略 [page]/[size] 时默认为 1、10。 */
suspend fun WorkOrderApi.getDealWorkOrderListV2(
    param: TicketOrderListParam,
    page: Int = 1,
    size: Int = 10,
    ) = getHandledWorkOrders(param, page, size)

/** 省略 [page]/[size] 时默认为 1、10。 */
suspend fun WorkOrderApi.getHandleWorkAuditApplyList(
    body: WorkAuditApplyBody,
    page: Int = 1,
    size: Int = 10,
    ) = getAuditHandleList(body, page, size)

/** 省略 [page]/[size]/[typeId] 时默认为 1、10、null。 */
suspend fun WorkOrderApi.getHouseWorkOrderListV2(
    houseId: String,
    page: Int = 1,
    size: Int = 10,
    typeId: String? = null,
) = getHouseWorkOrders(houseId, page, size, typeId)

/** 省略 [page]/[size] 时默认为 1、10。 */
suspend fun WorkOrderApi.getStartWorkAuditApplyList(
    body: WorkAuditApplyBody,
    page: Int = 1,
    size: Int = 10,
    ) = getAuditApplyList(body, page, size)

/** 省略 [page]/[size] 时默认为 1、10。 */
suspend fun WorkOrderApi.getWorkOrderListV2(
    param: TicketOrderListParam,
    page: Int = 1,
    size: Int = 10,
    ) = getWorkOrders(param, page, size)

/** 省略 [page]/[size] 时默认为 1、10。 */
suspend fun WorkOrderApi.getWorkOrderPoolList(
    id: String,
    page: Int = 1,
    size: Int = 10,
    ) = getWorkOrderPool(id, page, size)

/** 省略 [page]/[size] 时默认为 1、10。 */
suspend fun WorkOrderApi.ticketOrderSubsidyList(
    request: TicketOrderSubsidyRequest,
    page: Int = 1,
    size: Int = 10,
    ) = getSubsidyList(request, page, size)
