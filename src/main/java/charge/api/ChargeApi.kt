package charge.api

import com.taltatix.charge.entity.request.ChargeHouseListRequest
import com.taltatix.charge.entity.response.ChargeFeeItemBillListBean
import com.taltatix.charge.entity.response.ChargeHouseFeeDetailBean
import com.taltatix.charge.entity.response.ChargeHouseListBean
import com.pelmeza.basecore.entity.response.BaseListMoreResponse
import com.pelmeza.basecore.response.BaseResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * 收费相关接口。
 */
interface ChargeApi {
    /** 应收欠收主页-户列表 */
    @POST("charge/owe/house/page")
    suspend fun getChargeOweHousePage(
        @Body request: ChargeHouseListRequest,
        @Query("page") page: Int = 1,
        @Query("limit") limit: Int = 10,
    ): BaseListMoreResponse<ChargeHouseListBean>

    /** 应收欠收主页-收费项-账单列表 */
    @POST("charge/house/{houseId}/fee_item/{feeItemId}/bill/page")
    suspend fun getChargeHouseFeeItemBillPage(
        @Path("houseId") houseId: String,
        @Path("feeItemId") feeItemId: String,
        @Query("page") page: Int = 1,
        @Query("limit") limit: Int = 10,
    ): BaseListMoreResponse<ChargeFeeItemBillListBean>

    /** 应收欠收主页-户-详情-指定收费项目对应的账单 */
    @GET("charge/house/{houseId}/receivable/bill/by_fee_item")
    suspend fun getChargeHouseFeeDetail(
        @Path("houseId") houseId: String,
    ): BaseResponse<ChargeHouseFeeDetailBean>
}
