/*
 * Declares the app's fee-collection HTTP endpoints as a Retrofit service. It covers room
 * collection tasks and their progress, reason codes, assistance requests, special fee
 * applications, reservations, management statistics, contract-return tasks, analysis reports,
 * legal statistics and abnormality applications. Each function maps to one request relative to the
 * base URL that Retrofit is built with: `@Path` values fill the braces, `@Query` values are
 * appended, and `@Body` objects go through the configured converter. Results come back in one of
 * three wrappers: `BaseResponse` for a single value, `BaseListResponse` for a plain list, and
 * `BaseListMoreResponse` for the endpoints paged by `page` and `limit`.
 */
package com.taltatix.feecollection.api

import com.taltatix.feecollection.entity.request.FeeCollectionAddAssistBody
import com.taltatix.feecollection.entity.request.FeeCollectionAddReserveBody
import com.taltatix.feecollection.entity.request.FeeCollectionAiScriptParam
import com.taltatix.feecollection.entity.request.FeeCollectionAssistReplyBody
import com.taltatix.feecollection.entity.request.FeeCollectionCompanyAddMaterialParam
import com.taltatix.feecollection.entity.request.FeeCollectionCompanyAddProgressParam
import com.taltatix.feecollection.entity.request.FeeCollectionCompanyAddReserveParam
import com.taltatix.feecollection.entity.request.FeeCollectionCompanyMarkReasonParam
import com.taltatix.feecollection.entity.request.FeeCollectionCompanySpecialApplyParam
import com.taltatix.feecollection.entity.request.FeeCollectionCompanyTaskStatisticRequest
import com.taltatix.feecollection.entity.request.FeeCollectionCompanyWeekReportParam
import com.taltatix.feecollection.entity.request.FeeCollectionManageStatisticRequest
import com.taltatix.feecollection.entity.request.FeeCollectionMarkReasonBody
import com.taltatix.feecollection.entity.request.FeeCollectionReportRequest
import com.taltatix.feecollection.entity.request.FeeCollectionSpecialApplyAddBody
import com.taltatix.feecollection.entity.request.FeeCollectionSpecialApplyTerminateBody
import com.taltatix.feecollection.entity.request.FeeCollectionTaskAddLegaBody
import com.taltatix.feecollection.entity.request.FeeCollectionTaskAddLevelProgressBody
import com.taltatix.feecollection.entity.request.FeeCollectionTaskAddNoticeBody
import com.taltatix.feecollection.entity.request.FeeCollectionTaskAddProgressBody
import com.taltatix.feecollection.entity.request.FeeCollectionTaskReasonRequest
import com.taltatix.feecollection.entity.response.FeeCollectionApplyCategoryBean
import com.taltatix.feecollection.entity.response.FeeCollectionAssistListBean
import com.taltatix.feecollection.entity.response.FeeCollectionCompanyAddMaterialBean
import com.taltatix.feecollection.entity.response.FeeCollectionCompanyLevelDescBean
import com.taltatix.feecollection.entity.response.FeeCollectionCompanyReserveRecordBean
import com.taltatix.feecollection.entity.response.FeeCollectionCompanyReserveTypeBean
import com.taltatix.feecollection.entity.response.FeeCollectionCompanyReturnedTaskLevelBean
import com.taltatix.feecollection.entity.response.FeeCollectionCompanyReturnedTaskTitleBean
import com.taltatix.feecollection.entity.response.FeeCollectionCompanySpecialApplyReasonBean
import com.taltatix.feecollection.entity.response.FeeCollectionCompanySpecialApplyResponse
import com.taltatix.feecollection.entity.response.FeeCollectionCompanyTaskDetailBean
import com.taltatix.feecollection.entity.response.FeeCollectionCompanyTaskPlanDetailBean
import com.taltatix.feecollection.entity.response.FeeCollectionCompanyTaskPlanListBean
import com.taltatix.feecollection.entity.response.FeeCollectionCompanyTaskStatisticDetailBean
import com.taltatix.feecollection.entity.response.FeeCollectionFeeItemBean
import com.taltatix.feecollection.entity.response.FeeCollectionManageStaticBean
import com.taltatix.feecollection.entity.response.FeeCollectionSpecialApplyDetailBean
import com.taltatix.feecollection.entity.response.FeeCollectionTaskAuthorizeLawStatisticBean
import com.taltatix.feecollection.entity.response.FeeCollectionTaskDetailBean
import com.taltatix.feecollection.entity.response.FeeCollectionTaskLawStatisticBean
import com.taltatix.feecollection.entity.response.FeeCollectionTaskLevelBean
import com.taltatix.feecollection.entity.response.FeeCollectionTaskMySelfLawStatisticBean
import com.taltatix.feecollection.entity.response.FeeCollectionTaskOweFeeLawStatisticBean
import com.taltatix.feecollection.entity.response.FeeCollectionTaskProgressBean
import com.taltatix.feecollection.entity.response.FeeCollectionTaskReasonBean
import com.taltatix.feecollection.entity.response.FeeCollectionTaskReasonCategoryBean
import com.taltatix.feecollection.entity.response.FeeCollectionTaskReasonLevelStatisticBean
import com.taltatix.feecollection.entity.response.FeeCollectionTaskReasonListItemBean
import com.taltatix.feecollection.entity.response.FeeCollectionTaskReasonStatisticBean
import com.taltatix.feecollection.entity.response.FeeCollectionTaskReportCompleteRateSortBean
import com.taltatix.feecollection.entity.response.FeeCollectionTaskReportTaskLevelBean
import com.taltatix.feecollection.entity.response.FeeCollectionTaskReportTaskLevelReasonCategoryBean
import com.taltatix.feecollection.entity.response.FeeCollectionTaskReportTaskLevelReasonCategoryReasonBean
import com.taltatix.feecollection.entity.response.FeeCollectionTaskReserveBean
import com.taltatix.feecollection.entity.response.aisuggest.FeeCollectionAiScriptBean
import com.pelmeza.basecore.entity.NameAndValueBean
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
 * Every function is `suspend`, so it must be called from a coroutine. Retrofit runs the call off
 * the caller's thread and returns the decoded wrapper, and it throws on non-2xx responses or
 * network failure instead of returning an error value. Paths have no leading slash, so they are
 * resolved under the base URL's path; adding a slash would resolve them from the host root
 * instead. Update calls such as `updateSpecialApply` and `editAbnormalityApply` reuse the create
 * body type and identify the record only through a query parameter. Several POST list calls, such
 * as `getSpecialApplyMyPage`, send all their filters as query parameters and have no body.
 */
interface FeeCollectionApi {

    /**
     * 费项范围列表
     */
    @GET("collection/scope/list")
    suspend fun getScopeList(): BaseListResponse<FeeCollectionFeeItemBean>

    /**
     * 获取批次列表
     */
    @GET("collection/task/levels")
    suspend fun getTaskLevels(): BaseListResponse<FeeCollectionTaskLevelBean>

    /**
     * 房间费用详情
     */
    @GET("collection/task/detail/{taskId}")
    suspend fun getTaskDetail(@Path("taskId") taskId: String): BaseResponse<FeeCollectionTaskDetailBean>

    /**
     * 房间进度录入
     */
    @POST("collection/task/add/progress")
    suspend fun addTaskProgress(@Body param: FeeCollectionTaskAddProgressBody): BaseResponse<Any>

    /**
     * 通知对象录入/关联
     */
    @POST("collection/task/add/notice")
    suspend fun addTaskNotice(@Body param: FeeCollectionTaskAddNoticeBody): BaseResponse<Any>

    /**
     * 通知对象录入/关联（v2）
     */
    @POST("collection/task/add/notice/v2")
    suspend fun addTaskNoticeV2(@Body param: FeeCollectionTaskAddNoticeBody): BaseResponse<Any>

    /**
     * 房间进度列表
     */
    @GET("collection/task/progress/{taskId}")
    suspend fun getTaskProgress(@Path("taskId") taskId: String): BaseListResponse<FeeCollectionTaskProgressBean>

    /**
     * 房间进度结果列表
     */
    @GET("collection/task/progress/result/{taskId}")
    suspend fun getTaskProgressResult(@Path("taskId") taskId: String): BaseListResponse<NameAndValueBean>

    /**
     * 原因编码列表
     */
    @Deprecated("已过期")
    @GET("collection/task/reason/{reasonCategoryId}")
    suspend fun getTaskReasonsByCategory(@Path("reasonCategoryId") categoryId: String): BaseListResponse<FeeCollectionTaskReasonBean>

    /**
     * 原因编码录入
     */
    @POST("collection/task/mark/reason")
    suspend fun markTaskReason(@Body param: FeeCollectionMarkReasonBody): BaseResponse<Any>

    /**
     * 标注起诉
     */
    @PUT("collection/task/mark/litigate/{taskId}")
    suspend fun markTaskLitigate(@Path("taskId") taskId: String): BaseResponse<Any>

    /**
     * 发起协助
     */
    @POST("collection/assist/add")
    suspend fun addAssist(@Body param: FeeCollectionAddAssistBody): BaseResponse<Any>

    /**
     * 取消协助
     */
    @PUT("collection/assist/cancel/{assistId}")
    suspend fun cancelAssist(@Path("assistId") assistId: String): BaseResponse<Any>

    /**
     * 费项管理-查询申请种类
     */
    @POST("collection/apply/category/list")
    suspend fun getApplyCategories(@Body param: Map<String, String>): BaseListResponse<FeeCollectionApplyCategoryBean>

    /**
     * 费项管理-创建费项管理
     */
    @POST("collection/special/apply/add")
    suspend fun addSpecialApply(@Body param: FeeCollectionSpecialApplyAddBody): BaseResponse<Any>

    /**
     * 费项管理-更新费项申请
     */
    @POST("collection/special/apply/update")
    suspend fun updateSpecialApply(
        @Body param: FeeCollectionSpecialApplyAddBody,
        @Query("applyId") applyId: String,
    ): BaseResponse<Any>

    /**
     * 费项申请详情
     */
    @GET("collection/special/apply/detail/{applyId}")
    suspend fun getSpecialApplyDetail(@Path("applyId") applyId: String): BaseResponse<FeeCollectionSpecialApplyDetailBean>

    /**
     * 协助列表
     */
    @GET("collection/assist/list")
    suspend fun getAssistList(
        @Query("page") page: Int,
        @Query("limit") limit: Int,
    ): BaseListMoreResponse<FeeCollectionAssistListBean>

    /**
     * 负责人协助列表
     */
    @GET("collection/assist/leader/list")
    suspend fun getAssistLeaderList(
        @Query("page") page: Int,
        @Query("limit") limit: Int,
    ): BaseListMoreResponse<FeeCollectionAssistListBean>

    /**
     * 查询协助详情
     */
    @GET("collection/assist/detail/{assistId}")
    suspend fun getAssistDetail(@Path("assistId") assistId: String): BaseResponse<FeeCollectionAssistListBean>

    /**
     * 回复协助
     */
    @PUT("collection/assist/reply")
    suspend fun replyAssist(@Body param: FeeCollectionAssistReplyBody): BaseResponse<Any>

    /**
     * 我的费项申请
     */
    @POST("collection/special/apply/page/my")
    suspend fun getSpecialApplyMyPage(
        @Query("auditStatus") auditStatus: String,
        @Query("page") page: Int,
        @Query("limit") limit: Int,
    ): BaseListMoreResponse<FeeCollectionSpecialApplyDetailBean>


    /**
     * 负责人费项申请
     */
    @POST("collection/special/apply/page/leader")
    suspend fun getSpecialApplyLeaderPage(
        @Query("auditStatus") auditStatus: String,
        @Query("page") page: Int,
        @Query("limit") limit: Int,
    ): BaseListMoreResponse<FeeCollectionSpecialApplyDetailBean>

    /**
     * 作废费项申请
     */
    @PUT("collection/special/apply/terminated")
    suspend fun terminateSpecialApply(@Body param: FeeCollectionSpecialApplyTerminateBody): BaseResponse<Boolean>

    /**
     * 房间进度录入层级
     */
    @POST("collection/task/add/level/progress")
    suspend fun addTaskLevelProgress(@Body param: FeeCollectionTaskAddLevelProgressBody): BaseResponse<Any>

    /**
     * 我的预约列表
     */
    @GET("collection/reserve/staff/list")
    suspend fun getReserveStaffList(
        @Query("state") state: String,
        @Query("page") page: Int,
        @Query("limit") limit: Int,
    ): BaseListMoreResponse<FeeCollectionTaskReserveBean>

    /**
     * 项目预约列表
     */
    @GET("collection/reserve/project/list")
    suspend fun getReserveProjectList(
        @Query("projectId") projectId: String,
        @Query("state") state: String,
        @Query("page") page: Int,
        @Query("limit") limit: Int,
    ): BaseListMoreResponse<FeeCollectionTaskReserveBean>

    /**
     * 房间预约列表
     */
    @GET("collection/reserve/house/list")
    suspend fun getReserveHouseList(
        @Query("state") state: String,
        @Query("houseId") houseId: String,
        @Query("page") page: Int,
        @Query("limit") limit: Int,
    ): BaseListMoreResponse<FeeCollectionTaskReserveBean>

    /**
     * 预约详情
     */
    @GET("collection/reserve/detail/{reserveId}")
    suspend fun getReserveDetail(@Path("reserveId") reserveId: String): BaseResponse<FeeCollectionTaskReserveBean>

    /**
     * 取消预约
     */
    @PUT("collection/reserve/cancel/{reserveId}")
    suspend fun cancelReserve(@Path("reserveId") reserveId: String): BaseResponse<Any>

    /**
     * 添加预约
     */
    @POST("collection/reserve/add")
    suspend fun addReserve(@Body param: FeeCollectionAddReserveBody): BaseResponse<Any>

    /**
     * 修改预约时间
     */
    @PUT("collection/reserve/change/time")
    suspend fun changeReserveTime(@Body param: FeeCollectionAddReserveBody): BaseResponse<Any>

    /**
     * AI 催缴建议
     */
    @POST("collection/task/ai/script")
    suspend fun getAiScript(@Body param: FeeCollectionAiScriptParam): BaseResponse<FeeCollectionAiScriptBean>

    /**
     * 预约类型列表
     */
    @POST("collection/reserve/category/list")
    suspend fun getReserveCategories(@Body param: Any): BaseListResponse<NameAndValueBean>

    /**
     * 房间历史任务
     */
    @GET("collection/task/house/history/{houseId}")
    suspend fun getTaskHouseHistory(@Path("houseId") houseId: String): BaseListResponse<FeeCollectionTaskDetailBean>

    /**
     * 展业管理统计
     */
    @POST("collection/manage/statistic")
    suspend fun getManageStatistic(@Body requestBean: FeeCollectionManageStatisticRequest): BaseResponse<FeeCollectionManageStaticBean>

    /**
     * 展业管理统计--费项列表
     */
    @GET("collection/manage/house/fee/item/list")
    suspend fun getHouseFeeItems(): BaseListResponse<FeeCollectionFeeItemBean>

    /**
     * 展业管理统计--小区费项列表
     */
    @GET("collection/manage/community/fee/item/list")
    suspend fun getCommunityFeeItems(
        @Query("projectId") projectId: String,
        @Query("communityId") communityId: String,
    ): BaseListResponse<FeeCollectionFeeItemBean>

    /**
     * 展业管理统计-小区
     */
    @POST("collection/manage/statistic/community")
    suspend fun getCommunityManageStatistic(@Body requestBean: FeeCollectionManageStatisticRequest): BaseResponse<FeeCollectionManageStaticBean>

    /**
     * 合同返还进度列表
     */
    @GET("company/returned/task/progress/{taskId}")
    suspend fun getReturnedTaskProgress(
        @Path("taskId") taskId: String,
    ): BaseListResponse<FeeCollectionTaskProgressBean>

    /**
     * 合同返还原因2级列表
     */
    @GET("company/returned/task/reason/{reasonCategoryId}")
    suspend fun getReturnedTaskReasonsByCategory(@Path("reasonCategoryId") categoryId: String): BaseListResponse<FeeCollectionTaskReasonListItemBean>

    /**
     * 合同返还任务统计（分页）
     */
    @POST("company/returned/task/statistic")
    suspend fun getReturnedTaskStatistic(
        @Body requestBean: FeeCollectionCompanyTaskStatisticRequest,
        @Query("page") page: Int,
        @Query("limit") limit: Int,
    ): BaseResponse<FeeCollectionCompanyTaskStatisticDetailBean>

    /**
     * 合同返还计划列表
     */
    @GET("company/returned/task/{taskId}/plan")
    suspend fun getReturnedTaskPlans(
        @Path("taskId") taskId: String,
    ): BaseListResponse<FeeCollectionCompanyTaskPlanListBean>

    /**
     * 合同返还任务进度录入
     */
    @POST("company/returned/task/add/progress")
    suspend fun addReturnedTaskProgress(@Body requestBean: FeeCollectionCompanyAddProgressParam): BaseResponse<Boolean>

    /**
     * 合同返还原因种类列表
     */
    @GET("company/returned/task/reason/category/list")
    suspend fun getReturnedTaskReasonCategories(): BaseListResponse<FeeCollectionTaskReasonCategoryBean>

    /**
     * 合同返还原因标注
     */
    @POST("company/returned/task/mark/reason")
    suspend fun markReturnedTaskReason(@Body param: FeeCollectionCompanyMarkReasonParam): BaseResponse<Boolean>

    /**
     * 合同返还-修改预约时间
     */
    @POST("company/returned/reserve/change/time")
    suspend fun changeReturnedReserveTime(@Body param: FeeCollectionCompanyAddReserveParam): BaseResponse<Boolean>

    /**
     * 合同返还-开发票
     */
    @PUT("company/returned/task/mark/invoice/{taskId}")
    suspend fun markReturnedTaskInvoice(@Path("taskId") taskId: String): BaseResponse<Boolean>

    /**
     * 合同返还-任务层级列表
     */
    @GET("company/returned/task/levels")
    suspend fun getReturnedTaskLevels(): BaseListResponse<FeeCollectionCompanyReturnedTaskLevelBean>

    /**
     * 合同返还任务标题
     */
    @GET("company/returned/task/title")
    suspend fun getReturnedTaskTitles(): BaseListResponse<FeeCollectionCompanyReturnedTaskTitleBean>

    /**
     * 合同返还详情
     */
    @GET("company/returned/task/detail/{taskId}")
    suspend fun getReturnedTaskDetail(@Path("taskId") taskId: String): BaseResponse<FeeCollectionCompanyTaskDetailBean>

    /**
     * 合同返还任务层级描述
     */
    @GET("company/returned/task/level/desc/{levelId}")
    suspend fun getReturnedTaskLevelDesc(@Path("levelId") levelId: String): BaseResponse<FeeCollectionCompanyLevelDescBean>

    /**
     * 合同返还新增预约
     */
    @POST("company/returned/reserve/add")
    suspend fun addReturnedReserve(@Body param: FeeCollectionCompanyAddReserveParam): BaseResponse<Boolean>

    /**
     * 合同返还预约类型列表
     */
    @POST("company/returned/reserve/list")
    suspend fun getReturnedReserveList(
        @Query("organizationId") organizationId: String,
        @Body body: Map<String, String>,
    ): BaseListResponse<FeeCollectionCompanyReserveTypeBean>

    /**
     * 合同返还-取消预约
     */
    @PUT("company/returned/reserve/cancel/{reserveId}")
    suspend fun cancelReturnedReserve(@Path("reserveId") reserveId: String): BaseResponse<Boolean>

    /**
     * 查询合同返还的预约详情
     */
    @GET("company/returned/reserve/detail/{reserveId}")
    suspend fun getReturnedReserveDetail(@Path("reserveId") reserveId: String): BaseResponse<FeeCollectionCompanyReserveRecordBean>

    /**
     * 合同返还材料进度查询
     */
    @GET("company/returned/task/material/detail/{taskId}")
    suspend fun getReturnedTaskMaterialDetail(@Path("taskId") taskId: String): BaseResponse<FeeCollectionCompanyAddMaterialBean>

    /**
     * 合同返还获取计划详情
     */
    @GET("company/returned/task/plan/{planId}")
    suspend fun getReturnedTaskPlanDetail(@Path("planId") planId: String): BaseResponse<FeeCollectionCompanyTaskPlanDetailBean>

    /**
     * 合同返还员工预约列表
     */
    @GET("company/returned/reserve/staff/list")
    suspend fun getReturnedReserveStaffList(
        @Query("state") state: String,
        @Query("page") page: Int,
        @Query("limit") limit: Int,
    ): BaseListMoreResponse<FeeCollectionCompanyReserveRecordBean>

    /**
     * 合同返还回款金额
     */
    @GET("company/returned/task/returned/fee/{taskId}")
    suspend fun getReturnedFee(@Path("taskId") taskId: String): BaseResponse<String>

    /**
     * 合同返还周报
     */
    @POST("company/returned/task/weekly/report")
    suspend fun submitReturnedWeeklyReport(@Body param: FeeCollectionCompanyWeekReportParam): BaseResponse<Boolean>

    /**
     * 合同返还材料提交
     */
    @POST("company/returned/task/submit/material")
    suspend fun submitReturnedMaterial(@Body param: FeeCollectionCompanyAddMaterialParam): BaseResponse<Boolean>
//------------------------------------- 数据分析----------------------------------------
    /**
     * 催缴主任务各批次完成占比报表
     */
    @POST("collection/task/report/complete_rate/sort/list")
    suspend fun getTaskCompleteRateSortReport(@Body requestBean: FeeCollectionReportRequest): BaseListResponse<FeeCollectionTaskReportCompleteRateSortBean>

    /**
     * 催缴主任务层级报表
     */
    @POST("collection/task/report/task_level/list")
    suspend fun getTaskLevelReport(@Body requestBean: FeeCollectionReportRequest): BaseResponse<FeeCollectionTaskReportTaskLevelBean>

    /**
     * 催缴主任务层级任务报表（原因种类）
     */
    @POST("collection/task/report/task_level/{taskLevelId}/reason_category/list")
    suspend fun getTaskLevelReasonCategoryReport(
        @Path("taskLevelId") taskLevelId: String,
        @Body requestBean: FeeCollectionReportRequest,
    ): BaseResponse<FeeCollectionTaskReportTaskLevelReasonCategoryBean>

    /**
     * 催缴主任务层级任务报表（原因编码）
     */
    @POST("collection/task/report/task_level/{taskLevelId}/reason_category/{categoryId}/reason/list")
    suspend fun getTaskLevelReasonCategoryReasonReport(
        @Path("taskLevelId") taskLevelId: String,
        @Path("categoryId") categoryId: String,
        @Body requestBean: FeeCollectionReportRequest,
    ): BaseResponse<FeeCollectionTaskReportTaskLevelReasonCategoryReasonBean>

    /**
     * 管家各批次完成占比报表
     */
    @POST("collection/task/report/keeper/manager_area/task_level/list")
    suspend fun getKeeperManagerAreaTaskLevelReport(@Body requestBean: FeeCollectionReportRequest): BaseListResponse<FeeCollectionTaskReportTaskLevelBean.TaskLevelDetailData>

    /**
     * 管家任务报表（原因种类）
     */
    @POST("collection/task/report/keeper/manager_area/task_level/{taskLevelId}/reason_category/list")
    suspend fun getKeeperTaskLevelReasonCategoryReport(
        @Path("taskLevelId") taskLevelId: String,
        @Body requestBean: FeeCollectionReportRequest,
    ): BaseListResponse<FeeCollectionTaskReportTaskLevelReasonCategoryBean.TaskLevelDetailData>

    /**
     * 管家任务报表（原因编码）
     */
    @POST("collection/task/report/keeper/manager_area/task_level/{taskLevelId}/reason_category/{categoryId}/reason/list")
    suspend fun getKeeperTaskLevelReasonCategoryReasonReport(
        @Path("taskLevelId") taskLevelId: String,
        @Path("categoryId") categoryId: String,
        @Body requestBean: FeeCollectionReportRequest,
    ): BaseListResponse<FeeCollectionTaskReportTaskLevelReasonCategoryReasonBean.TaskLevelDetailData>

    /**
     *------------------------------------- 法务统计----------------------------------------
     */

    /**
     * 欠费法务统计
     */
    @POST("collection/task/owe/fee/law/statistic")
    suspend fun getOweFeeLawStatistic(@Body requestBean: FeeCollectionReportRequest): BaseResponse<FeeCollectionTaskOweFeeLawStatisticBean>

    /**
     * 法务统计
     */
    @POST("collection/task/law/statistic")
    suspend fun getTaskLawStatistic(@Body requestBean: FeeCollectionReportRequest): BaseResponse<FeeCollectionTaskLawStatisticBean>

    /**
     * 法务统计(授权经办)
     */
    @POST("collection/task/authorize/law/statistic")
    suspend fun getAuthorizeLawStatistic(@Body requestBean: FeeCollectionReportRequest): BaseResponse<FeeCollectionTaskAuthorizeLawStatisticBean>

    /**
     * 法务统计（自己经办）
     */
    @POST("collection/task/myself/law/statistic")
    suspend fun getMyselfLawStatistic(@Body requestBean: FeeCollectionReportRequest): BaseResponse<FeeCollectionTaskMySelfLawStatisticBean>

    /**
     * 房间原因编码的原因层级统计
     */
    @POST("collection/task/reason/level/statistic")
    suspend fun getTaskReasonLevelStatistic(@Body requestBean: FeeCollectionReportRequest): BaseResponse<FeeCollectionTaskReasonLevelStatisticBean>

    /**
     * 层级原因统计接口
     */
    @POST("collection/task/reason/statistic")
    suspend fun getTaskReasonStatistic(@Body requestBean: FeeCollectionReportRequest): BaseResponse<FeeCollectionTaskReasonStatisticBean>

    /**
     * 原因编码的 种类分类列表
     */
    @GET(value = "collection/task/reason/category/list")
    suspend fun getTaskReasonCategories(): BaseListResponse<FeeCollectionTaskReasonCategoryBean>

    /**
     * 原因编码
     */
    @POST(value = "collection/task/reason/list")
    suspend fun getTaskReasons(@Body requestBody: FeeCollectionTaskReasonRequest): BaseListResponse<FeeCollectionTaskReasonBean>

    /**
     * 接手LEGA
     */
    @POST("collection/task/take/lega")
    suspend fun takeTaskLega(@Body body: FeeCollectionTaskAddLegaBody): BaseResponse<Any>

    //----------------------------------费用异动---------------------------------

    /**
     * 异动申请-原因列表查询
     */
    @GET("abnormality/apply/reason/query/list")
    suspend fun getAbnormalityApplyReasons(@Query("organizationId") organizationId: String): BaseListResponse<FeeCollectionCompanySpecialApplyReasonBean>

    /**
     * 异动申请-新增
     */
    @POST("abnormality/apply/add")
    suspend fun addAbnormalityApply(@Body body: FeeCollectionCompanySpecialApplyParam): BaseResponse<Boolean>

    /**
     * 异动申请-编辑
     */
    @POST("abnormality/apply/edit")
    suspend fun editAbnormalityApply(
        @Query("abnormalityId") abnormalityId: String,
        @Body body: FeeCollectionCompanySpecialApplyParam,
    ): BaseResponse<Boolean>

    /**
     * 按条件分页查询我提交的异动申请
     */
    @POST("abnormality/apply/page/my")
    suspend fun getAbnormalityApplyMyPage(
        @Query("auditStatus") auditStatus: String,
        @Query("page") page: Int,
        @Query("limit") limit: Int,
    ): BaseListMoreResponse<FeeCollectionCompanySpecialApplyResponse>

    /**
     * 异动申请-按条件分页查询负责人的异动申请
     */
    @POST("abnormality/apply/page/leader")
    suspend fun getAbnormalityApplyLeaderPage(
        @Query("auditStatus") auditStatus: String,
        @Query("page") page: Int,
        @Query("limit") limit: Int,
    ): BaseListMoreResponse<FeeCollectionCompanySpecialApplyResponse>

    /**
     * 异动申请详情
     */
    @GET("abnormality/apply/detail")
    suspend fun getAbnormalityApplyDetail(@Query("abnormalityId") abnormalityId: String): BaseResponse<FeeCollectionCompanySpecialApplyResponse>
}
