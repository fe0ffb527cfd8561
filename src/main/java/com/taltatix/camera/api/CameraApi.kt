/*
 * Declares the camera feature's Retrofit endpoints: a paged device list, viewing-time histogram
 * totals, saving watch time, and fetching a playback token. Every call is a suspend function, so
 * it must run inside a coroutine. CameraApiProvider supplies the implementation, and filters
 * travel as JSON bodies except paging.
 */
package com.taltatix.camera.api

import com.taltatix.camera.entity.request.GetLiveCameraHistogramParam
import com.taltatix.camera.entity.request.GetLiveEquipmentListParams
import com.taltatix.camera.entity.request.PostLiveTimeParams
import com.taltatix.camera.entity.response.CameraHistogramBeanWrapper
import com.taltatix.camera.entity.response.LiveEquipmentListBean
import com.pelmeza.basecore.entity.response.BaseListMoreResponse
import com.pelmeza.basecore.response.BaseResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Page and limit default to 1 and 10 on getCameraPage, so a call passing only params fetches the
 * first ten devices.
 */
interface CameraApi {

    /**
     * 获取摄像头列表
     */
    @POST("camera/page")
    suspend fun getCameraPage(@Query("page") page: Int = 1, @Query("limit") limit: Int = 10, @Body params: GetLiveEquipmentListParams): BaseListMoreResponse<LiveEquipmentListBean>


    /**
     * 获取摄像头看护历史时间的合计
     */
    @POST("camera/histogram")
    suspend fun getCameraHistogram(@Body params: GetLiveCameraHistogramParam): BaseResponse<CameraHistogramBeanWrapper>

    /**
     * 保存看护时长
     */
    @POST("camera/play")
    suspend fun postPlayTime(@Body params: PostLiveTimeParams): BaseResponse<String>

    /**
     * 获取视频播放时效获取Token
     */
    @GET("camera/token")
    suspend fun getToken(): BaseResponse<String>

}
