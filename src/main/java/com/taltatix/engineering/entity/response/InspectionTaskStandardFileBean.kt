package com.taltatix.engineering.entity.response

/**
 * 巡检标准文件
 */
class InspectionTaskStandardFileBean(
    val url: String?,
    val fileName: String?
)
