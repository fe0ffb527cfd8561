/*
 * Holds a delivery response that Gson reads from JSON, with nested types for its content entries
 * and SKU items.
 */
package com.pelmeza.housekeeper.entity.response

import com.google.gson.annotations.SerializedName

/**
 * Gson fills jdDeliveryOrderId from the JSON key "num"; every other property is matched by its own
 * name.
 */
data class Delivery(
    val company: String,
    val deliveryContents: List<DeliveryContent>,
    val deliverySkus: List<DeliverySku>,
    val jdOrderId: String,
    @SerializedName("num")
    val jdDeliveryOrderId: String,
    val orderId: String
){
    data class DeliveryContent(
        val content: String,
        val time: String
    )

    /**
     * skuPrice stays a String and is never parsed as a number.
     */
    data class DeliverySku(
        val skuId: Int,
        val skuName: String,
        val skuPic: String,
        val skuPrice: String
    )
}
