/*
 * Declares the Retrofit endpoints that the upload package calls. Each method is a suspending call:
 * its annotation gives the HTTP verb and a relative path, and its @Path, @Query, @Body and
 * multipart parameters fill in the request. Single values come back wrapped in BaseResponse and
 * lists in BaseListResponse, while the paged house query uses BaseListMoreResponse. The interface
 * holds no state. ApiServiceHolder builds the implementation, and callers must invoke its methods
 * from a coroutine.
 */
package app.upload

import com.pelmeza.basecore.entity.WorkOrderHandle
import com.pelmeza.basecore.entity.request.EquipmentListParam
import com.pelmeza.basecore.entity.response.AppDictionary
import com.pelmeza.basecore.entity.response.AreaBean
import com.pelmeza.basecore.entity.response.BaseListMoreResponse
import com.pelmeza.basecore.entity.response.BaseListResponse
import com.pelmeza.basecore.entity.response.CommunityBean
import com.pelmeza.basecore.entity.response.CommunityHouseResponse
import com.pelmeza.basecore.entity.response.CompanyCodeBean
import com.pelmeza.basecore.entity.response.CompanyLevelChooseBean
import com.pelmeza.basecore.entity.response.ContactListBean
import com.pelmeza.basecore.entity.response.EquipmentInfoBean
import com.pelmeza.basecore.entity.response.HelpDocumentBean
import com.pelmeza.basecore.entity.response.KQFeeItemBean
import com.pelmeza.basecore.entity.response.LocationDetailBean
import com.pelmeza.basecore.entity.response.NlsTokenBean
import com.pelmeza.basecore.entity.response.OcrModelVersionBean
import com.pelmeza.basecore.entity.response.ProjectResultBean
import com.pelmeza.basecore.entity.response.ProjectWorkUserBean
import com.pelmeza.basecore.entity.response.StaffDeptBean
import com.pelmeza.basecore.entity.response.StaffEmailBean
import com.pelmeza.basecore.entity.response.SubjectBean
import com.pelmeza.basecore.entity.response.TaskUploadImageResponse
import com.pelmeza.basecore.entity.response.User
import com.pelmeza.basecore.entity.response.UserErpDeptInfoBean
import com.pelmeza.basecore.response.BaseResponse
import java.util.HashMap
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.PartMap
import retrofit2.http.Path
import retrofit2.http.Query

interface ApiService {
    /**
     * The body is typed Any, so the caller decides its shape and the configured converter
     * serializes it as given.
     */
    @POST("contacts/v2/contact/single/list/new")
    suspend fun getContactList(@Body body: Any): BaseListResponse<ContactListBean>

    @GET("ticket/dictionary/all")
    suspend fun getDictionary(): BaseResponse<AppDictionary>


    /**
     * communityId fills the path segment. A null keyWord drops that query parameter, so a call
     * with only communityId requests the house list with page=1 and limit=10.
     */
    @GET("ticket/order/community/{communityId}/house")
    suspend fun getCommunityHouseList(
        @Path("communityId") communityId: String,
        @Query("keyWord") keyWord: String? = null,
        @Query("page") page: Int = 1,
        @Query("limit") limit: Int = 10,
    ): BaseListMoreResponse<CommunityHouseResponse>

    @GET("contacts/v2/communication/function")
    suspend fun getContactFunctionList(): BaseListResponse<ContactListBean>


    @GET("v2/company_code")
    suspend fun getCompanyCodes(): BaseListResponse<CompanyCodeBean>


    @GET("ticket/order/handler")
    suspend fun getOrderHandlers(
        @Query("projectId") projectId: String,
    ): BaseListResponse<WorkOrderHandle>


    @GET("v2/wy_mail/login_url")
    suspend fun getMailLoginUrl(): BaseResponse<StaffEmailBean>


    /**
     * The response data is a bare String rather than a bean, so callers read it straight from the
     * BaseResponse wrapper.
     */
    @GET("erp/redirect/url/travel")
    suspend fun getTravelRedirectUrl(
        @Query("departmentId") departmentId: String,
    ): BaseResponse<String>


    @GET("ocr/version/info")
    suspend fun getOcrVersionInfo(): BaseResponse<OcrModelVersionBean>

    /**
     * Each PartMap entry becomes a multipart part named by its map key, and the prebuilt parts in
     * the list are appended as they are. uploadTicketImages takes the same shape but posts to a
     * different path.
     */
    @Multipart
    @POST("elevator/ticket/upload")
    suspend fun uploadElevatorTicketImages(@PartMap images: HashMap<String, RequestBody>, @Part parts: List<MultipartBody.Part>): BaseListResponse<TaskUploadImageResponse>

    @GET("v2/all/company_code")
    suspend fun getAllCompanyCodes(): BaseListResponse<CompanyCodeBean>

    @GET("project")
    suspend fun getProjects(): BaseListResponse<ProjectResultBean>

    @GET("check/task/staff")
    suspend fun getCheckTaskStaff(@Query("projectId") projectId: String): BaseListResponse<ProjectWorkUserBean>

    @GET("project/{projectId}/community")
    suspend fun getProjectCommunities(@Path("projectId") projectId: String): BaseListResponse<CommunityBean>

    /**
     * projectId defaults to null. In that case the query parameter is left out and the request
     * carries no project filter.
     */
    @GET("ticket/subject/list")
    suspend fun getSubjectList(@Query("projectId") projectId: String? = null): BaseListResponse<SubjectBean>

    @GET("patrol/task/equipment/{equipmentId}")
    suspend fun getEquipmentInfo(@Path("equipmentId") equipmentId: String): BaseResponse<EquipmentInfoBean>

    @GET("staff/departments")
    suspend fun getStaffDepartments(): BaseListResponse<StaffDeptBean>

    @GET("fee/item/list")
    suspend fun getFeeItems(): BaseListResponse<KQFeeItemBean>

    @POST("help/document/query/list")
    suspend fun queryHelpDocuments(): BaseListResponse<HelpDocumentBean>

    @GET("contacts/v2/house/{houseId}/user")
    suspend fun getHouseUsers(@Path("houseId") houseId: String): BaseListResponse<User>

    /**
     * The data is a flat string-to-string map, so callers look entries up by key instead of
     * through a typed bean.
     */
    @GET("v2/auth_code")
    suspend fun getAuthCodes(): BaseResponse<HashMap<String, String>>

    @GET("agent/config/exists/by_org")
    suspend fun getAgentConfigExists(): BaseResponse<Boolean>

    /**
     * Although this is a POST, the coordinates travel in the query string, written as their
     * decimal text, for example latitude=31.2.
     */
    @POST("home/regeo_address")
    suspend fun getRegeoAddress(@Query("latitude") latitude: Double, @Query("longitude") longitude: Double): BaseResponse<LocationDetailBean>

    @POST("erp/list/staff/departments")
    suspend fun getErpStaffDepartments(): BaseListResponse<UserErpDeptInfoBean>

    /**
     * The code is required and the result is returned as raw String data, so any parsing of it
     * falls to the caller.
     */
    @GET("configuration")
    suspend fun getConfiguration(@Query("code") code: String): BaseResponse<String>

    /**
     * EquipmentListParam is serialized whole as the request body by the converter the Retrofit
     * instance was built with.
     */
    @POST("patrol/equipment/simple/list")
    suspend fun listEquipments(@Body param: EquipmentListParam): BaseListResponse<EquipmentInfoBean>

    /**
     * parentCode fills the path segment and the endpoint returns that code's child areas as a
     * list.
     */
    @GET("area/children/{parentCode}")
    suspend fun getAreaChildren(@Path("parentCode") parentCode: String): BaseListResponse<AreaBean>

    @GET("nls/token")
    suspend fun getNlsToken(): BaseResponse<NlsTokenBean>

    @GET("department/v2")
    suspend fun getDepartments(): BaseListResponse<ContactListBean>

    /**
     * This endpoint has the same multipart contract as uploadElevatorTicketImages, with named form
     * fields from the map plus the prebuilt parts.
     */
    @Multipart
    @POST("ticket/upload")
    suspend fun uploadTicketImages(@PartMap images: HashMap<String, RequestBody>, @Part parts: List<MultipartBody.Part>): BaseListResponse<TaskUploadImageResponse>

    @GET("project/tree/data_right")
    suspend fun getProjectTreeData(): BaseListResponse<CompanyLevelChooseBean>
}
