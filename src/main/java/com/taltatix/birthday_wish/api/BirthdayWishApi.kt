package com.taltatix.birthday_wish.api

import com.taltatix.birthday_wish.entity.request.BirthdayWishCancelReasonQueryParam
import com.taltatix.birthday_wish.entity.request.BirthdayWishTaskCancelParam
import com.taltatix.birthday_wish.entity.request.BirthdayWishTaskQueryParam
import com.taltatix.birthday_wish.entity.request.BirthdayWishTaskSendParam
import com.taltatix.birthday_wish.entity.request.BirthdayWishTemplateQueryParam
import com.taltatix.birthday_wish.entity.request.BirthdayWishTemplateSavePersonalParam
import com.taltatix.birthday_wish.entity.response.BirthdayWishCancelReasonBean
import com.taltatix.birthday_wish.entity.response.BirthdayWishRemoteTemplateBean
import com.taltatix.birthday_wish.entity.response.BirthdayWishTaskBean
import com.pelmeza.basecore.entity.response.BaseListMoreResponse
import com.pelmeza.basecore.entity.response.BaseListResponse
import com.pelmeza.basecore.response.BaseResponse
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * All calls are suspend functions; callers check the response result before its content. Paged
 * endpoints take page and limit in the query string and the
 * filters in the JSON body, defaulting to page 1 with 10 items. Task IDs are String for detail and
 * revoke but Long for send, preview and batch delete, so convert before calling. deleteTasks sends
 * the list as repeated query parameters, e.g. taskIds=1&taskIds=2. sendTask puts the task and
 * template IDs in the query and the send content in the body. getTaskPreview returns its content
 * as a single String.
 */
interface BirthdayWishApi {

    /**
     * 分页查询任务列表
     */
    @POST("blessing/task/page")
    suspend fun getTaskPageList(
        @Body param: BirthdayWishTaskQueryParam,
        @Query("page") page: Int = 1,
        @Query("limit") limit: Int = 10
    ): BaseListMoreResponse<BirthdayWishTaskBean>

    /**
     * 分页查询待审核任务
     */
    @POST("blessing/task/audit/page")
    suspend fun getTaskAuditPageList(
        @Body param: BirthdayWishTaskQueryParam,
        @Query("page") page: Int = 1,
        @Query("limit") limit: Int = 10
    ): BaseListMoreResponse<BirthdayWishTaskBean>


    /**
     * 分页查询审核记录
     */
    @POST("blessing/task/audit/record/page")
    suspend fun getTaskAuditRecordPageList(
        @Body param: BirthdayWishTaskQueryParam,
        @Query("page") page: Int = 1,
        @Query("limit") limit: Int = 10
    ): BaseListMoreResponse<BirthdayWishTaskBean>


    /**
     * 根据任务ID获取任务详情
     */
    @GET("blessing/task/detail/{taskId}")
    suspend fun getTaskDetail(@Path("taskId") taskId: String): BaseResponse<BirthdayWishTaskBean>

    /**
     * 发送
     */
    @POST("blessing/task/send/v2")
    suspend fun sendTask(
        @Query("taskId") taskId: Long,
        @Query("templateId") templateId: Long,
        @Body param: BirthdayWishTaskSendParam
    ): BaseResponse<Boolean>

    /**
     * 任务预览
     */
    @GET("blessing/task/preview")
    suspend fun getTaskPreview(
        @Query("taskId") taskId: Long,
        @Query("templateId") templateId: Long
    ): BaseResponse<String>

    /**
     * 撤回任务
     */
    @POST("blessing/task/revoke")
    suspend fun revokeTask(
        @Query("staffId") staffId: String,
        @Query("taskId") taskId: String,
    ): BaseResponse<Boolean>


    /**
     * 取消生日祝福任务
     */
    @POST("blessing/task/cancel")
    suspend fun cancelTask(@Body param: BirthdayWishTaskCancelParam): BaseResponse<Boolean>

    /**
     * 批量删除生日祝福任务
     */
    @DELETE("blessing/task/batch")
    suspend fun deleteTasks(@Query("taskIds") taskIds: MutableList<Long>): BaseResponse<Boolean>


    /**
     * 分页查询取消原因列表
     */
    @POST("blessing/cancel/reason/page")
    suspend fun getCancelReasonPageList(
        @Body param: BirthdayWishCancelReasonQueryParam,
        @Query("page") page: Int = 1,
        @Query("limit") limit: Int = 10
    ): BaseListMoreResponse<BirthdayWishCancelReasonBean>

    /**
     * 获取有效取消原因列表
     */
    @GET("blessing/cancel/reason/list")
    suspend fun getCancelReasonList(): BaseListResponse<BirthdayWishCancelReasonBean>

    /**
     * 根据ID获取取消原因详情
     */
    @GET("blessing/cancel/reason/detail/{reasonId}")
    suspend fun getCancelReasonDetail(@Path("reasonId") reasonId: Long): BaseResponse<BirthdayWishCancelReasonBean>


    // region 模板相关

    /**
     * 分页查询模板列表
     */
    @POST("blessing/template/page")
    suspend fun getTemplatePageList(
        @Body param: BirthdayWishTemplateQueryParam,
        @Query("page") page: Int = 1,
        @Query("limit") limit: Int = 10
    ): BaseListMoreResponse<BirthdayWishRemoteTemplateBean>

    /**
     * 获取所有可用模板
     */
    @POST("blessing/template/list")
    suspend fun getTemplateList(
        @Query("ownerType") ownerType: Int,
        @Body param: BirthdayWishTemplateQueryParam? = null
    ): BaseListResponse<BirthdayWishRemoteTemplateBean>

    /**
     * 根据ID获取模板详情
     */
    @GET("blessing/template/detail/{templateId}")
    suspend fun getTemplateDetail(@Path("templateId") templateId: Long): BaseResponse<BirthdayWishRemoteTemplateBean>

    /**
     * 保存个人模板
     */
    @POST("blessing/template/save/personal")
    suspend fun savePersonalTemplate(@Body param: BirthdayWishTemplateSavePersonalParam): BaseResponse<Boolean>

    /**
     * 删除模板
     */
    @DELETE("blessing/template/delete/{templateId}")
    suspend fun deleteTemplate(@Path("templateId") templateId: Long): BaseResponse<Boolean>

    /**
     * 模板收藏
     */
    @POST("blessing/template/favorite")
    suspend fun favoriteTemplate(@Query("templateId") templateId: Long): BaseResponse<Boolean>

    /**
     * 取消收藏
     */
    @POST("blessing/template/favorite/cancel")
    suspend fun cancelTemplateFavorite(@Query("templateId") templateId: Long): BaseResponse<Boolean>

// endregion
}
