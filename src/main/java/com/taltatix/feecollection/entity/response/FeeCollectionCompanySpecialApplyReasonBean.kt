/*
 * Immutable pair of nullable strings fixed at construction, with no logic.
 */
package com.taltatix.feecollection.entity.response

class FeeCollectionCompanySpecialApplyReasonBean(
    val reasonId: String?,
    val name: String?
)
