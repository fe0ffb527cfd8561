/*
 * Carries a non-null list of attachment ids, so several files are deleted in one request.
 */
package com.taltatix.business_opportunity.entity.request

class BusinessOpportunityDelFileRequest(
    val fileIds: List<String>,
)
