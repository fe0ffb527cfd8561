/*
 * Declares the Retrofit service for bulletin endpoints as suspend functions, so each call must run
 * inside a coroutine. The calls cover category lookup, reporting, detail fetch, receivers, trends,
 * comments, finishing, transfer, counts and paged lists. Results come wrapped in BaseResponse,
 * BaseListResponse or BaseListMoreResponse. Category lookup is two-level: the first-level list
 * supplies the firstCategoryId that the second-level call needs. Instances come from
 * BulletinApiHolder.getApi.
 */
package com.taltatix.bulletin.api

import com.taltatix.bulletin.entity.request.EditInformationBulletinBody
import com.taltatix.bulletin.entity.request.GetInformationBulletinReceiverBody
import com.taltatix.bulletin.entity.request.InformationBulletinAddCommentBody
import com.taltatix.bulletin.entity.request.InformationBulletinAddTrendBody
import com.taltatix.bulletin.entity.request.InformationBulletinListParam
import com.taltatix.bulletin.entity.request.InformationBulletinTransferParam
import com.taltatix.bulletin.entity.response.InformationBulletinBean
import com.taltatix.bulletin.entity.response.InformationBulletinCategoryBean
import com.taltatix.bulletin.entity.response.InformationBulletinCategoryTypeBean
import com.taltatix.bulletin.entity.response.InformationBulletinCountBean
import com.taltatix.bulletin.entity.response.InformationBulletinSampleBean
import com.taltatix.bulletin.entity.response.InformationBulletinUserBean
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
 * 首页公告相关接口
 */
interface BulletinApi {

    //获取事件分类列表
    @POST("information/bulletin/category/list")
    suspend fun getCategoryList(@Query("categoryName") categoryName: String?): BaseListResponse<InformationBulletinCategoryBean>

    @POST("information/bulletin/config/first_category/list")
    suspend fun getFirstCategoryList(
        @Query("projectId") projectId: String,
        @Query("firstCategoryName") firstCategoryName: String?
    ): BaseListResponse<InformationBulletinCategoryTypeBean>

    /**
     * Needs both the project and a first-level category id, such as one picked from
     * getFirstCategoryList; a null secondCategoryName is left out of the query.
     */
    @POST("information/bulletin/config/second_category/list")
    suspend fun getSecondCategoryList(
        @Query("projectId") projectId: String,
        @Query("firstCategoryId") firstCategoryId: String,
        @Query("secondCategoryName") secondCategoryName: String?
    ): BaseListResponse<InformationBulletinCategoryTypeBean>

    //上报公告
    @POST("information/bulletin")
    suspend fun editBulletin(@Body bean: EditInformationBulletinBody): BaseResponse<Any>

    //获取样例数据
    @POST("information/bulletin/example")
    suspend fun getExample(): BaseResponse<InformationBulletinSampleBean>

    /**
     * The id is placed into the URL path, and Retrofit URL-encodes path values by default.
     */
    @GET("information/bulletin/{bulletinId}")
    suspend fun getBulletin(@Path("bulletinId") bulletinId: String): BaseResponse<InformationBulletinBean>

    /**
     * Takes the same body type as editBulletin, so a filled-in report can be checked before it is
     * submitted; the answer is a wrapped Boolean.
     */
    @POST("information/bulletin/exist")
    suspend fun checkExist(@Body bean: EditInformationBulletinBody): BaseResponse<Boolean>

    //获取接收人列表
    @POST("information/bulletin/receiver/list")
    suspend fun getReceiverList(@Body bean: GetInformationBulletinReceiverBody): BaseListResponse<InformationBulletinUserBean>

    /**
     * Posts a trend entry whose body holds the bulletin id, remark, type and files.
     */
    @POST("information/bulletin/trend")
    suspend fun addTrend(@Body bean: InformationBulletinAddTrendBody): BaseResponse<Any>

    /**
     * The comment body carries targetId and parentId next to the text and files.
     */
    @POST("information/bulletin/comment")
    suspend fun addComment(@Body bean: InformationBulletinAddCommentBody): BaseResponse<Any>

    /**
     * Unlike getBulletin, this sends the bulletin id as a query parameter, not in the path.
     */
    @POST("information/bulletin/finish")
    suspend fun finishBulletin(@Query("bulletinId") bulletinId: String): BaseResponse<Any>

    /**
     * The body carries reportStaffId and transferStaffId.
     */
    @POST("information/bulletin/transfer")
    suspend fun transferBulletin(@Body body: InformationBulletinTransferParam): BaseResponse<Any>

    /**
     * Both ids go in the path, so neither may be empty without changing the URL shape.
     */
    @DELETE("information/bulletin/comment/{bulletinId}/{commentId}")
    suspend fun deleteComment(@Path("bulletinId") bulletinId: String, @Path("commentId") commentId: String): BaseResponse<Any>

    /**
     * Takes no parameters.
     */
    @POST("information/bulletin/report/count")
    suspend fun getReportCount(): BaseResponse<InformationBulletinCountBean>

    /**
     * Paged by page and limit only, with no filter body.
     */
    @POST("information/bulletin/report/unread/page")
    suspend fun getUnreadPage( @Query("page") page:Int,@Query("limit") limit:Int,): BaseListMoreResponse<InformationBulletinBean>

    /**
     * The filter goes in the JSON body while paging goes in the query string.
     */
    @POST("information/bulletin/report/page")
    suspend fun getReportPage(@Body body: InformationBulletinListParam,@Query("page") page:Int,@Query("limit") limit:Int,): BaseListMoreResponse<InformationBulletinBean>
}
