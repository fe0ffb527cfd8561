package com.taltatix.feecollection.entity.response

/**
 * 企业催缴列表项
 */
class FeeCollectionCompanyTaskItemBean(
    val contractId: String?, val contractStatus: String?, val partyAName: String?,
    val levelColor: String?, val levelId: String?, val levelName: String?,
    val partyAPhone: String?, val projectFormatName: String?, val projectFormatValue: String?,
    val returnedFee: String?, val taskCode: String?, val taskId: String?, val taskName: String?,
    val status: String?
)
