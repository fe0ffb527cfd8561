/*
 * One commission detail entry; every field is non-null, with prices stored as Double and
 * commissionRate as Int.
 */
package com.pelmeza.housekeeper.entity.response

data class CommissionDetailListResponse(
    val actualPrice: Double,
    val commissionRate: Int,
    val expectPrice: Double,
    val itemId: Int,
    val paymentPrice: Double,
    val pictureUrl: String,
    val settlementYn: String,
    val skuName: String
)
