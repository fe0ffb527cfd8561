/*
 * Holds one reason category's identifier and display name, both nullable.
 */
package com.taltatix.feecollection.entity.response

class FeeCollectionTaskReasonCategoryBean(
    val categoryId: String?,
    val categoryName: String?
)
