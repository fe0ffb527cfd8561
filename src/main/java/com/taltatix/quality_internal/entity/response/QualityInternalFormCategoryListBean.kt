/*
 * Holds one form category entry with its id, name and line name/value pair, all nullable.
 */
package com.taltatix.quality_internal.entity.response

class QualityInternalFormCategoryListBean(
    val categoryId: String?,
    val categoryName: String?,
    val lineName: String?,
    val lineValue: String?
)
