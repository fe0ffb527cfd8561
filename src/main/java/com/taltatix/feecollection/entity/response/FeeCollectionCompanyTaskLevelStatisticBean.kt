package com.taltatix.feecollection.entity.response

/**
 * Desc: 企业催缴概要-催缴等级统计列表项
 */
class FeeCollectionCompanyTaskLevelStatisticBean(
    val levelColor: String?,
    val levelId: String?,
    val levelName: String?,
    val percent: String?,
    val returnedAmount: String?
)
