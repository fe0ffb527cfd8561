/*
 * Holds one progress entry: creator, creation time, contact, content text and a list of file
 * strings.
 */
package com.taltatix.business_opportunity.entity.response

class BusinessOpportunityDetailProgressListBean(
    val contactName: String?,
    val createdAt: String?,
    val createdBy: String?,
    val createdName: String?,
    val progressContent: String?,
    val progressFiles: List<String>?,
    val progressId: String?
)
