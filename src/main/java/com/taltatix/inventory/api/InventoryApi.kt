/*
 * Declares the inventory HTTP endpoints as Retrofit suspend functions, so each call must run
 * inside a coroutine. Each method maps an annotated relative path to a request, with ids going
 * into path segments, filters into query strings, and objects or id lists into the request body.
 * Responses come wrapped in BaseResponse for a single value, BaseListResponse for a list, or
 * BaseListMoreResponse for paged lists. The paged methods default to page 1 with a limit of 10
 * when the caller omits those arguments.
 */
package com.taltatix.inventory.api

import com.taltatix.inventory.entity.request.AddInStockParam
import com.taltatix.inventory.entity.request.AssertListRequest
import com.taltatix.inventory.entity.request.InStockCancelRequest
import com.taltatix.inventory.entity.request.InStockMaterialListRequest
import com.taltatix.inventory.entity.request.InStockPageRequest
import com.taltatix.inventory.entity.request.InventoryStockPageParam
import com.taltatix.inventory.entity.request.InventoryTaskRequest
import com.taltatix.inventory.entity.request.InventoryTaskSaveBody
import com.taltatix.inventory.entity.request.MaterialPageParam
import com.taltatix.inventory.entity.response.InStockAssertBean
import com.taltatix.inventory.entity.response.InStockListBean
import com.taltatix.inventory.entity.response.InStockOrderDetailForCopyBean
import com.taltatix.inventory.entity.response.InStockSupplierBean
import com.taltatix.inventory.entity.response.InStockSupplierDeliveryOrderFrom
import com.taltatix.inventory.entity.response.InventoryStockBaseInfoBean
import com.taltatix.inventory.entity.response.InventoryStockListBean
import com.taltatix.inventory.entity.response.InventoryTaskBean
import com.taltatix.inventory.entity.response.InventoryTaskStatisticBean
import com.taltatix.inventory.entity.response.InventoryTaskStockBean
import com.taltatix.inventory.entity.response.MaterialListBean
import com.taltatix.inventory.entity.response.StockChangeRecordBean
import com.taltatix.inventory.entity.response.StockInventoryRecordBean
import com.taltatix.inventory.entity.response.StockSubjectTreeBean
import com.taltatix.inventory.entity.response.WarehouseTreeBean
import com.pelmeza.basecore.entity.response.BaseListMoreResponse
import com.pelmeza.basecore.entity.response.BaseListResponse
import com.pelmeza.basecore.entity.response.StockCategoryTreeBean
import com.pelmeza.basecore.response.BaseResponse
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface InventoryApi {
    /**
     * The body is typed as Any, so whatever object the caller passes is serialized by the
     * converter configured on the Retrofit instance.
     */
    @POST("material/lq/subject/query/tree/list")
    suspend fun getLqSubjectTree(@Body param: Any): BaseListResponse<StockSubjectTreeBean>

    /**
     * This lookup and getMaterialV2Price differ only in path; both put the id in a path segment,
     * which Retrofit URL-encodes, and both parse the same MaterialListBean.
     */
    @GET("material/detail/price/{materialId}")
    suspend fun getMaterialPrice(@Path("materialId") materialId: String): BaseResponse<MaterialListBean>

    @GET("material/v2/detail/price/{materialId}")
    suspend fun getMaterialV2Price(@Path("materialId") materialId: String): BaseResponse<MaterialListBean>

    @POST("inventory_task/statistic")
    suspend fun getInventoryTaskStatistic(@Body request: InventoryTaskRequest): BaseResponse<InventoryTaskStatisticBean>

    /**
     * page and limit are Kotlin default arguments, so callers that omit them request page 1 with
     * 10 rows, while the filter fields travel in the request body.
     */
    @POST("inventory_task/page")
    suspend fun inventoryTaskPageList(
        @Body request: InventoryTaskRequest,
        @Query("page") page: Int = 1,
        @Query("limit") limit: Int = 10
    ): BaseListMoreResponse<InventoryTaskBean>

    @POST("instock/save")
    suspend fun saveInStock(@Body param: AddInStockParam): BaseResponse<Boolean>

    /**
     * taskId goes in the path and staffId in the query string; both are non-null, so both are
     * always sent.
     */
    @POST("inventory_task/cancel/{taskId}")
    suspend fun cancelInventoryTask(
        @Path("taskId") taskId: String,
        @Query("staffId") staffId: String
    ): BaseResponse<Boolean>

    @GET("stock/category_tree")
    suspend fun getStockCategoryTree(): BaseListResponse<StockCategoryTreeBean>

    /**
     * The record to update is named by instockId in the query string, while the edited data reuses
     * the same AddInStockParam as the save calls.
     */
    @POST("instock/other/update")
    suspend fun updateOtherInStock(
        @Query("instockId") instockId: String,
        @Body param: AddInStockParam
    ): BaseResponse<Boolean>

    @POST("inventory_task/unlock/{taskId}")
    suspend fun unlockInventoryTask(@Path("taskId") taskId: String): BaseResponse<Boolean>

    /**
     * The id list is sent as the whole request body, as in every other endpoint here that takes a
     * List<String> body.
     */
    @POST("instock/query/delivery/base/detail")
    suspend fun getInStockDeliveryDetails(@Body ids: List<String>): BaseListResponse<InStockOrderDetailForCopyBean>

    @POST("inventory_task/list/stocks")
    suspend fun getInventoryTaskStocks(@Body request: AssertListRequest): BaseListResponse<InventoryTaskStockBean>

    /**
     * Saves many rows for one task in a single call, and the response carries the resulting stock
     * rows as a mutable list.
     */
    @POST("inventory_task/save/batch")
    suspend fun saveInventoryTaskBatch(
        @Query("taskId") taskId: String,
        @Body body: List<InventoryTaskSaveBody>
    ): BaseResponse<MutableList<InventoryTaskStockBean>>

    @POST("instock/page")
    suspend fun getInStockPage(
        @Body request: InStockPageRequest,
        @Query("page") page: Int = 1,
        @Query("limit") limit: Int = 10
    ): BaseListMoreResponse<InStockListBean>

    /**
     * Cancel is a PUT carrying InStockCancelRequest in the body, and the response payload is left
     * untyped as Any.
     */
    @PUT("instock/cancel")
    suspend fun cancelInStock(@Body request: InStockCancelRequest): BaseResponse<Any>

    @GET("stock/find/base/detail/{stockId}")
    suspend fun getStockBaseDetail(@Path("stockId") stockId: String): BaseResponse<InventoryStockBaseInfoBean>

    /**
     * The material/page path is also used by getInStockMaterialPage with a different request and
     * result type, so the method chosen decides how the same endpoint's response is parsed.
     */
    @POST("material/page")
    suspend fun getLqMaterialPage(
        @Body param: MaterialPageParam,
        @Query("page") page: Int = 1,
        @Query("limit") limit: Int = 10
    ): BaseListMoreResponse<MaterialListBean>

    @POST("material/v2/page")
    suspend fun getMaterialPageV2(
        @Body param: MaterialPageParam,
        @Query("page") page: Int = 1,
        @Query("limit") limit: Int = 10
    ): BaseListMoreResponse<MaterialListBean>

    @POST("inventory_task/detail/{taskId}")
    suspend fun getInventoryTaskDetail(@Path("taskId") taskId: String): BaseResponse<InventoryTaskBean>

    @DELETE("instock/delete/{instockId}")
    suspend fun deleteInStock(@Path("instockId") instockId: String): BaseResponse<Any>

    @POST("material/page")
    suspend fun getInStockMaterialPage(
        @Body request: InStockMaterialListRequest,
        @Query("page") page: Int = 1,
        @Query("limit") limit: Int = 10
    ): BaseListMoreResponse<InStockAssertBean>

    /**
     * Starting execution needs departmentId and type as query values and returns the task as the
     * server reports it afterwards.
     */
    @POST("inventory_task/execute/{taskId}")
    suspend fun executeInventoryTask(
        @Path("taskId") taskId: String,
        @Query("departmentId") departmentId: String,
        @Query("type") type: String
    ): BaseResponse<InventoryTaskBean>

    @GET("warehouse_tree")
    suspend fun getWarehouseTree(): BaseListResponse<WarehouseTreeBean>

    /**
     * Finishing passes the task id as a query parameter, not as a path segment the way the cancel,
     * unlock, detail and execute calls do.
     */
    @PUT("inventory_task/finished")
    suspend fun finishInventoryTask(@Query("taskId") taskId: String): BaseResponse<Boolean>

    @GET("stock/subject_tree")
    suspend fun getStockSubjectTree(): BaseListResponse<StockSubjectTreeBean>

    @POST("instock/other/save")
    suspend fun saveOtherInStock(@Body param: AddInStockParam): BaseResponse<Boolean>

    @POST("stock/page")
    suspend fun getStockPage(
        @Body param: InventoryStockPageParam,
        @Query("page") page: Int = 1,
        @Query("limit") limit: Int = 10
    ): BaseListMoreResponse<InventoryStockListBean>

    @POST("instock/update")
    suspend fun updateInStock(
        @Query("instockId") instockId: String,
        @Body param: AddInStockParam
    ): BaseResponse<Boolean>

    @GET("instock/detail/{instockId}")
    suspend fun getInStockDetail(@Path("instockId") instockId: String): BaseResponse<InStockListBean>

    @POST("instock/order_form/v2/materials")
    suspend fun getInStockOrderMaterials(
        @Body ids: List<String>
    ): BaseListResponse<InStockAssertBean>

    @POST("instock/query/order/base/detail")
    suspend fun getInStockOrderDetails(
        @Body ids: List<String>
    ): BaseListResponse<InStockOrderDetailForCopyBean>

    @GET("stock/query/history/list")
    suspend fun getStockChangeRecords(
        @Query("stockId") stockId: String
    ): BaseListResponse<StockChangeRecordBean>

    @POST("instock/supplier/delivery_order_forms")
    suspend fun getInStockSupplierDeliveryOrders(@Body ids: List<String>): BaseResponse<InStockSupplierDeliveryOrderFrom>

    @POST("instock/delivery_form/v2/materials")
    suspend fun getInStockDeliveryMaterials(
        @Body ids: List<String>
    ): BaseListResponse<InStockAssertBean>

    @GET("stock/query/inventory/list")
    suspend fun getStockInventoryRecords(
        @Query("stockId") stockId: String
    ): BaseListResponse<StockInventoryRecordBean>


    /**
     * Unlike the other paged calls this is a GET, so the supplier name filter travels in the query
     * string together with page and limit.
     */
    @GET("instock/supplier/not_instock")
    suspend fun getInStockSupplierNotInStockList(
        @Query("supplierName") supplierName: String,
        @Query("page") page: Int = 1,
        @Query("limit") limit: Int = 10
    ): BaseListMoreResponse<InStockSupplierBean>

    /**
     * Audit sends only the instockId query value and no body.
     */
    @POST("instock/status/audited")
    suspend fun auditInStock(@Query("instockId") instockId: String): BaseResponse<Any>
}
