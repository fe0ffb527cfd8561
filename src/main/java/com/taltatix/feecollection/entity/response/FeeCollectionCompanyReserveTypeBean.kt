/*
 * Immutable pair of nullable strings, set once through the constructor.
 */
package com.taltatix.feecollection.entity.response

class FeeCollectionCompanyReserveTypeBean(
    val id: String?,
    val name: String?
)
