/*
 * Holds the JSON body of an order list reply as Kotlin data classes that Gson fills by reflection,
 * with the Gson annotation used only on the total count. The envelope wraps an optional page of
 * results, each page holds orders, and each order nests its purchased items. No parsing logic
 * lives here. Field names must match the JSON keys exactly unless an annotation says otherwise.
 */
package com.pelmeza.housekeeper.entity.response

import com.google.gson.annotations.SerializedName

/**
 * Top-level envelope with a code, a message and a result flag. The data field is nullable, so
 * callers must check it before reading the page.
 */
data class OrderListResponse(
    val code: String,
    val `data`: Data?,
    val message: String,
    val result: Boolean
) {
    /**
     * Page of results carrying two separate order lists, orderList and rows, plus paging numbers.
     * Gson fills totalNum from either the "totalNum" key or the "total" key; when both appear in
     * one object, the one read last wins.
     */
    data class Data(
        val orderList: List<Order>,
        val rows:List<Order>,
        val pageNum: Int,
        val pageSize: Int,
        @SerializedName(value = "totalNum", alternate = ["total"])
        val totalNum: Int
    ) {
        /**
         * Single order record. Fields typed Any receive whatever Gson builds for that JSON value,
         * such as a String, Double, Boolean, map, list or null, so readers must cast them.
         * totalPrice is a String while paymentPrice is a Double, so the two cannot be compared
         * without converting one.
         */
        data class Order(
            val afterSaleId: Any,
            val afterSaleState: Any,
            val afterService: Int,
            val applyForDelay: Boolean,
            val buyerId: Int,
            val cityId: String,
            val countyId: String,
            val deleted: Int,
            val deliverGoodsTime: Any,
            val deliveryInfo: List<Any>,
            val deliveryType: Int,
            val detailAddress: String,
            val email: Any,
            val evaluate: Int,
            val expiredTime: Long,
            val freight: Int,
            val fullAddress: String,
            val hasInsteadPay: Any,
            val invoice: Int,
            val invoiceTitle: Any,
            val items: List<Item>,
            val locked: Int,
            val logisticsCompany: Any,
            val logisticsCompanyCode: Any,
            val logisticsNo: Any,
            val memo: Any,
            val mobile: String,
            val name: String,
            val orderFinishTime: Long,
            val orderId: Int,
            val orderTime: Long,
            val parentOrderId: Int,
            val payUserId: Int,
            val payUserName: String,
            val payUserRemark: Any,
            val paymentPrice: Double,
            val paymentTime: Long,
            val paymentType: Int,
            val phone: Any,
            val pickImg: Any,
            val pickName: String,
            val pickPhone: Any,
            val pickUpLimitTime: Any,
            val pickUpStationAddress: Any,
            val pickupStationId: Int,
            val platformPayDiscount: Any,
            val promotionGJ: Any,
            val promotionMJ: Any,
            val promotionXD: Any,
            val promotionYHQ: Any,
            val promotionZF: Any,
            val provinceId: String,
            val refund: Int,
            val refundId: Any,
            val refundState: Any,
            val sellerEvaluate: Int,
            val sellerId: Int,
            val shopId: Int,
            val shopName: String,
            val shopType: Any,
            val state: Int,
            val timeOfReceipt: Any,
            val totalDiscount: Double,
            val totalPrice: String,
            val totalRedEnvelopeDisCount: Any,
            val tzUser: Any,
            val updateTime: Long,
            val userName: String,
            val yn: Int
        ) {
            // One purchased line within an order. Its prices are Doubles, while num and the id
            // fields are Ints.
            data class Item(
                val activityId: Any,
                val activityType: Any,
                val afterSalePeriod: Int,
                val areaId: Int,
                val groupBatchNo: Any,
                val ifValidityPeriod: Any,
                val itemId: Int,
                val name: Any,
                val num: Int,
                val paymentPrice: Double,
                val pictureUrl: String,
                val primitivePrice: Double,
                val promotionDiscount: Double,
                val promotionId: Int,
                val promotionType: Int,
                val salePrice: Double,
                val skuId: Int,
                val skuName: String
            )
        }
    }
}
