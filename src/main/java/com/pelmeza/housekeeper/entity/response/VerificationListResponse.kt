/*
 * Response row for one verification order; JSON keys "mobile" and "name" map onto the phone and
 * userName properties.
 */
package com.pelmeza.housekeeper.entity.response

import com.google.gson.annotations.SerializedName

data class VerificationListResponse(
    val hxState: Int,
    val hxTimeStr: String?,
    val orderId: String,
    val orderPayPrice: String,
    val orderTime: Long,
    val orderTimeStr: String,
    @SerializedName("mobile")
    val phone: String,
    @SerializedName("name")
    val userName: String,
    val isFreeDelivery: Int?,
)
