/*
 * Immutable holder of six nullable strings, set once through the constructor.
 */
package com.taltatix.feecollection.entity.response

class FeeCollectionApplyCategoryBean(
    val id: String?,
    val lawType: String?,
    val lawTypeText: String?,
    val name: String?,
    val type: String?,
    val deadline: String?
)
