/*
 * Immutable record fixed at construction, made mostly of nullable strings plus two nullable
 * Booleans and a nullable Long. It defines no methods, so callers must handle each null.
 */
package com.taltatix.feecollection.entity.response

class FeeCollectionCompanyReserveRecordBean(
    val cancel: Boolean?,
    val cancelAt: String?,
    val communityName: String?,
    val createdName: String?,
    val createdPhone: String?,
    val outTime: Boolean?,
    val partyAName: String?,
    val partyAPhone: String?,
    val projectName: String?,
    val remark: String?,
    val reserveAt: String?,
    val reserveCategoryId: String?,
    val reserveCategoryName: String?,
    val reserveId: String?,
    val surplusTime: Long?,
    val taskId: String?,
    val taskName: String?
)
