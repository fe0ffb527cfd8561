/*
 * Declares the Retrofit endpoints for fee collection: bill overviews and item details per house
 * and period, SMS templates and sending for single, multi-section, batch and task-based reminders,
 * H5 links, reminder and payment histories, order and invoice details, discounts and charge items.
 * Every method is a suspend function, so callers invoke it from a coroutine, and Retrofit fills
 * the URL paths, query strings and request bodies from the parameters. Results come wrapped in
 * BaseResponse for single values, BaseListResponse for lists and BaseListMoreResponse for paged
 * lists. Paged calls default to page 1 with a limit of 10, so a caller that omits both gets only
 * the first ten rows.
 */
package com.taltatix.fee_called.api

import com.taltatix.fee_called.entity.request.BatchCalledSendSmsMessageRequest
import com.taltatix.fee_called.entity.request.FeeCollectionSmsMessageTemplateRequest
import com.taltatix.fee_called.entity.request.FeeCollectionTaskSendSmsRequest
import com.taltatix.fee_called.entity.request.FeeCollectionTaskSmsMessageRequest
import com.taltatix.fee_called.entity.request.FeeGetPayOrderListBody
import com.taltatix.fee_called.entity.request.GetPayCalledSmsTemplateRequest
import com.taltatix.fee_called.entity.request.GetTempFeeStandardParam
import com.taltatix.fee_called.entity.request.HouseIdsParams
import com.taltatix.fee_called.entity.request.PayBillDiscountRequest
import com.taltatix.fee_called.entity.request.PayCalledHouseRequest
import com.taltatix.fee_called.entity.request.PropertyFeeCallRecordBody
import com.taltatix.fee_called.entity.request.PropertyFeeCallRecordV2Body
import com.taltatix.fee_called.entity.response.BatchCalledHouseListBean
import com.taltatix.fee_called.entity.response.ChargeSubjectBean
import com.taltatix.fee_called.entity.response.FeePayOrderDetailBean
import com.taltatix.fee_called.entity.response.FeePayOrderItemBean
import com.taltatix.fee_called.entity.response.GetPayCalledSmsTemplateBean
import com.taltatix.fee_called.entity.response.MultiCalledBillListBean
import com.taltatix.fee_called.entity.response.PayBillDiscountBean
import com.taltatix.fee_called.entity.response.PayCallBillYearBean
import com.taltatix.fee_called.entity.response.PayCalledBillMultiOverviewBean
import com.taltatix.fee_called.entity.response.PayCalledBillOverviewBean
import com.taltatix.fee_called.entity.response.PropertyCalledHistoryBean
import com.taltatix.fee_called.entity.response.PropertyFeeLastInvoiceInfoBean
import com.taltatix.fee_called.entity.response.PropertyFeePressToPayRecordBean
import com.taltatix.fee_called.entity.response.PropertyFeePressToPayRecordV2Bean
import com.taltatix.fee_called.entity.response.PropertyFeeReceivableBean
import com.taltatix.fee_called.entity.response.TempFeeStandardBean
import com.taltatix.house.entity.response.PayCalledHouseListBean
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
 * Nullable query parameters such as payMode in sendPayCalledSmsMessage and houseId in
 * getFeeOrderDetail are left out of the URL when null. By contrast, relation in the multi overview
 * defaults to false and is still sent as relation=false. The house-list calls take a path segment
 * that is appended to their route. Each limit_permission variant uses the same request body,
 * paging and result type as its unrestricted counterpart. getBillDiscount posts a bare list as its
 * body, and getBatchSmsMessageTemplate posts with no body at all.
 */
interface PayCalledApi {

    /*
    * 获取多板块催缴账单信息
    * */
    @GET("pay/v2/called/bill/multi/overview/{houseId}/{period}")
    suspend fun getPayV2CalledBillMultiOverview(@Path("houseId") houseId:String, @Path("period") period:String, @Query("relation") relation:Boolean = false):
            BaseListResponse<PayCalledBillMultiOverviewBean>

    /**
     * 获取催缴账单汇总
     */
    @GET("pay/v2/called/bill/overview/{houseId}/{userId}")
    suspend fun getPayCalledBillOverview(@Path("houseId") houseId:String, @Path("userId") userId:String):
            BaseResponse<PayCalledBillOverviewBean>

    /**
     * 根据房间号或业主获取待缴费（子项账单）
     */
    @GET("pay/v2/called/bill/detail/item/{houseId}/{period}")
    suspend fun getPayCalledBillDetailItem(@Path("houseId") houseId:String, @Path("period") period:String):
            BaseListResponse<PropertyFeeReceivableBean>

    /**
     * 提交催缴数据（催缴）
     */
    @POST("pay/v2/called/send_sms_message/{code}")
    suspend fun sendPayCalledSmsMessage(@Path("code") code:String, @Query("payMode") payMode:String? = null):
            BaseResponse<Any>

    /**
     * 获取任务催缴短信模版内容
     */
    @POST("collection/task/sms/message")
    suspend fun getTaskSmsMessageTemplate(@Body body:FeeCollectionTaskSmsMessageRequest): BaseResponse<GetPayCalledSmsTemplateBean>

    /**
     * 获取单板块催缴账单详情
     */
    @GET("pay/v2/called/bill/detail/{houseId}/{period}")
    suspend fun getPayCalledBillDetail(@Path("houseId") houseId:String, @Path("period") period:String):
            BaseListResponse<PayCallBillYearBean>

    /**
     * 通过房间ID获取任务ID
     */
    @GET("collection/task/house/{houseId}")
    suspend fun getTaskByHouse(@Path("houseId") houseId: String):
            BaseResponse<String>

    /**
     * 获取N板块催缴短信模版内容
     */
    @POST("pay/v2/called/multi/sms_message_template")
    suspend fun getMultiSmsMessageTemplate(@Body body: FeeCollectionSmsMessageTemplateRequest): BaseResponse<GetPayCalledSmsTemplateBean>

    /**
     * 获取缴费账单列表
     */
    @POST("contacts/v2/house/pay/history")
    suspend fun getFeeOrderList(
        @Body body: FeeGetPayOrderListBody,
        @Query("page") page: Int = 1, @Query("limit") limit: Int=10
    ): BaseListMoreResponse<FeePayOrderItemBean>
    /**
     * 获取单板块催缴短信模版内容
     */
    @POST("pay/v2/called/sms_message_template")
    suspend fun getSmsMessageTemplate(@Body body: GetPayCalledSmsTemplateRequest): BaseResponse<GetPayCalledSmsTemplateBean>

    /**
     * 获取催缴记录
     */
    @POST("pay/v2/called/history")
    suspend fun getPayCalledHistory(@Body body: PropertyFeeCallRecordBody, @Query("page") page: Int = 1, @Query("limit") limit: Int=10): BaseListMoreResponse<PropertyFeePressToPayRecordBean>

    /**
     * 二期批量催缴房间列表
     */
    @POST("pay/v2/batch_called/house/{path}")
    suspend fun getPayV2BatchCalledHouseList(@Path("path") path: String, @Body body: PayCalledHouseRequest, @Query("page") page: Int = 1, @Query("limit") limit: Int=10): BaseListMoreResponse<BatchCalledHouseListBean>

    /**
     * 批量催缴，获取短信模板内容
     */
    @POST("pay/v2/batch_called/sms_message_template")
    suspend fun getBatchSmsMessageTemplate(): BaseResponse<String>

    /**
     * 获取最新发票信息
     */
    @GET("pay/v2/order/{orderNo}/invoice")
    suspend fun getOrderInvoice(@Path("orderNo") orderNo: String): BaseResponse<PropertyFeeLastInvoiceInfoBean>

    /**
     * 获取缴费单详情
     */
    @GET("pay/v2/order/{orderNo}")
    suspend fun getFeeOrderDetail(@Path("orderNo") orderNo: String, @Query("houseId") houseId: String? = null): BaseResponse<FeePayOrderDetailBean>

    /**
     * 删除催缴费记录
     */
    @DELETE("pay/v2/called/fee/history")
    suspend fun deleteCalledFeeHistory(@Query("recordId") recordId: String): BaseResponse<Any>

    /**
     * 催缴费记录 v2
     */
    @POST("pay/v2/called/fee/history/page")
    suspend fun getCalledFeeHistory(@Body body: PropertyFeeCallRecordV2Body,
        @Query("page") page: Int = 1, @Query("limit") limit: Int=10): BaseListMoreResponse<PropertyFeePressToPayRecordV2Bean>

    /**
     * 催缴费发送短信
     */
    @POST("pay/v2/called/fee/history/send_sms_message/{code}")
    suspend fun sendCalledFeeSmsMessage(@Path("code") code: String): BaseResponse<Any>

    /**
     * 获取房产累计欠费
     */
    @GET("md/house/owe/amount")
    suspend fun getHouseOweAmount(@Query("projectId") projectId: String): BaseResponse<Any>

    /**
     * 获取多板块催缴子项账单
     */
    @POST("pay/v2/called/bill/multi/detail")
    suspend fun getMultiCalledBillDetail(@Body body: HouseIdsParams): BaseListResponse<MultiCalledBillListBean>

    /**
     * 二期批量催缴房间列表限权
     */
    @POST("pay/v2/batch_called/limit_permission/house/{path}")
    suspend fun getPayV2BatchCalledLimitPermissionHouseList(@Path("path") path: String, @Body body: PayCalledHouseRequest, @Query("page") page: Int = 1, @Query("limit") limit: Int=10): BaseListMoreResponse<BatchCalledHouseListBean>

    /**
     * 获取催缴账单h5详情
     */
    @GET("pay/v2/called/bill/h5/detail/{code}")
    suspend fun getCalledBillH5Detail(@Path("code") code:String): BaseResponse<PropertyCalledHistoryBean>

    /**
     * 二期查询催缴房间列表
     */
    @POST("pay/v2/called/house/{path}")
    suspend fun getPayCalledHouse(@Path("path") path: String, @Body body: PayCalledHouseRequest, @Query("page") page: Int = 1, @Query("limit") limit: Int = 10): BaseListMoreResponse<PayCalledHouseListBean>

    /*
    * 发送工单催缴信息
    * */
    @POST("collection/task/send/message")
    suspend fun sendTaskMessage(@Body body: FeeCollectionTaskSendSmsRequest): BaseResponse<Any>

    /**
     *  催缴费记录获取短信模版
     */
    @POST("pay/v2/called/fee/history/sms_message_template/{code}")
    suspend fun getCalledFeeSmsTemplate(@Path("code") code:String): BaseResponse<GetPayCalledSmsTemplateBean>

    /**
     * 批量催缴，发送短信
     */
    @POST("pay/v2/batch_called/send_sms_message")
    suspend fun sendBatchSmsMessage(@Body body: BatchCalledSendSmsMessageRequest): BaseResponse<Any>

    /**
     * 二期催缴房间列表限权
     */
    @POST("pay/v2/called/limit_permission/house/{path}")
    suspend fun getPayV2CalledLimitPermissionHouseList(@Path("path") path: String, @Body body: PayCalledHouseRequest, @Query("page") page: Int = 1, @Query("limit") limit: Int=10): BaseListMoreResponse<PayCalledHouseListBean>

    /**
     * 获取账单优惠
     */
    @POST("pay/v2/called/bill/discount")
    suspend fun getBillDiscount(@Body body: List<PayBillDiscountRequest>): BaseResponse<PayBillDiscountBean>

    /**
     * 拉取收费项目列表V2
     */
    @GET("pay/v2/fee/charge_item/V2")
    suspend fun getPayFeeChargeItemListV2(@Query("projectId") projectId: String, @Query("query") query: String, @Query("type") type: String, @Query("page") page: Int = 1,
        @Query("limit") limit: Int=10): BaseListMoreResponse<ChargeSubjectBean>

    /**
     * 拉取收费项目列表
     */
    @GET("pay/v2/fee/charge_item")
    suspend fun getPayFeeChargeItemList(@Query("projectId") projectId: String, @Query("query") query: String, @Query("page") page: Int = 1,
        @Query("limit") limit: Int=10): BaseListMoreResponse<ChargeSubjectBean>

    /**
     * 提交工单催缴短信模版内容
     */
    @POST("collection/task/sms/message/{taskId}")
    suspend fun updateTaskSmsMessage(@Path("taskId") taskId: String, @Body body: FeeCollectionSmsMessageTemplateRequest): BaseResponse<GetPayCalledSmsTemplateBean>

    /**
     * 多板块催缴，发送短信
     */
    @POST("pay/v2/called/multi/send_sms_message/{code}")
    suspend fun sendMultiSmsMessage(@Path("code") code: String): BaseResponse<Any>

    /**
     * 获取临时收费记录
     */
    @POST("pay/v2/temp_fee/history")
    suspend fun getTempFeeHistory(@Body body: PropertyFeeCallRecordBody, @Query("page") page: Int = 1, @Query("limit") limit: Int=10): BaseListMoreResponse<PropertyFeePressToPayRecordBean>

    /**
     * 校验房间的催缴工单
     */
    @GET("collection/task/check/order/{houseId}")
    suspend fun checkTaskOrder(@Path("houseId") houseId: String): BaseResponse<Boolean>

    /**
     * 获取多板块催缴h5链接
     */
    @POST("pay/v2/called/bill/multi/h5_link")
    suspend fun getMultiCalledH5Link(@Body body: FeeCollectionSmsMessageTemplateRequest): BaseResponse<String>

    /**
     * 获取催缴h5链接
     */
    @POST("pay/v2/called/bill/h5_link")
    suspend fun getCalledBillH5Link(@Body body: GetPayCalledSmsTemplateRequest): BaseResponse<String>

    /**
     * 获取临时收费标准
     */
    @POST("pay/v2/fee/month/standard")
    suspend fun getTempFeeStandard(@Body body: GetTempFeeStandardParam): BaseListResponse<TempFeeStandardBean>

    /**
     * 催缴费记录生成H5链接
     */
    @GET("pay/v2/called/fee/history/h5_link/{code}")
    suspend fun getCalledFeeH5Link(@Path("code") code: String): BaseResponse<String>

    /**
     * 获取全部缴费记录
     */
    @POST("pay/v2/pay/all/history")
    suspend fun getAllPayHistory(@Body body: PropertyFeeCallRecordBody, @Query("page") page: Int = 1, @Query("limit") limit: Int=10): BaseListMoreResponse<PropertyFeePressToPayRecordBean>


}
