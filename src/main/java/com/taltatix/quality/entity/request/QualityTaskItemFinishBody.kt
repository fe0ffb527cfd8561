/*
 * Holds a line value plus group and point IDs; only lineValue is reassignable.
 */
package com.taltatix.quality.entity.request

class QualityTaskItemFinishBody(
    var lineValue: String?,
    val pointGroupId: String?,
    val taskPointId: String?
)
