/*
 * Declares the Retrofit service the app uses to reach its back end. Each suspend method becomes
 * one HTTP request whose verb and relative path come from its annotation: @Path values go into the
 * path, @Query values are appended to the URL, @Body objects are serialised by the Retrofit
 * instance's converter, and @Part values are sent as multipart parts. Because the calls are
 * suspending, the caller gets the converted body directly. A non-2xx status is thrown as an
 * HttpException and a transport failure as an IOException; neither comes back as a return value.
 * Paged methods take a page number and, in most cases, a limit. Several endpoints exist in both a
 * deprecated and a newer form.
 */
package com.pelmeza.housekeeper.api

import com.taltatix.fee_called.entity.response.PayCallBillChargeItemBean
import com.taltatix.house.entity.response.HouseBeanV2
import com.taltatix.house.entity.response.HouseHistory
import com.pelmeza.basecore.entity.response.BaseListMoreResponse
import com.pelmeza.basecore.entity.response.BaseListResponse
import com.pelmeza.basecore.entity.response.ContactListBean
import com.pelmeza.basecore.entity.response.LoginBean
import com.pelmeza.basecore.entity.response.TaskUploadImageResponse
import com.pelmeza.basecore.entity.response.User
import com.pelmeza.basecore.entity.response.UserAuthMenuBean
import com.pelmeza.basecore.entity.response.UserOrgItemBean
import com.pelmeza.basecore.response.BaseResponse
import com.pelmeza.housekeeper.db.entity.Staff
import com.pelmeza.housekeeper.entity.car.request.CarPortListRequest
import com.pelmeza.housekeeper.entity.car.response.CarPortListBean
import com.pelmeza.housekeeper.entity.car.response.CarPortPayRecordBean
import com.pelmeza.housekeeper.entity.request.AbnormalBindUserBody
import com.pelmeza.housekeeper.entity.request.AddClientBodyParam
import com.pelmeza.housekeeper.entity.request.AddHouseSourceParam
import com.pelmeza.housekeeper.entity.request.AppVisitRecordRequestBody
import com.pelmeza.housekeeper.entity.request.AuditOwnerVerifyApplyBody
import com.pelmeza.housekeeper.entity.request.BindUserDeviceBody
import com.pelmeza.housekeeper.entity.request.CheckItemsSubmitBody
import com.pelmeza.housekeeper.entity.request.CheckPhoneBody
import com.pelmeza.housekeeper.entity.request.CheckPlanRequest
import com.pelmeza.housekeeper.entity.request.CheckTaskContentRequest
import com.pelmeza.housekeeper.entity.request.CustomerSourceRequest
import com.pelmeza.housekeeper.entity.request.EditHouseMemberV2Param
import com.pelmeza.housekeeper.entity.request.FeedbackRequest
import com.pelmeza.housekeeper.entity.request.GetHouseGenerateCodeParam
import com.pelmeza.housekeeper.entity.request.GetOwnerCertificationApplyParams
import com.pelmeza.housekeeper.entity.request.GetOwnerVoiceBody
import com.pelmeza.housekeeper.entity.request.GetUserOverviewInfoBody
import com.pelmeza.housekeeper.entity.request.GetWeatherBody
import com.pelmeza.housekeeper.entity.request.HouseEditParam
import com.pelmeza.housekeeper.entity.request.HouseSourceRequest
import com.pelmeza.housekeeper.entity.request.HouseUserAbnormalChangePhoneBody
import com.pelmeza.housekeeper.entity.request.HouseUserAbnormalDealBody
import com.pelmeza.housekeeper.entity.request.LoginRequestBody
import com.pelmeza.housekeeper.entity.request.MessageListRequest
import com.pelmeza.housekeeper.entity.request.MeterReadingTaskRequest
import com.pelmeza.housekeeper.entity.request.MeterReadingTaskSubmitBody
import com.pelmeza.housekeeper.entity.request.NoticeListParam
import com.pelmeza.housekeeper.entity.request.OrderVerificationParam
import com.pelmeza.housekeeper.entity.request.RectificationTaskCheckRequest
import com.pelmeza.housekeeper.entity.request.RectificationTaskContentRequest
import com.pelmeza.housekeeper.entity.request.RectificationTaskSubmitBody
import com.pelmeza.housekeeper.entity.request.RepairRequest
import com.pelmeza.housekeeper.entity.request.ReportRequest
import com.pelmeza.housekeeper.entity.request.ResetPwdBody
import com.pelmeza.housekeeper.entity.request.ReturnTaskSubmitBody
import com.pelmeza.housekeeper.entity.request.TodoTaskRequestParam
import com.pelmeza.housekeeper.entity.request.TrackListRequest
import com.pelmeza.housekeeper.entity.request.UploadAvatarV2
import com.pelmeza.housekeeper.entity.request.UserTagParam
import com.pelmeza.housekeeper.entity.request.VerifyForgetPwdSmsCodeBody
import com.pelmeza.housekeeper.entity.response.AbnormalHouseCheckResultBean
import com.pelmeza.housekeeper.entity.response.AboutUsResponse
import com.pelmeza.housekeeper.entity.response.AttentionResponse
import com.pelmeza.housekeeper.entity.response.BusinessGuideResponse
import com.pelmeza.housekeeper.entity.response.CheckPlanResponse
import com.pelmeza.housekeeper.entity.response.CheckPlanTaskItemsResponse
import com.pelmeza.housekeeper.entity.response.CheckTaskCheckItemsResponse
import com.pelmeza.housekeeper.entity.response.CheckTaskTypeListBean
import com.pelmeza.housekeeper.entity.response.CommissionDetailHotGoodsListResponse
import com.pelmeza.housekeeper.entity.response.CommissionDetailListResponse
import com.pelmeza.housekeeper.entity.response.CommissionDetailResponse
import com.pelmeza.housekeeper.entity.response.ComplainResponse
import com.pelmeza.housekeeper.entity.response.ContactSearchResultV2Bean
import com.pelmeza.housekeeper.entity.response.CustomerDetailResponse
import com.pelmeza.housekeeper.entity.response.CustomerListDataReponse
import com.pelmeza.housekeeper.entity.response.DashBoardV3Bean
import com.pelmeza.housekeeper.entity.response.DashboardResponse
import com.pelmeza.housekeeper.entity.response.Delivery
import com.pelmeza.housekeeper.entity.response.Dictionary
import com.pelmeza.housekeeper.entity.response.DistrictBean
import com.pelmeza.housekeeper.entity.response.ExpeditingResponse
import com.pelmeza.housekeeper.entity.response.ExpeditionItemDetailResponse
import com.pelmeza.housekeeper.entity.response.FreeDeliveryResponse
import com.pelmeza.housekeeper.entity.response.FxBaseData
import com.pelmeza.housekeeper.entity.response.GetHouseGenerateCodeBean
import com.pelmeza.housekeeper.entity.response.HomeBannerListResponse
import com.pelmeza.housekeeper.entity.response.HomeBannerListResponseV2
import com.pelmeza.housekeeper.entity.response.HomeMenuBean
import com.pelmeza.housekeeper.entity.response.HomeMessageResponse
import com.pelmeza.housekeeper.entity.response.HomeTodoTaskTypeBean2
import com.pelmeza.housekeeper.entity.response.HouseMemberDetailV2Bean
import com.pelmeza.housekeeper.entity.response.HouseOverviewBean
import com.pelmeza.housekeeper.entity.response.HouseSourceListResponse
import com.pelmeza.housekeeper.entity.response.HouseUserAbnormalTaskListBean
import com.pelmeza.housekeeper.entity.response.HouseUserResponse
import com.pelmeza.housekeeper.entity.response.JDRemindPickUpResponse
import com.pelmeza.housekeeper.entity.response.MessageCenterBean
import com.pelmeza.housekeeper.entity.response.MessageDetailBean
import com.pelmeza.housekeeper.entity.response.MeterReadingSubmitResponse
import com.pelmeza.housekeeper.entity.response.MeterReadingTaskDetailBean
import com.pelmeza.housekeeper.entity.response.MeterReadingTaskListBean
import com.pelmeza.housekeeper.entity.response.MiniProgrammerResponse
import com.pelmeza.housekeeper.entity.response.MyTodoTaskResponse1
import com.pelmeza.housekeeper.entity.response.NoticeListResponse
import com.pelmeza.housekeeper.entity.response.NoticeResponse
import com.pelmeza.housekeeper.entity.response.OrderDetailResponse
import com.pelmeza.housekeeper.entity.response.OrderListResponse
import com.pelmeza.housekeeper.entity.response.OrganizationBean
import com.pelmeza.housekeeper.entity.response.OwnerCertificationApplyBean
import com.pelmeza.housekeeper.entity.response.OwnerDetailResponse
import com.pelmeza.housekeeper.entity.response.OwnerPraiseBean
import com.pelmeza.housekeeper.entity.response.PayListResponse
import com.pelmeza.housekeeper.entity.response.RectificationCheckResponse
import com.pelmeza.housekeeper.entity.response.RectificationTaskDetailResponse
import com.pelmeza.housekeeper.entity.response.RectificationTaskResponse
import com.pelmeza.housekeeper.entity.response.RectificationTaskTypeListBean
import com.pelmeza.housekeeper.entity.response.RentalCommunityResponse
import com.pelmeza.housekeeper.entity.response.RentalConfig
import com.pelmeza.housekeeper.entity.response.RentalFollowListResponse
import com.pelmeza.housekeeper.entity.response.RentalHouseDetailResponse
import com.pelmeza.housekeeper.entity.response.RepairDetailResponse
import com.pelmeza.housekeeper.entity.response.RepairListResponse
import com.pelmeza.housekeeper.entity.response.ReportDetailResponse
import com.pelmeza.housekeeper.entity.response.ReportTypeResponse
import com.pelmeza.housekeeper.entity.response.RidgepoleListResponse
import com.pelmeza.housekeeper.entity.response.ScopeUnitResponse
import com.pelmeza.housekeeper.entity.response.SearchResultResponse
import com.pelmeza.housekeeper.entity.response.StaffBusinessCardBean
import com.pelmeza.housekeeper.entity.response.StaffManagementAreaBean
import com.pelmeza.housekeeper.entity.response.TagEntity
import com.pelmeza.housekeeper.entity.response.TaskTrackResponse
import com.pelmeza.housekeeper.entity.response.TrackDetailResponse
import com.pelmeza.housekeeper.entity.response.TrackListResponse
import com.pelmeza.housekeeper.entity.response.UploadAvatarResponse
import com.pelmeza.housekeeper.entity.response.UserOtherHouseV2Bean
import com.pelmeza.housekeeper.entity.response.UserOverviewBean
import com.pelmeza.housekeeper.entity.response.UserProjectItemBean
import com.pelmeza.housekeeper.entity.response.UserStaffBean
import com.pelmeza.housekeeper.entity.response.UserTagBean
import com.pelmeza.housekeeper.entity.response.VerificationListResponse
import com.pelmeza.housekeeper.entity.response.VersionBean
import com.pelmeza.housekeeper.entity.response.WarningDetailResponse
import com.pelmeza.housekeeper.entity.response.WeatherResult
import com.pelmeza.housekeeper.entity.scope.SmsId

import okhttp3.MultipartBody

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

/**
 * Description:业务分支API
 */
interface HousekeeperApi {

    companion object {
        const val feedbackUploadPath = "feedback/upload"
        const val feedbackUploadV2Path = "feedback/upload/v2"
        const val checkTaskUploadPath = "check/task/upload"
        const val repairPicturePath = "repair/picture"
    }

    /**
     * Returns NoticeListResponse unwrapped, while listNoticesV2 and listNoticesV3 wrap
     * NoticeResponse items in BaseListMoreResponse, so code that moves off this method must also
     * change how it reads the list.
     */
    @Deprecated("使用v2接口")
    @GET("notice")
    suspend fun listNoticesLegacy(
        @Query("page") page: Int,
        @Query("limit") limit: Int
    ): NoticeListResponse

    @Deprecated("老的上传图片接口，已废弃，使用uploadPictureV2")
    @Multipart
    @POST
    suspend fun uploadPictures(
        @Url url: String,
        @Query("companyCode") companyCode: String,
        @Part files: List<MultipartBody.Part>,
    ): BaseListResponse<String>

    /**
     * This is the same dynamic-URL upload without the companyCode query, returning
     * TaskUploadImageResponse items instead of plain strings. An empty files list leaves the
     * multipart body with no parts, and OkHttp's MultipartBody builder rejects that with an
     * IllegalStateException before anything is sent.
     */
    @Multipart
    @POST
    suspend fun uploadFilesToUrl(
        @Url url: String,
        @Part files: List<MultipartBody.Part>
    ): BaseListResponse<TaskUploadImageResponse>


    /**
     * state is passed through as a string filter, and page and limit choose the slice of
     * commission rows.
     */
    @GET("yx/commission")
    suspend fun listCommissions(
        @Query("state") state: String,
        @Query("page") page: Int,
        @Query("limit") limit: Int
    ): BaseListResponse<CommissionDetailListResponse>

    /**
     * correctStatus filters the tasks. The result uses the paged BaseListMoreResponse wrapper, and
     * getAbnormalTaskDetail returns the same HouseUserAbnormalTaskListBean type for a single task.
     */
    @GET("owner/abnormal/user/list")
    suspend fun listOwnerAbnormalTasks(
        @Query("correctStatus") correctStatus: String,
        @Query("page") page: Int,
        @Query("limit") limit: Int
    ): BaseListMoreResponse<HouseUserAbnormalTaskListBean>

    /**
     * houseCode is percent-encoded into the path, so a code containing a slash becomes %2F instead
     * of adding a path segment.
     */
    @GET("contacts/houses/{houseCode}/users")
    suspend fun listHouseUsers(@Path("houseCode") houseCode: String): BaseListResponse<User>

    /**
     * platformCode is the only input and is sent as a query parameter. The result is a single
     * VersionBean inside BaseResponse.
     */
    @GET("version/android/v2")
    suspend fun getAndroidVersion(@Query("platformCode") platformCode: String): BaseResponse<VersionBean>

    /**
     * state is an Int and is sent as its decimal text. query is non-null, so an empty string is
     * still sent as an empty query= parameter rather than being left out.
     */
    @GET("yx/order-verification/v2")
    suspend fun listOrderVerifications(
        @Query("state") state: Int,
        @Query("query") query: String,
        @Query("page") page: Int,
        @Query("limit") limit: Int
    ): BaseListMoreResponse<VerificationListResponse>

    @GET("customers/v2")
    suspend fun listCustomers(
        @Query("search") search: String?, @Query("page") page: Int,
        @Query("limit") limit: Int
    ): BaseListMoreResponse<User>

    /**
     * 个人信息
     */
    @GET("staff")
    suspend fun getStaff(): BaseResponse<UserStaffBean>

    /**
     * No arguments are sent. Like getStaff, it returns a single object wrapped in BaseResponse.
     */
    @GET("management_area")
    suspend fun getManagementArea(): BaseResponse<StaffManagementAreaBean>

    /**
     * Fetches one check item by taskItemId. The same CheckTaskCheckItemsResponse type is the
     * element type of listCheckTaskItems, so a list row and its detail share one model.
     */
    @GET("check/task/item")
    suspend fun getCheckTaskItem(
        @Query("taskItemId") taskItemId: String
    ): BaseResponse<CheckTaskCheckItemsResponse>

    /**
     * The phone number goes into the query string, where Retrofit percent-encodes characters such
     * as spaces. The result type is the same HouseMemberDetailV2Bean that getContactUserDetail
     * returns.
     */
    @GET("md/user/detail/by_phone")
    suspend fun getMemberDetailByPhone(@Query("phone") phone: String): BaseResponse<HouseMemberDetailV2Bean>

    /**
     * The AbnormalBindUserBody is serialised as the request body, and the wrapped payload is typed
     * as Boolean.
     */
    @POST("owner/abnormal/bind")
    suspend fun bindAbnormalOwner(@Body abnormalBindUserBody: AbnormalBindUserBody): BaseResponse<Boolean>

    /**
     * The argument named companyCode fills the {taskId} segment. Retrofit matches by the
     * annotation name, not the Kotlin parameter name, so callers must pass the task id here.
     */
    @GET("owner/abnormal/detail/{taskId}")
    suspend fun getAbnormalTaskDetail(@Path("taskId") companyCode: String): BaseResponse<HouseUserAbnormalTaskListBean>


    /**
     * The annotation path is the checkTaskUploadPath constant. category travels in the URL while
     * the files go in the multipart body, and each part must be built beforehand with its
     * form-data name.
     */
    @Multipart
    @POST(checkTaskUploadPath)
    suspend fun uploadCheckTaskFiles(
        @Part files: List<MultipartBody.Part>, @Query("category") category: String
    ): BaseListResponse<TaskUploadImageResponse>

    /**
     * The filter object goes in the body and the paging goes in the URL. Moving to another page
     * therefore only changes page, not the request body.
     */
    @POST("meter/reading/task/list")
    suspend fun listMeterReadingTasks(
        @Body meterReadingTaskRequest: MeterReadingTaskRequest,
        @Query("page") page: Int,
        @Query("limit") limit: Int
    ): BaseListResponse<MeterReadingTaskListBean>

    /**
     * Both identifiers are required, non-null query parameters, and the detail is looked up by the
     * pair.
     */
    @GET("meter/reading/task/detail")
    suspend fun getMeterReadingTaskDetail(
        @Query("taskId") taskId: String, @Query("projectId") projectId: String
    ): BaseResponse<MeterReadingTaskDetailBean>

    /**
     * 老的提交任务，已废弃，使用submitMeterReadingV2
     */
    @Deprecated("使用V2接口")
    @POST("meter/reading/task/submit")
    suspend fun submitMeterReadingTask(@Body meterReadingTaskSubmitBody: MeterReadingTaskSubmitBody): BaseResponse<Boolean>

    /**
     * Takes the same MeterReadingTaskSubmitBody as the deprecated submitMeterReadingTask.
     * Switching to it changes only the result type, from Boolean to MeterReadingSubmitResponse.
     */
    @POST("meter/reading/task/submit/v2")
    suspend fun submitMeterReadingV2(@Body meterReadingTaskSubmitBody: MeterReadingTaskSubmitBody): BaseResponse<MeterReadingSubmitResponse>

    /**
     * Uploads one file per call. The task, project and barMeasureNo all go in the query string,
     * and the single part must already carry its form-data name.
     */
    @Multipart
    @POST("meter/reading/task/file/upload")
    suspend fun uploadMeterReadingFile(
        @Query("taskId") taskId: String,
        @Query("projectId") projectId: String,
        @Query("barMeasureNo") barMeasureNo: String,
        @Part file: MultipartBody.Part
    ): BaseResponse<String>

    /**
     * The metadata travels as a string in the dataJson query parameter, so it is URL-encoded into
     * the URL rather than placed in the body. All files go in the multipart body in list order.
     * Nothing here checks that dataJson is well-formed.
     */
    @Multipart
    @POST("meter/reading/task/file/upload/V2")
    suspend fun uploadMeterReadingFiles(
        @Query("dataJson") dataJson: String,
        @Part multipartBody: List<MultipartBody.Part>
    ): BaseResponse<String>

    /**
     * 获取最新公告
     */
    @GET("notice/latest")
    @Deprecated("使用v2接口")
    suspend fun getNoticeLegacy(): BaseResponse<NoticeResponse>

    /**
     * 获取最新公告
     */
    @GET("notice/latest/v2")
    suspend fun getLatestNotice(): BaseResponse<NoticeResponse>

    @POST("todo/v2/page")
    suspend fun listTodoTasksPage(
        @Body todoTaskRequest: TodoTaskRequestParam,
        @Query("page") page: Int, @Query("limit") limit: Int
    ): BaseListMoreResponse<MyTodoTaskResponse1>

    /**
     * Takes no arguments. getDashboardV3 is the variant scoped by projectId, and it returns
     * DashBoardV3Bean instead of DashboardResponse.
     */
    @GET("dashboard/v2")
    suspend fun getDashboardV2(): BaseResponse<DashboardResponse>

    /**
     * 获取reset密码短信验证码
     */
    @GET("v2/reset_password/sms_code")
    suspend fun getResetPasswordSmsCode(
        @Query("phone") phone: String
    ): BaseResponse<SmsId>

    /**
     * 获取登录的短信验证码
     */
    @GET("v2/login/sms_code")
    suspend fun getLoginSmsCode(
        @Query("phone") phone: String
    ): BaseResponse<SmsId>

    /**
     * 获取忘记密码的短信验证码
     */
    @GET("v2/forget_password/sms_code")
    suspend fun getForgetPasswordSmsCode(
        @Query("phone") phone: String
    ): BaseResponse<SmsId>

    /**
     * Returns BaseResponse<Any>, so any payload is left untyped and callers can rely only on the
     * wrapper itself. The three SMS-code getters above differ only in path and all return SmsId.
     */
    @POST("v2/forget_password/verify_sms_code")
    suspend fun verifyForgetPasswordSmsCode(
        @Body verifyForgetPwdSmsCodeBody: VerifyForgetPwdSmsCodeBody
    ): BaseResponse<Any>

    /**
     * This is a PUT with a ResetPwdBody, and like the verification call its payload is untyped.
     */
    @PUT("v2/reset_password")
    suspend fun resetPassword(@Body resetPwdBody: ResetPwdBody): BaseResponse<Any>

    /**
     * Returns a LoginBean. switchOrganization and getProfile yield the same type, so all three
     * results can feed one login model.
     */
    @POST("v2/login")
    suspend fun login(@Body loginRequestBody: LoginRequestBody): BaseResponse<LoginBean>

    /**
     * The id is percent-encoded into the path. The result is the same OrderDetailResponse type
     * that getOrderDetail returns for yx/order/{id}.
     */
    @GET("yx/order-verification/{id}")
    suspend fun getOrderVerificationDetail(@Path("id") id: String): BaseResponse<OrderDetailResponse>

    /**
     * As with the other check/task list endpoints, the filter object goes in the body and the
     * paging goes in the URL.
     */
    @POST("check/task/correct_audit/list")
    suspend fun listRectificationAuditChecks(
        @Body rectificationTaskCheckRequest: RectificationTaskCheckRequest,
        @Query("page") page: Int, @Query("limit") limit: Int
    ): BaseListMoreResponse<RectificationCheckResponse>

    /**
     * The change-phone request is posted as a body, and the wrapped payload is typed Boolean, like
     * bindAbnormalOwner and submitOwnerAbnormalDeal.
     */
    @POST("owner/abnormal/change/phone")
    suspend fun changeOwnerAbnormalPhone(@Body houseUserAbnormalChangePhoneBody: HouseUserAbnormalChangePhoneBody): BaseResponse<Boolean>

    /**
     * getHouseOverview posts the same GetUserOverviewInfoBody type to md/house/overview, so one
     * body type drives both the user and the house overview.
     */
    @POST("md/user/overview")
    suspend fun getUserOverview(@Body getUserOverviewInfoBody: GetUserOverviewInfoBody): BaseResponse<UserOverviewBean>

    /**
     * The handling decision is posted as a HouseUserAbnormalDealBody, and checkAbnormalHouse can
     * be queried separately by task id.
     */
    @POST("owner/abnormal/deal")
    suspend fun submitOwnerAbnormalDeal(@Body houseUserAbnormalDealBody: HouseUserAbnormalDealBody): BaseResponse<Boolean>

    /**
     * recordId is percent-encoded into the path, and the detail comes back wrapped in
     * BaseResponse.
     */
    @GET("warning/record/{recordId}")
    suspend fun getWarningDetail(@Path("recordId") recordId: String): BaseResponse<WarningDetailResponse>

    /**
     * 获取房屋概况
     */
    @POST("md/house/overview")
    suspend fun getHouseOverview(@Body getUserOverviewInfoBody: GetUserOverviewInfoBody): BaseResponse<HouseOverviewBean>


    /**
     * Returns an unpaged BaseListResponse. All counts for the given filter come back in one list,
     * with no page or limit parameters.
     */
    @POST("todo/v3/first_module/count")
    suspend fun countFirstModuleTodoTasks(
        @Body todoTaskRequestParam: TodoTaskRequestParam
    ): BaseListResponse<HomeTodoTaskTypeBean2>

    /**
     * This is a DELETE with the house code in the path and no body. The result is the raw
     * HouseUserResponse rather than a BaseResponse wrapper.
     */
    @DELETE("special-follow/houses/{houseCode}")
    suspend fun deleteSpecialFollowHouse(@Path("houseCode") houseCode: String): HouseUserResponse

    /**
     * Uses the contacts/users path. listOwnerVehicleAccessRecords calls the contacts/v2 equivalent
     * and returns the same nested VehicleAccessRecord type.
     */
    @GET("contacts/users/{userId}/vehicle-access-record")
    suspend fun listUserVehicleAccessRecords(
        @Path("userId") userId: String, @Query("page") page: Int,
        @Query("limit") limit: Int
    ): BaseListMoreResponse<OwnerDetailResponse.Data.VehicleAccessRecord>

    /**
     * A single unpaged search that sends a keyword parameter. searchContactHouses and
     * searchContactCustomers instead send search, and they page through one category each.
     */
    @GET("contacts/v2/scope/search")
    suspend fun searchContactsV2(@Query("keyword") keyword: String): BaseResponse<ContactSearchResultV2Bean>

    /**
     * The element type is the nested House class of ContactSearchResultV2Bean, so paged house
     * results match the houses in the combined search.
     */
    @GET("contacts/v2/scope/search/houses")
    suspend fun searchContactHouses(
        @Query("search") search: String,
        @Query("page") page: Int, @Query("limit") limit: Int
    ): BaseListMoreResponse<ContactSearchResultV2Bean.House>

    /**
     * Customer results reuse the shared User model, as listCustomers and listUsersPage do.
     */
    @GET("contacts/v2/scope/search/customers")
    suspend fun searchContactCustomers(
        @Query("search") search: String,
        @Query("page") page: Int, @Query("limit") limit: Int
    ): BaseListMoreResponse<User>

    /**
     * Returns an unpaged list of districts. The zs/ endpoints below descend through community,
     * ridgepole, unity and floor by passing each chosen id into the next path, and all of them
     * return RidgepoleListResponse items.
     */
    @GET("zs/districts")
    suspend fun listDistricts(): BaseListResponse<DistrictBean>

    /**
     * 根据区域 ID 获取地址接口
     */
    @GET("zs/community/{communityId}/ridgepole")
    suspend fun listCommunityRidgepoles(@Path("communityId") communityId: String): BaseListResponse<RidgepoleListResponse>

    /**
     *根据门牌号接口地址接口
     */
    @GET("zs/ridgepole/{ridgepoleId}/unity")
    suspend fun listRidgepoleUnities(@Path("ridgepoleId") ridgepoleId: String): BaseListResponse<RidgepoleListResponse>

    /**
     * 根据单元号获取楼层接口地址接口
     */
    @GET("zs/unity/{unityId}/floor")
    suspend fun listUnityFloors(@Path("unityId") unityId: String): BaseListResponse<RidgepoleListResponse>

    /**
     * 根据楼层ID获取房屋列表接口
     */
    @GET("zs/floor/{floorId}/door")
    suspend fun listFloorDoors(@Path("floorId") floorId: String): BaseListResponse<RidgepoleListResponse>

    /**
     * 分页获取房屋列表
     */
    @POST("md/house/page")
    suspend fun listHousesPage(
        @Body getUserOverviewInfoBody: Map<String, @JvmSuppressWildcards Any>,
        @Query("page") page: Int, @Query("limit") limit: Int
    ): BaseListMoreResponse<HouseBeanV2>

    /**
     * 联系人搜索
     */
    @GET("contacts/search")
    suspend fun searchContacts(@Query("search") search: String): BaseResponse<SearchResultResponse>

    /**
     * 提交反馈
     */
    @POST("feedback/v2")
    suspend fun submitFeedback(@Body feedbackRequest: FeedbackRequest): BaseResponse<Any>

    /**
     * 获取个性化绑定二维码
     */
    @POST("contacts/v2/house/generate/code")
    suspend fun generateHouseCode(@Body param: GetHouseGenerateCodeParam): BaseResponse<GetHouseGenerateCodeBean>

    /**
     * 编辑房屋信息
     */
    @PUT("contacts/v2/house/{houseId}")
    suspend fun updateHouse(@Path("houseId") userId: String, @Body param: HouseEditParam): BaseResponse<Any>

    /**
     * 编辑住户信息
     */
    @PUT("/contacts/v2/user/{userId}")
    suspend fun updateContactHouseMember(
        @Path("userId") userId: String,
        @Body param: EditHouseMemberV2Param
    ): BaseResponse<Any>

    /**
     * 删除住户信息
     */
    @POST("md/user/house/transfer")
    suspend fun transferHouseMember(
        @Query("userId") userId: String,
        @Body param: EditHouseMemberV2Param
    ): BaseResponse<Any>

    /**
     * 查询对应的业主信息
     */
    @GET("contacts/v2/user/{userId}")
    suspend fun getContactUserDetail(
        @Path("userId") userId: String,
        @Query("houseId") houseId: String
    ): BaseResponse<HouseMemberDetailV2Bean>

    /**
     * 查询业主其他房屋列表
     */
    @GET("contacts/v2/user/{userId}/house")
    suspend fun listUserOtherHouses(@Path("userId") userId: String): BaseListResponse<UserOtherHouseV2Bean>

    /**
     * 给用户添加标签
     */
    @PUT("contacts/v2/user/{userId}/tags")
    suspend fun updateUserTags(
        @Path("userId") userId: String,
        @Body param: UserTagParam
    ): BaseResponse<Any>

    /**
     * 批量审核业主认证申请
     */
    @PUT("md/house/verify_house_apply/audit/batch")
    suspend fun auditOwnerVerifyApplies(@Body body: AuditOwnerVerifyApplyBody): BaseResponse<Any>

    /**
     * 业主认证列表
     */
    @POST("md/house/verify_house_apply/page")
    suspend fun listOwnerCertificationApplies(
        @Body params: GetOwnerCertificationApplyParams,
        @Query("page") page: Int,
        @Query("limit") limit: Int
    ): BaseListMoreResponse<OwnerCertificationApplyBean>

    /**
     * 业主认证详情
     */
    @GET("md/house/verify_house_apply/{id}")
    suspend fun getOwnerCertificationApply(@Path("id") id: String): BaseResponse<OwnerCertificationApplyBean>

    /**
     * 获取费用列表
     */
    @GET("pay")
    suspend fun listPayBills(
        @Query("companyCode") companyCode: String?,
        @Query("communityCode") communityCode: String?,
        @Query("yxStaffId") yxStaffId: String?,
        @Query("buildingCode") buildingCode: String?,
        @Query("unitCode") unitCode: String?,
        @Query("payTag") payTag: String?,
        @Query("query") query: String?,
        @Query("page") page: Int,
        @Query("limit") limit: Int
    ): PayListResponse

    /**
     * 根据业主ID获取车辆记录
     */
    @GET("contacts/v2/user/{userId}/vehicle-access-record")
    suspend fun listOwnerVehicleAccessRecords(
        @Path("userId") userId: String,
        @Query("page") page: Int,
        @Query("limit") limit: Int
    ): BaseListMoreResponse<OwnerDetailResponse.Data.VehicleAccessRecord>

    /**
     *   特别关注接口
     */
    @GET("special-follow/houses")
    suspend fun listSpecialFollowHouses(@Query("search") search: String?): BaseListResponse<AttentionResponse>

    /**
     * 租赁相关
     */
    @GET("zs/community")
    suspend fun listRentalCommunities(@Query("keyword") keyword: String): BaseListMoreResponse<RentalCommunityResponse>

    /**
     * 获取订单列表
     */
    @GET("yx/order")
    suspend fun listOrders(
        @Query("page") page: Int,
        @Query("limit") limit: Int
    ): OrderListResponse

    /**
     * 获取投诉列表
     */
    @GET("complain")
    suspend fun listComplains(
        @Query("companyCode") companyCode: String,
        @Query("yxStaffId") yxStaffId: String,
        @Query("state") state: String,
        @Query("query") query: String,
        @Query("page") page: Int,
        @Query("limit") limit: Int
    ): RepairListResponse

    /**
     * 获取投诉详情
     */
    @GET("complain/{id}")
    suspend fun getComplain(
        @Path("id") id: String,
        @Query("companyCode") companyCode: String
    ): BaseResponse<ComplainResponse>

    /**
     * 获取订单详情
     */
    @GET("yx/order/{id}")
    suspend fun getOrderDetail(@Path("id") id: String): BaseResponse<OrderDetailResponse>

    /**
     * 获取范围内的业主/客户点赞列表
     */
    @POST("customer/voice/page")
    suspend fun listOwnerVoices(
        @Body body: GetOwnerVoiceBody,
        @Query("page") page: Int,
        @Query("limit") limit: Int
    ): BaseListMoreResponse<OwnerPraiseBean>

    /**
     * 获取业主或者客户点赞详情
     *
     */
    @GET("customer/voice/{id}")
    suspend fun getOwnerVoiceDetail(
        @Path("id") id: String
    ): BaseResponse<OwnerPraiseBean>

    /**
     * 往该房屋里面添加住户
     */
    @POST("contacts/v2/house/{houseId}/user")
    suspend fun addHouseUser(@Path("houseId") houseId: String, @Body param: EditHouseMemberV2Param): BaseResponse<Any>

    /**
     * Returns ScopeUnitResponse unwrapped. listScopeUnits returns the same type but filters by
     * yxStaffId instead of companyCode.
     */
    @GET("contacts/company/all/units")
    suspend fun listCompanyUnits(@Query("companyCode") companyCode: String): ScopeUnitResponse

    /**
     * yxStaffId is a required query value, and the response is not wrapped in BaseResponse.
     */
    @GET("contacts/units")
    suspend fun listScopeUnits(@Query("yxStaffId") yxStaffId: String): ScopeUnitResponse

    /**
     * 报事报修部分
     */
    @GET("repair/type")
    suspend fun getRepairType(@Query("companyCode") companyCode: String): ReportTypeResponse

    /**
     * All filters are non-null strings, so empty values are still sent as empty parameters.
     * listComplains and listReports take the same parameters and share RepairListResponse.
     */
    @GET("repair")
    suspend fun listRepairs(
        @Query("companyCode") companyCode: String,
        @Query("yxStaffId") yxStaffId: String,
        @Query("state") state: String,
        @Query("query") query: String,
        @Query("page") page: Int,
        @Query("limit") limit: Int
    ): RepairListResponse

    /**
     * 上传语音
     */
    @Multipart
    @POST("repair/voice")
    suspend fun uploadRepairVoice(
        @Query("companyCode") companyCode: String,
        @Part single: MultipartBody.Part
    ): BaseResponse<UploadAvatarResponse>

    /**
     * 提交报事
     */
    @POST("repair")
    suspend fun submitRepair(
        @Query("companyCode") companyCode: String,
        @Query("yxStaffId") yxStaffId: String,
        @Body request: RepairRequest
    ): BaseResponse<Any>

    /**
     * 详情也提供该接口
     */
    @GET("repair/{id}")
    suspend fun getRepairDetail(
        @Path("id") id: String,
        @Query("companyCode") companyCode: String
    ): BaseResponse<RepairDetailResponse>

    /**
     * Mirrors uploadRepairVoice on the report/voice path, with the same single-part upload and
     * UploadAvatarResponse result.
     */
    @Multipart
    @POST("report/voice")
    suspend fun uploadReportVoice(
        @Query("companyCode") companyCode: String,
        @Part single: MultipartBody.Part
    ): BaseResponse<UploadAvatarResponse>

    /**
     * Takes no arguments. The aggregate detail comes wrapped in BaseResponse, while
     * listCommissions returns the paged rows.
     */
    @GET("yx/commission/detail")
    suspend fun getCommissionDetail(): BaseResponse<CommissionDetailResponse>

    /**
     * 提成市场热门物品
     */
    @GET("yx/commission/market-item")
    suspend fun listCommissionMarketItems(
        @Query("page") page: Int,
        @Query("limit") limit: Int
    ): BaseListResponse<CommissionDetailHotGoodsListResponse>

    /**
     * 获取分享的小程序短链
     */
    @GET("yx/commission/share")
    suspend fun getCommissionShare(@Query("itemId") itemId: String): MiniProgrammerResponse

    /**
     * 获取快递柜的快件列表
     */
    @GET("yx/order/delivery")
    suspend fun listDeliveries(@Query("orderId") orderId: String): BaseListResponse<Delivery>

    /**
     * 获取快递柜的快件详情
     */
    @GET("yx/order/delivery/{id}")
    suspend fun getDeliveryDetail(@Path("id") id: String): BaseResponse<Delivery>

    /**
     * 获取服务快递列表
     */
    @GET("yx/order/v2")
    suspend fun listOrders(
        @Query("type") type: String,
        @Query("query") query: String?,
        @Query("state") state: String?,
        @Query("page") page: Int,
        @Query("limit") limit: Int
    ): BaseListMoreResponse<FreeDeliveryResponse>

    /**
     * 京东上门取件接口，使用：京东
     */
    @GET("yx/order/jd-scan")
    suspend fun getJdRemindPickUp(@Query("jdDeliveryOrderId") jdDeliveryOrderId: String): BaseResponse<JDRemindPickUpResponse>

    /**
     * 京东上门云柜，提醒取件接口，使用：京东
     */
    @GET("yx/order/remind")
    suspend fun remindJdPickUp(@Query("jdDeliveryOrderId") jdDeliveryOrderId: String): BaseResponse<Any>


    /**
     * 接单
     */
    @POST("yx/order-verification")
    suspend fun submitOrderVerification(@Body param: OrderVerificationParam): BaseResponse<Any>


    /**
     * appCode is the only parameter. listHomeBannersV2 takes none and returns
     * HomeBannerListResponseV2 items.
     */
    @Deprecated("已废弃，使用homeBannerV2")
    @GET("home/banner")
    suspend fun getHomeBanner(@Query("appCode") appCode: String): BaseListResponse<HomeBannerListResponse>

    /**
     * 新的获取轮播图接口
     */
    @GET("home/banner/v2")
    suspend fun listHomeBannersV2(): BaseListResponse<HomeBannerListResponseV2>

    /**
     * 获取消息列表
     */
    @Deprecated("已过期，改消息中心模式")
    @POST("message/site/list")
    suspend fun listSiteMessages(
        @Query("page") page: Int,
        @Query("limit") limit: Int
    ): BaseListMoreResponse<HomeMessageResponse>

    /**
     * 消息列表V2
     */
    @POST("message/site/v2/messages")
    suspend fun listSiteV2Messages(
        @Body messageListRequest: MessageListRequest,
        @Query("page") page: Int, @Query("limit") limit: Int
    ): BaseListMoreResponse<HomeMessageResponse>

    /**
     * 根据用户id和消息id获取消息详情
     */
    @GET("message/detail/{toUserId}/{dataId}")
    suspend fun getMessageDetail(
        @Path("toUserId") toUserId: String,
        @Path("dataId") dataId: String
    ): BaseResponse<MessageDetailBean>

    /**
     * 消息已读
     */
    @POST("message/site/read/{messageId}")
    suspend fun markMessageRead(@Path("messageId") messageId: String)

    /**
     * Shares its path with markSiteMessagesRead but sends no siteMessageType, so that query
     * parameter is absent. markMessageRead above declares no return type, so its response body is
     * not converted; this method returns BaseResponse<Any>.
     */
    @Deprecated("已过期，改消息中心模式")
    @POST("message/site/messages_mark_read")
    suspend fun markMessagesReadLegacy(): BaseResponse<Any>

    /**
     * This is the same endpoint as markMessagesReadLegacy with a non-null siteMessageType query
     * added. listSiteMessages and listSiteMessagesByType likewise share message/site/list and
     * differ only in their query parameters.
     */
    @POST("message/site/messages_mark_read")
    suspend fun markSiteMessagesRead(@Query("siteMessageType") siteMessageType: String): BaseResponse<Any>

    /**
     * 获取未读消息条数
     */
    @POST("message/site/unread_count")
    suspend fun getUnreadMessageCount(): BaseResponse<Int>

    /**
     * 获取消息列表
     */
    @POST("message/site/list")
    suspend fun listSiteMessagesByType(
        @Query("siteMessageType") siteMessageType: String,
        @Query("read") read: String?,
        @Query("title") title: String?,
        @Query("page") page: Int,
        @Query("limit") limit: Int
    ): BaseListMoreResponse<HomeMessageResponse>

    /**
     * 获取消息中心未读统计
     */
    @POST("message/site/unread/message_statistic")
    suspend fun listMessageUnreadStatistics(): BaseListResponse<MessageCenterBean>

    /**
     * The filter goes in the body and the paging in the URL. getCheckPlanDetail and
     * listCheckPlanTaskItems each then take a plan id.
     */
    @POST("check/task/plan/list")
    suspend fun listCheckPlans(
        @Body checkPlanRequest: CheckPlanRequest,
        @Query("page") page: Int,
        @Query("limit") limit: Int
    ): BaseListMoreResponse<CheckPlanResponse>

    /**
     * The argument named companyCode fills {planId}, because Retrofit matches by the annotation
     * name, so callers pass the plan id.
     */
    @GET("check/task/plan/{planId}")
    suspend fun getCheckPlanDetail(@Path("planId") companyCode: String): BaseResponse<CheckPlanResponse>

    /**
     * This POST carries only query parameters, so Retrofit sends it with an empty body, and planId
     * travels in the URL next to page and limit.
     */
    @POST("check/task/plan_task/list")
    suspend fun listCheckPlanTaskItems(
        @Query("planId") planId: String, @Query("page") page: Int,
        @Query("limit") limit: Int
    ): BaseListMoreResponse<CheckPlanTaskItemsResponse>


    /**
     * The CheckTaskContentRequest filter goes in the body, and each row is the same model that
     * getCheckTaskItem returns for one item.
     */
    @POST("check/task/item/list")
    suspend fun listCheckTaskItems(
        @Body checkTaskContentRequest: CheckTaskContentRequest,
        @Query("page") page: Int,
        @Query("limit") limit: Int
    ): BaseListMoreResponse<CheckTaskCheckItemsResponse>

    /**
     * The RectificationTaskContentRequest filter goes in the body and the paging in the URL.
     */
    @POST("check/task/correct/list")
    suspend fun listRectificationTasks(
        @Body rectificationTaskContentRequest: RectificationTaskContentRequest,
        @Query("page") page: Int,
        @Query("limit") limit: Int
    ): BaseListMoreResponse<RectificationTaskResponse>

    /**
     * Returns BaseResponse<Any>, so the outcome is read from the wrapper, not from a typed
     * payload.
     */
    @POST("check/task/item/submit")
    suspend fun submitCheckItem(@Body checkItemsSubmitBody: CheckItemsSubmitBody): BaseResponse<Any>

    /**
     * The path decides which list arrives: correct_select yields CheckTaskTypeListBean, and
     * check_select below yields RectificationTaskTypeListBean.
     */
    @GET("check/task/correct_select")
    suspend fun getCheckTaskTypes(): BaseResponse<CheckTaskTypeListBean>

    @GET("check/task/check_select")
    suspend fun getCheckSelectTypes(): BaseResponse<RectificationTaskTypeListBean>


    /**
     * Returns an unpaged history for one check item, keyed by the same taskItemId that
     * getCheckTaskItem takes.
     */
    @GET("check/task/item/operation")
    suspend fun listTaskTrackRecords(@Query("taskItemId") taskItemId: String): BaseListResponse<TaskTrackResponse>

    @POST("check/task/correct/turn_order")
    suspend fun submitCorrectTurnOrder(@Body reportRequest: ReturnTaskSubmitBody): BaseResponse<Any>

    /**
     * The terminate action is posted as a ReturnTaskSubmitBody, and the outcome is read from the
     * untyped wrapper.
     */
    @POST("check/task/correct/terminate")
    suspend fun submitRectificationTerminate(@Body reportRequest: ReturnTaskSubmitBody): BaseResponse<Any>


    /**
     * The pass action is posted with the shared ReturnTaskSubmitBody.
     */
    @POST("check/task/correct/pass")
    suspend fun submitCorrectPass(@Body reportRequest: ReturnTaskSubmitBody): BaseResponse<Any>

    /**
     * The reject action is posted with the shared ReturnTaskSubmitBody.
     */
    @POST("check/task/correct/reject")
    suspend fun submitRectificationReject(@Body reportRequest: ReturnTaskSubmitBody): BaseResponse<Any>

    /**
     * The argument named postId fills {taskItemId}, so callers must pass the task item id.
     */
    @GET("check/task/correct/{taskItemId}")
    suspend fun getRectificationTaskDetail(@Path("taskItemId") postId: String): BaseResponse<RectificationTaskDetailResponse>

    /**
     * This is the only rectification action that takes a RectificationTaskSubmitBody instead of
     * the shared ReturnTaskSubmitBody.
     */
    @POST("check/task/correct/submit")
    suspend fun submitRectificationCorrect(@Body reportRequest: RectificationTaskSubmitBody): BaseResponse<Any>

    /**
     * The turn action is posted with the shared ReturnTaskSubmitBody and differs from turn_order
     * only in path.
     */
    @POST("check/task/correct/turn")
    suspend fun submitRectificationTurn(@Body reportRequest: ReturnTaskSubmitBody): BaseResponse<Any>

    /**
     * The return action is posted with the shared ReturnTaskSubmitBody.
     */
    @POST("check/task/correct/return")
    suspend fun submitRectificationReturn(@Body reportRequest: ReturnTaskSubmitBody): BaseResponse<Any>

    /**
     * Takes the same parameter list as listRepairs and listComplains and returns the same
     * RepairListResponse, so one list model serves all three.
     */
    @GET("report")
    suspend fun listReports(
        @Query("companyCode") companyCode: String,
        @Query("yxStaffId") yxStaffId: String,
        @Query("state") state: String,
        @Query("query") query: String,
        @Query("page") page: Int,
        @Query("limit") limit: Int
    ): RepairListResponse

    /**
     * Returns ReportDetailResponse directly, not wrapped in BaseResponse the way getRepairDetail
     * wraps RepairDetailResponse.
     */
    @GET("report/{id}")
    suspend fun getReportDetail(
        @Path("id") id: String,
        @Query("companyCode") companyCode: String
    ): ReportDetailResponse

    /**
     * companyCode and yxStaffId go in the URL while the ReportRequest is the body, the same layout
     * submitRepair uses.
     */
    @POST("report")
    suspend fun submitReport(
        @Query("companyCode") companyCode: String,
        @Query("yxStaffId") yxStaffId: String,
        @Body report: ReportRequest
    ): BaseResponse<Any>

    /**
     * Uploads a single part built beforehand. The result is a list of TaskUploadImageResponse,
     * like uploadFilesToUrl.
     */
    @Multipart
    @POST("avatar/upload")
    suspend fun uploadAvatarImage(@Part single: MultipartBody.Part): BaseListResponse<TaskUploadImageResponse>

    /**
     * This PUT has no body and no parameters, so Retrofit sends an empty request body.
     * bindUserDevice is the counterpart that posts a BindUserDeviceBody.
     */
    @PUT("message/message/user/unbind/device")
    suspend fun unbindUserDevice(): BaseResponse<Any>

    /**
     * The visit record goes in the body and platformCode in the URL.
     */
    @POST("home_visit_log")
    suspend fun addAppVisitRecord(
        @Body body: AppVisitRecordRequestBody,
        @Query("platformCode") platformCode: String
    ): BaseResponse<Any>

    @POST("erp/url")
    suspend fun getErpUrl(@Body params: Map<String, String>): BaseResponse<String>

    /**
     * Takes no arguments. listUserTags on the older tags path takes an optional userId and returns
     * TagEntity items.
     */
    @GET("tags/v2")
    suspend fun listUserTagsV2(): BaseListResponse<UserTagBean>

    /**
     * The PUT writes back the same StaffBusinessCardBean type that getBusinessCard reads.
     */
    @PUT("business_card")
    suspend fun updateBusinessCard(@Body card: StaffBusinessCardBean): BaseResponse<Any>

    /**
     * A GET with no arguments, and its payload is left untyped as BaseResponse<Any>.
     */
    @GET("v2/refresh/token")
    suspend fun refreshToken(): BaseResponse<Any>

    /**
     * The avatar change is posted as an UploadAvatarV2 body, unlike uploadAvatarImage, which sends
     * a multipart file.
     */
    @POST("v2/avatar")
    suspend fun updateAvatarV2(@Body body: UploadAvatarV2): BaseResponse<Any>

    /**
     * projectId is required, and the result type differs from getDashboardV2's.
     */
    @GET("dashboard/v3")
    suspend fun getDashboardV3(@Query("projectId") projectId: String): BaseResponse<DashBoardV3Bean>

    /**
     * The detail is wrapped twice, as BaseResponse around FxBaseData around
     * CustomerDetailResponse, so callers unwrap two levels.
     */
    @GET("zs/client/{id}")
    suspend fun getClientDetail(@Path("id") id: String): BaseResponse<FxBaseData<CustomerDetailResponse>>

    /**
     * Returns a flat menu list. listMenuTree returns the same UserAuthMenuBean type from the tree
     * endpoint.
     */
    @GET("v2/menu/list")
    suspend fun listMenus(): BaseListResponse<UserAuthMenuBean>

    /**
     * The four filter strings are nullable and are dropped from the URL when null, while page and
     * limit are always sent.
     */
    @GET("business-guide")
    suspend fun getBusinessGuide(
        @Query("type") type: String?,
        @Query("order") order: String?,
        @Query("field") field: String?,
        @Query("query") query: String?,
        @Query("page") page: Int,
        @Query("limit") limit: Int
    ): BaseResponse<BusinessGuideResponse>

    /**
     * Returns OrderListResponse, the same unwrapped type as the listOrders overload that takes
     * only page and limit.
     */
    @GET("contacts/v2/user/{userId}/order")
    suspend fun listUserOrders(
        @Path("userId") userId: String,
        @Query("page") page: Int,
        @Query("limit") limit: Int
    ): OrderListResponse

    /**
     * This PUT sends workStatus as a query parameter with an empty body.
     */
    @PUT("staff/work_status")
    suspend fun updateWorkStatus(@Query("workStatus") workStatus: String): BaseResponse<Any>

    /**
     * Sends the same EditHouseMemberV2Param that updateContactHouseMember and addHouseUser use,
     * but returns a String payload.
     */
    @POST("contacts/v2/user/pre_update")
    suspend fun preUpdateUser(@Body param: EditHouseMemberV2Param): BaseResponse<String>

    /**
     * Takes the same CheckPhoneBody as checkClientPhone on a different path, and both return
     * FxBaseData<Any>.
     */
    @POST("zs/client/check-first-phone")
    suspend fun checkClientFirstPhone(@Body body: CheckPhoneBody): BaseResponse<FxBaseData<Any>>

    /**
     * oldStaffId is percent-encoded into the path. The result is a single UserProjectItemBean, the
     * element type of listCompanyCodes.
     */
    @GET("v2/switch/{oldStaffId}/company_code")
    suspend fun switchCompanyCode(@Path("oldStaffId") oldStaffId: String): BaseResponse<UserProjectItemBean>

    /**
     * Sends only page and no limit parameter, while the filter goes in the body. listClients and
     * listHouseSources follow the same pattern.
     */
    @POST("zs/track")
    suspend fun listTracks(
        @Body request: TrackListRequest,
        @Query("page") page: Int
    ): TrackListResponse

    /**
     * A POST with query parameters only, so Retrofit sends an empty body. listClientFollows has
     * the same shape on the client path.
     */
    @POST("zs/source/follow")
    suspend fun listHouseSourceFollows(
        @Query("uuid") uuid: String,
        @Query("page") page: Int,
        @Query("limit") limit: Int
    ): BaseListMoreResponse<RentalFollowListResponse>

    /**
     * Only page is sent, and the CustomerSourceRequest filter is the body.
     */
    @POST("zs/client/list")
    suspend fun listClients(
        @Body request: CustomerSourceRequest,
        @Query("page") page: Int
    ): BaseListMoreResponse<CustomerListDataReponse>

    /**
     * staffId is a query value, and the result is the nested StaffBean of ContactListBean.
     */
    @GET("staff/by_id")
    suspend fun getStaffById(@Query("staffId") staffId: String): BaseResponse<ContactListBean.StaffBean>

    /**
     * Takes no arguments and returns a single Dictionary wrapped in BaseResponse.
     */
    @GET("zs/dictionary")
    suspend fun getDictionary(): BaseResponse<Dictionary>

    /**
     * query is nullable and is omitted when null, while companyCode is always sent.
     */
    @GET("report/contact")
    suspend fun listReportContacts(
        @Query("companyCode") companyCode: String,
        @Query("query") query: String?,
        @Query("page") page: Int,
        @Query("limit") limit: Int
    ): BaseListMoreResponse<Staff>

    /**
     * search is nullable and is omitted when null. The result rows are HouseBeanV2, as in
     * listHousesPage and listOccupancyHouses.
     */
    @GET("houses/v2")
    suspend fun listHousesV2(
        @Query("search") search: String?,
        @Query("page") page: Int,
        @Query("limit") limit: Int
    ): BaseListMoreResponse<HouseBeanV2>

    /**
     * 批量删除待办
     */
    @HTTP(method = "DELETE", path = "todo/v2/batch", hasBody = true)
    suspend fun deleteTodoTasks(@Body ids: List<String>): BaseResponse<Any>

    /**
     * Takes the same companyCode-only query as getRepairType and returns the same
     * ReportTypeResponse.
     */
    @GET("report/type")
    suspend fun getReportType(@Query("companyCode") companyCode: String): ReportTypeResponse

    /**
     * A POST used for lookup. The Int id is written into the path as its decimal text and category
     * is sent as a query parameter, with an empty body.
     */
    @POST("zs/source/{id}")
    suspend fun getHouseSourceDetail(
        @Path("id") id: Int,
        @Query("category") category: String
    ): BaseResponse<FxBaseData<RentalHouseDetailResponse>>

    /**
     * userId is nullable, and a null value sends no userId parameter at all.
     */
    @GET("tags")
    suspend fun listUserTags(@Query("userId") userId: String?): BaseListResponse<TagEntity>

    /**
     * The new source is posted as the body, and the result is double-wrapped in BaseResponse and
     * FxBaseData.
     */
    @POST("zs/source")
    suspend fun addHouseSource(@Body param: AddHouseSourceParam): BaseResponse<FxBaseData<Any>>

    /**
     * Only page is sent. The result is HouseSourceListResponse, unwrapped.
     */
    @POST("zs/source/list")
    suspend fun listHouseSources(
        @Body request: HouseSourceRequest,
        @Query("page") page: Int
    ): HouseSourceListResponse

    /**
     * A POST with no body, so Retrofit sends an empty one. listHouseHistory returns the same
     * HouseHistory items by GET for a house id.
     */
    @POST("contacts/v2/user/{userId}/history")
    suspend fun listUserHistory(@Path("userId") userId: String): BaseListResponse<HouseHistory>

    /**
     * Posts the device binding. unbindUserDevice undoes it with a bodiless PUT.
     */
    @POST("message/user/bind/device")
    suspend fun bindUserDevice(@Body body: BindUserDeviceBody): BaseResponse<Any>

    /**
     * The location data goes in the body and category in the URL.
     */
    @POST("home/about_weather")
    suspend fun getWeather(
        @Body body: GetWeatherBody,
        @Query("category") category: String
    ): BaseResponse<WeatherResult>

    /**
     * Sends only paging. listNoticesV3 adds a posted NoticeListParam filter.
     */
    @GET("notice/v2")
    suspend fun listNoticesV2(
        @Query("page") page: Int,
        @Query("limit") limit: Int
    ): BaseListMoreResponse<NoticeResponse>

    /**
     * taskId is a query value, unlike getAbnormalTaskDetail, which puts it in the path.
     */
    @GET("owner/abnormal/check")
    suspend fun checkAbnormalHouse(@Query("taskId") taskId: String): BaseResponse<AbnormalHouseCheckResultBean>

    /**
     * Returns a tree of the same UserAuthMenuBean type that listMenus returns as a flat list.
     */
    @GET("v2/menu/tree")
    suspend fun listMenuTree(): BaseListResponse<UserAuthMenuBean>

    /**
     * The query name is keyWord with a capital W, and Retrofit sends it exactly as written, unlike
     * the keyword parameter of searchContactsV2.
     */
    @GET("contacts/v2/user/search")
    suspend fun searchUsers(
        @Query("keyWord") keyWord: String,
        @Query("page") page: Int,
        @Query("limit") limit: Int
    ): BaseListMoreResponse<HouseMemberDetailV2Bean>

    /**
     * Takes no arguments. switchOrganization takes an organization id and returns a LoginBean.
     */
    @GET("v2/dingtalk/organization")
    suspend fun listDingtalkOrganizations(): BaseListResponse<OrganizationBean>

    /**
     * This PUT carries only the path id and has an empty body. The returned LoginBean is the same
     * type as login's result.
     */
    @PUT("v2/{organizationId}/organization/switch")
    suspend fun switchOrganization(@Path("organizationId") organizationId: String): BaseResponse<LoginBean>

    /**
     * Retrofit fills both path segments by annotation name, not argument order, and page and limit
     * go in the URL.
     */
    @GET("pay/{id}/bill/{code}")
    suspend fun getPayBillDetail(
        @Path("id") id: String,
        @Path("code") code: String,
        @Query("page") page: Int,
        @Query("limit") limit: Int
    ): ExpeditionItemDetailResponse

    /**
     * Uses the same CheckPhoneBody and result type as checkClientFirstPhone on a different path.
     */
    @POST("zs/client/check-phone")
    suspend fun checkClientPhone(@Body body: CheckPhoneBody): BaseResponse<FxBaseData<Any>>

    /**
     * Takes no arguments and returns one RentalConfig wrapped in BaseResponse.
     */
    @GET("zs/setting/bargain")
    suspend fun getRentalConfig(): BaseResponse<RentalConfig>

    /**
     * Uses the contacts/users path. listOwnerUserAccessRecords is the contacts/v2 variant and
     * returns the same nested UserAccessRecord type.
     */
    @GET("contacts/users/{userId}/user-access-record")
    suspend fun listUserAccessRecords(
        @Path("userId") userId: String,
        @Query("page") page: Int,
        @Query("limit") limit: Int
    ): BaseListMoreResponse<OwnerDetailResponse.Data.UserAccessRecord>

    /**
     * The client is posted as an AddClientBodyParam and the result is double-wrapped, like
     * addHouseSource.
     */
    @POST("zs/client")
    suspend fun addClient(@Body param: AddClientBodyParam): BaseResponse<FxBaseData<Any>>

    /**
     * The whole menu list is the PUT body, and list order is kept in the serialised array, so
     * callers send the menus in the order they want.
     */
    @PUT("home/menu/sort")
    suspend fun sortHomeMenus(@Body menus: List<HomeMenuBean>): BaseResponse<Any>

    /**
     * Returns an unpaged list. switchCompanyCode returns one item of the same UserProjectItemBean
     * type.
     */
    @GET("v2/company_code")
    suspend fun listCompanyCodes(): BaseListResponse<UserProjectItemBean>

    /**
     * slotId is percent-encoded into the path and paging goes in the URL.
     */
    @GET("app/park/slot/{slotId}/renew/record/page")
    suspend fun listCarPortPayRecords(
        @Path("slotId") slotId: String,
        @Query("page") page: Int,
        @Query("limit") limit: Int
    ): BaseListMoreResponse<CarPortPayRecordBean>

    /**
     * A POST with only a path id, so Retrofit sends an empty body. The payload is typed String.
     */
    @POST("pay/send/{id}")
    suspend fun sendPayBill(@Path("id") id: String): BaseResponse<String>

    /**
     * houseId goes in the path and projectId is a required query value.
     */
    @GET("contacts/v2/house/{houseId}/pay")
    suspend fun listHousePayItems(
        @Path("houseId") houseId: String,
        @Query("projectId") projectId: String
    ): BaseListResponse<PayCallBillChargeItemBean>

    /**
     * The CarPortListRequest filter is the body, and page and limit go in the URL.
     */
    @POST("app/park/slot/page")
    suspend fun listCarPorts(
        @Body request: CarPortListRequest,
        @Query("page") page: Int,
        @Query("limit") limit: Int
    ): BaseListMoreResponse<CarPortListBean>

    /**
     * occupancy is a non-null Boolean, so it is always sent as true or false. search is omitted
     * when null.
     */
    @GET("occupancy/v2")
    suspend fun listOccupancyHouses(
        @Query("search") search: String?,
        @Query("occupancy") occupancy: Boolean,
        @Query("page") page: Int,
        @Query("limit") limit: Int
    ): BaseListMoreResponse<HouseBeanV2>

    /**
     * Returns an unpaged list of the same HomeMenuBean type that sortHomeMenus sends back.
     */
    @GET("home/menu")
    suspend fun listHomeMenus(): BaseListResponse<HomeMenuBean>

    /**
     * Takes no arguments and returns the same LoginBean type as login.
     */
    @GET("profile/v2")
    suspend fun getProfile(): BaseResponse<LoginBean>

    /**
     * Returns ExpeditingResponse unwrapped. getPayBillDetail returns ExpeditionItemDetailResponse
     * for one bill under the same id.
     */
    @GET("pay/{id}")
    suspend fun getPayDetail(@Path("id") id: String): ExpeditingResponse

    /**
     * houseId goes in the path and the history comes back unpaged.
     */
    @GET("contacts/v2/{houseId}/history")
    suspend fun listHouseHistory(@Path("houseId") houseId: String): BaseListResponse<HouseHistory>

    /**
     * The track detail is double-wrapped, as BaseResponse around FxBaseData.
     */
    @GET("zs/track/{id}")
    suspend fun getTrackDetail(@Path("id") id: String): BaseResponse<FxBaseData<TrackDetailResponse>>

    /**
     * Reads the StaffBusinessCardBean that updateBusinessCard writes.
     */
    @GET("business_card")
    suspend fun getBusinessCard(): BaseResponse<StaffBusinessCardBean>

    /**
     * The body is a map of string filters posted as is. The rows use the shared User model.
     */
    @POST("md/user/page")
    suspend fun listUsersPage(
        @Body params: Map<String, String>,
        @Query("page") page: Int,
        @Query("limit") limit: Int
    ): BaseListMoreResponse<User>

    /**
     * This is the contacts/v2 counterpart of listUserAccessRecords, with the same paging and
     * element type.
     */
    @GET("contacts/v2/user/{userId}/user-access-record")
    suspend fun listOwnerUserAccessRecords(
        @Path("userId") userId: String,
        @Query("page") page: Int,
        @Query("limit") limit: Int
    ): BaseListMoreResponse<OwnerDetailResponse.Data.UserAccessRecord>

    /**
     * A POST with query parameters only, so Retrofit sends an empty body, the same shape as
     * listHouseSourceFollows.
     */
    @POST("zs/client/follow")
    suspend fun listClientFollows(
        @Query("uuid") uuid: String,
        @Query("page") page: Int,
        @Query("limit") limit: Int
    ): BaseListMoreResponse<RentalFollowListResponse>

    /**
     * Takes no arguments and returns UserOrgItemBean items, unpaged.
     */
    @GET("v2/organization")
    suspend fun listOrganizations(): BaseListResponse<UserOrgItemBean>

    /**
     * A POST with only a path id and an empty body. The payload is typed String.
     */
    @POST("pay/code/{id}")
    suspend fun getPayCode(@Path("id") id: String): BaseResponse<String>

    /**
     * Posts a NoticeListParam filter, with paging in the URL. The result rows are the same
     * NoticeResponse items as in listNoticesV2.
     */
    @POST("notice/v3")
    suspend fun listNoticesV3(
        @Body param: NoticeListParam,
        @Query("page") page: Int,
        @Query("limit") limit: Int
    ): BaseListMoreResponse<NoticeResponse>

    /**
     * Takes no arguments and returns one AboutUsResponse wrapped in BaseResponse.
     */
    @GET("about")
    suspend fun getAboutUs(): BaseResponse<AboutUsResponse>
}
