/*
 * Declares the Retrofit endpoints for quality inspection: inspection points and their groups,
 * correction tasks, inspection tasks, and batch AI audit decisions. Every method is a suspend
 * function, so callers invoke it from a coroutine and get the server reply wrapped in
 * BaseResponse, BaseListResponse or BaseListMoreResponse. Paged queries send their filters in the
 * request body, while page and limit travel as query parameters. The interface holds no state, and
 * QualityApiHolder creates the one implementation the app uses.
 */
package com.taltatix.quality.api

import com.taltatix.quality.entity.request.AddQualityPointWrapperParam
import com.taltatix.quality.entity.request.GetQualityPointListParam
import com.taltatix.quality.entity.request.QualityCorrectTaskOperateParam
import com.taltatix.quality.entity.request.QualityCorrectTaskParam
import com.taltatix.quality.entity.request.QualityCreateCorrectTaskBody
import com.taltatix.quality.entity.request.QualityTaskArriveParam
import com.taltatix.quality.entity.request.QualityTaskFinishedStatisticParam
import com.taltatix.quality.entity.request.QualityTaskFinishedStatisticResponse
import com.taltatix.quality.entity.request.QualityTaskItemFinishBody
import com.taltatix.quality.entity.request.QualityTaskParam
import com.taltatix.quality.entity.request.QualityTaskUpdateHandlerBody
import com.taltatix.quality.entity.response.QualityAuditAiCountBean
import com.taltatix.quality.entity.response.QualityCorrectAuditListBean
import com.taltatix.quality.entity.response.QualityPointBean
import com.taltatix.quality.entity.response.QualityTaskCorrectTrackListBean
import com.taltatix.quality.entity.response.QualityTaskListBean
import com.taltatix.quality.entity.response.QualityTaskPointGroupBean
import com.taltatix.quality.entity.response.QualityTaskSingleSubmitResultBean
import com.pelmeza.basecore.entity.response.BaseListMoreResponse
import com.pelmeza.basecore.entity.response.BaseListResponse
import com.pelmeza.basecore.entity.response.CommunityFloorTreeBean
import com.pelmeza.basecore.response.BaseResponse

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface QualityApi {

    /**
     * Page and limit are kept apart from the filter body, and leaving them out requests page 1
     * with 10 rows.
     */
    @POST("quality/point/page")
    suspend fun getQualityPointPage(
        @Body param: GetQualityPointListParam,
        @Query("page") page: Int = 1,
        @Query("limit") limit: Int = 10,
    ): BaseListMoreResponse<QualityPointBean>

    /**
     * Filters are a free-form string map, so the keys are not checked at compile time.
     */
    @POST("quality/point/group/list")
    suspend fun getPointGroupList(
        @Body param: Map<String, String>,
    ): BaseListResponse<QualityTaskPointGroupBean>

    @GET("quality/point/{pointId}")
    suspend fun getPoint(
        @Path("pointId") pointId: String
    ): BaseResponse<QualityPointBean>

    /**
     * The community is chosen by the communityId query parameter.
     */
    @GET("quality/point/list/floor/tree")
    suspend fun getFloorTree(
        @Query("communityId") communityId: String
    ): BaseListResponse<CommunityFloorTreeBean>

    /**
     * Adding and updating share AddQualityPointWrapperParam, and an update also names the point in
     * the path.
     */
    @POST("quality/point")
    suspend fun addPoint(
        @Body param: AddQualityPointWrapperParam
    ): BaseResponse<Any>

    @PUT("quality/point/{pointId}")
    suspend fun updatePoint(
        @Path("pointId") pointId: String,
        @Body param: AddQualityPointWrapperParam
    ): BaseResponse<Any>

    @DELETE("quality/point/{pointId}")
    suspend fun deletePoint(
        @Path("pointId") pointId: String
    ): BaseResponse<Any>

    /**
     * The applyRemark text goes in the query string, where Retrofit URL-encodes it, and the
     * request has no body.
     */
    @POST("quality/point/disable/{pointId}")
    suspend fun disablePoint(
        @Path("pointId") pointId: String,
        @Query("applyRemark") applyRemark: String
    ): BaseResponse<Any>

    /**
     * Cancelling a disable request uses the audit id, not the point id that disablePoint takes.
     */
    @PUT("quality/point/disable/cancel/{auditId}")
    suspend fun cancelPointDisable(
        @Path("auditId") auditId: String
    ): BaseResponse<Any>

    /**
     * Paged in the same way as getQualityPointPage, with page 1 and 10 rows by default.
     */
    @POST("quality/correct_task/page")
    suspend fun qualityCorrectTaskList(
        @Body param: QualityCorrectTaskParam,
        @Query("page") page: Int = 1,
        @Query("limit") limit: Int = 10,
    ): BaseListMoreResponse<QualityCorrectAuditListBean>

    /**
     * Sends a list so that several correction tasks are created in one request, and the reply
     * carries no typed data.
     */
    @POST("quality/correct_task")
    suspend fun createCorrectTasks(
        @Body param: List<QualityCreateCorrectTaskBody>
    ): BaseResponse<Any>

    /**
     * Creates one task and, unlike createCorrectTasks, returns a typed submit result.
     */
    @POST("quality/correct_task/immediately")
    suspend fun createCorrectTaskImmediately(
        @Body param: QualityCreateCorrectTaskBody
    ): BaseResponse<QualityTaskSingleSubmitResultBean>

    /**
     * The Kotlin parameter is named taskId but fills the {taskItemId} path segment, so callers
     * pass a task item id here.
     */
    @GET("quality/correct_task/{taskItemId}")
    suspend fun getCorrectTask(
        @Path("taskItemId") taskId: String
    ): BaseResponse<QualityCorrectAuditListBean>

    @GET("quality/correct_task/{taskItemId}/history")
    suspend fun getCorrectTaskHistory(
        @Path("taskItemId") taskItemId: String
    ): BaseListResponse<QualityTaskCorrectTrackListBean>

    /**
     * Reject and pass take the same operate param and differ only in the last path segment.
     */
    @POST("quality/correct_task/{taskItemId}/reject")
    suspend fun rejectCorrectTask(
        @Path("taskItemId") taskId: String,
        @Body param: QualityCorrectTaskOperateParam
    ): BaseResponse<Any>

    @POST("quality/correct_task/{taskItemId}/pass")
    suspend fun passCorrectTask(
        @Path("taskItemId") taskId: String,
        @Body param: QualityCorrectTaskOperateParam
    ): BaseResponse<Any>

    @POST("quality/task/page")
    suspend fun qualityTaskList(
        @Body param: QualityTaskParam,
        @Query("page") page: Int = 1,
        @Query("limit") limit: Int = 10,
    ): BaseListMoreResponse<QualityTaskListBean>

    @GET("quality/task/{taskId}")
    suspend fun qualityTaskDetail(
        @Path("taskId") taskId: String,
        @Query("lineValue") lineValue: String? = null,
    ): BaseResponse<QualityTaskListBean>

    /**
     * Here lineValue and groupId are both non-null and are always sent.
     */
    @GET("quality/task/{taskId}/point")
    suspend fun getTaskPoints(
        @Path("taskId") taskId: String,
        @Query("lineValue") lineValue: String,
        @Query("groupId") groupId: String,
    ): BaseResponse<QualityTaskPointGroupBean>

    @POST("quality/task/{taskId}/point/finish")
    suspend fun finishTaskPoint(
        @Path("taskId") taskId: String,
        @Body param: QualityTaskItemFinishBody
    ): BaseResponse<Any>

    /**
     * The body is a plain list of strings, and the reply is a List inside BaseResponse, not a
     * BaseListResponse.
     */
    @POST("quality/task/finished/statistic/list")
    suspend fun getTaskFinishedStatisticList(
        @Body param: List<String>
    ): BaseResponse<List<QualityTaskListBean>>

    @PUT("quality/task/{taskId}/update/handler")
    suspend fun updateTaskHandler(
        @Path("taskId") taskId: String,
        @Body param: QualityTaskUpdateHandlerBody,
    ): BaseResponse<Any>

    /**
     * The body comes before the path parameter. Retrofit binds arguments by annotation, so this
     * order only matters to Kotlin callers.
     */
    @POST("quality/task/{taskId}/arrive")
    suspend fun arriveTask(
        @Body param: QualityTaskArriveParam,
        @Path("taskId") taskId: String
    ): BaseResponse<Any>

    /**
     * The type query parameter is sent alongside the statistic param body.
     */
    @POST("quality/task/finished/statistic")
    suspend fun getTaskFinishedStatistic(
        @Query("type") type: String,
        @Body param: QualityTaskFinishedStatisticParam
    ): BaseResponse<QualityTaskFinishedStatisticResponse>

    /**
     * Pass and reject take the same string-list body and report the result as a Boolean.
     */
    @POST("quality/task/item/extend/batch/ai/pass")
    suspend fun passAiBatch(
        @Body param: List<String>,
    ): BaseResponse<Boolean>

    @POST("quality/task/item/extend/batch/ai/reject")
    suspend fun rejectAiBatch(
        @Body param: List<String>,
    ): BaseResponse<Boolean>

    /**
     * Uses the quality/v2 path, but returns the same QualityTaskListBean type as
     * qualityTaskDetail.
     */
    @GET("quality/v2/{taskId}")
    suspend fun getTaskV2(
        @Path("taskId") taskId: String
    ): BaseResponse<QualityTaskListBean>

    /**
     * Reuses the correction-task filter param as the body for counting AI audits.
     */
    @POST("quality/task/item/extend/query/ai/audit/count")
    suspend fun queryAiAuditCount(
        @Body param: QualityCorrectTaskParam
    ): BaseResponse<QualityAuditAiCountBean>

}
