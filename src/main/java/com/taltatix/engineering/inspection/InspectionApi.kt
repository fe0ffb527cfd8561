/*
 * Declares the inspection (patrol) HTTP endpoints as Retrofit suspend functions, and
 * InspectionApiProvider turns them into one shared implementation. Plans are read, paged, created
 * and updated under patrol/plan, while tasks, records, floors, items and defects sit under
 * patrol/task and patrol/equipment. The types link the recording calls: queryInspectionFloorList
 * and queryInspectionItemList fetch a task's floors and items, and calculateInspectResult returns
 * an InspectionAddTaskRecordBody, the same body that addInspectionTaskRecord and
 * updateInspectionTaskRecord accept. Every call is suspend, so it must run inside a coroutine, and
 * each paged call takes page and limit query parameters with defaults. A null query value, such as
 * the default equipmentId of getInspectionTaskDetail, is left out of the URL by Retrofit.
 */
package com.taltatix.engineering.inspection

import com.taltatix.engineering.entity.EngineerManageEquipmentBean
import com.taltatix.engineering.entity.request.AddInspectionPlanBody
import com.taltatix.engineering.entity.request.GetAddPlanEquipmentBody
import com.taltatix.engineering.entity.request.GetInspectionPlanRequest
import com.taltatix.engineering.entity.request.GetInspectionRecordListBody
import com.taltatix.engineering.entity.request.GetInspectionTaskRequest
import com.taltatix.engineering.entity.request.InspectionAddTaskRecordBody
import com.taltatix.engineering.entity.request.InspectionBatchTransferParam
import com.taltatix.engineering.entity.request.InspectionTaskFloorItem
import com.taltatix.engineering.entity.request.InspectionTaskItem
import com.taltatix.engineering.entity.request.InspectionTaskToWorkOrderBody
import com.taltatix.engineering.entity.response.EngineerManageDefectBean
import com.taltatix.engineering.entity.response.EngineerManageEquipmentInspectionRecentRecord
import com.taltatix.engineering.entity.response.EngineerManageQuestionTypeBean
import com.taltatix.engineering.entity.response.EngineerManageTaskCacheBean
import com.taltatix.engineering.entity.response.EngineerManageTaskStateBean
import com.taltatix.engineering.entity.response.EngineeringManagePlanResponse
import com.taltatix.engineering.entity.response.EquipmentDefectInfoBean
import com.taltatix.engineering.entity.response.InspectionPlanTemplateResponse
import com.taltatix.engineering.entity.response.InspectionTaskRecordBean
import com.taltatix.engineering.entity.response.InspectionTaskRecordDetailBean
import com.taltatix.engineering.entity.response.InspectionTaskResponse
import com.taltatix.engineering.entity.response.PatrolTaskCountResponse
import com.pelmeza.basecore.entity.request.InspectionTransferOtherBody
import com.pelmeza.basecore.entity.response.BaseListMoreResponse
import com.pelmeza.basecore.entity.response.BaseListResponse
import com.pelmeza.basecore.entity.response.DefectVo
import com.pelmeza.basecore.response.BaseResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Paths have no leading slash, so Retrofit resolves them against the path of the base URL. With
 * suspend functions that return a body type, a non-2xx reply is thrown as an HttpException rather
 * than returned.
 */
interface InspectionApi {
    /**
     * planId fills the {planId} segment and is URL-encoded. The reply wraps the same
     * EngineeringManagePlanResponse type that getInspectionPlanList pages, so the list items and
     * this detail share one model.
     */
    @GET("patrol/plan/{planId}")
    suspend fun getInspectionPlan(@Path("planId") planId: String): BaseResponse<EngineeringManagePlanResponse>

    //获取巡检任务各状态的数量
    @GET("patrol/task/count")
    suspend fun getPatrolTaskCount(@Query("category") category: String): BaseResponse<PatrolTaskCountResponse>

    /**
     * 查询服务器设备养护缓存map
     */
    @GET("patrol/task/cache")
    suspend fun getTaskCache():
            BaseResponse<EngineerManageTaskCacheBean>

    //查询工单设备异常最近一条
    @GET("patrol/task/record/equipment/exception")
    suspend fun getEquipmentExceptionRecord(@Query("orderId") orderId: String, @Query("equipmentId") equipmentId: String):
            BaseResponse<EngineerManageEquipmentInspectionRecentRecord>

    //设备巡查项(关联)
    @GET("patrol/task/{taskId}/equipment")
    suspend fun getTaskEquipmentList(@Path("taskId") taskId: String): BaseListResponse<EngineerManageEquipmentBean>

    //无工单 查询巡检类型列表
    @GET("patrol/task/record/question/list")
    suspend fun getQuestionTypeList(
        @Query("standardTypeValue") standardTypeValue: String,
    ): BaseListResponse<EngineerManageQuestionTypeBean>

    //有工单 查询巡检类型列表
    @GET("patrol/task/ticket/question/list")
    suspend fun getTicketQuestionList(): BaseListResponse<EngineerManageQuestionTypeBean>

    /**
     * category and status go out as query strings, and page 1 with limit 10 is used when they are
     * omitted. getInspectionTaskListByStatusV2 returns the same task type but takes its filter as
     * a JSON body.
     */
    @GET("patrol/task/page")
    suspend fun getInspectionTaskListByStatus(
        @Query("category") category: String,
        @Query("status") status: String,
        @Query("page") page: Int = 1,
        @Query("limit") limit: Int = 10
    ): BaseListMoreResponse<InspectionTaskResponse>

    /**
     * POST lets the strings travel as a JSON array body, so an empty list is still sent, as [].
     */
    @POST("patrol/task/status")
    suspend fun getTaskStatusList(@Body list: List<String>): BaseListResponse<EngineerManageTaskStateBean>

    /**
     * 提交巡检
     */
    @POST("patrol/task/record")
    suspend fun addInspectionTaskRecord(@Body inspectionAddTaskRecordBody: InspectionAddTaskRecordBody): BaseResponse<String>

    /**
     * Transports are mixed here: equipmentId, page and limit go in the query string, while the
     * filter object is the JSON body. Page 1 and limit 10 apply when the last two are omitted.
     */
    @POST("patrol/task/record/page")
    suspend fun getInspectionTaskList(@Query("equipmentId") equipmentId: String,
                                      @Body getInspectionRecordListBody: GetInspectionRecordListBody,
                                      @Query("page") page: Int = 1
        , @Query("limit") limit: Int = 10
    ): BaseListMoreResponse<InspectionTaskRecordBean>

    /**
     * 根据设备id查询对应的巡检task列表
     */
    @GET("patrol/task/list")
    suspend fun getEquipmentInspectionTasks(@Query("equipmentId") equipmentId: String): BaseListResponse<InspectionTaskResponse>

    /**
     * 批量转派巡检任务
     */
    @POST("patrol/task/transfer/batch")
    suspend fun transferInspectionTasksBatch(@Body body: InspectionBatchTransferParam): BaseResponse<Boolean?>

    /**
     * The Kotlin parameter building is sent as the templateType query, so callers pass the
     * template type through it. Both values are non-null and always sent.
     */
    @GET("patrol/plan/template/list")
    suspend fun getInspectionPlanTemplateList(
        @Query("communityId") communityId: String,
        @Query("templateType") building: String,
    ): BaseListResponse<InspectionPlanTemplateResponse>

    //获取巡检计划列表
    @POST("patrol/plan/page/mine")
    suspend fun getInspectionPlanList(@Body body: GetInspectionPlanRequest, @Query("page") page: Int = 1,
                                      @Query("limit") limit: Int = 10): BaseListMoreResponse<EngineeringManagePlanResponse>

    /**
     * 设备养护2.0
     */
    @POST("patrol/task/page/v2")
    suspend fun getInspectionTaskListByStatusV2(
        @Body body: GetInspectionTaskRequest,
        @Query("page") page: Int = 1,
        @Query("limit") limit: Int = 10
    ): BaseListMoreResponse<InspectionTaskResponse>

    /**
     * Pages equipment under the plan path. The default limit here is 20, twice the 10 used by the
     * other paged calls.
     */
    @POST("patrol/plan/equipment/page")
    suspend fun getPlanEquipmentList(@Body body: GetAddPlanEquipmentBody, @Query("page") page: Int = 1,
                                     @Query("limit") limit: Int = 20): BaseListMoreResponse<EngineerManageEquipmentBean>

    /**
     * Creates a plan with POST. The payload is typed Any?, so no plan data is read back from the
     * reply.
     */
    @POST("patrol/plan")
    suspend fun addInspectionPlan(@Body body: AddInspectionPlanBody): BaseResponse<Any?>

    /**
     * Sends the same AddInspectionPlanBody as addInspectionPlan, but with PUT to the plan's own
     * path, so a field added to that body reaches both create and update.
     */
    @PUT("patrol/plan/{planId}")
    suspend fun updateInspectionPlan(@Path("planId") planId: String, @Body body: AddInspectionPlanBody): BaseResponse<Any?>

    //任务详情
    @GET("patrol/task/{taskId}/detail")
    suspend fun getInspectionTaskDetail(@Path("taskId") taskId: String, @Query("equipmentId") equipmentId: String? = null):
            BaseResponse<InspectionTaskRecordDetailBean>

    //修改养护记录
    @PUT("patrol/task/record/{recordId}")
    suspend fun updateInspectionTaskRecord(
        @Path("recordId") recordId: String,
        @Body inspectionAddTaskRecordBody: InspectionAddTaskRecordBody
    ): BaseResponse<Any?>

    //养护记录详情
    @GET("patrol/task/record/{recordId}")
    suspend fun getInspectionTaskRecordDetail(@Path("recordId") recordId: String): BaseResponse<InspectionTaskRecordDetailBean>

    //缺陷详情
    @GET("patrol/equipment/defect/{defectId}")
    suspend fun getEquipmentDefectInfo(@Path("defectId") defectId: String): BaseResponse<EquipmentDefectInfoBean>

    //转单
    @POST("patrol/task/{taskId}/transfer")
    suspend fun transferInspectionTask(
        @Path("taskId") taskId: String,
        @Body body: InspectionTransferOtherBody
    ): BaseResponse<Any>

    /**
     * The request carries no parameters, so any scoping of the defect list is left to the server.
     */
    @GET("patrol/task/defect/list")
    suspend fun getDefectList(): BaseListResponse<EngineerManageDefectBean>

    /**
     * Posts a list of floor items with equipmentId as a query and gets back a list of the same
     * InspectionTaskFloorItem type.
     */
    @POST("patrol/task/record/calculate")
    suspend fun calculateTaskRecord(@Query("equipmentId") equipmentId: String,
                                    @Body body: List<InspectionTaskFloorItem>
    ): BaseListResponse<InspectionTaskFloorItem>

    /**
     * 从巡检任务生成工单
     */
    @POST("patrol/task/item/ticket")
    suspend fun createWorkOrderFromTask(@Body createWorkOrderBody: InspectionTaskToWorkOrderBody): BaseResponse<String>

    /**
     * 设备缺陷提报
     */
    @POST("patrol/task/equipment/defect")
    suspend fun addTaskEquipmentDefect(@Body defectVo: DefectVo): BaseResponse<Any?>

    // 按任务查询已有的巡检记录（取第一条的 recordId）
    @GET("patrol/task/{taskId}/record")
    suspend fun searchInspectionTaskRecordDetail(@Path("taskId") taskId: String): BaseListResponse<InspectionTaskRecordBean>

    // 查询任务当前时间的楼层
    @GET("patrol/task/{taskId}/floor")
    suspend fun queryInspectionFloorList(
        @Path("taskId") taskId: String,
        @Query("time") time: String
    ): BaseListResponse<InspectionTaskFloorItem>

    // 查询设备的测点
    @GET("patrol/task/{taskId}/item")
    suspend fun queryInspectionItemList(
        @Path("taskId") taskId: String,
        @Query("equipmentId") equipmentId: String,
        @Query("userId") userId: String
    ): BaseListResponse<InspectionTaskItem>

    // 由后台计算测点结果，返回可直接提交的记录
    @POST("patrol/task/record/result")
    suspend fun calculateInspectResult(@Body params: Map<String, @JvmSuppressWildcards Any?>): BaseResponse<InspectionAddTaskRecordBody>
}
