/*
 * Declares the Retrofit endpoints of the electronic patrol feature as suspend functions, so
 * callers must invoke them from coroutines. Each call returns a converted BaseResponse or
 * BaseListMoreResponse. Actions such as binding a card or accepting, assigning, transferring or
 * submitting a task return a Boolean wrapped in BaseResponse. Detail lookups return a single bean,
 * and page queries return BaseListMoreResponse. Paged queries send their filter object as the
 * request body, with paging in the page and limit query parameters, which default to 1 and 10.
 * Task-scoped calls put the task id into the URL path, while card binding passes the point id as a
 * query parameter.
 */
package com.taltatix.electronic_patrol.api

import com.taltatix.electronic_patrol.entity.request.ElectronicPatrolAppTaskQueryParam
import com.taltatix.electronic_patrol.entity.request.ElectronicPatrolPointBindCardParam
import com.taltatix.electronic_patrol.entity.request.ElectronicPatrolPointQueryParam
import com.taltatix.electronic_patrol.entity.request.ElectronicPatrolProjectAbnormalRecordQueryParam
import com.taltatix.electronic_patrol.entity.request.ElectronicPatrolTaskRecordQueryParam
import com.taltatix.electronic_patrol.entity.request.ElectronicPatrolTaskSubmitParam
import com.taltatix.electronic_patrol.entity.request.ElectronicPatrolTaskTransferParam
import com.taltatix.electronic_patrol.entity.response.ElectronicPatrolAbnormalRecordBean
import com.taltatix.electronic_patrol.entity.response.ElectronicPatrolPointDetailBean
import com.taltatix.electronic_patrol.entity.response.ElectronicPatrolProjectAbnormalRecordBean
import com.taltatix.electronic_patrol.entity.response.ElectronicPatrolTaskBean
import com.taltatix.electronic_patrol.entity.response.ElectronicPatrolTaskPointRecordBean
import com.pelmeza.basecore.entity.response.BaseListMoreResponse
import com.pelmeza.basecore.response.BaseResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Retrofit generates the implementation at runtime, and ElectronicPatrolApiHolder obtains one
 * through RetrofitManager.create2. Relative paths here resolve against the base URL of the
 * Retrofit instance behind that call. bindPointCard sends its pointIds argument under the singular
 * query name pointId, next to the card body. submitTaskRecords sends all of a task's point records
 * as one list body, so a single call carries the whole submission. getProjectAbnormalRecordGroup
 * is the only list call with no page or limit parameters. Leaving out page and limit on the other
 * list calls asks for page 1 with 10 items.
 */
interface ElectronicPatrolApi {

    // 卡绑定
    @POST("electronic/patrol/point/bind/card")
    suspend fun bindPointCard(@Query("pointId") pointIds: String, @Body param: ElectronicPatrolPointBindCardParam): BaseResponse<Boolean>

    // 根据卡号查点位
    @GET("electronic/patrol/point/find/full/detail/by/card/code")
    suspend fun getPointByCardCode(@Query("cardCode") cardCode: String): BaseResponse<ElectronicPatrolPointDetailBean>

    // 点位查询-列表
    @POST("electronic/patrol/point/query/page")
    suspend fun getPatrolTaskPointPage(@Body param: ElectronicPatrolPointQueryParam, @Query("page") page: Int = 1, @Query("limit") limit: Int = 10): BaseListMoreResponse<ElectronicPatrolPointDetailBean>

    // 点位查询-详情
    @GET("electronic/patrol/point/find/base/detail/{pointId}")
    suspend fun getPointDetail(@Path("pointId") pointId: String): BaseResponse<ElectronicPatrolPointDetailBean>

    // 任务列表
    @POST("electronic/patrol/task/page")
    suspend fun getPatrolTaskPage(@Body param: ElectronicPatrolAppTaskQueryParam, @Query("page") page: Int = 1, @Query("limit") limit: Int = 10): BaseListMoreResponse<ElectronicPatrolTaskBean>


    // 任务详情
    @GET("electronic/patrol/task/detail/{taskId}")
    suspend fun getTaskDetail(@Path("taskId") taskId: String): BaseResponse<ElectronicPatrolTaskBean>

    // 任务转交
    @POST("electronic/patrol/task/{taskId}/transfer")
    suspend fun transferTask(@Path("taskId") taskId: String, @Body param: ElectronicPatrolTaskTransferParam): BaseResponse<Boolean>


    // 任务接收
    @POST("electronic/patrol/task/accept/{taskId}")
    suspend fun acceptTask(@Path("taskId") taskId: String): BaseResponse<Boolean>

    // 任务池列表
    @POST("electronic/patrol/task/pool/page")
    suspend fun getPatrolTaskPoolPage(@Body param: ElectronicPatrolAppTaskQueryParam, @Query("page") page: Int = 1, @Query("limit") limit: Int = 10): BaseListMoreResponse<ElectronicPatrolTaskBean>


    // 任务指派
    @POST("electronic/patrol/task/assign/{taskId}")
    suspend fun assignTask(@Path("taskId") taskId: String, @Body param: ElectronicPatrolTaskTransferParam): BaseResponse<Boolean>


    // 任务提交
    @POST("electronic/patrol/task/{taskId}/submit")
    suspend fun submitTaskRecords(@Path("taskId") taskId: String, @Body param: MutableList<ElectronicPatrolTaskSubmitParam>): BaseResponse<Boolean>

    // 点位任务列表
    @POST("electronic/patrol/task/record/list")
    suspend fun getPointRecordPage(@Body param: ElectronicPatrolTaskRecordQueryParam, @Query("page") page: Int = 1, @Query("limit") limit: Int = 10): BaseListMoreResponse<ElectronicPatrolTaskPointRecordBean>

    // 异常统计列表
    @POST("electronic/patrol/abnormal/record/page")
    suspend fun getPatrolTaskAbnormalRecordPage(@Body param: ElectronicPatrolTaskRecordQueryParam, @Query("page") page: Int = 1, @Query("limit") limit: Int = 10): BaseListMoreResponse<ElectronicPatrolAbnormalRecordBean>

    // 异常统计按项目分组情况
    @POST("electronic/patrol/abnormal/record/project/group")
    suspend fun getProjectAbnormalRecordGroup(@Body param: ElectronicPatrolProjectAbnormalRecordQueryParam): BaseListMoreResponse<ElectronicPatrolProjectAbnormalRecordBean>



}
