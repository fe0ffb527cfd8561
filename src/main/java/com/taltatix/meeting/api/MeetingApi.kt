package com.taltatix.meeting.api

import com.taltatix.meeting.entity.request.ApplyMeetingRoomBody
import com.taltatix.meeting.entity.request.GetMeetingRoomListParam
import com.taltatix.meeting.entity.request.MeetingRoomApplyAuditBody
import com.taltatix.meeting.entity.request.MeetingRoomApplyAuditListParam
import com.taltatix.meeting.entity.request.MeetingRoomRecordParams
import com.taltatix.meeting.entity.response.ApplyCancelBody
import com.taltatix.meeting.entity.response.MeetingEquipBean
import com.taltatix.meeting.entity.response.MeetingGroupBean
import com.taltatix.meeting.entity.response.MeetingRoomApplyAuditListBean
import com.taltatix.meeting.entity.response.MeetingRoomBean
import com.taltatix.meeting.entity.response.MeetingRoomOrderHistoryBean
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
 * @desc   : 会议接口 api
 */
interface MeetingApi {

    /**
     * 查询会议室列表
     */
    @POST("meeting/room")
    suspend fun getMeetingRoomList(
        @Body param: GetMeetingRoomListParam,
        @Query(value = "page") page: Int = 1,
        @Query(value = "limit") limit: Int = 10
    ): BaseListMoreResponse<MeetingRoomBean>

    /**
     * 查询会议室明细
     */
    @GET("meeting/room/{roomId}")
    suspend fun getMeetingRoomDetail(
        @Path("roomId") roomId: String,
        @Query(value = "bookDateDay") bookDateDay: String,
    ): BaseResponse<MeetingRoomBean>

    /**
     * 会议室分组（包括我的常用会议室这个分组）
     */
    @GET("meeting/group/list")
    suspend fun getMeetingGroupList(): BaseListResponse<MeetingGroupBean>

    /**
     * 定时预约会议室
     */
    @POST("meeting/room/apply")
    suspend fun applyMeetingRoom(@Body body: ApplyMeetingRoomBody): BaseResponse<Any>

    /**
     * 会议预约取消
     */
    @PUT("meeting/apply/{applyId}/cancel")
    suspend fun cancelMeetingApply(
        @Path("applyId") applyId: String,
        @Body body: ApplyCancelBody
    ): BaseResponse<Any>

    /**
     * 抢占会议室
     */
    @POST("meeting/room/grab")
    suspend fun grabMeetingRoom(@Body body: ApplyMeetingRoomBody): BaseResponse<Any>

    /**
     * 会议室预约记录
     */
    @POST("meeting/apply")
    suspend fun getMeetingRoomApplyList(
        @Body params: MeetingRoomRecordParams,
        @Query(value = "page") page: Int = 1,
        @Query(value = "limit") limit: Int = 10
    ): BaseListMoreResponse<MeetingRoomOrderHistoryBean>

    /**
     * 会议室预约详情
     */
    @GET("meeting/apply/{applyId}")
    suspend fun getMeetingApplyDetail(@Path("applyId") applyId: String): BaseResponse<MeetingRoomOrderHistoryBean>

    /**
     * 查询会议设施列表
     */
    @GET("meeting/equipment/list")
    suspend fun getMeetingEquipList(): BaseListResponse<MeetingEquipBean>

    /**
     * 待审核会议分页查询
     */
    @POST("meeting/audit")
    suspend fun meetingApplyAuditList(
        @Body param: MeetingRoomApplyAuditListParam,
        @Query(value = "page") page: Int = 1,
        @Query(value = "limit") limit: Int = 10
    ): BaseListMoreResponse<MeetingRoomApplyAuditListBean>

    /**
     * 审批会议
     */
    @PUT("meeting/audit/{auditId}")
    suspend fun auditMeetingApply(
        @Path("auditId") auditId: String,
        @Body body: MeetingRoomApplyAuditBody
    ): BaseResponse<Any>

    /**
     * 审批记录
     */
    @GET("meeting/audit/{auditId}")
    suspend fun getMeetingAuditHistory(@Path("auditId") auditId: String): BaseResponse<MeetingRoomOrderHistoryBean>

}
