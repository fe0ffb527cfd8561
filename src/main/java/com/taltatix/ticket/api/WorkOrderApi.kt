package com.taltatix.ticket.api

import com.taltatix.ticket.entity.request.AddWorkOrderBody
import com.taltatix.ticket.entity.request.AllWorkOrderRequestBody
import com.taltatix.ticket.entity.request.AssignWorkOrderBody
import com.taltatix.ticket.entity.request.CompleteWorkOrderBody
import com.taltatix.ticket.entity.request.NotifyMaintenanceUnitBody
import com.taltatix.ticket.entity.request.TicketManHourConfirmBody
import com.taltatix.ticket.entity.request.TicketOrderFunctionalRedeployRequest
import com.taltatix.ticket.entity.request.TicketOrderListParam
import com.taltatix.ticket.entity.request.TicketOrderSubsidyRequest
import com.taltatix.ticket.entity.request.TicketReserveParam
import com.taltatix.ticket.entity.request.UpdateWorkOrderBody
import com.taltatix.ticket.entity.request.WorkAuditApplyBody
import com.taltatix.ticket.entity.request.WorkOrderAdjustHourBody
import com.taltatix.ticket.entity.request.WorkOrderApplyAddPerson
import com.taltatix.ticket.entity.request.WorkOrderComplainApplyTurnOtherBody
import com.taltatix.ticket.entity.request.WorkOrderComplainDoneFeedBackBody
import com.taltatix.ticket.entity.request.WorkOrderReportBody
import com.taltatix.ticket.entity.request.WorkOrderReserveSmsTemplateRequest
import com.taltatix.ticket.entity.request.WorkTicketLabelReasonRequest
import com.taltatix.ticket.entity.response.HouseMemberUserBean
import com.taltatix.ticket.entity.response.OrderRecordVo
import com.taltatix.ticket.entity.response.TicketDelayTipInfoBean
import com.taltatix.ticket.entity.response.TicketOrderSubsidyDetailBean
import com.taltatix.ticket.entity.response.TicketOrderSubsidyListBean
import com.taltatix.ticket.entity.response.TicketReserveDetailBean
import com.taltatix.ticket.entity.response.WorkOrderAuditItemBean
import com.taltatix.ticket.entity.response.WorkOrderAuditResultBean
import com.taltatix.ticket.entity.response.WorkOrderCanOperatorBean
import com.taltatix.ticket.entity.response.WorkOrderCheckHouseFeeResponseV1
import com.taltatix.ticket.entity.response.WorkOrderDetailBean
import com.taltatix.ticket.entity.response.WorkOrderMaintenanceBean
import com.taltatix.ticket.entity.response.WorkOrderMyStartApprovalResponse
import com.taltatix.ticket.entity.response.WorkOrderRecordBean
import com.taltatix.ticket.entity.response.WorkOrderReserveSmsTemplateBean
import com.taltatix.ticket.entity.response.WorkTicketLabelReasonBean
import com.pelmeza.basecore.entity.response.BaseListMoreResponse
import com.pelmeza.basecore.entity.response.BaseListResponse
import com.pelmeza.basecore.response.BaseResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * 工单相关业务 API 接口
 */
interface WorkOrderApi {

    /**
     * Both owner lookups take a house ID and return the same bean type but hit different routes:
     * this one uses "contacts/houses", the next "contacts/v2/house". Keep each path string exact,
     * because the server matches on it. Retrofit puts the percent-encoded argument in place of
     * {houseId}. Since these are suspend functions, a non-2xx reply is thrown as an HttpException
     * rather than returned as a BaseResponse.
     */
    @GET("contacts/houses/{houseId}/owner")
    suspend fun getHouseOwnerByHouses(@Path("houseId") houseId: String): BaseResponse<HouseMemberUserBean>

    /**
     * Versioned form of the owner lookup above. The relative path has no leading slash, so
     * Retrofit appends it to the base URL's path instead of replacing that path.
     */
    @GET("contacts/v2/house/{houseId}/owner")
    suspend fun getHouseOwner(@Path("houseId") houseId: String): BaseResponse<HouseMemberUserBean>

    /**
     * 检查房屋是否有欠费账单
     * @param houseId 房屋ID
     */
    @GET("pay/v2/called/bill/house/owe/{houseId}")
    suspend fun getHouseOwedFee(@Path("houseId") houseId: String): BaseResponse<WorkOrderCheckHouseFeeResponseV1>

    /**
     * 获取工单审批详情
     * @param approvalId 工单审批ID
     */
    @GET("ticket/audit/{id}/detail")
    suspend fun getAuditDetail(@Path("id") approvalId: String): BaseResponse<WorkOrderMyStartApprovalResponse>

    /**
     * 获取工单审批处理列表
     */
    @POST("ticket/audit/handle")
    suspend fun getAuditHandleList(
        @Body body: WorkAuditApplyBody,
        @Query("page") page: Int,
        @Query("limit") limit: Int
    ): BaseListMoreResponse<WorkOrderMyStartApprovalResponse>

    /**
     * 获取工单审批申请列表
     * @param body 请求体
     * @return 分页的工单审批信息列表
     */
    @POST("ticket/audit/apply")
    suspend fun getAuditApplyList(
        @Body body: WorkAuditApplyBody,
        @Query("page") page: Int,
        @Query("limit") limit: Int
    ): BaseListMoreResponse<WorkOrderMyStartApprovalResponse>

    /**
     * 调整工单审批工时
     * @param approvalId 工单审批ID
     * @param body 工时调整请求体
     */
    @POST("ticket/audit/{id}/adjust_work_hour")
    suspend fun adjustWorkHour(
        @Path("id") approvalId: String,
        @Body body: WorkOrderAdjustHourBody
    ): BaseResponse<Any>

    /**
     * 拒绝工单审批
     * @param approvalId 工单审批ID
     * @param body 拒绝请求体
     */
    @POST("ticket/audit/{id}/reject")
    suspend fun rejectAudit(
        @Path("id") approvalId: String,
        @Body body: WorkOrderAdjustHourBody
    ): BaseResponse<Any>

    /**
     * 通过工单审批
     * @param approvalId 工单审批ID
     * @param body 通过请求体
     */
    @POST("ticket/audit/{id}/pass")
    suspend fun passAudit(
        @Path("id") approvalId: String,
        @Body body: WorkOrderAdjustHourBody
    ): BaseResponse<Any>

    /**
     * 获取工单审批记录
     * @param approvalId 工单审批ID
     */
    @GET("ticket/audit/{id}/record")
    suspend fun getAuditRecords(@Path("id") approvalId: String): BaseListResponse<WorkOrderAuditResultBean>

    /**
     * 获取工单记录
     * @param orderId 工单ID
     */
    @GET("ticket/order/{orderId}/record")
    suspend fun getOrderRecords(@Path("orderId") orderId: String): BaseListResponse<OrderRecordVo>

    /**
     * 投诉工单
     * @param orderId 工单ID
     * @param body 申请请求体
     */
    @POST("ticket/order/{orderId}/complain")
    suspend fun addComplaint(@Path("orderId") orderId: String, @Body body: WorkOrderApplyAddPerson): BaseResponse<Any>

    /**
     * 申请延期
     * @param orderId 工单ID
     * @param body 申请请求体
     */
    @POST("ticket/order/{orderId}/delay")
    suspend fun applyDelay(@Path("orderId") orderId: String, @Body body: WorkOrderApplyAddPerson): BaseResponse<Any>

    /**
     * 上报工单
     * @param orderId 工单ID
     * @param body 上报请求体
     */
    @POST("ticket/order/{orderId}/report")
    suspend fun reportWorkOrder(
        @Path("orderId") orderId: String,
        @Body body: WorkOrderReportBody
    ): BaseResponse<Any>

    /**
     * 提交反馈
     * @param orderId 工单ID
     * @param body 反馈请求体
     */
    @POST("ticket/order/{orderId}/feedback")
    suspend fun submitFeedback(
        @Path("orderId") orderId: String,
        @Body body: WorkOrderComplainDoneFeedBackBody
    ): BaseResponse<Any>

    /**
     * 完成工单
     * @param orderId 工单ID
     * @param body 完成请求体
     */
    @POST("ticket/order/{orderId}/complete")
    suspend fun completeWorkOrder(
        @Path("orderId") orderId: String,
        @Body body: CompleteWorkOrderBody
    ): BaseResponse<Any>

    /**
     * 关闭工单
     * @param orderId 工单ID
     * @param body 关闭请求体
     */
    @POST("ticket/order/{orderId}/close")
    suspend fun closeWorkOrder(
        @Path("orderId") orderId: String,
        @Body body: WorkOrderApplyAddPerson
    ): BaseResponse<Any>

    /**
     * 到达工单
     * @param orderId 工单ID
     * @param body 到达请求体
     */
    @POST("ticket/order/{orderId}/arrive")
    suspend fun arriveWorkOrder(
        @Path("orderId") orderId: String,
        @Body body: CompleteWorkOrderBody
    ): BaseResponse<Any>

    /**
     * 到达电梯工单
     * @param orderId 工单ID
     * @param body 电梯到达请求体
     */
    @POST("ticket/order/{orderId}/elevator/arrive")
    suspend fun arriveElevator(
        @Path("orderId") orderId: String,
        @Body body: CompleteWorkOrderBody
    ): BaseResponse<Any>

    /**
     * 取消工单申请
     * @param orderId 工单ID
     */
    @POST("ticket/order/{orderId}/cancel_apply")
    suspend fun cancelApply(@Path("orderId") orderId: String): BaseResponse<Any>

    /**
     * 确认工时
     * @param orderId 工单ID
     * @param body 工时确认请求体
     */
    @POST("ticket/order/{orderId}/confirm")
    suspend fun confirmManHours(
        @Path("orderId") orderId: String,
        @Body body: TicketManHourConfirmBody
    ): BaseResponse<Any>

    /**
     * 批量确认工时
     * @param body 批量工时确认请求体
     */
    @POST("ticket/order/batch_confirm")
    suspend fun batchConfirmManHours(@Body body: TicketManHourConfirmBody): BaseResponse<Any>

    /**
     * 转派工单
     * @param orderId 工单ID
     * @param body 转派请求体
     */
    @POST("ticket/order/{orderId}/redeploy")
    suspend fun redeployWorkOrder(
        @Path("orderId") orderId: String,
        @Body body: WorkOrderApplyAddPerson
    ): BaseResponse<Any>

    /**
     * 按职能转派工单
     * @param orderId 工单ID
     * @param body 职能转派请求体
     */
    @POST("ticket/order/{orderId}/function/redeploy")
    suspend fun redeployFunctional(
        @Path("orderId") orderId: String,
        @Body body: TicketOrderFunctionalRedeployRequest
    ): BaseResponse<Boolean>

    /**
     * 获取房屋关联的工单列表
     * @param houseId 房屋ID
     * @param page 页码
     * @param limit 每页数量
     * @param orderType 工单类型（可选）
     * @return 分页的工单记录列表
     */
    @GET("contacts/v2/house/{houseId}/order")
    suspend fun getHouseWorkOrders(
        @Path("houseId") houseId: String,
        @Query("page") page: Int,
        @Query("limit") limit: Int,
        @Query("orderType") orderType: String?,
    ): BaseListMoreResponse<WorkOrderRecordBean>

    /**
     * 全部工单
     * @param body 请求体
     * @param page 页码
     * @param limit 每页数量
     * @return 分页的工单记录列表
     */
    @POST("ticket/order/all/page")
    suspend fun getAllWorkOrders(
        @Body body: AllWorkOrderRequestBody,
        @Query("page") page: Int,
        @Query("limit") limit: Int
    ): BaseListMoreResponse<WorkOrderRecordBean>

    /**
     * 取消延期工单
     * @param orderId 工单ID
     * @param body 取消申请请求体
     */
    @POST("ticket/order/{orderId}/un_delay")
    suspend fun cancelDelay(
        @Path("orderId") orderId: String,
        @Body body: WorkOrderApplyAddPerson
    ): BaseResponse<Any>

    /**
     * 获取处理工单列表
     * @param body 请求体
     * @param page 页码
     * @param limit 每页数量
     * @return 分页的工单记录列表
     */
    @POST("ticket/order/handle/page/v2")
    suspend fun getHandledWorkOrders(
        @Body body: TicketOrderListParam,
        @Query("page") page: Int,
        @Query("limit") limit: Int
    ): BaseListMoreResponse<WorkOrderRecordBean>

    /**
     * 获取维保单位列表
     * @param projectId 项目ID
     * @param communityId 小区ID（可选）
     */
    @GET("ticket/maintenance_unit")
    suspend fun getMaintenanceUnits(
        @Query("projectId") projectId: String,
        @Query("communityId") communityId: String?
    ): BaseListResponse<WorkOrderMaintenanceBean>

    /**
     * 获取设备的维保单位
     * @param equipmentId 设备ID
     */
    @GET("patrol/equipment/{equipmentId}/maintenance_unit")
    suspend fun getEquipmentMaintenanceUnit(
        @Path("equipmentId") equipmentId: String
    ): BaseResponse<WorkOrderMaintenanceBean>

    /**
     * 获取工单详情
     * @param workOrderId 工单ID
     */
    @GET("ticket/order/{orderId}")
    suspend fun getWorkOrderDetail(@Path("orderId") workOrderId: String): BaseResponse<WorkOrderDetailBean>

    /**
     * 获取工单可操作项
     * @param workOrderId 工单ID
     */
    @GET("ticket/order/{orderId}/operate")
    suspend fun getOperableActions(@Path("orderId") workOrderId: String): BaseResponse<WorkOrderCanOperatorBean>

    /**
     * 绑定用户房屋关系
     * @param phone 电话号码
     * @param houseId 房屋ID
     * @param realname 真实姓名
     * @param relationtype 关系类型
     */
    @GET("ticket/bind_user_house/{phone}/{houseId}")
    suspend fun bindUserHouse(
        @Path("phone") phone: String,
        @Path("houseId") houseId: String,
        @Query("realName") realname: String,
        @Query("relationType") relationtype: String
    ): BaseResponse<Any>

    /**
     * 接收工单
     * @param workOrderId 工单ID
     */
    @GET("ticket/order/{orderId}/receive")
    suspend fun receiveWorkOrder(@Path("orderId") workOrderId: String): BaseResponse<Any>

    /**
     * 获取工单池
     * @param keyWords 关键词
     * @param page 页码
     * @param limit 每页数量
     */
    @GET("ticket/order/pool")
    suspend fun getWorkOrderPool(
        @Query("keyWords") keyWords: String,
        @Query("page") page: Int,
        @Query("limit") limit: Int
    ): BaseListMoreResponse<WorkOrderRecordBean>

    /**
     * 获取工单列表
     * @param body 请求体
     * @param page 页码
     * @param limit 每页数量
     */
    @POST("ticket/order/v2")
    suspend fun getWorkOrders(
        @Body body: TicketOrderListParam,
        @Query("page") page: Int,
        @Query("limit") limit: Int
    ): BaseListMoreResponse<WorkOrderRecordBean>

    /**
     * 通知维保单位
     * @param orderId 工单ID
     * @param body 通知请求体
     */
    @POST("ticket/order/{orderId}/notify/maintenance_unit")
    suspend fun notifyMaintenanceUnit(
        @Path("orderId") orderId: String,
        @Body body: NotifyMaintenanceUnitBody
    ): BaseResponse<Any>

    /**
     * 分派工单
     * @param workOrderId 工单ID
     * @param body 分派请求体
     */
    @POST("ticket/order/{orderId}/send")
    suspend fun assignWorkOrder(
        @Path("orderId") workOrderId: String,
        @Body body: AssignWorkOrderBody
    ): BaseResponse<Any>

    /**
     * 添加工单
     * @param body 工单请求体
     */
    @POST("ticket/order")
    suspend fun addWorkOrder(@Body body: AddWorkOrderBody): BaseResponse<Any>

    /**
     * 更新工单
     * @param orderId 工单ID
     * @param body 更新工单请求体
     */
    @PUT("ticket/order/{orderId}")
    suspend fun updateWorkOrder(
        @Path("orderId") orderId: String,
        @Body body: UpdateWorkOrderBody
    ): BaseResponse<Any>

    /**
     * 挂起工单
     * @param orderId 工单ID
     * @param body 挂起请求体
     */
    @POST("ticket/order/{orderId}/pending")
    suspend fun setPending(
        @Path("orderId") orderId: String,
        @Body body: WorkOrderApplyAddPerson
    ): BaseResponse<Any>

    /**
     * 取消挂起工单
     * @param orderId 工单ID
     * @param body 取消挂起请求体
     */
    @POST("ticket/order/{orderId}/un_pending")
    suspend fun cancelPending(
        @Path("orderId") orderId: String,
        @Body body: WorkOrderApplyAddPerson
    ): BaseResponse<Any>

    /**
     * 添加人员
     * @param orderId 工单ID
     * @param body 添加人员请求体
     */
    @POST("ticket/order/{orderId}/add_people")
    suspend fun addPeople(
        @Path("orderId") orderId: String,
        @Body body: WorkOrderApplyAddPerson
    ): BaseResponse<Any>

    /**
     * 获取工单审批项
     * @param approvalId 工单ID
     */
    @GET("ticket/order/{orderId}/audit_item")
    suspend fun getAuditItem(
        @Path("orderId") approvalId: String
    ): BaseResponse<WorkOrderAuditItemBean>

    /**
     * 投诉工单转派
     */
    @POST("ticket/order/{orderId}/complain/redeploy")
    suspend fun redeployComplaint(
        @Path("orderId") orderId: String,
        @Body body: WorkOrderComplainApplyTurnOtherBody
    ): BaseResponse<Any>

    /**
     * 获取预约短信模板
     */
    @POST("ticket/order/{orderId}/reserve/template")
    suspend fun getReserveSmsTemplate(
        @Path("orderId") orderId: String,
        @Body body: WorkOrderReserveSmsTemplateRequest
    ): BaseResponse<WorkOrderReserveSmsTemplateBean>

    /**
     * 补贴 - 获取补贴列表
     * @param body 请求体
     * @param page 页码
     * @param limit 每页数量
     */
    @POST("ticket/order/subsidy/list")
    suspend fun getSubsidyList(
        @Body body: TicketOrderSubsidyRequest,
        @Query("page") page: Int,
        @Query("limit") limit: Int
    ): BaseListMoreResponse<TicketOrderSubsidyListBean>

    /**
     * 补贴 - 查询补贴详情
     * @param body 请求体
     */
    @POST("ticket/order/subsidy/detail")
    suspend fun getSubsidyDetail(@Body body: TicketOrderSubsidyRequest): BaseResponse<TicketOrderSubsidyDetailBean>

    /**
     * 预约工单
     * @param orderId 工单ID
     * @param body 预约请求体
     */
    @POST("ticket/order/{orderId}/reserve")
    suspend fun reserveWorkOrder(
        @Path("orderId") orderId: String,
        @Body body: TicketReserveParam
    ): BaseResponse<Boolean>

    /**
     * 获取预约详情
     * @param orderId 工单ID
     */
    @GET("ticket/order/{orderId}/reserve")
    suspend fun getReserveDetail(@Path("orderId") orderId: String): BaseResponse<TicketReserveDetailBean>

    /**
     * 获取工单延期配置
     * @param orderId 工单ID
     * @param delayDuration 延期时长
     */
    @POST("ticket/audit/{orderId}/delay/config")
    suspend fun getDelayConfig(
        @Path("orderId") orderId: String,
        @Query("delayDuration") delayDuration: String
    ): BaseResponse<TicketDelayTipInfoBean>

    /**
     * 获取工单标注原因
     * @param body 请求体
     */
    @POST("ticket/label/reason/list")
    suspend fun getWorkTicketLabelReasons(@Body body: WorkTicketLabelReasonRequest): BaseListResponse<WorkTicketLabelReasonBean>
}
