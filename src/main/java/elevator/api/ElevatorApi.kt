/*
 * Declares the Retrofit suspend endpoints for elevator inspection and maintenance tasks, task
 * records, temporary repair tasks, defects, tickets and transfers. Paged list calls send page and
 * limit as query parameters, defaulting to page 1 and 10 items, and return BaseListMoreResponse.
 * Unpaged lists return BaseListResponse, and single results return BaseResponse. Path segments
 * such as taskId and recordId are put straight into the URL. getTaskEquipmentList and
 * getTaskEquipmentOptions both call GET elevator/task/{taskId}/equipment and return the same type.
 * calculateTaskFloorItems sends floor items with an equipmentId and gets back a list of the same
 * item type.
 */
package elevator.api

import com.taltatix.elevator.entity.ElevatorManageDefectBean
import com.taltatix.elevator.entity.ElevatorManageEquipmentBean
import com.taltatix.elevator.entity.ElevatorManageQuestionTypeBean
import com.taltatix.elevator.entity.request.ElevatorAddRepairTaskBody
import com.taltatix.elevator.entity.request.ElevatorAddTaskRecordBody
import com.taltatix.elevator.entity.request.ElevatorFinishRepairTaskParam
import com.taltatix.elevator.entity.request.ElevatorTaskRecordStartAuditParam
import com.taltatix.elevator.entity.request.ElevatorTaskToWorkOrderBody
import com.taltatix.elevator.entity.response.ElevatorManageTaskCacheBean
import com.taltatix.elevator.entity.response.ElevatorManageTaskStateBean
import com.taltatix.elevator.entity.response.ElevatorRepairTaskBean
import com.taltatix.elevator.entity.response.ElevatorTaskCountResponse
import com.taltatix.elevator.entity.response.ElevatorTaskRecordBean
import com.taltatix.elevator.entity.response.ElevatorTaskRecordDetailBean
import com.taltatix.elevator.entity.response.ElevatorTaskResponse
import com.pelmeza.basecore.entity.request.InspectionTransferOtherBody
import com.pelmeza.basecore.entity.response.BaseListMoreResponse
import com.pelmeza.basecore.entity.response.BaseListResponse
import com.pelmeza.basecore.response.BaseResponse
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * 维保任务相关接口。
 */
interface ElevatorApi {
    /** 巡检/维保任务列表 */
    @GET("elevator/task/page")
    suspend fun getInspectionTaskListByStatus(
        @Query("category") category: String,
        @Query("status") status: String,
        @Query("page") page: Int = 1,
        @Query("limit") limit: Int = 10,
    ): BaseListMoreResponse<ElevatorTaskResponse>

    /** 巡检/维保列表 -> 上方基础筛选 */
    @POST("elevator/task/status")
    suspend fun getTaskStatusList(
        @Body statusList: MutableList<String>,
    ): BaseListResponse<ElevatorManageTaskStateBean>

    /** 巡检-任务记录记录详情 */
    @GET("elevator/task/record/{recordId}")
    suspend fun getTaskRecordDetail(
        @Path("recordId") recordId: String,
    ): BaseResponse<ElevatorTaskRecordDetailBean>

    /** 巡检-任务详情，可按电梯查询 */
    @GET("elevator/task/{taskId}/detail")
    suspend fun getInspectionTaskDetail(
        @Path("taskId") taskId: String,
        @Query("equipmentId") equipmentId: String? = null,
    ): BaseResponse<ElevatorTaskRecordDetailBean>

    /**
     * 任务底下的梯子信息
     */
    @GET("elevator/task/{taskId}/equipment")
    suspend fun getTaskEquipmentList(@Path("taskId") taskId: String, ): BaseListResponse<ElevatorManageEquipmentBean>

    /**
     * 任务单转让
     */
    @Deprecated("废弃")
    @POST("elevator/task/{taskId}/transfer")
    suspend fun transferTask(@Path("taskId") taskId: String, @Body body: InspectionTransferOtherBody): BaseResponse<Any>


    /**
     * 任务单-缺陷-列表
     */
    @GET("elevator/task/defect/list")
    suspend fun getTaskDefectList(): BaseListResponse<ElevatorManageDefectBean>


    /**
     * 任务单-标准项-缓存
     */
    @GET("elevator/task/cache")
    suspend fun getTaskCache(): BaseResponse<ElevatorManageTaskCacheBean>

    /**
     * 根据点检项 和当前电梯信息 走楼层逻辑
     */
    @POST("elevator/task/calculate")
    suspend fun calculateTaskFloorItems(
        @Query("equipmentId") equipmentId: String,
        @Body list: List<com.taltatix.elevator.entity.request.InspectionTaskFloorItem>
    ): BaseListResponse<com.taltatix.elevator.entity.request.InspectionTaskFloorItem>

    /**
     * 工单->问题类型
     */
    @GET("elevator/task/ticket/question/list")
    suspend fun getTicketQuestionList(): BaseListResponse<ElevatorManageQuestionTypeBean>


    /**
     * Fetches the question types for a task record, filtered by the required standardTypeValue
     * query parameter. It returns the same ElevatorManageQuestionTypeBean list as
     * getTicketQuestionList, but from the task record endpoint instead of the ticket endpoint.
     */
    @GET("elevator/task/record/question/list")
    suspend fun getTaskRecordQuestionList(@Query("standardTypeValue") standardTypeValue: String): BaseListResponse<ElevatorManageQuestionTypeBean>


    /**
     * 巡检-任务记录列表
     */
    @POST("elevator/task/record/patrol/list")
    suspend fun getTaskRecordList(
        @Body param: com.taltatix.elevator.entity.request.ElevatorTaskRecordListParam,
        @Query("page") page: Int = 1,
        @Query("limit") limit: Int = 10,
    ): BaseListMoreResponse<ElevatorTaskRecordBean>

    /**
     * 临时维修任务
     */
    @POST("elevator/repair/task/add")
    suspend fun addRepairTask(@Body body: ElevatorAddRepairTaskBody): BaseResponse<String>

    /**
     * 临时维修任务
     */
    @GET("elevator/repair/task/user/list")
    suspend fun getRepairTaskList(
        @Query("status") status: String?,
        @Query("page") page: Int = 1,
        @Query("limit") limit: Int = 10
    ): BaseListMoreResponse<ElevatorRepairTaskBean>

    /**
     *临时维修任务-详情
     */
    @GET("elevator/repair/task/detail/{taskId}")
    suspend fun getRepairTaskDetail(@Path("taskId") taskId: String): BaseResponse<ElevatorRepairTaskBean>


    /**
     *提交点检结果
     */
    @POST("elevator/task/record")
    suspend fun addTaskRecord(@Body body: ElevatorAddTaskRecordBody): BaseResponse<String>

    /**
     * 修改已提交的任务记录
     */
    @PUT("elevator/task/record/{recordId}")
    suspend fun updateTaskRecord(
        @Path("recordId") recordId: String,
        @Body body: ElevatorAddTaskRecordBody,
    ): BaseResponse<Any>

    /**
     * 巡检-任务记录详情
     */
    @POST("elevator/task/record/detail")
    suspend fun getTaskRecordInfo(@Query("recordId") recordId: String): BaseResponse<ElevatorTaskRecordBean>


    /**
     * 巡检-电梯缺陷上报
     */
    @POST("elevator/equipment/defect")
    suspend fun addEquipmentDefect(@Body defect: ElevatorTaskRecordDetailBean.DefectVo): BaseResponse<Any>

    /**
     * 任务单底下维保电梯列表
     */
    @GET("elevator/task/{taskId}/equipment")
    suspend fun getTaskEquipmentOptions(@Path("taskId") taskId: String): BaseListResponse<ElevatorManageEquipmentBean>

    /**
     * 巡检-点检项-生成工服
     */
    @POST("elevator/task/item/ticket")
    suspend fun createWorkOrderFromTaskItem(@Body body: ElevatorTaskToWorkOrderBody): BaseResponse<String>

    /**
     * 临时维修 -> 删除
     */
    @DELETE("elevator/repair/task/{taskId}")
    suspend fun deleteRepairTask(@Path("taskId") taskId: String): BaseResponse<Boolean>

    /**
     * 巡检-任务记录-发起审核
     */
    @POST("elevator/task/record/patrol/audit/submit")
    suspend fun submitPatrolAudit(@Body param: ElevatorTaskRecordStartAuditParam): BaseResponse<Boolean>

    /**
     * 临时维修任务 -> 完成任务
     */
    @POST("elevator/repair/task/finish")
    suspend fun finishRepairTask(@Body param: ElevatorFinishRepairTaskParam): BaseResponse<Any>



    //排梯-未完成的进度展示
    @GET("elevator/task/count")
    suspend fun getTaskCount(@Query("category") category: String): BaseResponse<ElevatorTaskCountResponse>

    //转让-按电梯转让
    @POST("elevator/task/{taskId}/equipment/transfer")
    suspend fun transferTaskEquipment(
        @Path("taskId") taskId: String,
        @Query("equipmentId") equipmentId: String,
        @Body body: InspectionTransferOtherBody,
    ): BaseResponse<Any>
}
