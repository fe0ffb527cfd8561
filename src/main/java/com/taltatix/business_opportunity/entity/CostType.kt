package com.taltatix.business_opportunity.entity

/**
 *
 * @Description:     费用类型
 *
 */
class CostType(
    val costTypeName: String?,
    val costTypeValue: String?
)
