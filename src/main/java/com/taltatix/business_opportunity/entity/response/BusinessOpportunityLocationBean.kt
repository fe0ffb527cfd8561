package com.taltatix.business_opportunity.entity.response

import java.io.Serializable

/**
 * 商机位置信息bean
 */
class BusinessOpportunityLocationBean(
    val opportunityId: String,
    val opportunityName: String?,
    val reportStaffName: String?,
    val longitude: Double?,
    val latitude: Double?
) : Serializable {

}
