/*
 * Immutable holder of four nullable strings, fixed at construction.
 */
package com.taltatix.feecollection.entity.response

class FeeCollectionCompanyLevelDescBean(
    val color: String?,
    val desc: String?,
    val id: String?,
    val name: String?
)
