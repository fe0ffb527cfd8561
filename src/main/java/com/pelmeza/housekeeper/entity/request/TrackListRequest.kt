package com.pelmeza.housekeeper.entity.request

/**
 * 追踪门岗请求
 */
data class TrackListRequest(
    val search: String? = null,
)
