/*
 * Equality covers all five fields, and only buyerId is nullable.
 */
package com.pelmeza.housekeeper.entity.request

data class OrderVerificationParam(
    val buyerId: String?,
    val orderId: String,
    val sellerId: String,
    val shopId: String,
    val state: String
)
