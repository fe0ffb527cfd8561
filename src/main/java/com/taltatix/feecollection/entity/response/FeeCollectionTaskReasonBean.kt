/*
 * Pairs the id and display name of one no-collection reason.
 */
package com.taltatix.feecollection.entity.response

class FeeCollectionTaskReasonBean(
    val reasonId: String?,//不催缴ID
    val reasonName: String?//不催缴名称
)
