package com.pelmeza.housekeeper.entity.request

/**
 * 报事请求实体
 */
data class ReportRequest(
    val dealer: String,
    val pictureVos: List<String>?,
    val reason: String,
    val typeId: String,
    val voiceUrl: String?,
    val level: String = "0"
)
