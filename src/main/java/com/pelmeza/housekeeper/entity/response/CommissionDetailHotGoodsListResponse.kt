/*
 * One hot goods item; only itemId is non-null, and marketPrice is a Double while sellPrice is a
 * String.
 */
package com.pelmeza.housekeeper.entity.response

data class CommissionDetailHotGoodsListResponse(
    val itemId: String,
    val itemName: String?,
    val marketPrice: Double?,
    val pictureUrl: String?,
    val rate: String?,
    val sellPrice: String?
)
