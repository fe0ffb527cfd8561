package com.taltatix.business_opportunity.entity.response

/**
 * 商机协办人信息
 */
class BusinessOpportunityAssistUserBean(
    val assistName: String?,
    val assistId: String?,
    val assistPhone: String?,
    val departmentId: String?
)
