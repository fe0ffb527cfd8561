/*
 * Declares suspend Retrofit endpoints for house contacts: a staff member's houses, the people
 * linked to a house, removing one such link, scope house lists and trees, and one house's detail.
 * List calls return BaseListResponse, the paged scope call returns BaseListMoreResponse, and the
 * rest return BaseResponse. Callers get an implementation from ContactsApiHolder.
 */
package com.taltatix.house.contacts

import com.taltatix.house.entity.response.ContactsHouseResponse
import com.taltatix.house.entity.response.HouseBeanV2
import com.taltatix.house.entity.response.HouseInfoDetailV2Bean
import com.taltatix.house.entity.response.LinkHouseBean
import com.pelmeza.basecore.entity.request.GetProjectScopeTreeRequest
import com.pelmeza.basecore.entity.response.BaseListMoreResponse
import com.pelmeza.basecore.entity.response.BaseListResponse
import com.pelmeza.basecore.response.BaseResponse
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface HouseContactsApi {

    @GET("contacts/houses")
    suspend fun getStaffHouses(@Query("yxStaffId")yxStaffId: String): BaseListResponse<ContactsHouseResponse>

    @GET("contacts/v2/list/house/relations")
    suspend fun getLinkedHouses(@Query("houseId")houseId: String): BaseListResponse<LinkHouseBean>

    /**
     * 删除指定房产的用户关系
     */
    @DELETE("contacts/v2/house/{houseId}/user/{userId}")
    suspend fun deleteHouseUser(@Path("houseId") houseId: String, @Path("userId") userId: String): BaseResponse<Any>

    /**
     * Takes no parameters, unlike getProjectScopeTree and getNewScopeHouses, which post a
     * GetProjectScopeTreeRequest body.
     */
    @GET("contacts/v2/scope")
    suspend fun getScopeHouses(): BaseListResponse<HouseBeanV2>

    /**
     * 组织架构树
     */
    @POST("contacts/v2/by_project/scope/tree")
    suspend fun getProjectScopeTree(@Body request: GetProjectScopeTreeRequest): BaseListResponse<HouseBeanV2>

    /**
     * The filter goes in the body and paging goes in the query string. With no paging arguments,
     * it requests page 1 with 10 items.
     */
    @POST("contacts/v2/by_project/scope/page")
    suspend fun getProjectScopeTreePage(@Body request: GetProjectScopeTreeRequest, @Query("page") page: Int = 1, @Query("limit") limit: Int = 10): BaseListMoreResponse<HouseBeanV2>

    @POST("contacts/v2/scope/new")
    suspend fun getNewScopeHouses(@Body request: GetProjectScopeTreeRequest): BaseListResponse<HouseBeanV2>

    /**
     * 获取房产详情V2
     */
    @GET("contacts/v2/house/{houseId}")
    suspend fun getHouseInfoDetail(@Path("houseId") houseId: String): BaseResponse<HouseInfoDetailV2Bean>

}
