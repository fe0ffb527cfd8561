package com.pelmeza.im_uikit.api

import com.pelmeza.basecore.response.BaseResponse
import com.pelmeza.im_uikit.bean.IMLoginResultBean
import com.pelmeza.im_uikit.bean.LoginIMBody
import com.pelmeza.im_uikit.bean.resp.UserHouseBean
import okhttp3.MultipartBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The two send calls declare no return type, so callers get no response data.
 */
interface ImLoginApi {
    @POST("im_login")
    suspend fun imLogin(@Body bean: LoginIMBody): BaseResponse<IMLoginResultBean>
    /**
     * Same endpoint as sendTextMessage. Fields go as query parameters, and the file is the only
     * multipart part, so it is required: a message without a file goes through sendTextMessage.
     */
    @Multipart
    @POST("wechat/message")
    suspend fun sendMessageWithFile(
        @Query("fromUser") fromUser: String,
        @Query("toUser") toUser: String,
        @Query("type") type: String,
        @Query("text") text: String?,
        @Part file: MultipartBody.Part
    )
    /**
     * Text-only variant with no multipart body, so the request carries no file part.
     */
    @POST("wechat/message")
    suspend fun sendTextMessage(
        @Query("fromUser") fromUser: String,
        @Query("toUser") toUser: String,
        @Query("type") type: String,
        @Query("text") text: String?
    )
    @GET("contacts/v2/user/{userId}/default/house")
    suspend fun getDefaultHouse(@Path ("userId")userId: String): BaseResponse<UserHouseBean>

    @GET("im_user/{kcloudUserId}")
    suspend fun getImUser(@Path("kcloudUserId") kcloudUserId: String): BaseResponse<String>

}
