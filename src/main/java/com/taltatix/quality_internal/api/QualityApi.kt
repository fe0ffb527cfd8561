/*
 * Declares the Retrofit endpoints for forms, form applications, inspection tasks and correction
 * tasks, each as a suspend function that makes one HTTP call. Paged queries send their filters as
 * the request body and page and limit as query parameters, defaulting to page 1 with 10 rows, and
 * return BaseListMoreResponse. Unpaged lists return BaseListResponse, and single items return
 * BaseResponse. Ids are substituted into the URL path, so passCorrectTask("42", …) posts to
 * quality/control/correct_task/42/pass. Pass and reject take the same
 * QualityInternalCorrectAuditParam body and differ only in the path suffix.
 */
package com.taltatix.quality_internal.api

import com.taltatix.quality_internal.entity.request.QualityInternalCorrectAuditParam
import com.taltatix.quality_internal.entity.request.QualityInternalCorrectTaskParam
import com.taltatix.quality_internal.entity.request.QualityInternalFormApplyAuditListParam
import com.taltatix.quality_internal.entity.request.QualityInternalFormApplyBody
import com.taltatix.quality_internal.entity.request.QualityInternalFormCategoryListParam
import com.taltatix.quality_internal.entity.request.QualityInternalFormListParam
import com.taltatix.quality_internal.entity.request.QualityInternalGenerateCorrectParam
import com.taltatix.quality_internal.entity.request.QualityInternalTaskAssignParam
import com.taltatix.quality_internal.entity.request.QualityInternalTaskParam
import com.taltatix.quality_internal.entity.response.QualityInternalCorrectAuditListBean
import com.taltatix.quality_internal.entity.response.QualityInternalFormApplyAuditListBean
import com.taltatix.quality_internal.entity.response.QualityInternalFormCategoryListBean
import com.taltatix.quality_internal.entity.response.QualityInternalFormListBean
import com.taltatix.quality_internal.entity.response.QualityInternalTaskCorrectTrackListBean
import com.taltatix.quality_internal.entity.response.QualityInternalTaskListBean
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
 * 巡检与整改模块接口
 */
interface QualityApi {

    // ==================== 表单相关 ====================

    /**
     * 获取表单分页列表
     * @param params 查询参数
     * @param page 页码
     * @param limit 每页数量
     */
    @POST("quality/control/form/query/page")
    suspend fun getFormPage(
        @Body params: QualityInternalFormListParam,
        @Query("page") page: Int = 1,
        @Query("limit") limit: Int = 10
    ): BaseListMoreResponse<QualityInternalFormListBean>

    /**
     * 根据表单 ID 获取表单详情
     */
    @GET("quality/control/form/find/full/detail/{formId}")
    suspend fun getFormDetail(
        @Path("formId") formId: String
    ): BaseResponse<QualityInternalFormListBean>

    /**
     * 表单申请新增
     */
    @POST("quality/control/form/apply/add")
    suspend fun addFormApply(
        @Body params: QualityInternalFormApplyBody
    ): BaseResponse<String?>

    /**
     * 获取审核申请任务分页列表
     */
    @POST("quality/control/form/apply/query/page")
    suspend fun getFromApplyQueryPage(
        @Body params: QualityInternalFormApplyAuditListParam,
        @Query("page") page: Int = 1,
        @Query("limit") limit: Int = 10
    ): BaseListMoreResponse<QualityInternalFormApplyAuditListBean>

    /**
     * 根据申请ID，获取表单申请详情
     */
    @GET("quality/control/form/apply/find/full/detail/{applyId}")
    suspend fun getFormApplyDetail(
        @Path("applyId") applyId: String
    ): BaseResponse<QualityInternalFormApplyAuditListBean>

    /**
     * 获取巡检记录分页列表
     */
    @POST("quality/control/task/page")
    suspend fun getTaskList(
        @Body params: QualityInternalTaskParam,
        @Query("page") page: Int = 1,
        @Query("limit") limit: Int = 10
    ): BaseListMoreResponse<QualityInternalTaskListBean>

    /**
     * 获取表单分类列表
     * @param params 查询参数
     */
    @POST("quality/control/form/category/query/list")
    suspend fun getFormCategoryList(
        @Body params: QualityInternalFormCategoryListParam
    ): BaseListResponse<QualityInternalFormCategoryListBean>

    // ==================== 整改相关 ====================

    /**
     * 根据巡检任务id，生成整改任务
     */
    @POST("quality/control/correct_task/generate")
    suspend fun generateCorrectTask(
        @Body params: QualityInternalGenerateCorrectParam
    ): BaseResponse<QualityInternalCorrectAuditListBean?>

    /**
     * 根据巡检任务，获取整改任务
     */
    @GET("quality/control/correct_task/{taskFormId}")
    suspend fun getCorrectTaskDetail(
        @Path("taskFormId") taskFormId: String
    ): BaseResponse<QualityInternalCorrectAuditListBean?>

    /**
     * 根据整改任务ID，获取整改任务历史记录
     */
    @GET("quality/control/correct_task/{taskFormId}/history")
    suspend fun getCorrectTaskHistory(
        @Path("taskFormId") taskFormId: String
    ): BaseListResponse<QualityInternalTaskCorrectTrackListBean>

    /**
     * 整改审核通过
     */
    @POST("quality/control/correct_task/{taskFormId}/pass")
    suspend fun passCorrectTask(
        @Path("taskFormId") taskFormId: String,
        @Body params: QualityInternalCorrectAuditParam
    ): BaseResponse<Boolean>

    /**
     * 整改驳回
     */
    @POST("quality/control/correct_task/{taskFormId}/reject")
    suspend fun rejectCorrectTask(
        @Path("taskFormId") taskFormId: String,
        @Body params: QualityInternalCorrectAuditParam
    ): BaseResponse<Boolean>

    /**
     * 获取整改任务列表
     */
    @POST("quality/control/correct_task/page")
    suspend fun getCorrectTaskPage(
        @Body params: QualityInternalCorrectTaskParam,
        @Query("page") page: Int = 1,
        @Query("limit") limit: Int = 10
    ): BaseListMoreResponse<QualityInternalCorrectAuditListBean>

    /**
     * Uses the same path prefix and request body as getCorrectTaskPage but sends no page or limit
     * query. It calls the list endpoint and is typed as BaseListResponse rather than the paged
     * BaseListMoreResponse.
     */
    @POST("quality/control/correct_task/list")
    suspend fun getCorrectTaskList(
        @Body params: QualityInternalCorrectTaskParam,
    ): BaseListResponse<QualityInternalCorrectAuditListBean>


    // ==================== 巡检任务相关 ====================

    /**
     * 巡检任务分配
     */
    @PUT("quality/control/task/{taskId}/update/handler")
    suspend fun updateTaskHandler(
        @Path("taskId") taskId: String,
        @Body params: QualityInternalTaskAssignParam
    ): BaseResponse<Boolean>

    /**
     * 获取巡检任务详情
     */
    @GET("quality/control/task/{taskId}")
    suspend fun getTaskDetail(
        @Path("taskId") taskId: String
    ): BaseResponse<QualityInternalTaskListBean?>
}
