/*
 * Holds one trend entry with its creator, time, name, type and remark, each possibly null.
 */
package com.taltatix.business_opportunity.entity.response

class BusinessOpportunityDetailTrendListBean(
    val createdAt: String?,
    val createdBy: String?,
    val createdName: String?,
    val remark: String?,
    val trendId: String?,
    val trendName: String?,
    val trendType: String?
)
