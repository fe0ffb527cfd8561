/*
 * Models a verification detail reply: a code, message and result flag wrapping one order's data
 * and its line items.
 */
package com.pelmeza.housekeeper.entity.response

import android.text.TextUtils

data class VerificationDetailResponse(
    val code: String,
    val `data`: Data,
    val message: String,
    val result: Boolean
) {
    data class Data(
        val houseLocation: String,
        val itemVos: List<ItemVo>,
        val orderId: String,
        val orderPrice: String,
        val orderTime: String,
        val payTime: String,
        val phone: String,
        val pickTime: String,
        val sellerId: String,
        val yxUserId: String,
        val shopId: String,
        val state: Int,
        val stateStr: String,
        val userId: String?,
        val userName: String
    ) {
        /**
         * Declared outside the constructor, so equals, hashCode, copy and toString ignore it; the
         * getter turns null or empty into an empty string, so reads never return null.
         */
        var verifyTime: String? = null
            get() {
                return if(TextUtils.isEmpty(field)) "" else field
            }
        data class ItemVo(
            val itemId: String,
            val itemName: String,
            val itemNum: Int,
            val itemPhotoUrl: String,
            val itemPrice: String
        )
    }
}
