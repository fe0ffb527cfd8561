/*
 * Declares the Retrofit endpoints for idle tasks and their houses, correction tasks, areas and
 * points, and special applications. Each method is a suspend function, so callers must run it
 * inside a coroutine. Paged lists take page and limit as query parameters with defaults (page 1,
 * limit 10, or limit 5 for recommendations), while filters travel in a JSON body. Results come
 * wrapped in BaseListMoreResponse for paged lists, BaseListResponse for plain lists and
 * BaseResponse for single values. Paths are relative, so they resolve against the base URL of the
 * Retrofit instance that IdleApiProvider obtains.
 */
package com.taltatix.idle.api

import com.taltatix.house.entity.response.HouseBeanV2
import com.taltatix.idle.entity.request.IdleAddAreaAndPointsBody
import com.taltatix.idle.entity.request.IdleCorrectTaskAuditParam
import com.taltatix.idle.entity.request.IdleCorrectTaskRequest
import com.taltatix.idle.entity.request.IdleDelAreaParam
import com.taltatix.idle.entity.request.IdleDelPointParam
import com.taltatix.idle.entity.request.IdleHouseRequest
import com.taltatix.idle.entity.request.IdleSpecialApplyAddBody
import com.taltatix.idle.entity.request.IdleSpecialApplyTerminateBody
import com.taltatix.idle.entity.request.IdleTaskListRequest
import com.taltatix.idle.entity.request.IdleTaskSkipRequest
import com.taltatix.idle.entity.request.IdleTaskSubmitBody
import com.taltatix.idle.entity.response.IdleCorrectTaskBean
import com.taltatix.idle.entity.response.IdleSpecialApplyConfigBean
import com.taltatix.idle.entity.response.IdleSpecialApplyDetailBean
import com.taltatix.idle.entity.response.IdleTaskBean
import com.taltatix.idle.entity.response.IdleTaskHouseBean
import com.pelmeza.basecore.entity.response.BaseListMoreResponse
import com.pelmeza.basecore.entity.response.BaseListResponse
import com.pelmeza.basecore.response.BaseResponse

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Retrofit builds the implementation at runtime from these annotations, so a method's HTTP verb,
 * path and parameter annotations must stay consistent or the call fails when invoked.
 */
interface IdleApi {

    /**
     * 分页查询任务列表
     */
    @POST("idle/task/page")
    suspend fun getIdleTaskList(
        @Query("page") page: Int = 1,
        @Query("limit") pageSize: Int = 10,
        @Body request: IdleTaskListRequest
    ): BaseListMoreResponse<IdleTaskBean>

    /**
     * 查询项目任务树
     */
    @POST("idle/task/project/tree/list")
    suspend fun getProjectTaskTree(@Body request: IdleTaskListRequest): BaseListResponse<IdleTaskBean>

    /**
     * 分页查询项目任务列表
     */
    @POST("idle/task/project/page")
    suspend fun getProjectIdleTaskList(
        @Query("page") page: Int = 1,
        @Query("limit") limit: Int = 10,
        @Body request: IdleTaskListRequest
    ): BaseListMoreResponse<IdleTaskBean>

    /**
     * The bean inside the response is nullable, so callers must handle a successful reply that
     * carries no config.
     */
    @GET("idle/special/apply/config")
    suspend fun getSpecialApplyConfig(): BaseResponse<IdleSpecialApplyConfigBean?>

    /**
     * 查询房源列表
     */
    @POST("idle/house/page")
    suspend fun getHousePage(@Body request: IdleHouseRequest): BaseListResponse<HouseBeanV2>

    /**
     * 推荐房源列表
     */
    @POST("idle/house/recommend/page")
    suspend fun getStaffRecommendIdleHouseList(@Body request: IdleHouseRequest, @Query("limit") limit: Int = 5): BaseListResponse<HouseBeanV2>

    /**
     * 项目房源列表
     */
    @POST("idle/house/project/page")
    suspend fun getProjectHousePage(@Body param: IdleHouseRequest): BaseListResponse<HouseBeanV2>

    /**
     * 项目推荐房源列表
     */
    @POST("idle/house/project/recommend/page")
    suspend fun getProjectRecommendIdleHouseList(
        @Body param: IdleHouseRequest,
        @Query("limit") limit: Int = 5
    ): BaseListResponse<HouseBeanV2>

    /**
     * 跳过房源
     */
    @POST("idle/task/skip")
    suspend fun skipTask(@Body request: IdleTaskSkipRequest): BaseResponse<Any>

    /**
     * 分享房源
     */
    @POST("idle/task/share")
    suspend fun shareTask(@Body request: IdleTaskSkipRequest): BaseResponse<Any>

    /**
     * Both ids become path segments, which Retrofit URL-encodes by default. getTaskHouses uses the
     * same shape with the literal segment house in the houseId position.
     */
    @GET("idle/task/{taskId}/{houseId}")
    suspend fun getTaskHouse(@Path("taskId") taskId: String,@Path("houseId")houseId:String): BaseResponse<IdleTaskBean>

    /**
     * This call has no page or limit parameters, so every house of the task comes back in one
     * list.
     */
    @GET("idle/task/{taskId}/house")
    suspend fun getTaskHouses(@Path("taskId") taskId: String): BaseListResponse<IdleTaskHouseBean>

    /**
     * 分页查询修正任务列表
     */
    @POST("idle/correct_task/page")
    suspend fun getIdleCorrectTaskList(
        @Query("page") page: Int = 1,
        @Query("limit") limit: Int = 10,
        @Body request: IdleCorrectTaskRequest
    ): BaseListMoreResponse<IdleCorrectTaskBean>

    /**
     * The same taskItemId is the path key for passCorrectTask and rejectCorrectTask, so an id read
     * from this result can be used directly for an audit.
     */
    @GET("idle/correct_task/{taskItemId}")
    suspend fun getCorrectTask(@Path("taskItemId") taskItemId: String): BaseResponse<IdleCorrectTaskBean>

    /**
     * 提交任务数据
     */
    @POST("idle/task/submit")
    suspend fun submitTask(
        @Query("taskId")
        taskId: String,
        @Body body: IdleTaskSubmitBody
    ): BaseResponse<Any>

    /**
     * 新增区域及点位
     */
    @POST("idle/area/points")
    suspend fun addAreaAndPoints(@Body body: IdleAddAreaAndPointsBody): BaseResponse<IdleAddAreaAndPointsBody>

    /**
     * 特殊申报列表查询
     *
     */
    @GET("idle/special/apply/apply/page")
    suspend fun getIdleSpecialApplyList(
        @Query("auditStatus") auditStatus: String,
        @Query("page") page: Int = 1,
        @Query("limit") pageSize: Int = 10,
    ): BaseListMoreResponse<IdleSpecialApplyDetailBean>

    /**
     * 特殊申报审核列表查询(领导)
     */
    @GET("idle/special/apply/audit/page")
    suspend fun getIdleSpecialApplyLeaderList(
        @Query("auditStatus") auditStatus: String,
        @Query("page") page: Int = 1,
        @Query("limit") pageSize: Int = 10,
    ): BaseListMoreResponse<IdleSpecialApplyDetailBean>

    /**
     * 新增特殊申报
     */
    @POST("idle/special/apply/add")
    suspend fun addSpecialApply(@Body body: IdleSpecialApplyAddBody): BaseResponse<Any>

    /**
     * 修改特殊申报
     */
    @POST("idle/special/apply/update")
    suspend fun updateSpecialApply(@Query("applyId") applyId: String, @Body body: IdleSpecialApplyAddBody): BaseResponse<Any>

    /**
     * 删除区域
     */
    @HTTP(method = "DELETE", path = "idle/area", hasBody = true)
    suspend fun deleteArea(@Body param: IdleDelAreaParam): BaseResponse<Any>

    @HTTP(method = "DELETE", path = "idle/point", hasBody = true)
    suspend fun deletePoint(@Body param: IdleDelPointParam): BaseResponse<Any>

    /**
     * 特殊申报终止
     */
    @PUT("idle/special/apply/terminated")
    suspend fun terminateSpecialApply(@Body body: IdleSpecialApplyTerminateBody): BaseResponse<Boolean>


    /**
     * 特殊申报撤销
     */
    @PUT("idle/special/apply/revoke")
    suspend fun revokeSpecialApply(@Body body: IdleSpecialApplyTerminateBody): BaseResponse<Boolean>

    /**
     * The applyId is a path segment here, but updateSpecialApply sends it as a query parameter,
     * and terminate and revoke carry their target inside the body.
     */
    @GET("idle/special/apply/detail/{applyId}")
    suspend fun getSpecialApplyDetail(@Path("applyId") applyId: String): BaseResponse<IdleSpecialApplyDetailBean>

    /**
     * This is the unpaged tree form of getIdleTaskList and reuses its request type.
     * getProjectTaskTree is the project-scoped counterpart.
     */
    @POST("idle/task/tree/list")
    suspend fun getTaskTree(@Body request: IdleTaskListRequest): BaseListResponse<IdleTaskBean>

    /**
     * The pass and reject calls send the same parameter type. The outcome is chosen only by the
     * path suffix, pass or reject.
     */
    @POST("idle/correct_task/{taskItemId}/pass")
    suspend fun passCorrectTask(@Path("taskItemId") taskItemId: String, @Body param: IdleCorrectTaskAuditParam): BaseResponse<Any>

    /**
     * Both calls send the same IdleCorrectTaskAuditParam, so the decision depends on which method
     * the caller picks.
     */
    @POST("idle/correct_task/{taskItemId}/reject")
    suspend fun rejectCorrectTask(@Path("taskItemId") taskItemId: String, @Body param: IdleCorrectTaskAuditParam): BaseResponse<Any>
}
