package com.taltatix.feecollection.entity.response

/**
 * Desc: 催缴项目详情-款项名称
 */
class FeeCollectionFeeItemBean(
    val feeItemId: String?,
    val feeItemName: String?

)
