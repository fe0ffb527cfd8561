/*
 * Immutable record of eight nullable strings fixed at construction. It has no methods, so callers
 * must check each field for null.
 */
package com.taltatix.feecollection.entity.response

class FeeCollectionCompanyReturnedTaskLevelBean(
    val billingAge: String?,    // 账龄
    val billingPercent: String?,    // 计费比例
    val color: String?,
    val createdAt: String?,
    val createdName: String?,
    val levelId: String?,
    val name: String?,
    val remark: String?
)
