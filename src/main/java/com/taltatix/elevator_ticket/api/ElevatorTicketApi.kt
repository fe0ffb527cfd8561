/*
 * Declares the elevator work-order HTTP endpoints as a Retrofit interface whose suspend functions
 * each map to one request: paths are relative, `{...}` segments are filled from `@Path` arguments,
 * and `@Query` arguments are appended to the URL. Paged listings take a filter object as the JSON
 * body plus `page` and `limit` in the query string, and return `BaseListMoreResponse`. Unpaged
 * lists return `BaseListResponse`. Single records and actions return `BaseResponse`. Most order
 * actions (add people, close, delay, pending, un_pending, un_delay, complain, redeploy) post the
 * same `ElevatorTicketApplyAddPerson` body to `elevator/ticket/order/{orderId}/<action>`, so that
 * one class carries the payload for all of them.
 */
package com.taltatix.elevator_ticket.api

import com.taltatix.elevator.entity.ElevatorManageEquipmentBean
import com.taltatix.elevator.entity.response.ElevatorManageEquipmentInspectionRecentRecord
import com.taltatix.elevator_ticket.entity.request.CompleteElevatorTicketBody
import com.taltatix.elevator_ticket.entity.request.ElevatorAddTicketBody
import com.taltatix.elevator_ticket.entity.request.ElevatorAllTicketRequestBody
import com.taltatix.elevator_ticket.entity.request.ElevatorTicketAdjustHourBody
import com.taltatix.elevator_ticket.entity.request.ElevatorTicketApplyAddPerson
import com.taltatix.elevator_ticket.entity.request.ElevatorTicketAuditApplyBody
import com.taltatix.elevator_ticket.entity.request.ElevatorTicketLabelReasonRequest
import com.taltatix.elevator_ticket.entity.request.ElevatorTicketOrderListParam
import com.taltatix.elevator_ticket.entity.request.ElevatorTicketReserveParam
import com.taltatix.elevator_ticket.entity.request.ElevatorTicketReserveSmsTemplateRequest
import com.taltatix.elevator_ticket.entity.request.ElevatorTicketUpdateOrderBody
import com.taltatix.elevator_ticket.entity.response.ElevatorTicketAuditItemBean
import com.taltatix.elevator_ticket.entity.response.ElevatorTicketAuditResultBean
import com.taltatix.elevator_ticket.entity.response.ElevatorTicketCanOperatorBean
import com.taltatix.elevator_ticket.entity.response.ElevatorTicketCheckHouseFeeResponseV1
import com.taltatix.elevator_ticket.entity.response.ElevatorTicketDelayTipInfoBean
import com.taltatix.elevator_ticket.entity.response.ElevatorTicketDetailBean
import com.taltatix.elevator_ticket.entity.response.ElevatorTicketLabelReasonBean
import com.taltatix.elevator_ticket.entity.response.ElevatorTicketMaintenanceBean
import com.taltatix.elevator_ticket.entity.response.ElevatorTicketMyStartApprovalResponse
import com.taltatix.elevator_ticket.entity.response.ElevatorTicketRecordBean
import com.taltatix.elevator_ticket.entity.response.ElevatorTicketRecordVo
import com.taltatix.elevator_ticket.entity.response.ElevatorTicketReserveDetailBean
import com.taltatix.elevator_ticket.entity.response.ElevatorTicketReserveSmsTemplateBean
import com.pelmeza.basecore.entity.WorkOrderHandle
import com.pelmeza.basecore.entity.response.AppDictionary
import com.pelmeza.basecore.entity.response.BaseListMoreResponse
import com.pelmeza.basecore.entity.response.BaseListResponse
import com.pelmeza.basecore.entity.response.SubjectBean
import com.pelmeza.basecore.response.BaseResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Retrofit builds the implementation from these annotations at runtime, so the annotation strings
 * and parameter names are the whole contract with the server. Because every path lacks a leading
 * slash, each is resolved against the base URL the Retrofit instance was built with. As suspend
 * functions, each call runs inside a coroutine. With Retrofit's standard handling, a non-2xx
 * status is raised as an `HttpException` rather than returned as a response object. Results typed
 * `Any` mean the caller does not read the payload through a typed field.
 */
interface ElevatorTicketApi {

    /**
     * The filter travels in the JSON body and the paging in the query string. For example, page =
     * 2 and limit = 20 produce a POST to `elevator/ticket/order/v2?page=2&limit=20` with the
     * serialized `ElevatorTicketOrderListParam` as the body. This function uses the same filter
     * type as `pageHandleOrdersV2`, so one filter object can drive either listing.
     */
    @POST("elevator/ticket/order/v2")
    suspend fun pageOrdersV2(
        @Body body: ElevatorTicketOrderListParam,
        @Query("page") page: Int,
        @Query("limit") limit: Int
    ): BaseListMoreResponse<ElevatorTicketRecordBean>

    /**
     * This paged listing has the same page/limit query shape as `pageOrdersV2` but sends
     * `ElevatorAllTicketRequestBody` as the filter, so its fields are independent of
     * `ElevatorTicketOrderListParam`. A change to one filter class does not reach the other
     * endpoint.
     */
    @POST("elevator/ticket/order/all/page")
    suspend fun pageAllOrders(
        @Body body: ElevatorAllTicketRequestBody,
        @Query("page") page: Int,
        @Query("limit") limit: Int
    ): BaseListMoreResponse<ElevatorTicketRecordBean>

    /**
     * The body type is shared with `pageOrdersV2`, so adding or renaming a field in
     * `ElevatorTicketOrderListParam` changes the JSON sent by both listings at once. The response
     * element type is also the same `ElevatorTicketRecordBean`, so both lists can be rendered by
     * the same code.
     */
    @POST("elevator/ticket/order/handle/page/v2")
    suspend fun pageHandleOrdersV2(
        @Body body: ElevatorTicketOrderListParam,
        @Query("page") page: Int,
        @Query("limit") limit: Int
    ): BaseListMoreResponse<ElevatorTicketRecordBean>

    /**
     * 工单池分页
     *
     * /elevator/ticket/order/pool?page=&limit=&keyWords=
     */
    @GET("elevator/ticket/order/pool")
    suspend fun pageOrderPool(
        @Query("keyWords") keyWords: String,
        @Query("page") page: Int,
        @Query("limit") limit: Int
    ): BaseListMoreResponse<ElevatorTicketRecordBean>


    /**
     * 指派列表
     *
     * /elevator/ticket/order/handler?projectId=
     */
    @GET("elevator/ticket/order/handler")
    suspend fun listOrderHandlers(
        @Query("projectId") projectId: String
    ): BaseListResponse<WorkOrderHandle>


    /**
     * This posts to the collection path with no id, while `updateOrder` targets the same path with
     * `/{orderId}` appended and uses PUT. The response is typed `Any`, so no created-order fields
     * are exposed through a typed bean here. A caller that needs the new order's data must fetch
     * it through another endpoint, such as the listings or `getOrderDetail` once an id is known.
     */
    @POST("elevator/ticket/order")
    suspend fun createOrder(
        @Body body: ElevatorAddTicketBody
    ): BaseResponse<Any>

    /**
     * The `orderId` argument replaces `{orderId}` in the path and is URL-encoded by Retrofit, so
     * reserved characters such as `/` are escaped instead of adding path segments. For example, id
     * "12" yields PUT `elevator/ticket/order/12`. `ElevatorTicketUpdateOrderBody` is used only
     * here, unlike the `ElevatorTicketApplyAddPerson` body shared by the action endpoints.
     */
    @PUT("elevator/ticket/order/{orderId}")
    suspend fun updateOrder(
        @Path("orderId") orderId: String,
        @Body body: ElevatorTicketUpdateOrderBody
    ): BaseResponse<Any>

    /**
     * 工单详情
     *
     * /elevator/ticket/order/{orderId}
     */
    @GET("elevator/ticket/order/{orderId}")
    suspend fun getOrderDetail(
        @Path("orderId") orderId: String
    ): BaseResponse<ElevatorTicketDetailBean>

    /**
     * 获取工单可操作项
     *
     * /elevator/ticket/order/{orderId}/operate
     */
    @GET("elevator/ticket/order/{orderId}/operate")
    suspend fun getOrderOperate(
        @Path("orderId") orderId: String
    ): BaseResponse<ElevatorTicketCanOperatorBean>

    // ==================== 电梯工单维护单位绑定 ====================

    /**
     * 获取项目下的所有维保组
     *
     * /elevator/ticket/maintenance_unit?projectId=xxx&communityId=xxx
     */
    @GET("elevator/ticket/maintenance_unit")
    suspend fun listMaintenanceUnits(
        @Query("projectId") projectId: String,
        @Query("communityId") communityId: String?
    ): BaseListResponse<ElevatorTicketMaintenanceBean>

    /**
     * 根据电梯id获取绑定的维保组信息
     *
     * /elevator/patrol/equipment/{equipmentId}/maintenance_unit
     */
    @GET("elevator/patrol/equipment/{equipmentId}/maintenance_unit")
    suspend fun getEquipmentMaintenanceUnit(
        @Path("equipmentId") equipmentId: String
    ): BaseResponse<ElevatorTicketMaintenanceBean>

    // ==================== 电梯工单字典表 ====================
    /**
     * 获取工单所有字典表
     *
     * /elevator/ticket/dictionary/all
     */
    @GET("elevator/ticket/dictionary/all")
    suspend fun getDictionaries(): BaseResponse<AppDictionary>

    // ==================== 电梯工单其他相关 ====================
    /**
     * 获取工单审核项
     *
     * /elevator/ticket/order/{orderId}/audit_item
     */
    @GET("elevator/ticket/order/{orderId}/audit_item")
    suspend fun getAuditItem(
        @Path("orderId") orderId: String
    ): BaseResponse<ElevatorTicketAuditItemBean>

    /**
     * 获取房屋费用情况
     *
     * /elevator/pay/v2/called/bill/house/owe/{houseId}
     */
    @GET("elevator/pay/v2/called/bill/house/owe/{houseId}")
    suspend fun getHouseOwe(
        @Path("houseId") houseId: String
    ): BaseResponse<ElevatorTicketCheckHouseFeeResponseV1>

    // ==================== 加人 ====================

    /**
     * 申请加人
     *
     * /elevator/ticket/order/{orderId}/add_people
     */
    @POST("elevator/ticket/order/{orderId}/add_people")
    suspend fun addPeople(
        @Path("orderId") orderId: String,
        @Body body: ElevatorTicketApplyAddPerson
    ): BaseResponse<Any>

    // ==================== 关闭 ====================

    /**
     * 关闭工单
     *
     * /elevator/ticket/order/{orderId}/close
     */
    @POST("elevator/ticket/order/{orderId}/close")
    suspend fun closeOrder(
        @Path("orderId") orderId: String,
        @Body body: ElevatorTicketApplyAddPerson
    ): BaseResponse<Any>

    // ==================== 申请改约/暂挂/取消暂停/取消改约 ====================

    /**
     * 申请改约
     * /elevator/ticket/order/{orderId}/delay
     */
    @POST("elevator/ticket/order/{orderId}/delay")
    suspend fun delayOrder(
        @Path("orderId") orderId: String,
        @Body body: ElevatorTicketApplyAddPerson
    ): BaseResponse<Any>

    /**
     * 申请暂挂
     * /elevator/ticket/order/{orderId}/pending
     */
    @POST("elevator/ticket/order/{orderId}/pending")
    suspend fun pendOrder(
        @Path("orderId") orderId: String,
        @Body body: ElevatorTicketApplyAddPerson
    ): BaseResponse<Any>

    /**
     * 取消暂停
     * /elevator/ticket/order/{orderId}/un_pending
     */
    @POST("elevator/ticket/order/{orderId}/un_pending")
    suspend fun cancelPending(
        @Path("orderId") orderId: String,
        @Body body: ElevatorTicketApplyAddPerson
    ): BaseResponse<Any>

    /**
     * 取消改约
     * /elevator/ticket/order/{orderId}/un_delay
     */
    @POST("elevator/ticket/order/{orderId}/un_delay")
    suspend fun cancelDelay(
        @Path("orderId") orderId: String,
        @Body body: ElevatorTicketApplyAddPerson
    ): BaseResponse<Any>

    // ==================== 投诉 ====================

    /**
     * 投诉
     *
     * /elevator/ticket/order/{orderId}/complain
     */
    @POST("elevator/ticket/order/{orderId}/complain")
    suspend fun complainOrder(
        @Path("orderId") orderId: String,
        @Body body: ElevatorTicketApplyAddPerson
    ): BaseResponse<Any>


    // ==================== 预约 ====================

    /**
     * 提交预约
     *
     * /elevator/ticket/order/{orderId}/reserve
     */
    @POST("elevator/ticket/order/{orderId}/reserve")
    suspend fun reserveOrder(
        @Path("orderId") orderId: String,
        @Body body: ElevatorTicketReserveParam
    ): BaseResponse<Boolean>

    /**
     * 查询预约
     *
     * /elevator/ticket/order/{orderId}/reserve
     */
    @GET("elevator/ticket/order/{orderId}/reserve")
    suspend fun getOrderReserve(
        @Path("orderId") orderId: String
    ): BaseResponse<ElevatorTicketReserveDetailBean>

    /**
     * 预约短信模板
     *
     * /elevator/ticket/order/{orderId}/reserve/template
     */
    @POST("elevator/ticket/order/{orderId}/reserve/template")
    suspend fun submitReserveTemplate(
        @Path("orderId") orderId: String,
        @Body body: ElevatorTicketReserveSmsTemplateRequest
    ): BaseResponse<ElevatorTicketReserveSmsTemplateBean>

    // ==================== 标签 ====================

    /**
     * 获取标签列表
     *
     * /elevator/ticket/label/reason/list
     */
    @POST("elevator/ticket/label/reason/list")
    suspend fun listLabelReasons(
        @Body body: ElevatorTicketLabelReasonRequest
    ): BaseListResponse<ElevatorTicketLabelReasonBean>

    // ==================== 完工 ====================

    /**
     * 完工工单
     *
     * /elevator/ticket/order/complete/{orderId}
     */
    @POST("elevator/ticket/order/complete/{orderId}")
    suspend fun completeOrder(
        @Path("orderId") orderId: String,
        @Body body: CompleteElevatorTicketBody
    ): BaseResponse<Any>

    /**
     * 确认工单
     *
     * /elevator/ticket/order/confirm/{orderId}
     */
    @POST("elevator/ticket/order/confirm/{orderId}")
    suspend fun confirmOrder(
        @Path("orderId") orderId: String,
        @Body body: CompleteElevatorTicketBody
    ): BaseResponse<Any>

    // ==================== 到达 ====================

    /**
     * 标记到达
     *
     * /elevator/ticket/order/{orderId}/arrive
     */
    @POST("elevator/ticket/order/{orderId}/arrive")
    suspend fun markArrived(
        @Path("orderId") orderId: String,
        @Body body: CompleteElevatorTicketBody
    ): BaseResponse<Any>


    // ==================== 审核列表、记录、详情 ====================


    @POST("elevator/ticket/audit/handle")
    suspend fun pageHandledAudits(
        @Body body: ElevatorTicketAuditApplyBody,
        @Query("page") page: Int,
        @Query("limit") limit: Int,
    ): BaseListMoreResponse<ElevatorTicketMyStartApprovalResponse>


    /**
     * 审核记录
     *
     * /elevator/ticket/audit/{id}/record
     *
     * @param id 审核id
     */
    @GET("elevator/ticket/audit/{id}/record")
    suspend fun listAuditRecords(
        @Path("id") id: String
    ): BaseListResponse<ElevatorTicketAuditResultBean>

    /**
     * This returns the record history of one work order keyed by its order id, as an unpaged list
     * of `ElevatorTicketRecordVo`. It differs from `listAuditRecords`, which is keyed by an audit
     * id under `elevator/ticket/audit/{id}/record` and returns `ElevatorTicketAuditResultBean`
     * items. The two ids are not interchangeable even though both are plain strings.
     */
    @GET("elevator/ticket/order/{orderId}/record")
    suspend fun listOrderRecords(
        @Path("orderId") orderId: String
    ): BaseListResponse<ElevatorTicketRecordVo>

    // ==================== 审核相关 ====================

    /**
     * 审核订单分页查询
     *
     * /elevator/ticket/audit/apply?page=&limit=
     */
    @POST("elevator/ticket/audit/apply")
    suspend fun listAuditApplies(
        @Body body: ElevatorTicketAuditApplyBody,
        @Query("page") page: Int,
        @Query("limit") limit: Int
    ): BaseListMoreResponse<ElevatorTicketMyStartApprovalResponse>

    /**
     * 审核订单详情
     *
     * /elevator/ticket/audit/{id}/detail
     */
    @GET("elevator/ticket/audit/{id}/detail")
    suspend fun getAuditDetail(@Path("id") id: String): BaseResponse<ElevatorTicketMyStartApprovalResponse>

    /**
     * 审核通过
     *
     * /elevator/ticket/audit/{id}/pass
     */
    @POST("elevator/ticket/audit/{id}/pass")
    suspend fun passAudit(
        @Path("id") id: String,
        @Body body: ElevatorTicketAdjustHourBody
    ): BaseResponse<Any>

    /**
     * 审核拒绝
     *
     * /elevator/ticket/audit/{id}/reject
     */
    @POST("elevator/ticket/audit/{id}/reject")
    suspend fun rejectAudit(
        @Path("id") id: String,
        @Body body: ElevatorTicketAdjustHourBody
    ): BaseResponse<Any>

    // ==================== 电梯 ====================

    /**
     * 获取小区下的所有电梯
     *
     * /elevator/equipment/list/{communityId}
     */
    @GET("elevator/equipment/list/{communityId}")
    suspend fun listEquipments(
        @Path("communityId") communityId: String
    ): BaseListResponse<ElevatorManageEquipmentBean>

    /**
     * 查看电梯详情
     */
    @GET("elevator/equipment/detail/{equipmentId}")
    suspend fun getEquipmentDetail(
        @Path("equipmentId") equipmentId: String
    ): BaseResponse<ElevatorManageEquipmentBean>

    // ==================== 工单科目 ====================

    /**
     * 获取当前项目下所有工单科目
     *
     * /elevator/ticket/subject/list?projectId=
     */
    @GET("elevator/ticket/subject/list")
    suspend fun listSubjects(
        @Query("projectId") projectId: String?
    ): BaseListResponse<SubjectBean>


    // ==================== 绑定用户到房屋 ====================
    /**
     * GET /elevator/ticket/bind_user_house/{phone}/{houseId}
     */
    @GET("elevator/ticket/bind_user_house/{phone}/{houseId}")
    suspend fun bindUserHouse(
        @Path("phone") phone: String,
        @Path("houseId") houseId: String,
        @Query("realName") realName: String,
        @Query("relationType") relationType: String,
    ): BaseResponse<Any>


    /**
     * 获取电梯异常点位
     */
    @GET("elevator/task/record/equipment/exception")
    suspend fun getEquipmentException(
        @Query("orderId") orderId: String,
        @Query("equipmentId") equipmentId: String,
    ): BaseResponse<ElevatorManageEquipmentInspectionRecentRecord>

    // ==================== 撤回/接单 ====================

    /**
     * 撤回审核申请
     *
     * /elevator/ticket/order/{orderId}/cancel_apply
     */
    @POST("elevator/ticket/order/{orderId}/cancel_apply")
    suspend fun cancelApply(@Path("orderId") orderId: String): BaseResponse<Any>

    /**
     * 接单
     *
     * /elevator/ticket/order/accept/{orderId}
     */
    @POST("elevator/ticket/order/accept/{orderId}")
    suspend fun acceptOrder(@Path("orderId") orderId: String): BaseResponse<Any>

    // ==================== 改约信息 ====================

    /**
     * 改约信息
     *
     * POST /elevator/ticket/audit/{orderId}/delay/config
     */
    @POST("elevator/ticket/audit/{orderId}/delay/config")
    suspend fun getDelayConfig(
        @Path("orderId") orderId: String,
        @Query("delayDuration") delayDuration:String,
    ): BaseResponse<ElevatorTicketDelayTipInfoBean>

    /**
     * This is the last of the action endpoints that post `ElevatorTicketApplyAddPerson` to
     * `elevator/ticket/order/{orderId}/<action>`. Since add_people, close, delay, pending,
     * un_pending, un_delay, complain and redeploy all serialize that same class, editing its
     * fields changes the body of every one of these requests. The `Any` result means success is
     * judged from the `BaseResponse` wrapper, not from a typed payload.
     */
    @POST("elevator/ticket/order/{orderId}/redeploy")
    suspend fun redeployOrder(
        @Path("orderId") orderId: String,
        @Body body: ElevatorTicketApplyAddPerson
    ): BaseResponse<Any>

}
