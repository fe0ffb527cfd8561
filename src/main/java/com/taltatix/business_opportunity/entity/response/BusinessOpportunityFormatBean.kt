/*
 * Holds one format node with its id, name, parent id and level.
 */
package com.taltatix.business_opportunity.entity.response

class BusinessOpportunityFormatBean(
    val formatId: String,
    val formatName: String?,
    val parentId: String?,
    val level: Int?
)
