/*
 * Carries one user's commission settlement values and total revenue, each held as a string.
 */
package com.pelmeza.housekeeper.entity.response

data class CommissionDetailResponse(
    val settlementN: String,
    val settlementY: String,
    val totalRevenue: String,
    val userId: String
)
