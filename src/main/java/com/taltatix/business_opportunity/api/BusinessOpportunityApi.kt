/*
 * Declares the Retrofit endpoints for business opportunity records, each a suspend function that
 * the Retrofit proxy turns into one HTTP call. Callers pass opportunity, progress or cost ids
 * either as path segments or as query parameters, and richer input as request beans in the body.
 * Single results come wrapped in BaseResponse, plain lists in BaseListResponse, and paged lists in
 * BaseListMoreResponse. Paged endpoints send page and limit query parameters, which default to 1
 * and 10 when the caller omits them. The second-level format list needs a firstFormatId, so it is
 * called after the first-level format list has supplied one.
 */
package com.taltatix.business_opportunity.api

import com.taltatix.business_opportunity.entity.request.AddBusinessOpportunityCostBody
import com.taltatix.business_opportunity.entity.request.AddBusinessOpportunityFileBody
import com.taltatix.business_opportunity.entity.request.AddBusinessOpportunityProgressBody
import com.taltatix.business_opportunity.entity.request.AppointBusinessOpportunityRequest
import com.taltatix.business_opportunity.entity.request.BusinessOpportunityDelFileRequest
import com.taltatix.business_opportunity.entity.request.BusinessOpportunityListRequest
import com.taltatix.business_opportunity.entity.request.GetBusinessOpportunityProgressBody
import com.taltatix.business_opportunity.entity.response.BusinessAffiliatedCompanyBean
import com.taltatix.business_opportunity.entity.response.BusinessOpportunityAscriptionBean
import com.taltatix.business_opportunity.entity.response.BusinessOpportunityContactUserBean
import com.taltatix.business_opportunity.entity.response.BusinessOpportunityCostBean
import com.taltatix.business_opportunity.entity.response.BusinessOpportunityCostRecordBean
import com.taltatix.business_opportunity.entity.response.BusinessOpportunityDeptBean
import com.taltatix.business_opportunity.entity.response.BusinessOpportunityDetailProgressListBean
import com.taltatix.business_opportunity.entity.response.BusinessOpportunityDetailTrendListBean
import com.taltatix.business_opportunity.entity.response.BusinessOpportunityFileBean
import com.taltatix.business_opportunity.entity.response.BusinessOpportunityFormatBean
import com.taltatix.business_opportunity.entity.response.BusinessOpportunityListBean
import com.taltatix.business_opportunity.entity.response.BusinessOpportunityLocationBean
import com.taltatix.business_opportunity.entity.response.BusinessOpportunityProgressBean
import com.taltatix.business_opportunity.entity.response.BusinessTeamBean
import com.pelmeza.basecore.entity.response.BaseListMoreResponse
import com.pelmeza.basecore.entity.response.BaseListResponse
import com.pelmeza.basecore.entity.response.TypeBean
import com.pelmeza.basecore.response.BaseResponse

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface BusinessOpportunityApi {

    /**
     * 商机类型字典
     */
    @POST("project_life/business_opportunity/type/list")
    suspend fun getBusinessOpportunityTypeList():BaseListResponse<TypeBean>

    /**
     * 根据关键字模糊搜索商机名, 获取搜索列表
     */
    @POST("project_life/business_opportunity/name/list")
    suspend fun getBusinessOpportunityNameList(@Query("opportunityName") opportunityName: String):BaseListResponse<BusinessOpportunityListBean>

    /**
     * 商机列表
     */
    @POST("project_life/business_opportunity/page")
    suspend fun getProjectLifeBusinessOpportunityList(@Body request: BusinessOpportunityListRequest, @Query("page") page: Int = 1, @Query("limit") limit: Int = 10):BaseListMoreResponse<BusinessOpportunityListBean>

    /**
     * 提交商机
     */
    @POST("project_life/business_opportunity/commit/{opportunityId}")
    suspend fun commitBusinessOpportunity(@Path("opportunityId") opportunityId:String, @Body request: AppointBusinessOpportunityRequest):BaseResponse<Any>

    /**
     * 权限列表
     */
    @POST("project_life/business_opportunity/permit/list")
    suspend fun getBusinessOpportunityPermitList(@Query("type") type:String, @Body value: BusinessOpportunityListBean, @Query("opportunityId") opportunityId:String?=null):BaseListResponse<BusinessOpportunityListBean>

    /**
     * 地区列表
     */
    @POST("project_life/business_opportunity/location/list")
    suspend fun getBusinessOpportunityLocationList():BaseListResponse<BusinessOpportunityLocationBean>

    /**
     * 认领商机(公池商机认领)
     */
    @POST("project_life/business_opportunity/claim/{opportunityId}")
    suspend fun claimBusinessOpportunity(@Path("opportunityId") opportunityId:String):BaseResponse<Any>

    /**
     * 各级业务组织
     */
    @POST("project_life/business_opportunity/team/department")
    suspend fun getBusinessOpportunityTeamDepartment():BaseListResponse<BusinessOpportunityDeptBean>

    /**
     * 团队商机分页
     */
    @POST("project_life/business_opportunity/team/page")
    suspend fun getProjectLifeBusinessOpportunityTeamList(@Body request: BusinessOpportunityListRequest, @Query("page") page: Int = 1, @Query("limit") limit: Int = 10):BaseListMoreResponse<BusinessOpportunityListBean>

    /**
     * 指派商机
     */
    @POST("project_life/business_opportunity/appoint/{opportunityId}")
    suspend fun appointBusinessOpportunity(@Path("opportunityId") opportunityId:String,@Body request: AppointBusinessOpportunityRequest):BaseResponse<Any>

    /**
     * 公池商机
     */
    @POST("project_life/business_opportunity/public/{opportunityId}")
    suspend fun publicBusinessOpportunity(@Path("opportunityId") opportunityId:String,@Body request: AppointBusinessOpportunityRequest):BaseResponse<Any>

    /**
     * 商机详情
     */
    @GET("project_life/business_opportunity/detail/{opportunityId}")
    suspend fun getBusinessOpportunityDetail(@Path("opportunityId") opportunityId:String):BaseResponse<BusinessOpportunityListBean>

    /**
     * 编辑商机
     */
    @PUT("project_life/business_opportunity/update/{opportunityId}")
    suspend fun updateBusinessOpportunity(@Path("opportunityId") opportunityId:String,@Body value: BusinessOpportunityListBean):BaseResponse<Any>

    /**
     * 新建商机
     */
    @POST("project_life/business_opportunity/add")
    suspend fun addBusinessOpportunity(@Body bean: BusinessOpportunityListBean):BaseResponse<Any>

    /**
     * 更新商机状态
     */
    @POST("project_life/business_opportunity/status/{opportunityId}")
    suspend fun updateBusinessOpportunityStatus(@Path("opportunityId") opportunityId:String, @Body request: AppointBusinessOpportunityRequest):BaseResponse<Any>

    /**
     * 延长商机
     */
    @POST("project_life/business_opportunity/extend/{opportunityId}")
    suspend fun extendBusinessOpportunity(@Path("opportunityId") opportunityId:String, @Body request: AppointBusinessOpportunityRequest):BaseResponse<Any>

    /**
     * 删除商机
     */
    @DELETE("project_life/business_opportunity/delete/{opportunityId}")
    suspend fun deleteBusinessOpportunity(@Path("opportunityId") opportunityId:String):BaseResponse<Any>

    /**
     * 搁置商机
     */
    @POST("project_life/business_opportunity/noCare")
    suspend fun markBusinessOpportunityNoCare(@Query("opportunityId") opportunityId: String):BaseResponse<Any>

    /**
     * 重启关注
     */
    @POST("project_life/business_opportunity/care")
    suspend fun careBusinessOpportunity(@Query("opportunityId") opportunityId: String):BaseResponse<Any>

    /**
     * 移交到别人名下
     */
    @POST("project_life/business_opportunity/transfer/{opportunityId}")
    suspend fun transferBusinessOpportunity(@Path("opportunityId") opportunityId:String, @Body request: AppointBusinessOpportunityRequest):BaseResponse<Any>

    /**
     * 公司部门树结构
     */
    @GET("project_life/business_opportunity/company/tree")
    suspend fun getBusinessOpportunityCompanyTree():BaseListResponse<BusinessAffiliatedCompanyBean>

    /**
     * 同级平级部门成员
     */
    @GET("project_life/business_opportunity/list/equal_level/departments")
    suspend fun getBusinessOpportunityEqualLevelDepartments():BaseListResponse<BusinessTeamBean>

    /**
     * 同级平级部门成员(v2)
     */
    @GET("project_life/business_opportunity/staff/v2/list/equal_level/departments")
    suspend fun getBusinessOpportunityStaffEqualLevelDepartments():BaseListResponse<BusinessTeamBean>

    /**
     * 添加联系人
     */
    @POST("project_life/business_opportunity/contact/add")
    suspend fun addBusinessOpportunityContact(@Query("opportunityId") opportunityId: String,@Body bean: BusinessOpportunityContactUserBean):BaseResponse<Any>

    /**
     * 已添加联系人,列表查询
     */
    @POST("project_life/business_opportunity/contact/list")
    suspend fun getBusinessOpportunityContactList(@Query("opportunityId") opportunityId: String):BaseListResponse<BusinessOpportunityContactUserBean>

    /**
     * 商机一级专题
     */
    @POST("project_life/business_opportunity/first_format/list")
    suspend fun getBusinessOpportunityFirstFormatList():BaseListResponse<BusinessOpportunityFormatBean>

    /**
     * 商机二级专题根据一级id查询
     * @param firstFormatId 一级专题
     */
    @POST("project_life/business_opportunity/second_format/list")
    suspend fun getBusinessOpportunitySecondFormatList(@Query("firstFormatId") firstFormatId: String):BaseListResponse<BusinessOpportunityFormatBean>

    /**
     * 添加商机进展
     */
    @POST("project_life/business_opportunity/progress/add")
    suspend fun addBusinessOpportunityProgress(@Body body: AddBusinessOpportunityProgressBody):BaseResponse<Any>

    /**
     *  商机进展分页
     */
    @POST("project_life/business_opportunity/progress/page")
    suspend fun getProjectLifeBusinessOpportunityProgressList(@Query("opportunityId") opportunityId:String,@Query("page") page: Int = 1,@Query("limit") limit: Int = 10):BaseListMoreResponse<BusinessOpportunityDetailProgressListBean>

    /**
     * 删除商机进展
     * @param progressId 进展id
     */
    @DELETE("project_life/business_opportunity/progress/delete/{progressId}")
    suspend fun deleteBusinessOpportunityProgress(@Path("progressId")  progressId: String):BaseResponse<Any>

    /**
     * 商机动态分页
     */
    @POST("project_life/business_opportunity/trend/page")
    suspend fun getProjectLifeBusinessOpportunityTrendList(@Query("opportunityId") opportunityId: String,@Query("page") page: Int = 1,@Query("limit") limit: Int = 10):BaseListMoreResponse<BusinessOpportunityDetailTrendListBean>

    /**
     * 商机成本分页,app端
     */
    @POST("project_life/business_opportunity/app/cost/page")
    suspend fun getProjectLifeBusinessOpportunityAppCostList(@Body body: GetBusinessOpportunityProgressBody,@Query("page") page: Int = 1,@Query("limit") limit: Int = 10):BaseListMoreResponse<BusinessOpportunityCostBean>

    /**
     * 添加商机进展成本
     */
    @POST("project_life/business_opportunity/cost/add")
    suspend fun addBusinessOpportunityCost(@Body body: AddBusinessOpportunityCostBody):BaseResponse<Any>

    /**
     * 商机成本分页
     */
    @POST("project_life/business_opportunity/cost/page")
    suspend fun getProjectLifeBusinessOpportunityCostList(@Query("opportunityId") opportunityId:String,@Query("page") page: Int = 1,@Query("limit") limit: Int = 10):BaseListMoreResponse<BusinessOpportunityCostRecordBean>

    /**
     * 商机进展分页,app端
     */
    @POST("project_life/business_opportunity/app/progress/page")
    suspend fun getProjectLifeBusinessOpportunityAppProgressList(@Body body: GetBusinessOpportunityProgressBody,@Query("page") page: Int = 1,@Query("limit") limit: Int = 10):BaseListMoreResponse<BusinessOpportunityProgressBean>

    /**
     * 商机成本详情
     */
    @POST("project_life/business_opportunity/cost/detail/{costId}")
    suspend fun getBusinessOpportunityCostDetail(@Path("costId") costId: String):BaseResponse<BusinessOpportunityCostRecordBean>

    /**
     * 删除商机成本
     */
    @DELETE("project_life/business_opportunity/cost/delete/{costId}")
    suspend fun deleteBusinessOpportunityCost(@Path("costId") costId: String):BaseResponse<Any>

    /**
     * 添加商机文件
     */
    @POST("project_life/business_opportunity/file/add")
    suspend fun addBusinessOpportunityFile(@Body body: AddBusinessOpportunityFileBody):BaseResponse<Any>

    /**
     * 商机文件分页列表
     */
    @POST("project_life/business_opportunity/file/page")
    suspend fun getProjectLifeBusinessOpportunityFileList(@Query("opportunityId") opportunityId:String,@Query("page") page: Int = 1,@Query("limit") limit: Int = 10):BaseListMoreResponse<BusinessOpportunityFileBean>

    /**
     * 删除商机附件
     */
    @HTTP(method = "DELETE", path = "project_life/business_opportunity/file/delete", hasBody = true)
    suspend fun deleteBusinessOpportunityFile(@Body request: BusinessOpportunityDelFileRequest):BaseResponse<Any>

    /**
     * 商机分配分页
     */
    @POST("project_life/business_opportunity/ascription/page")
    suspend fun getProjectLifeBusinessOpportunityAscriptionList(@Query("opportunityId") opportunityId:String,@Query("page") page: Int = 1,@Query("limit") limit: Int = 10):BaseListMoreResponse<BusinessOpportunityAscriptionBean>
}
