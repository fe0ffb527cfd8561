package com.pelmeza.housekeeper.entity.request

/**
 * category is required. communityName defaults to null.
 */
data class HouseSourceRequest(
    val category: String,
    val communityName: String? = null
)
