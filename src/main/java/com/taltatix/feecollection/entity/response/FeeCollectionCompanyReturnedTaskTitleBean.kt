/*
 * Immutable record of seven nullable strings and one nullable Boolean, set once through the
 * constructor and carrying no logic.
 */
package com.taltatix.feecollection.entity.response

class FeeCollectionCompanyReturnedTaskTitleBean(
    val createdAt: String?,
    val createdName: String?,
    val enabled: Boolean?,
    val organizationId: String?,
    val remark: String?,
    val sort: String?,
    val titleId: String?,
    val titleName: String?
)
